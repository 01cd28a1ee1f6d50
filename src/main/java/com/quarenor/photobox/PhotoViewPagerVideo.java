/*
 * Wraps a VideoBioQuestion as a pager page of type TYPE_VIDEO, using the question id as the page
 * id.
 */
package com.quarenor.photobox;

import com.quarenor.videobio.VideoBioQuestion;

public class PhotoViewPagerVideo implements PhotoViewPagerObject {

    private VideoBioQuestion videoBioQuestion;

    public PhotoViewPagerVideo(VideoBioQuestion videoBioQuestion) {
        this.videoBioQuestion = videoBioQuestion;
    }

    @Override
    public int getType() {
        return PhotoboxAdapter.TYPE_VIDEO;
    }

    @Override
    public long getId() {
        return videoBioQuestion.getQuestionId();
    }

    @Override
    public Object getPayload() {
        return videoBioQuestion;
    }

    @Override
    public boolean setPayload(Object payload) {
        // Any payload that is not a VideoBioQuestion or null fails here with ClassCastException.
        videoBioQuestion = (VideoBioQuestion) payload;
        return true;
    }
}
