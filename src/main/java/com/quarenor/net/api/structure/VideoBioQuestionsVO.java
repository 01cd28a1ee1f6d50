package com.quarenor.net.api.structure;

import java.util.ArrayList;

/**
 * The video bio questions of a user.
 */
public class VideoBioQuestionsVO {

    private boolean success;
    private ArrayList<VideoBioQuestionVO> questions;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<VideoBioQuestionVO> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<VideoBioQuestionVO> questions) {
        this.questions = questions;
    }
}
