/*
 * Declares the chat data operations the use cases depend on, each returning an RxJava Observable.
 * They cover live and cached inbox reads, a single cached inbox thread, and conversation paging
 * from a message id. They also cover sending, storing a received message, cache eviction,
 * favouriting a message, and deleting or archiving threads by id.
 */
package com.quarenor.chat;

import com.quarenor.proto.ConversationMessageModel;
import com.quarenor.proto.ConversationModel;
import com.quarenor.proto.ConversationToggleFavouriteResponseModel;
import com.quarenor.proto.InboxFilterEnum;
import com.quarenor.proto.InboxModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.SendMessageResponseModel;

import rx.Observable;

public interface ChatRepository {

    Observable<InboxModel> getInbox(InboxFilterEnum filter, Integer[] excludeUsers);

    /**
     * In ChatDataRepository a cache miss here emits null instead of failing.
     */
    Observable<InboxThreadModel> getCachedInboxThread(final int threadId);

    Observable<InboxModel> getCachedInbox(InboxFilterEnum filter);

    Observable<ConversationModel> getConversationWith(int threadId, long startFromId);

    Observable<SendMessageResponseModel> sendMessage(int threadId, int receiverId, long messageId,
                                                     String message, boolean isHelpdeskReply, boolean premium, String source);

    Observable<ConversationMessageModel> saveReceivedMessage(int from, ConversationMessageModel message);

    Observable<Boolean> evictAll();

    Observable<ConversationToggleFavouriteResponseModel> toggleMessageFavorite(int messageId);

    Observable<Boolean> deleteThreads(Integer[] threadids);

    Observable<Boolean> archiveThreads(Integer[] threadids);

}
