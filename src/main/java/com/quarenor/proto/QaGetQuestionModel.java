/*
 * Wraps a single QaQuestionModel under the key question; when the JSON lacks that key the getter
 * returns null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class QaGetQuestionModel implements Serializable {
    @Expose
    private QaQuestionModel question;


    public QaQuestionModel getQuestion() {
        return question;
    }

    public void setQuestion(QaQuestionModel question) {
        this.question = question;
    }

}
