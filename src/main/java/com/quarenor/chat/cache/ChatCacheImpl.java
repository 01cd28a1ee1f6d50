/*
 * Implements ChatCache over the inherited PaperCache helpers with string keys: each inbox filter
 * name holds a ThreadVO list, KEY_INBOX_PROMOS the promo list, and KEY_CONVO plus a thread id that
 * thread's ConversationVO. Only appendInbox passes inbox names to writeToSet on KEY_INBOXES; the
 * methods that act on every inbox enumerate that set with readFromSet, so they reach only inboxes
 * stored through appendInbox. Each change is one chain that reads the stored value, alters it in
 * memory and writes it back, then emits the written value, a Boolean or a message.
 */
package com.quarenor.chat.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.MessageVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.proto.InboxFilterEnum;
import com.quarenor.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

@Singleton
public class ChatCacheImpl extends PaperCache implements ChatCache {

    /**
     * Holds the set of registered inbox names; each name is in turn the key of that inbox's thread
     * list.
     */
    private static final String KEY_INBOXES        = "inboxes";
    /**
     * Single key for the promo list, which putInboxPromos overwrites and evictPromos deletes.
     */
    private static final String KEY_INBOX_PROMOS   = "inbox_promos";
    /**
     * Prefix joined with a thread id, so thread 42's conversation lives under conversation42.
     */
    private static final String KEY_CONVO          = "conversation";

    /**
     * ChatCacheImpl_Factory calls this package-private constructor with the provided RxPaper.
     */
    @Inject
    ChatCacheImpl(RxPaper paper) {
        super(paper);
    }

    /*
     * Inbox Threads
     */

    @Override
    public Observable<List<ThreadVO>> getInbox(InboxFilterEnum inboxFilter) {
        // Reads the filter's key directly without checking KEY_INBOXES, and passes null as the
        // second argument where the other list reads pass an empty list.
        return this.<List<ThreadVO>>read(inboxFilter.getName(), null);
    }
    
    @Override
    public Observable<ThreadVO> getInboxThread(final int threadId) {
    	
    	// Every registered inbox is read and the threads of all lists are gathered into one list,
    	// which is searched. With no registered inbox, an empty list is searched.
    	return this.<String>readFromSet(KEY_INBOXES, String.class)
                .flatMap(new Func1<String, Observable<List<ThreadVO>>>() {
                    @Override
                    public Observable<List<ThreadVO>> call(String inboxName) {
                        return read(inboxName, new ArrayList<ThreadVO>());
                    }
                })
                .flatMap(new Func1<List<ThreadVO>, Observable<ThreadVO>>() {
                    @Override
                    public Observable<ThreadVO> call(List<ThreadVO> threadVOs) {
                        return Observable.from(threadVOs);
                    }
                })
                .toList()
                .map(new Func1<List<ThreadVO>, ThreadVO>() {
					@Override
					public ThreadVO call(List<ThreadVO> threadVOs) {
						
						// Returns the first thread with a matching id in the merged list, so a
						// thread kept in several inboxes yields one copy; with no match the map
						// emits null.
						ThreadVO recepient = null;
						
						for(ThreadVO threadVO : threadVOs) {
						
							if(threadVO.getThreadid() == threadId) {
								
								recepient = threadVO;
								
								break;
							}
						}
						
						return recepient;
					}
				});
    }

