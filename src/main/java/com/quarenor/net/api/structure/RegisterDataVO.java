/*
 * Bundles registration input: a RegisterCreateDataVO plus lists of LookingToMeet and WorkStatus
 * values, with getters and setters that store and return the same references.
 */
package com.quarenor.net.api.structure;

import com.quarenor.user.LookingToMeet;
import com.quarenor.user.WorkStatus;

import java.util.ArrayList;
import java.util.List;

public class RegisterDataVO {

    private List<LookingToMeet> lookingToMeet = new ArrayList<>();
    private List<WorkStatus> workStatusList = new ArrayList<>();
    private RegisterCreateDataVO registerCreateData;

    /**
     * Both lists start empty and a new RegisterCreateDataVO is created, so every getter returns
     * non-null until a setter is passed null.
     */
    public RegisterDataVO() {
        setRegisterCreateData(new RegisterCreateDataVO());
    }

    /**
     * Keeps the given lists and object as passed, replacing the empty defaults; null arguments
     * stay null.
     */
    public RegisterDataVO(RegisterCreateDataVO registerCreateData, List<LookingToMeet> lookingToMeet, List<WorkStatus> workStatusList) {
        setRegisterCreateData(registerCreateData);
        this.lookingToMeet = lookingToMeet;
        this.workStatusList = workStatusList;
    }

    public List<LookingToMeet> getLookingToMeet() {
        return lookingToMeet;
    }

    public void setLookingToMeet(List<LookingToMeet> lookingToMeet) {
        this.lookingToMeet = lookingToMeet;
    }

    public List<WorkStatus> getWorkStatusList() {
        return workStatusList;
    }

    public void setWorkStatusList(List<WorkStatus> workStatusList) {
        this.workStatusList = workStatusList;
    }

    public RegisterCreateDataVO getRegisterCreateData() {
        return registerCreateData;
    }

    public void setRegisterCreateData(RegisterCreateDataVO registerCreateData) {
        this.registerCreateData = registerCreateData;
    }
}
