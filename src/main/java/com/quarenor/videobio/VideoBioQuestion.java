package com.quarenor.videobio;

import java.io.Serializable;

/**
 * A video bio question and, once answered, its video.
 */
public class VideoBioQuestion implements Serializable {

    private int videoBioId;
    private int questionId;
    private String question;
    private int userId;
    private String encodedUserId;
    private boolean hasAnswered;
    private String thumbUrl;
    private String thumbUrlBlurred;
    private String videoUrl;

    /**
     * Moderation state of the answer video
     */
    private String moderationState;

    private boolean canPlay;
    private int videoWidth;
    private int videoHeight;

    public int getVideoBioId() {
        return videoBioId;
    }

    public void setVideoBioId(int videoBioId) {
        this.videoBioId = videoBioId;
    }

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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEncodedUserId() {
        return encodedUserId;
    }

    public void setEncodedUserId(String encodedUserId) {
        this.encodedUserId = encodedUserId;
    }

    public boolean isHasAnswered() {
        return hasAnswered;
    }

    public void setHasAnswered(boolean hasAnswered) {
        this.hasAnswered = hasAnswered;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbUrlBlurred() {
        return thumbUrlBlurred;
    }

    public void setThumbUrlBlurred(String thumbUrlBlurred) {
        this.thumbUrlBlurred = thumbUrlBlurred;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getModerationState() {
        return moderationState;
    }

    public void setModerationState(String moderationState) {
        this.moderationState = moderationState;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
}
