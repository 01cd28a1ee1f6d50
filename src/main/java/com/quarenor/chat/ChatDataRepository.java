/*
 * Implements the chat repository over ChatDataStore instances that it asks the factory for on
 * every call. A disk store serves cached reads, eviction and saving received messages. A cloud
 * store serves the live inbox, sending, favouriting, deleting and archiving. Conversations use a
 * store the factory chooses. Each store result is turned into a model type by StructureModelMapper
 * before it is returned. The inbox path runs through getInboxFromDataStore, which joins threads
 * with promos and decides what a CacheMissException means. The repository holds no state beyond
 * its two injected collaborators, so its calls need no particular order.
 */
package com.quarenor.chat;

import com.quarenor.chat.datasource.ChatDataStore;
import com.quarenor.chat.datasource.ChatDataStoreFactory;
import com.quarenor.exception.CacheMissException;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.proto.ConversationMessageModel;
import com.quarenor.proto.ConversationModel;
import com.quarenor.proto.ConversationToggleFavouriteResponseModel;
import com.quarenor.proto.InboxFilterEnum;
import com.quarenor.proto.InboxModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.SendMessageResponseModel;
import com.quarenor.util.Pair;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

@Singleton
public class ChatDataRepository implements ChatRepository {

    private final ChatDataStoreFactory chatDataStoreFactory;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public ChatDataRepository(ChatDataStoreFactory chatDataStoreFactory, StructureModelMapper structureModelMapper) {
        this.chatDataStoreFactory = chatDataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<InboxModel> getInbox(InboxFilterEnum filter, final Integer[] excludeUsers) {
        // Passing fallback true means a cache miss from this store is retried against another
        // cloud store instead of being turned into an empty inbox.
        final ChatDataStore chatDataStore = this.chatDataStoreFactory.createCloudDataStore();
        return getInboxFromDataStore(chatDataStore, filter, excludeUsers, true);
    }

    @Override
    public Observable<InboxModel> getCachedInbox(InboxFilterEnum filter) {
        ChatDataStore chatDataStore = this.chatDataStoreFactory.createDiskDataStore();
        // With no excluded users and fallback off, a cache miss here yields an empty InboxModel
        // rather than an error, so callers get a result even when nothing has been cached yet.
        return getInboxFromDataStore(chatDataStore, filter, null, false);
    }

    @Override
    public Observable<InboxThreadModel> getCachedInboxThread(final int threadId) {
        ChatDataStore chatDataStore = this.chatDataStoreFactory.createDiskDataStore();
        return chatDataStore.getCachedInboxThread(threadId)
                .map(this.structureModelMapper.transformThreadVO)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InboxThreadModel>>() {
                    @Override
                    public Observable<? extends InboxThreadModel> call(Throwable throwable) {
                        return throwable instanceof CacheMissException ? Observable.just(null) : Observable.<InboxThreadModel>error(throwable);
                    }
                });
    }

    @Override
    public Observable<ConversationModel> getConversationWith(final int threadId, final long startFromId) {
        // The factory picks the store from the thread id and the id to start from; the choice
        // rests with the factory, not with this class.
        ChatDataStore chatDataStore = ChatDataRepository.this.chatDataStoreFactory
                .createForConversation(threadId, startFromId);
        return chatDataStore.getConversationWith(threadId, startFromId).map(this.structureModelMapper.transformConversationVO);
    }

    @Override
    public Observable<SendMessageResponseModel> sendMessage(int threadId, int receiverId, long messageId,
                                                            String message, boolean isHelpdeskReply, boolean premium, String source) {
        final ChatDataStore chatDataStore = this.chatDataStoreFactory.createCloudDataStore();
        return chatDataStore.sendMessage(threadId, receiverId, messageId, message, isHelpdeskReply, premium, source)
                .map(this.structureModelMapper.transformSendMessageResponseVO);
    }