    @Override
    public Observable<List<ThreadVO>> appendInbox(final InboxFilterEnum inboxFilter, final ResponseInboxVO inboxVO) {
        // Registers the filter name in KEY_INBOXES before touching the list, so later walks over
        // that set include this inbox; the emitted set is not used.
        return this.writeToSet(KEY_INBOXES, new HashSet<String>(),inboxFilter.getName())
                .flatMap(new Func1<Set<String>, Observable<List<ThreadVO>>>() {
                    @Override
                    public Observable<List<ThreadVO>> call(Set<String> inboxes) {
                        return read(inboxFilter.getName(), new ArrayList<ThreadVO>())
                                .flatMap(new Func1<List<ThreadVO>, Observable<List<ThreadVO>>>() {
                                    @Override
                                    public Observable<List<ThreadVO>> call(List<ThreadVO> threads) {
                                        // A null from read is treated as an empty inbox.
                                        if (threads == null) {
                                            threads = new ArrayList<>();
                                        }

                                        if (inboxVO.getThreads() != null) {
                                            // The union goes through a HashSet, so duplicates
                                            // collapse by ThreadVO's equals and hashCode and the
                                            // order becomes the set's iteration order. Cached
                                            // threads are added first and HashSet.add keeps an
                                            // existing equal element, so on a clash the cached
                                            // copy survives. Example: cached A, B plus incoming
                                            // B2, C, with B2 equal to B, stores A, B and C in some
                                            // order.
                                            Set<ThreadVO> set = new HashSet<>();
                                            set.addAll(threads);
                                            set.addAll(inboxVO.getThreads());
                                            // The list read from the cache is cleared and refilled
                                            // so that the same object is written back.
                                            threads.clear();
                                            threads.addAll(set);
                                        }

                                        // When the response has no threads the stored list is
                                        // written back unchanged; the written list is what callers
                                        // receive.
                                        return write(inboxFilter.getName(), 0, threads);
                                    }
                                });
                    }
                });
    }

    /*
     * Inbox Promos
     */

    @Override
    public Observable<List<PromoVO>> getInboxPromos() {
        return read(KEY_INBOX_PROMOS, new ArrayList<PromoVO>());
    }

    @Override
    public Observable<List<PromoVO>> putInboxPromos(ResponseInboxVO inboxVO) {
        // Overwrites the promo list with the response's promos; earlier promos are not merged in.
        return write(KEY_INBOX_PROMOS, 0, inboxVO.getPromos());
    }

    /*
     * Conversation
     */

    @Override
    public Observable<ConversationVO> getConversationWith(final int threadId, final long startFromId) {
        return this.<ConversationVO>read(KEY_CONVO+threadId, new ConversationVO())
                .map(new Func1<ConversationVO, ConversationVO>() {
                    @Override
                    public ConversationVO call(ConversationVO conv) {
                        // A null conversation passes through as null.
                        if (conv == null) {
                            return null;
                        }

                        // Keeps only messages whose id is below startFromId, and 0 disables the
                        // filter. Example: stored ids 5, 8, 12 with startFromId 10 give 5 and 8;
                        // with 0 all three stay.
                        List<MessageVO> msgs = new ArrayList<MessageVO>();
                        for (MessageVO m : conv.getMessages()) {
                            if (startFromId == 0 || m.getMessageId() < startFromId) {
                                msgs.add(m);
                            }
                        }
                        // The filtered array replaces the messages on the object that was read;
                        // nothing is written back here.
                        conv.setMessages(msgs.toArray(new MessageVO[msgs.size()]));

                        return conv;
                    }
                });
    }

    @Override
    public Observable<ConversationVO> putConversationWith(final int threadId, final ConversationVO conversationVO) {
        return this.<ConversationVO>read(KEY_CONVO+threadId, new ConversationVO())
                .flatMap(new Func1<ConversationVO, Observable<ConversationVO>>() {
                    @Override
                    public Observable<ConversationVO> call(ConversationVO cachedConv) {
                        // With nothing cached the conversation is stored as given; otherwise its
                        // own messages are sorted by MessageVO's natural ordering first. In both
                        // branches the new conversation replaces the cached one and cached
                        // messages are not merged in.
                        if (cachedConv == null) {
                            return  write(KEY_CONVO+threadId, 0, conversationVO);

                        } else {
                            List<MessageVO> list = new ArrayList<>();
                            list.addAll(Arrays.asList(conversationVO.getMessages()));
                            Collections.sort(list);
                            conversationVO.setMessages(list.toArray(new MessageVO[list.size()]));
                            return write(KEY_CONVO+threadId, 0, conversationVO);
                        }
                    }
                });


    }
    
