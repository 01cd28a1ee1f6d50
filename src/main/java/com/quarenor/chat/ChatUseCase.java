/*
 * Wraps the chat repository, the API service, the user proxy, the people repository and the
 * counters use case into chat operations for callers. Each public Observable is composed with the
 * base class's applySchedulers. Most methods forward one call; the rest chain steps with flatMap,
 * such as refreshing counters after a delete or marking the receiver as having a conversation
 * after a send. Messages pushed in as LoppyChat objects become inbox threads and stored
 * conversation messages, both keyed by the other participant's id. Working that out needs the
 * current user's id, which is cached in the userId field after the first lookup through UserProxy;
 * 0 means not yet known.
 */
package com.quarenor.chat;

import com.quarenor.counters.CountersUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.loppy.LoppyChat;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.proto.ConversationMessageModel;
import com.quarenor.proto.ConversationModel;
import com.quarenor.proto.ConversationToggleFavouriteResponseModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.FilterModel;
import com.quarenor.proto.InboxFilterEnum;
import com.quarenor.proto.InboxModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.MessageTypeEnum;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SendMessageResponseModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.util.Pair;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ChatUseCase extends UseCaseWithRules {

    private final PeopleRepository peopleRepository;
    private final ChatRepository chatRepository;
    private final ApiService apiService;
    private final UserProxy userProxy;
    private final CountersUseCase countersUseCase;

    /**
     * Current user's id, 0 until saveMessageFromLoppy or generateInboxThread first loads it from
     * UserProxy.getSelf; both methods read it to tell which side of a chat is the other user.
     */
    private int userId;

    public ChatUseCase(RuleService ruleService,
                       ChatRepository chatRepository,
                       ApiService apiService,
                       UserProxy userProxy,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       PeopleRepository peopleRepository,
                       CountersUseCase countersUseCase) {
        // The rule service goes to UseCaseWithRules, which provides the enforceRule and
        // createInsufficientFundsCheck calls used below.
        super(ruleService, threadExecutor, postExecutionThread);
        this.chatRepository = chatRepository;
        this.apiService = apiService;
        this.userProxy = userProxy;
        this.peopleRepository = peopleRepository;
        this.countersUseCase = countersUseCase;
    }

    public Observable<InboxModel> getInbox(InboxFilterEnum filter, Integer[] excludedUsers) {
        // Goes through the cloud store, which on a cache miss retries with another cloud store, as
        // ChatDataRepository shows.
        return this.chatRepository.getInbox(filter, excludedUsers).compose(this.applySchedulers());
    }

    public Observable<UserModel> getSelf() {
        // Loads the user, then that user's filter from the API, and sets the filter on the same
        // UserModel object before emitting it.
        return userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<FilterModel>>() {
                    @Override
                    public Observable<FilterModel> call(UserModel userModel) {
                        return apiService.getUserFilter();
                    }
                }, new Func2<UserModel, FilterModel, UserModel>() {
                    @Override
                    public UserModel call(UserModel user, FilterModel filterModel) {
                        user.setFilter(filterModel);
                        return user;
                    }
                }).compose(this.applySchedulers());
    }

    /**
     * Reads the disk cache only; a miss yields an empty InboxModel instead of an error.
     */
    public Observable<InboxModel> getCachedInbox(InboxFilterEnum filter) {
        return this.chatRepository.getCachedInbox(filter).compose(this.applySchedulers());
    }

    public Observable<InboxThreadModel[]> searchInbox(String search) {
        return this.apiService.searchInbox(search)
                .map(new Func1<List<InboxThreadModel>, InboxThreadModel[]>() {
                    @Override
                    public InboxThreadModel[] call(List<InboxThreadModel> inboxThreadModels) {
                        // Copies the search result list into an array of exactly its size.
                        return inboxThreadModels.toArray(new InboxThreadModel[inboxThreadModels.size()]);
                    }
                })
                .compose(this.applySchedulers());
    }

    public Observable<Pair<Boolean, CountersModel>> deleteThreads(Integer[] threadids) {
        return this.chatRepository
                .deleteThreads(threadids)
                .flatMap(new Func1<Boolean, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(Boolean success) {
                        // A successful delete refreshes the counters; a failed one reads the
                        // current counters instead. Either way the flag and the counters are
                        // emitted together, for example (true, refreshed counters).
                        return success
                                ? countersUseCase.refreshCounters()
                                : countersUseCase.getCounters();
                    }
                }, new Func2<Boolean, CountersModel, Pair<Boolean, CountersModel>>() {
                    @Override
                    public Pair<Boolean, CountersModel> call(Boolean success, CountersModel countersModel) {
                        return new Pair<>(success, countersModel);
                    }
                })
                .compose(this.applySchedulers());
    }

    public Observable<Boolean> archiveThreads(Integer[] threadids) {
        return this.chatRepository.archiveThreads(threadids).compose(this.applySchedulers());
    }

    public Observable<Boolean> contactWallDismiss(int threadId) {
        return this.apiService.contactWallDismiss(threadId).compose(this.applySchedulers());
    }

    public Observable<Boolean> contactWallReply(int threadId) {
        return this.apiService.contactWallReply(threadId).compose(this.applySchedulers());
    }

    public Observable<Boolean> contactWallNotInterested(int threadId) {
        return this.apiService.contactWallNotInterested(threadId).compose(this.applySchedulers());
    }

    public Observable<Boolean> canChat(int receiverId) {
        // Delegates to the base class's enforceRule with the rule key profile.chat and the
        // receiver id; what it emits is decided there.
        return this.enforceRule(receiverId, "profile.chat").compose(this.applySchedulers());
    }

    public Observable<Boolean> canOpenThread(int threadId) {
        return this.enforceRule(threadId, "inbox.thread").compose(this.applySchedulers());
    }

    public Observable<ConversationModel> getConversationWith(int threadId, long startFromId) {
        return this.chatRepository.getConversationWith(threadId, startFromId).compose(this.applySchedulers());
    }

    public Observable<SendMessageResponseModel> sendMessage(int threadId, final int receiverId, long messageId,
                                                            String message, boolean isHelpdeskReply, boolean premium, String source) {
        // The send response is emitted only after the receiver's PersonModel has been updated, and
        // the result selector drops the person so callers see just the response.
        return this.chatRepository.sendMessage(threadId, receiverId, messageId, message, isHelpdeskReply, premium, source)
                .flatMap(new Func1<SendMessageResponseModel, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(SendMessageResponseModel sendMessageResponseModel) {
                        // When the response flags a liked expired match, the cached receiver is
                        // evicted first so getPerson loads it afresh; otherwise the existing
                        // person is fetched. In both branches hasConversation is set to true and
                        // the person is stored back with putPerson.
                        return sendMessageResponseModel.isLikedExpiredMatch() ?
                                peopleRepository.evictPerson(receiverId).flatMap(new Func1<Boolean, Observable<PersonModel>>() {
                                    @Override
                                    public Observable<PersonModel> call(Boolean aBoolean) {
                                        return peopleRepository.getPerson(receiverId).flatMap(new Func1<PersonModel, Observable<PersonModel>>() {
                                            @Override
                                            public Observable<PersonModel> call(PersonModel personModel) {
                                                personModel.setHasConversation(true);
                                                return peopleRepository.putPerson(personModel);
                                            }
                                        });
                                    }
                                })
                                : peopleRepository.getPerson(receiverId).flatMap(new Func1<PersonModel, Observable<PersonModel>>() {
                            @Override
                            public Observable<PersonModel> call(PersonModel personModel) {
                                personModel.setHasConversation(true);
                                return peopleRepository.putPerson(personModel);
                            }
                        });
                    }
                },
                        new Func2<SendMessageResponseModel, PersonModel, SendMessageResponseModel>() {
                            @Override
                            public SendMessageResponseModel call(SendMessageResponseModel sendMessageResponseModel, PersonModel personModel) {
                                return sendMessageResponseModel;
                            }
                        }
                )
                .compose(this.applySchedulers());
    }

    public Observable<ConversationMessageModel> saveMessageFromLoppy(final LoppyChat chat) {
        // With userId still 0, the current user is loaded and cached in the field first; later
        // calls skip that lookup and use the cached id straight away.
        return this.userId == 0
                ? this.userProxy.getSelf()
                .map(new Func1<UserModel, Integer>() {
                    @Override
                    public Integer call(UserModel user) {
                        // Storing the id in the field here is what makes later calls take the
                        // direct branch.
                        userId = user.getUserid();
                        return user.getUserid();
                    }
                })
                .flatMap(new Func1<Integer, Observable<ConversationMessageModel>>() {
                    @Override
                    public Observable<ConversationMessageModel> call(final Integer userId) {
                        // Here userId is the inner class's parameter, which equals the value just
                        // cached.
                        return chatRepository.saveReceivedMessage(getTheOtherUserId(userId, chat), generateConversationMessage(userId, chat));
                    }
                })
                .compose(this.applySchedulers())
                : this.chatRepository.saveReceivedMessage(getTheOtherUserId(this.userId, chat), generateConversationMessage(userId, chat))
                .compose(this.applySchedulers());
    }

    public Observable<ConversationToggleFavouriteResponseModel> toggleMessageFavorite(int userId) {
        // The argument is passed to the repository as the id of the message to toggle.
        return this.chatRepository.toggleMessageFavorite(userId).compose(this.applySchedulers());
    }

    public Observable<Boolean> voteToUnlockConversation(int threadId) {
        return this.apiService.voteToUnlockConversation(threadId).compose(this.applySchedulers());
    }

    public Observable<Boolean> markConversationAsRead(int threadId) {
        return this.apiService.markAsRead(threadId).compose(this.applySchedulers());
    }

    public Observable<Boolean> highlightMessageInConversation(int threadId, long messageId) {
        // Errors are handed to the base class's createInsufficientFundsCheck with the
        // highlight_message key and the thread id, which decides what the caller receives.
        return this.apiService.highlightMessage(threadId, messageId)
                .onErrorResumeNext(createInsufficientFundsCheck("highlight_message", threadId))
                .compose(this.applySchedulers());
    }

    public Observable<Boolean> setTypingState(int receiverId, boolean isTyping) {
        return this.apiService.setTypingStateInConversation(receiverId, isTyping).compose(this.applySchedulers());
    }

    /**
     * Returns whichever participant is not fromUser. Example: with fromUser 5, a chat from 9 to 5
     * gives 9, and a chat from 5 to 9 gives toId 9; if both ids equal fromUser the result is
     * fromUser.
     */
    private int getTheOtherUserId(int fromUser, LoppyChat message) {
        return fromUser != message.getFromId() ? message.getFromId() : message.getToId();
    }

    public Observable<InboxThreadModel> generateInboxThread(final LoppyChat chat) {
        // Uses the same user id caching as saveMessageFromLoppy. The cached thread is looked up by
        // the other user's id, since threads here are keyed that way, and is then overwritten with
        // the pushed chat's data.
        return this.userId == 0
                ? this.userProxy.getSelf()
                .map(new Func1<UserModel, Integer>() {
                    @Override
                    public Integer call(UserModel user) {
                        userId = user.getUserid();
                        return user.getUserid();
                    }
                })
                .flatMap(new Func1<Integer, Observable<InboxThreadModel>>() {
                    @Override
                    public Observable<InboxThreadModel> call(final Integer userId) {
                        return chatRepository.getCachedInboxThread(getTheOtherUserId(userId, chat));
                    }

                })
                .map(new Func1<InboxThreadModel, InboxThreadModel>() {
                    @Override
                    public InboxThreadModel call(InboxThreadModel threadModel) {
                        // This inner class has no userId parameter, so it reads the field, which
                        // the earlier map has already set.
                        return generateInboxThread(userId, threadModel, chat);
                    }
                })
                .compose(this.applySchedulers())
                : this.chatRepository.getCachedInboxThread(getTheOtherUserId(userId, chat))
                .map(new Func1<InboxThreadModel, InboxThreadModel>() {
                    @Override
                    public InboxThreadModel call(InboxThreadModel inboxThreadModel) {
                        return generateInboxThread(userId, inboxThreadModel, chat);
                    }
                }).compose(this.applySchedulers());
    }

    private InboxThreadModel generateInboxThread(int tempUserId, InboxThreadModel inboxThreadModel, LoppyChat message) {
        // A null thread comes from getCachedInboxThread on a cache miss, so a new thread is built
        // instead.
        if (inboxThreadModel == null) {
            inboxThreadModel = new InboxThreadModel();
        }
        inboxThreadModel.setMessage(message.getMessage());
        inboxThreadModel.setThreadid(getTheOtherUserId(tempUserId, message));
        // Unread and replied are always opposites: a chat sent by the current user marks the
        // thread replied, and one sent by the other user marks it unread.
        inboxThreadModel.setUnread(message.getFromId() != tempUserId);
        inboxThreadModel.setDate(String.valueOf(message.getDateadd()));
        inboxThreadModel.setPremium(message.isPremium());
        inboxThreadModel.setReplied(message.getFromId() == tempUserId);
        inboxThreadModel.setType(MessageTypeEnum.valueOf(message.getType()));
        // A missing notification type becomes 0; a present one must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        inboxThreadModel.setNotificationType(message.getNotificationType() != null
                ? Integer.parseInt(message.getNotificationType()) : 0);
        return inboxThreadModel;
    }

    private ConversationMessageModel generateConversationMessage(int tempUserId, LoppyChat message) {
        // Builds a fresh model from a message that has already been delivered, so pending and
        // sending are both false; the thread id is the other user's id, matching
        // generateInboxThread.
        ConversationMessageModel conversationMessageModel = new ConversationMessageModel();
        conversationMessageModel.setMessage(message.getMessage());
        conversationMessageModel.setFromId(message.getFromId());
        conversationMessageModel.setToId(message.getToId());
        conversationMessageModel.setThreadId(getTheOtherUserId(tempUserId, message));
        conversationMessageModel.setMessageId(message.getMessageId());
        conversationMessageModel.setDate(message.getDateadd());
        conversationMessageModel.setPremium(message.isPremium());
        conversationMessageModel.setPending(false);
        conversationMessageModel.setSending(false);
        conversationMessageModel.setNotificationType(message.getNotificationType() != null
                ? Integer.parseInt(message.getNotificationType()) : 0);
        conversationMessageModel.setType(MessageTypeEnum.valueOf(message.getType()));
        conversationMessageModel.setOptions(message.getOptions());
        return conversationMessageModel;
    }

    public Observable<Pair<Boolean, CountersModel>> pushToChatNotInterested(final int threadId) {
        return this.apiService.pushToChatNotInterested(threadId)
                .flatMap(new Func1<Boolean, Observable<Pair<Boolean, CountersModel>>>() {
                    @Override
                    public Observable<Pair<Boolean, CountersModel>> call(final Boolean success) {
                        // When the API call succeeds, the thread is deleted through deleteThreads,
                        // which emits the delete flag and counters; otherwise the current counters
                        // are paired with false.
                        return success
                                ? deleteThreads(new Integer[]{threadId})
                                : countersUseCase.getCounters().map(new Func1<CountersModel, Pair<Boolean, CountersModel>>() {
                            @Override
                            public Pair<Boolean, CountersModel> call(CountersModel countersModel) {
                                return new Pair<>(success, countersModel);
                            }
                        });
                    }
                })
                .compose(this.applySchedulers());
    }

}
