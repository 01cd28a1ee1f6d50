/*
 * Declares the chat cache contract: inbox thread lists selected by an InboxFilterEnum, inbox
 * promos, per-thread conversations, the sending and received message updates that change them, and
 * eviction. All but two operations return an rx Observable, so callers compose and subscribe to
 * the result; conversationExistsFor and isInboxCached answer with plain booleans.
 */
package com.quarenor.chat.cache;

import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.MessageVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.proto.InboxFilterEnum;

import java.util.List;

import rx.Observable;

public interface ChatCache {

    Observable<List<ThreadVO>> getInbox(InboxFilterEnum inboxFlags);
    Observable<ThreadVO> getInboxThread(int threadId);
    Observable<List<ThreadVO>> appendInbox(InboxFilterEnum inboxFlags, ResponseInboxVO inboxVO);

    Observable<List<PromoVO>> getInboxPromos();
    Observable<List<PromoVO>> putInboxPromos(ResponseInboxVO inboxVO);

    Observable<ConversationVO> getConversationWith(int threadId, long startfromid);
    /**
     * Returns synchronously, so an implementation has to finish its lookup before returning.
     */
    boolean conversationExistsFor(int threadId, long startfromid);

    Observable<ConversationVO> putConversationWith(int threadId, ConversationVO conversationVO);

    Observable<MessageVO> putSendingMessage(int threadId, int receiverId, long id, String message, boolean isHelpdesk, boolean ch, String source);
    Observable<MessageVO> putReceivedMessage(long threadId, MessageVO messageVO);

    Observable<MessageVO> updateSendingMessageWithId(int threadId, long id, MessageVO messageVO);

	Observable<Boolean> toggleMessageFavorite(int threadId, boolean favorite);

    /**
     * Thread ids arrive as a boxed Integer array; archiveThreads takes the same shape.
     */
    Observable<Boolean> deleteThreads(Integer[] threadIds);

	Observable<Boolean> archiveThreads(Integer[] threadIds);

    boolean isInboxCached(InboxFilterEnum inboxFlags);
    Observable<Boolean> evictPromos();
    Observable<Boolean> evictInbox(InboxFilterEnum inboxFlags);
    Observable<Boolean> evictAll();
}