    @Override
    public Observable<MessageVO> putSendingMessage(final int threadId, final int receiverId, final long id, final String message, final boolean isHelpdesk, final boolean ch, final String source) {
        return this.<ConversationVO>read(KEY_CONVO+threadId, new ConversationVO())
                .flatMap(new Func1<ConversationVO, Observable<MessageVO>>() {
                    @Override
                    public Observable<MessageVO> call(ConversationVO conversationVO) {
                        // The new message carries the caller's id and the sending flag, so
                        // updateSendingMessageWithId can later find it by that id and swap in the
                        // final object.
                        final MessageVO messageVO = new MessageVO();
                        messageVO.setMessage(message);
                        messageVO.setMessageId(id);
                        messageVO.setToId(receiverId);
                        messageVO.setSending(true);

                        // A conversation without a messages array starts from an empty one so the
                        // copy below has a source.
                        if (conversationVO.getMessages() == null) {
                            conversationVO.setMessages(new MessageVO[0]);
                        }

                        // Grows the array by one and puts the new message last: three stored
                        // messages become four with the new one at index 3. Messages stay in
                        // insertion order, unsorted.
                        MessageVO[] newMessages = new MessageVO[conversationVO.getMessages().length + 1];
                        System.arraycopy(conversationVO.getMessages(), 0, newMessages, 0, conversationVO.getMessages().length);
                        newMessages[conversationVO.getMessages().length] = messageVO;
                        conversationVO.setMessages(newMessages);

                        // Once written, the emitted conversation is dropped and the new message is
                        // emitted in its place.
                        return write(KEY_CONVO+threadId, 0, conversationVO)
                                .map(new Func1<ConversationVO, MessageVO>() {
                                    @Override
                                    public MessageVO call(ConversationVO conversationVO) {
                                        return messageVO;
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<MessageVO> putReceivedMessage(final long threadId, final MessageVO message) {
        // Inbox previews are updated first; the conversation is touched only after
        // updateAllInboxesWithReceivedMessage emits its single true.
        return updateAllInboxesWithReceivedMessage(threadId, message)
                .flatMap(new Func1<Boolean, Observable<MessageVO>>() {
                    @Override
                    public Observable<MessageVO> call(Boolean aBoolean) {
                        // threadId is a long here, but concatenation gives the same key as the int
                        // ids elsewhere: 42L yields conversation42.
                        return read(KEY_CONVO+threadId, new ConversationVO())
                                .flatMap(new Func1<ConversationVO, Observable<MessageVO>>() {
                                    @Override
                                    public Observable<MessageVO> call(ConversationVO conversationVO) {
                                        if (conversationVO.getMessages() == null) {
                                            conversationVO.setMessages(new MessageVO[0]);
                                        }

                                        // Appends the received message as the sending path does,
                                        // with no check on message id, so a message received twice
                                        // is stored twice.
                                        MessageVO[] newMessages = new MessageVO[conversationVO.getMessages().length + 1];
                                        System.arraycopy(conversationVO.getMessages(), 0, newMessages, 0, conversationVO.getMessages().length);
                                        newMessages[conversationVO.getMessages().length] = message;
                                        conversationVO.setMessages(newMessages);

                                        return write(KEY_CONVO+threadId, 0, conversationVO)
                                                .map(new Func1<ConversationVO, MessageVO>() {
                                                    @Override
                                                    public MessageVO call(ConversationVO conversationVO) {
                                                        return message;
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    private Observable<Boolean> updateAllInboxesWithReceivedMessage(final long threadId, final MessageVO message) {
        // The trailing lastOrDefault makes the chain emit exactly once, even with no registered
        // inbox, so the caller's next step always runs; the map then reports true.
        return this.<String>readFromSet(KEY_INBOXES, String.class)
                .flatMap(new Func1<String, Observable<List<ThreadVO>>>() {
                    @Override
                    public Observable<List<ThreadVO>> call(String inboxName) {
                        return updateAnInboxThread(inboxName, threadId, message);
                    }
                })
                .lastOrDefault(new ArrayList<ThreadVO>())
                .map(new Func1<List<ThreadVO>, Boolean>() {
                    @Override
                    public Boolean call(List<ThreadVO> threadVOs) {
                        return true;
                    }
                });
    }
    private Observable<List<ThreadVO>> updateAnInboxThread(final String inboxName, final long threadId, final MessageVO message) {
        return read(inboxName, new ArrayList<ThreadVO>())
                .flatMap(new Func1<List<ThreadVO>, Observable<List<ThreadVO>>>() {
                    @Override
                    public Observable<List<ThreadVO>> call(List<ThreadVO> threadVOs) {
                        if (threadVOs == null) {
                            threadVOs = new ArrayList<>();
                        }

                        // In an inbox whose name contains unanswered, ignoring case, the first
                        // matching thread is removed unless the message's sender id equals
                        // threadId; otherwise every matching thread's preview text becomes the new
                        // message. Example: thread 42 in that inbox with a message from id 7 is
                        // removed; from id 42, its text is updated.
                        if (inboxName.toLowerCase().contains("unanswered") && threadId != message.getFromId()) {
                            ThreadVO toBeRemoved = null;
                            for (ThreadVO thread : threadVOs) {
                                if (thread.getThreadid() == threadId) {
                                    toBeRemoved = thread;
                                    break;
                                }
                            }
                            if (toBeRemoved != null) {
                                threadVOs.remove(toBeRemoved);
                            }
                        } else {
                            for (ThreadVO threadVO : threadVOs) {
                                if (threadVO.getThreadid() == threadId) {
                                    threadVO.setMessage(message.getMessage());
                                }
                            }
                        }

                        // The list is written back even when no thread matched.
                        return write(inboxName, 0, threadVOs);
                    }
                });
    }

    @Override
    public Observable<MessageVO> updateSendingMessageWithId(final int threadId, final long id, final MessageVO messageVO) {
        return this.<ConversationVO>read(KEY_CONVO+threadId, (ConversationVO) null)
                .flatMap(new Func1<ConversationVO, Observable<MessageVO>>() {
                    @Override
                    public Observable<MessageVO> call(ConversationVO conversationVO) {
                        // Without a stored conversation nothing is replaced, write still receives
                        // null, and the given message is still emitted.
                        if (conversationVO != null) {
                            MessageVO[] messages = conversationVO.getMessages();
                            // Only the first message with the same id is swapped for the given
                            // object; with no match the array is written back unchanged.
                            for (int i = 0; i < messages.length; i++) {
                                if (messages[i].getMessageId() == id) {
                                    messages[i] = messageVO;
                                    break;
                                }
                            }
                        }

                        return write(KEY_CONVO+threadId, 0, conversationVO)
                                .map(new Func1<ConversationVO, MessageVO>() {
                                    @Override
                                    public MessageVO call(ConversationVO conversationVO) {
                                        return messageVO;
                                    }
                                });
                    }
                });
    }

	@Override
	public Observable<Boolean> toggleMessageFavorite(final int threadId, final boolean favorite) {
		// Sets the flag on the stored conversation. When the stored flag (or, with no stored
		// conversation, the given flag) is true, emits true. Otherwise the thread is removed from
		// every registered inbox and the result is false.
		return this.<ConversationVO>read(KEY_CONVO + threadId, (ConversationVO) null)
				.flatMap(new Func1<ConversationVO, Observable<Boolean>>() {
					@Override
					public Observable<Boolean> call(ConversationVO conversationVO) {
						if (conversationVO != null) {
							conversationVO.setFavorite(favorite);
						}

						return write(KEY_CONVO + threadId, 0, conversationVO).map(new Func1<ConversationVO, Boolean>() {
							@Override
							public Boolean call(ConversationVO conversationVO) {
								return conversationVO != null ? conversationVO.isFavorite() : favorite;
							}
						}).flatMap(new Func1<Boolean, Observable<Boolean>>() {
							@Override
							public Observable<Boolean> call(Boolean isFavorite) {
								// A true flag ends here without touching any inbox; false hands
								// the result to removeUnfavoritedFromInbox.
								return isFavorite ? Observable.just(isFavorite) : removeUnfavoritedFromInbox(threadId);
							}
						});
					}
				});
	}

    @Override
    public Observable<Boolean> deleteThreads(final Integer[] threadIds) {
        return this.<String>readFromSet(KEY_INBOXES, String.class)
                .flatMap(new Func1<String, Observable<List<ThreadVO>>>() {
                    @Override
                    public Observable<List<ThreadVO>> call(String inboxName) {
                        return read(inboxName, new ArrayList<ThreadVO>());
                    }
                }, new Func2<String, List<ThreadVO>, Pair<String, List<ThreadVO>>>() {
                    // The result selector pairs each inbox name with its list, so the next step
                    // knows which key to write back.
                    @Override
                    public Pair<String, List<ThreadVO>> call(String k, List<ThreadVO> vs) {
                        return new Pair<>(k, vs);
                    }
                })
                .flatMap(new Func1<Pair<String, List<ThreadVO>>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Pair<String, List<ThreadVO>> pair) {
                        // Removal goes through the iterator, which avoids a
                        // ConcurrentModificationException; each thread is checked against every
                        // requested id. Example: ids 3 and 9 against an inbox of threads 3, 5, 9
                        // leave only 5.
                        for (Iterator<ThreadVO> it = pair.second.iterator(); it.hasNext(); ) {
                            ThreadVO threadVO = it.next();
                            for (int i = 0; i < threadIds.length; i++) {
                                if (threadIds[i] == threadVO.getThreadid()) {
                                    it.remove();
                                    Timber.v("deleted thread with id "+threadIds[i]);
                                    break;
                                }
                            }
                        }

                        // Every registered inbox is rewritten, whether or not anything was
                        // removed.
                        return write(pair.first, 0, pair.second).map(new Func1<List<ThreadVO>, Boolean>() {
                            @Override
                            public Boolean call(List<ThreadVO> tos) {
                                return true;
                            }
                        });
                    }
                })
                .lastOrDefault(false);
    }

	@Override
	public Observable<Boolean> archiveThreads(final Integer[] threadIds) {
		return this.<String>readFromSet(KEY_INBOXES, String.class)
				.flatMap(new Func1<String, Observable<List<ThreadVO>>>() {
					@Override
					public Observable<List<ThreadVO>> call(String inboxName) {
						return read(inboxName, new ArrayList<ThreadVO>());
					}
				}, new Func2<String, List<ThreadVO>, Pair<String, List<ThreadVO>>>() {
					@Override
					public Pair<String, List<ThreadVO>> call(String k, List<ThreadVO> vs) {
						return new Pair<String, List<ThreadVO>>(k, vs);
					}
				})
				.flatMap(new Func1<Pair<String, List<ThreadVO>>, Observable<Boolean>>() {
					@Override
					public Observable<Boolean> call(Pair<String, List<ThreadVO>> pair) {

						Observable<Boolean> result;

						// Inboxes whose name contains archived, ignoring case, are left as they
						// are; the threads are removed from every other registered inbox and added
						// to none here.
						if (pair.first.toLowerCase().contains("archived")) {

							result = Observable.just(true);
						} else {

							for (Iterator<ThreadVO> it = pair.second.iterator(); it.hasNext(); ) {
								ThreadVO threadVO = it.next();
								for (int i = 0; i < threadIds.length; i++) {
									if (threadIds[i] == threadVO.getThreadid()) {
										it.remove();
										Timber.v("deleted thread with id " + threadIds[i]);
										break;
									}
								}
							}

							result = write(pair.first, 0, pair.second).map(new Func1<List<ThreadVO>, Boolean>() {
								@Override
								public Boolean call(List<ThreadVO> threadVOs) {
									return true;
								}
							});
						}

						return result;
					}
				})
				.lastOrDefault(false);
	}

	private Observable<Boolean> removeUnfavoritedFromInbox(final int threadid) {
		return this.<String>readFromSet(KEY_INBOXES, String.class)
				.flatMap(new Func1<String, Observable<List<ThreadVO>>>() {
					@Override
					public Observable<List<ThreadVO>> call(String inboxName) {
						return read(inboxName, new ArrayList<ThreadVO>());
					}
				}, new Func2<String, List<ThreadVO>, Pair<String, List<ThreadVO>>>() {
					@Override
					public Pair<String, List<ThreadVO>> call(String k, List<ThreadVO> vs) {
						return new Pair<String, List<ThreadVO>>(k, vs);
					}
				})
				.flatMap(new Func1<Pair<String, List<ThreadVO>>, Observable<Boolean>>() {
					@Override
					public Observable<Boolean> call(Pair<String, List<ThreadVO>> pair) {
						// Removes only the first thread with this id per inbox, then writes each
						// inbox back.
						for(Iterator<ThreadVO> it = pair.second.iterator(); it.hasNext();) {
							ThreadVO threadVO = it.next();
							if(threadid == threadVO.getThreadid()) {
								it.remove();
								Timber.v("deleted thread with id " + threadid);
								break;
							}
						}

						return write(pair.first, 0, pair.second).map(new Func1<List<ThreadVO>, Boolean>() {
							@Override
							public Boolean call(List<ThreadVO> tos) {
								// Each written inbox maps to false, matching the unfavorited flag
								// that toggleMessageFavorite emits; with no registered inbox
								// lastOrDefault also gives false.
								return false;
							}
						});
					}
				})
				.lastOrDefault(false);
	}

    @Override
    public boolean conversationExistsFor(int threadId, final long startfromid) {
        // Blocks the calling thread until read emits; toBlocking().first() throws
        // NoSuchElementException if read completes without emitting.
        return this.<ConversationVO>read(KEY_CONVO+threadId, new ConversationVO())
                .map(new Func1<ConversationVO, Boolean>() {
                    @Override
                    public Boolean call(ConversationVO conversationVO) {
                        if (conversationVO != null && conversationVO.getMessages() != null) {
                            for (MessageVO m : conversationVO.getMessages()) {
                                // Unlike getConversationWith, 0 gets no special case here, so
                                // startfromid 0 finds nothing unless some id is negative. Example:
                                // ids 5, 8, 12 with startfromid 10 give true; with 5 give false.
                                if (m.getMessageId() < startfromid) {
                                    return true;
                                }
                            }
                        }

                        return false;
                    }
                }).toBlocking().first();
    }

    /*
     * Flush Operations
     */

    @Override
    public boolean isInboxCached(InboxFilterEnum filter) {
        // Asks the inherited validity check about the filter's key; KEY_INBOXES is not consulted.
        return isCacheValueValid(filter.getName());
    }

    @Override
    public Observable<Boolean> evictPromos() {
        return this.delete(KEY_INBOX_PROMOS);
    }

    @Override
    public Observable<Boolean> evictInbox(InboxFilterEnum filter) {
        // Only the list is deleted; the name stays in KEY_INBOXES, so later walks over that set
        // still read this key.
        return this.delete(filter.getName());
    }

    @Override
    public Observable<Boolean> evictAll() {
        // Deletes promos, then each inbox named in KEY_INBOXES; the set itself and the
        // conversation keys are not deleted by this chain. The final lastOrDefault gives true when
        // no inbox is registered, otherwise the last delete's result.
        return this.evictPromos()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return readFromSet(KEY_INBOXES, String.class)
                                .flatMap(new Func1<String, Observable<Boolean>>() {
                                    @Override
                                    public Observable<Boolean> call(String k) {
                                        // A null name is answered with true instead of being
                                        // passed to delete.
                                        if (k == null) {
                                            return Observable.just(true);
                                        }

                                        return delete(k);
                                    }
                                })
                                .lastOrDefault(true);
                    }
                });
    }

}
