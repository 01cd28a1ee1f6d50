/*
 * Holds a count of asked questions, an array of QaQuestionModel entries, a second count and a
 * success flag, all copied straight from the decoded JSON.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class QaAskedQuestionsModel implements Serializable {
    /**
     * askedQuestionsCount is its own field, not askToAnswerQuestions.length; the two can differ,
     * for example a count of 12 with an array of 5.
     */
    @Expose
    private int askedQuestionsCount;
    /**
     * Null when the key is absent, so callers guard before reading length.
     */
    @Expose
    private QaQuestionModel[] askToAnswerQuestions;
    @Expose
    private int askToAnswerFromUserCount;
    @Expose
    private boolean success;


    public int getAskedQuestionsCount() {
        return askedQuestionsCount;
    }

    public void setAskedQuestionsCount(int askedQuestionsCount) {
        this.askedQuestionsCount = askedQuestionsCount;
    }

    public QaQuestionModel[] getAskToAnswerQuestions() {
        return askToAnswerQuestions;
    }

    public void setAskToAnswerQuestions(QaQuestionModel[] askToAnswerQuestions) {
        this.askToAnswerQuestions = askToAnswerQuestions;
    }

    public int getAskToAnswerFromUserCount() {
        return askToAnswerFromUserCount;
    }

    public void setAskToAnswerFromUserCount(int askToAnswerFromUserCount) {
        this.askToAnswerFromUserCount = askToAnswerFromUserCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
