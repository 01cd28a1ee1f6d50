/*
 * Holds super-like state: a flag for a free one, a cost, and three flags recording whether a
 * modal, an onboarding and a free onboarding were shown. All values are plain fields with no
 * checks.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SuperLikeDataModel implements Serializable {
    @Expose
    private boolean hasFree;
    /**
     * An absent cost key leaves 0, which cannot be told apart here from an explicit cost of 0.
     */
    @Expose
    private int cost;
    @Expose
    private boolean modalShown;
    @Expose
    private boolean onboardingShown;
    @Expose
    private boolean freeOnboardingShown;

    public boolean isHasFree() {
        return hasFree;
    }

    public void setHasFree(boolean hasFree) {
        this.hasFree = hasFree;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public boolean isModalShown() {
        return modalShown;
    }

    public void setModalShown(boolean modalShown) {
        this.modalShown = modalShown;
    }

    public boolean isOnboardingShown() {
        return onboardingShown;
    }

    public void setOnboardingShown(boolean onboardingShown) {
        this.onboardingShown = onboardingShown;
    }

    public boolean isFreeOnboardingShown() {
        return freeOnboardingShown;
    }

    public void setFreeOnboardingShown(boolean freeOnboardingShown) {
        this.freeOnboardingShown = freeOnboardingShown;
    }
}