    private Observable<InboxModel> getInboxFromDataStore(final ChatDataStore chatDataStore, final InboxFilterEnum filter,
                                                         final Integer[] excludeUsers, final boolean fallback) {

        // For each threads-and-flag pair the store emits, the store's promos are fetched and
        // combined with that pair, so one InboxModel is emitted per pair and only after its promos
        // arrive.
        return chatDataStore.getInbox(filter, excludeUsers)
                .flatMap(new Func1<Pair<List<ThreadVO>, Boolean>, Observable<List<PromoVO>>>() {
                    @Override
                    public Observable<List<PromoVO>> call(Pair<List<ThreadVO>, Boolean> listBooleanPair) {
                        return chatDataStore.getInboxPromos();
                    }
                }, new Func2<Pair<List<ThreadVO>, Boolean>, List<PromoVO>, InboxModel>() {
                    @Override
                    public InboxModel call(Pair<List<ThreadVO>, Boolean> pair, List<PromoVO> promoVOs) {
                        // pair.second is the Boolean flag and pair.first the thread list; the
                        // mapper takes them in that order, flag first, then threads, then promos.
                        return ChatDataRepository.this.structureModelMapper.map(pair.second, pair.first, promoVOs);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InboxModel>>() {
                    @Override
                    public Observable<? extends InboxModel> call(Throwable throwable) {
                        Observable<InboxModel> modelObservable;

                        // Only CacheMissException is recovered from. Example: getInbox hits a
                        // miss, so a new cloud store is created and this method runs again with
                        // the same filter, exclusions and fallback true; getCachedInbox hits a
                        // miss and gets a new empty InboxModel. Any other throwable is re-emitted
                        // as an error.
                        if (throwable instanceof CacheMissException) {
                            if (fallback) {
                                ChatDataStore dataStore = ChatDataRepository.this.chatDataStoreFactory
                                        .createCloudDataStore();
                                Timber.i("Get Inbox from " + dataStore.getClass().getSimpleName() + " as fallback");
                                modelObservable = getInboxFromDataStore(dataStore, filter, excludeUsers, fallback);
                            } else {
                                modelObservable = Observable.just(new InboxModel());
                            }
                        } else {
                            modelObservable = Observable.error(throwable);
                        }

                        return modelObservable;
                    }
                });
    }

    @Override
    public Observable<Boolean> evictAll() {
        final ChatDataStore chatDataStore = this.chatDataStoreFactory.createDiskDataStore();
        return chatDataStore.evictAll();
    }

    @Override
    public Observable<ConversationMessageModel> saveReceivedMessage(int threadId, ConversationMessageModel message) {
        final ChatDataStore chatDataStore = this.chatDataStoreFactory.createDiskDataStore();
        // The incoming model is mapped to its value-object form for the disk store, and the stored
        // result is mapped back, so the caller sees what was saved.
        return chatDataStore.saveReceivedMessage(threadId, this.structureModelMapper.map(message))
                .map(this.structureModelMapper.transformMessageVO);
    }

    @Override
    public Observable<ConversationToggleFavouriteResponseModel> toggleMessageFavorite(int messageId) {
        final ChatDataStore chatDataStore = this.chatDataStoreFactory.createCloudDataStore();
        return chatDataStore.toggleMessageFavorite(messageId)
                .map(this.structureModelMapper.transformMessageFavoriteVO);
    }

    @Override
    public Observable<Boolean> deleteThreads(Integer[] threadids) {
        final ChatDataStore chatDataStore = this.chatDataStoreFactory.createCloudDataStore();
        // Returns the store's Boolean as is; ChatUseCase.deleteThreads uses it to choose between
        // refreshing and reading counters.
        return chatDataStore.deleteThreads(threadids);
    }

    @Override
    public Observable<Boolean> archiveThreads(Integer[] threadids) {
        final ChatDataStore chatDataStore = this.chatDataStoreFactory.createCloudDataStore();
        return chatDataStore.archiveThreads(threadids);
    }

}
