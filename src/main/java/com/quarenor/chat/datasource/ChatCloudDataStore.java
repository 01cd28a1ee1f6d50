/*
 * Loads chat data from the server through ApiGateway and keeps ChatCache in step with each result.
 * An inbox load picks an endpoint by filter and records each thread's other person in the person
 * relation cache. It then either appends to the cached inbox or, on a full reload, clears that
 * filter's threads and the promos before storing the new ones. Sending stores the message locally
 * first, then sends it and swaps in the server copy on success. Favourites, deletes and archives
 * change the cache only after the server answers, and calls that need the cache alone throw
 * UnsupportedOperationException.
 */
package com.quarenor.chat.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.chat.cache.ChatCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.FavoritizeResponseVO;
import com.quarenor.net.api.structure.MessageVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.ResponseSendMessageVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.proto.InboxFilterEnum;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ChatCloudDataStore
		implements ChatDataStore {
	private final ApiGateway apiGateway;
	private final ChatCache cache;
	private final RulePersonMapCache rulePersonMapCache;
	private final StructureModelMapper structureModelMapper;

	public ChatCloudDataStore(ApiGateway apiGateway, ChatCache cache, RulePersonMapCache rulePersonMapCache, StructureModelMapper structureModelMapper) {
		this.apiGateway = apiGateway;
		this.cache = cache;
		this.rulePersonMapCache = rulePersonMapCache;
		this.structureModelMapper = structureModelMapper;
	}

	@Override
	public Observable<Pair<List<ThreadVO>, Boolean>> getInbox(final InboxFilterEnum filter, final Integer[] excludeUsers) {
		Observable<ResponseInboxVO> source;
		// A null filter makes this switch throw NullPointerException. Any filter value without its
		// own case goes to the generic filtered endpoint.
		switch (filter) {
			case ALL:
				source = apiGateway.getInbox(excludeUsers);
				break;
			case ONLINE:
				source = apiGateway.getInboxOnlyOnline(excludeUsers);
				break;
			case UNREAD:
				source = apiGateway.getInboxUnread(excludeUsers);
				break;
			case MATCHES:
				source = apiGateway.getInboxMatches(excludeUsers);
				break;
			case FAVOURITES:
				source = apiGateway.getInboxFavourites(excludeUsers);
				break;
			case ARCHIVED:
				source = apiGateway.getInboxArchived(excludeUsers);
				break;
			case UNANSWERED:
				source = apiGateway.getInboxUnanswered(excludeUsers);
				break;
			default:
				source = apiGateway.getInboxFiltered(excludeUsers);
				break;
		}

		// Save people to the relation map cache.
		source = source.flatMap(new Func1<ResponseInboxVO, Observable<List<PersonModel>>>() {
			// Collects the other participant of every thread, maps them to PersonModels and stores
			// them in the relation cache before the inbox is cached.
			@Override
			public Observable<List<PersonModel>> call(ResponseInboxVO responseInboxVO) {

				List<PersonVO> people = new ArrayList<>(responseInboxVO.getThreads().size());
				for (ThreadVO threadVO : responseInboxVO.getThreads())
					people.add(threadVO.getOther());
				return rulePersonMapCache.putPeople(structureModelMapper.mapPersonList(people));
			}
		}, new Func2<ResponseInboxVO, List<PersonModel>, ResponseInboxVO>() {
			// Emits the untouched response once per list putPeople emits. If putPeople completes
			// without emitting, the response is dropped and the inbox load emits nothing.
			@Override
			public ResponseInboxVO call(ResponseInboxVO responseInboxVO, List<PersonModel> personVOs) {
				// Just bypassing the data to the next Observable.
				return responseInboxVO;
			}
		});

		// Update the cached thread list and promos; on a complete inbox load the cache for this filter and the promos
		// are invalidated first.
		return source.flatMap(new Func1<ResponseInboxVO, Observable<List<ThreadVO>>>() {
					@Override
					public Observable<List<ThreadVO>> call(final ResponseInboxVO responseInboxVO) {
						// Only a non-null, empty excludeUsers array counts as a full load. For
						// example, new Integer[0] takes the evict branch, while null or {7} takes
						// the append branch and keeps earlier pages.
						if (excludeUsers == null || excludeUsers.length > 0) {
							// Paged load: keep the existing cache and append to it.
							return cache.putInboxPromos(responseInboxVO)
									.flatMap(new Func1<List<PromoVO>, Observable<List<ThreadVO>>>() {
										@Override
										public Observable<List<ThreadVO>> call(List<PromoVO> promoVOs) {
											return cache.appendInbox(filter, responseInboxVO);
										}
									});
						} else {
							// Loading the complete inbox list. Thus, clear all cached states for this inbox filter and promos.
							return cache.evictInbox(filter)
									.flatMap(new Func1<Boolean, Observable<Boolean>>() {
										// Order matters here: the filter's threads and then the
										// promos are cleared before the new promos and threads are
										// written, so the eviction cannot remove the fresh
										// response.
										@Override
										public Observable<Boolean> call(Boolean aBoolean) {
											return cache.evictPromos();
										}
									})
									.flatMap(new Func1<Boolean, Observable<List<ThreadVO>>>() {
										@Override
										public Observable<List<ThreadVO>> call(Boolean aBoolean) {
											return cache.putInboxPromos(responseInboxVO)
													.flatMap(new Func1<List<PromoVO>, Observable<List<ThreadVO>>>() {
														@Override
														public Observable<List<ThreadVO>> call(List<PromoVO> promoVOs) {
															return cache.appendInbox(filter, responseInboxVO);
														}
													});
										}
									});
						}
					}
				}
				, new Func2<ResponseInboxVO, List<ThreadVO>, Pair<List<ThreadVO>, Boolean>>() {
					// The flag comes from the server's hasMoreConversations, unlike the cache
					// store, which always reports false.
					@Override
					public Pair<List<ThreadVO>, Boolean> call(ResponseInboxVO responseInboxVO, List<ThreadVO> threadVOs) {
						return new Pair<List<ThreadVO>, Boolean>(threadVOs, responseInboxVO.isHasMoreConversations());
					}
				}
		);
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
	public Observable<ConversationVO> getConversationWith(final int threadId, long startFromid) {
		// The caller receives whatever putConversationWith emits after storing the server result.
		return apiGateway.getConversation(threadId, startFromid)
				.flatMap(new Func1<ConversationVO, Observable<ConversationVO>>() {
					@Override
					public Observable<ConversationVO> call(ConversationVO conversationVO) {
						return cache.putConversationWith(threadId, conversationVO);
					}
				});
	}


	@Override
	public Observable<ResponseSendMessageVO> sendMessage(final int threadId, final int receiverId, final long messageId, final String message, final boolean isHelpdeskReply, final boolean premium, final String source) {
		// The message is written to the cache before the network call, keyed by threadId and
		// messageId. The cached MessageVO is not used further, and neither threadId nor messageId
		// is sent to the server.
		return cache.putSendingMessage(threadId, receiverId, messageId, message, isHelpdeskReply, premium, source)
				.flatMap(new Func1<MessageVO, Observable<ResponseSendMessageVO>>() {
					@Override
					public Observable<ResponseSendMessageVO> call(final MessageVO messageVO) {
						return apiGateway.sendMessage(receiverId, message, isHelpdeskReply, premium, source)
								.flatMap(new Func1<ResponseSendMessageVO, Observable<MessageVO>>() {
									@Override
									public Observable<MessageVO> call(ResponseSendMessageVO response) {
										// On success, the local sending message with messageId is
										// replaced by the server copy. On failure, a null
										// placeholder is emitted so the result selector still runs
										// and the caller gets the server response either way.
										return response.isSuccess()
												? cache.updateSendingMessageWithId(threadId, messageId, response.getMessage())
												: Observable.<MessageVO>just(null);
									}
								}, new Func2<ResponseSendMessageVO, MessageVO, ResponseSendMessageVO>() {
									@Override
									public ResponseSendMessageVO call(ResponseSendMessageVO responseSendMessageVO, MessageVO messageVO) {
										return responseSendMessageVO;
									}
								});
					}
				});
	}

	@Override
	public Observable<Boolean> evictAll() {
		// Thrown at call time rather than through onError, as with saveReceivedMessage and
		// getCachedInboxThread below.
		throw new UnsupportedOperationException("Operation is not cloud based.");
	}

	@Override
	public Observable<MessageVO> saveReceivedMessage(long threadId, MessageVO message) {
		throw new UnsupportedOperationException("Operation is not cloud based.");
	}

	/**
	 * The server's isFavorite value, not a local toggle, is passed to the cache, and the server
	 * response is returned to the caller.
	 */
	@Override
	public Observable<FavoritizeResponseVO> toggleMessageFavorite(final int threadId) {
		return apiGateway.toggleMessageFavorite(threadId)
				.flatMap(new Func1<FavoritizeResponseVO, Observable<Boolean>>() {
							 @Override
							 public Observable<Boolean> call(FavoritizeResponseVO favoritizeResponseVO) {
								 return cache.toggleMessageFavorite(threadId, favoritizeResponseVO.isFavorite());
							 }
						 }, new Func2<FavoritizeResponseVO, Boolean, FavoritizeResponseVO>() {
							 @Override
							 public FavoritizeResponseVO call(FavoritizeResponseVO favoritizeResponseVO, Boolean aBoolean) {
								 return favoritizeResponseVO;
							 }
						 }
				);
	}

	@Override
	public Observable<ThreadVO> getCachedInboxThread(int threadId) {
		throw new UnsupportedOperationException("Operation is not cloud based.");
	}

	@Override
	public Observable<Boolean> deleteThreads(final Integer[] threadids) {
		return apiGateway.deleteThreads(threadids)
				.flatMap(new Func1<Boolean, Observable<Boolean>>() {
					@Override
					public Observable<Boolean> call(Boolean success) {
						// When the server reports failure, the cache is left alone and false is
						// emitted.
						return success ? cache.deleteThreads(threadids) : Observable.just(success);
					}
				});
	}

	@Override
	public Observable<Boolean> archiveThreads(final Integer[] threadids) {
		return apiGateway.archiveThreads(threadids)
				.flatMap(new Func1<Boolean, Observable<Boolean>>() {
					@Override
					public Observable<Boolean> call(Boolean success) {
						// Same rule as deleteThreads: the cache changes only after server success.
						return success ? cache.archiveThreads(threadids) : Observable.just(success);
					}
				});
	}
}
