package com.quarenor.chat.datasource;

import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.FavoritizeResponseVO;
import com.quarenor.net.api.structure.MessageVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.ResponseSendMessageVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.proto.InboxFilterEnum;
import com.quarenor.util.Pair;

import java.util.List;

import rx.Observable;

/**
 * Interface definition for a data store that can work on
 * {@link com.quarenor.net.api.structure.ThreadVO}s.
 */
public interface ChatDataStore {
	/**
	 * @param filter The inbox filter to use.
	 * @return Observable with pair containing a list of {code}ThreadVO{/code} representing the requested filtered inbox
	 * and a boolean, indicating, whether there are more threads available (only present in a cloud context).
	 */
	Observable<Pair<List<ThreadVO>, Boolean>> getInbox(InboxFilterEnum filter, Integer[] excludeUsers);

	/**
	 * Save inbox data for a filter.
	 *
	 * @param filter Inbox filter to save for.
	 * @param vo     Payload object.
	 * @return Observable with saved data as list of {code}ThreadVO{/code}.
	 */
	Observable<List<ThreadVO>> putInbox(InboxFilterEnum filter, ResponseInboxVO vo);

	/**
	 * Promos are always read from the cache, in both stores.
	 */
	Observable<List<PromoVO>> getInboxPromos();

	Observable<ConversationVO> getConversationWith(int threadId, long startFromid);

	Observable<ResponseSendMessageVO> sendMessage(int threadId, int receiverId, long messageId, String message, boolean isHelpdeskReply, boolean premium, String source);

	/**
	 * Supported only by the cache store. The cloud store throws UnsupportedOperationException.
	 */
	Observable<Boolean> evictAll();

	/**
	 * Supported only by the cache store.
	 */
	Observable<MessageVO> saveReceivedMessage(long threadId, MessageVO message);

	/**
	 * Supported only by the cloud store, which also updates the cache.
	 */
	Observable<FavoritizeResponseVO> toggleMessageFavorite(int threadId);

	/**
	 * Supported only by the cache store.
	 */
	Observable<ThreadVO> getCachedInboxThread(int threadId);

	/**
	 * Supported only by the cloud store. The cache is changed only after the server reports
	 * success.
	 */
	Observable<Boolean> deleteThreads(Integer[] threadids);

	Observable<Boolean> archiveThreads(Integer[] threadids);
}
