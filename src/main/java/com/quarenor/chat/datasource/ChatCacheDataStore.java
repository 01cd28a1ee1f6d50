/*
 * Serves chat data from the local ChatCache alone. Most calls pass straight to the cache. A failed
 * inbox read clears the whole cache and ends with a CacheMissException. A message being sent
 * counts as accepted once the cache stores it. Calls that need the server throw
 * UnsupportedOperationException.
 */
package com.quarenor.chat.datasource;

import com.quarenor.chat.cache.ChatCache;
import com.quarenor.exception.CacheMissException;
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
import rx.functions.Func1;

public class ChatCacheDataStore
		implements ChatDataStore {
	private final ChatCache cache;

	public ChatCacheDataStore(ChatCache cache) {
		this.cache = cache;
	}

	/**
	 * excludeUsers is ignored here. The pair always carries false because a cached list offers no
	 * further pages.
	 */
	@Override
	public Observable<Pair<List<ThreadVO>, Boolean>> getInbox(final InboxFilterEnum filter, final Integer[] excludeUsers) {
		// The cache will either return a cached list or throws an error.
		return cache.getInbox(filter)
				// If there was an error, we clear everything and throw a CacheMissException.
				.onErrorResumeNext(new Func1<Throwable, Observable<List<ThreadVO>>>() {
					@Override
					public Observable<List<ThreadVO>> call(Throwable throwable) {
						// Eviction finishes first, and ignoreElements drops its Boolean, so the
						// subscriber sees no items and then the CacheMissException wrapping the
						// original error. If evictAll itself fails, that error arrives instead.
						return cache.evictAll()
								.ignoreElements()
								.map(new Func1<Boolean, List<ThreadVO>>() {
									// This only adapts the element type so the typed error can be
									// concatenated. No item reaches this function, so no null list
									// is emitted.
									@Override
									public List<ThreadVO> call(Boolean evicted) {
										return null;
									}
								})
								.concatWith(Observable.<List<ThreadVO>>error(new CacheMissException(throwable)));
					}
				})
				.map(new Func1<List<ThreadVO>, Pair<List<ThreadVO>, Boolean>>() {
					@Override
					public Pair<List<ThreadVO>, Boolean> call(List<ThreadVO> threadVOs) {
						// Cache does not know about more threads, thus Pair<List, boolean=false>.
						return new Pair<List<ThreadVO>, Boolean>(threadVOs, false);
					}
				});
	}

	@Override
	public Observable<List<ThreadVO>> putInbox(InboxFilterEnum filter, ResponseInboxVO vo) {
		return cache.appendInbox(filter, vo);
	}

	@Override
	public Observable<List<PromoVO>> getInboxPromos() {
		return cache.getInboxPromos();
	}

	@Override
	public Observable<ConversationVO> getConversationWith(int threadId, long startFromid) {
		return cache.getConversationWith(threadId, startFromid);
	}


	@Override
	public Observable<ResponseSendMessageVO> sendMessage(int threadId, int receiverId, long messageId, String message, boolean isHelpdeskReply, boolean premium, String source) {
		// No server call is made: the cached MessageVO is wrapped in a response marked successful,
		// with the message limit not reached, shaped like a server reply.
		return cache.putSendingMessage(threadId, receiverId, messageId, message, isHelpdeskReply, premium, source)
				.map(new Func1<MessageVO, ResponseSendMessageVO>() {
					@Override
					public ResponseSendMessageVO call(MessageVO messageVO) {

						ResponseSendMessageVO vo = new ResponseSendMessageVO();
						vo.setSuccess(true);
						vo.setMessage(messageVO);
						vo.setMessageLimitReached(false);

						return vo;
					}
				});
	}

	@Override
	public Observable<Boolean> evictAll() {
		return cache.evictAll();
	}

	@Override
	public Observable<MessageVO> saveReceivedMessage(long threadId, MessageVO message) {
		return cache.putReceivedMessage(threadId, message);
	}

	@Override
	public Observable<FavoritizeResponseVO> toggleMessageFavorite(int threadId) {
		// Thrown at call time, before any Observable exists, so callers get the exception directly
		// rather than through onError; deleteThreads and archiveThreads below behave the same way.
		throw new UnsupportedOperationException("Operation is not cache based.");
	}

	@Override
	public Observable<ThreadVO> getCachedInboxThread(int threadId) {
		return cache.getInboxThread(threadId);
	}

	@Override
	public Observable<Boolean> deleteThreads(Integer[] threadids) {
		throw new UnsupportedOperationException("Operation is not cache based.");
	}

	@Override
	public Observable<Boolean> archiveThreads(Integer[] threadids) {
		throw new UnsupportedOperationException("Operation is not cache based.");
	}
}
