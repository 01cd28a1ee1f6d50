/*
 * Dagger subcomponent under ChatScope that hands out the conversation and inbox presenters and
 * fills the @Inject members of the conversation screen and inbox fragment.
 */
package com.quarenor.di.chat;

import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.chat.conversation.ConversationPresenter;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.chat.inbox.InboxPresenter;

import dagger.Subcomponent;

@ChatScope
@Subcomponent(modules = {ChatModule.class})
public interface ChatComponent {
  ConversationPresenter conversationPresenter();
  InboxPresenter inboxPresenter();

  void inject(ConversationActivity conversationActivity);
  void inject(InboxFragment inboxFragment);
}
