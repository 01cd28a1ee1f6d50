/*
 * Groups matches into expiring and active lists of PersonVO.
 */
package com.quarenor.net.api.structure;

import java.util.ArrayList;

public class MatchesResponseVO {
    /**
     * Both lists start empty, not null; the getters return the live list, and the setters replace
     * it with the caller's reference.
     */
    private ArrayList<PersonVO> expiring = new ArrayList<>();
    private ArrayList<PersonVO> active = new ArrayList<>();


    /**
     * @return the list of expiring matches
     */
    public ArrayList<PersonVO> getExpiring() {
        return expiring;
    }

    public void setExpiring(ArrayList<PersonVO> expiring) {
        this.expiring = expiring;
    }

    /**
     * @return the list of active matches
     */
    public ArrayList<PersonVO> getActive() {
        return active;
    }

    public void setActive(ArrayList<PersonVO> active) {
        this.active = active;
    }
}
