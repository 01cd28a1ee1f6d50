/*
 * Gson-mapped extra data for an activity item: a photo id, a question id, and a like-flow flag.
 * Each is primitive, so missing keys read as 0 or false.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ActivityMetadataModel implements Serializable {
    /**
     * The field name fixes the JSON key as photoID, with a capital ID, unlike questionId below.
     */
    @Expose
    private int photoID;
    @Expose
    private int questionId;
    /**
     * The key is isLikeFlow; the setter drops the "is", but that does not change what Gson reads.
     */
    @Expose
    private boolean isLikeFlow;

    public int getPhotoID() {
        return photoID;
    }

    public void setPhotoID(int photoID) {
        this.photoID = photoID;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public boolean isLikeFlow() {
        return isLikeFlow;
    }

    public void setLikeFlow(boolean likeFlow) {
        isLikeFlow = likeFlow;
    }
}
