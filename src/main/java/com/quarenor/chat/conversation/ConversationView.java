package com.quarenor.chat.conversation;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Has no methods of its own: the conversation is drawn by React. It exists to type the presenter
 * and the activity.
 */
public interface ConversationView extends MvpView {
}
