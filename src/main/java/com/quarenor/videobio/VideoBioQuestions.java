package com.quarenor.videobio;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The video bio questions of a user.
 */
public class VideoBioQuestions implements Serializable {

    private boolean success;

    /**
     * Starts empty, so a response without questions reads as none.
     */
    private ArrayList<VideoBioQuestion> questions = new ArrayList<VideoBioQuestion>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<VideoBioQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<VideoBioQuestion> questions) {
        this.questions = questions;
    }
}
