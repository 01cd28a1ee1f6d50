package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A question of the questions game with its category and the answers to choose from.
 */
public class QaQuestionModel implements Serializable {

    @Expose
    private int questionId;

    @Expose
    private String question;

    @Expose
    private QaQuestionCategoryEnum category;

    @Expose
    private String[] answers;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public QaQuestionCategoryEnum getCategory() {
        return category;
    }

    public void setCategory(QaQuestionCategoryEnum category) {
        this.category = category;
    }

    public String[] getAnswers() {
        return answers;
    }

    public void setAnswers(String[] answers) {
        this.answers = answers;
    }
}
