/*
 * Routes user, settings, configuration, server, registration, profile-edit and payment requests to
 * data stores chosen by UserDataStoreFactory, converting value objects through
 * StructureModelMapper where a store returns them. Most reads ask the factory for a
 * source-specific store first and, on CacheMissException, rebuild the call against the cloud
 * store, while other errors pass through unchanged. Writes, evictions and the synchronous premium
 * and user-id checks go to the disk store, except edit-entry updates and getUpdatedSettings, which
 * use the cloud store. Every method asks the factory for its stores on each call, so the class
 * holds nothing but its two injected collaborators.
 */
package com.quarenor.user;

import com.quarenor.app.LoppyServer;
import com.quarenor.exception.CacheMissException;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.proto.ProfileDetailsEditModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.registration.RegisterData;
import com.quarenor.user.datasource.UserCacheDataStore;
import com.quarenor.user.datasource.UserDataStore;
import com.quarenor.user.datasource.UserDataStoreFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class UserDataProxy implements UserProxy {

    /**
     * Picks the backing store per call: source-specific selectors (createForConfig, createForSelf
     * and the like) for reads that can fall back, createDiskDataStore for local state and
     * createCloudDataStore for remote calls.
     */
    private final UserDataStoreFactory userDataStoreFactory;
    /**
     * Its transform* members are passed as map functions in the streams below; map(...) converts
     * domain objects to value objects before they are written.
     */
    private final StructureModelMapper structureModelMapper;

    @Inject
    public UserDataProxy(UserDataStoreFactory userDataStoreFactory, StructureModelMapper structureModelMapper) {
        this.userDataStoreFactory = userDataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    /**
     * Maps the server description to LoppyServer. Unlike the other fallbacks here, a
     * NullPointerException also triggers the cloud retry, so an NPE raised by the first store or
     * by the mapper still ends in a network fetch; any other error is re-emitted.
     */
    public Observable<LoppyServer> getLoppyServer() {
        final UserDataStore userDataStore = this.userDataStoreFactory.createForLoppyServer();
        Timber.i("Get Config from " + userDataStore.getClass().getSimpleName());
        return userDataStore.getLoppyServer().map(UserDataProxy.this.structureModelMapper.transformLoppyServerVO).onErrorResumeNext(new Func1<Throwable, Observable<? extends LoppyServer>>() {
            public Observable<? extends LoppyServer> call(Throwable throwable) {
                if ((throwable instanceof CacheMissException) || (throwable instanceof NullPointerException)) {
                    // The fallback store is requested only inside the error handler, so the
                    // success path never asks the factory for a cloud store.
                    UserDataStore userDataStore = UserDataProxy.this.userDataStoreFactory.createCloudDataStore();
                    Timber.i("Get Loppy Server details from " + userDataStore.getClass().getSimpleName() + " as fallback");
                    return userDataStore.getLoppyServer().map(UserDataProxy.this.structureModelMapper.transformLoppyServerVO);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Same local-then-cloud pattern as getLoppyServer, but only a CacheMissException triggers the
     * cloud retry; a NullPointerException is re-emitted.
     */
    public Observable<Config> getConfig() {
        final UserDataStore userDataStore = this.userDataStoreFactory.createForConfig();
        Timber.i("Get Config from " + userDataStore.getClass().getSimpleName());
        // The mapper is applied again on the fallback stream because onErrorResumeNext replaces
        // the whole mapped chain, not only the store read.
        return userDataStore.getConfig().map(UserDataProxy.this.structureModelMapper.transformConfigVO).onErrorResumeNext(new Func1<Throwable, Observable<? extends Config>>() {
            public Observable<? extends Config> call(Throwable throwable) {
                if (throwable instanceof CacheMissException) {
                    UserDataStore userDataStore = UserDataProxy.this.userDataStoreFactory.createCloudDataStore();
                    Timber.i("Get Config from " + userDataStore.getClass().getSimpleName() + " as fallback");
                    return userDataStore.getConfig().map(UserDataProxy.this.structureModelMapper.transformConfigVO);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Emits the stored UserModel without mapping; on a cache miss it returns the cloud store's
     * getSelf, and that result is not written to disk by this method.
     */
    public Observable<UserModel> getSelf() {
        final UserDataStore userDataStore = this.userDataStoreFactory.createForSelf();
        Timber.i("Get self from " + userDataStore.getClass().getSimpleName());
        return userDataStore.getSelf().onErrorResumeNext(new Func1<Throwable, Observable<? extends UserModel>>() {
            public Observable<? extends UserModel> call(Throwable throwable) {
                if (throwable instanceof CacheMissException) {
                    UserDataStore userDataStore = UserDataProxy.this.userDataStoreFactory.createCloudDataStore();
                    Timber.i("Get self from " + userDataStore.getClass().getSimpleName() + " as fallback");
                    return userDataStore.getSelf();
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Synchronous read from the disk store; UserUseCase treats values above zero as a present
     * local user.
     */
    public int getCurrentTwooUserId() {
        return this.userDataStoreFactory.createDiskDataStore().getCurrentTwooUserId();
    }

    /**
     * Goes to the cloud store every time, skipping the store selection and cache-miss fallback
     * that getSettings uses.
     */
    public Observable<SettingsModel> getUpdatedSettings() {
        return this.userDataStoreFactory.createCloudDataStore().getSettings();
    }

    /**
     * Reads the edit-details source and maps it to categories; getEditProfileDetails reads the
     * same source with a different mapper.
     */
    public Observable<List<ProfileEditDetailCategory>> getEditCategories() {
        final UserDataStore userDataStore = this.userDataStoreFactory.createForEditDetails();
        Timber.i("Get edit details from " + userDataStore.getClass().getSimpleName());
        return userDataStore.getEditDetails().map(this.structureModelMapper.transformEditDetailsVOlist).onErrorResumeNext(new Func1<Throwable, Observable<List<ProfileEditDetailCategory>>>() {
            public Observable<List<ProfileEditDetailCategory>> call(Throwable throwable) {
                if (throwable instanceof CacheMissException) {
                    UserDataStore userDataStore = UserDataProxy.this.userDataStoreFactory.createCloudDataStore();
                    Timber.i("Get edit details from " + userDataStore.getClass().getSimpleName() + " as fallback");
                    return userDataStore.getEditDetails().map(UserDataProxy.this.structureModelMapper.transformEditDetailsVOlist);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Converts the entry with the mapper and sends it to the cloud store only; UserUseCase updates
     * the local self user for the first-name case.
     */
    public Observable<Boolean> updateProfileEditEntry(ProfileDetailEditEntry entry) {
        return this.userDataStoreFactory.createCloudDataStore().putEditDetailEntry(this.structureModelMapper.map(entry));
    }

    /**
     * Any error, not only a cache miss, is replaced by a newly constructed RegisterDataVO that is
     * passed to the disk store's putSelfRegistration and emitted through the same mapper, so
     * subscribers receive a RegisterData instead of an error.
     */
    public Observable<RegisterData> getSelfRegistration() {
        UserDataStore userDataStore = this.userDataStoreFactory.createDiskDataStore();
        Timber.i("Get self registration from " + userDataStore.getClass().getSimpleName());
        return userDataStore.getSelfRegistration().map(this.structureModelMapper.transformRegisterVO).onErrorResumeNext(new Func1<Throwable, Observable<? extends RegisterData>>() {
            public Observable<? extends RegisterData> call(Throwable throwable) {
                RegisterDataVO registerData = new RegisterDataVO();
                UserDataStore userDataDiskStore = UserDataProxy.this.userDataStoreFactory.createDiskDataStore();
                userDataDiskStore.putSelfRegistration(registerData);
                return Observable.just(registerData).map(UserDataProxy.this.structureModelMapper.transformRegisterVO);
            }
        });
    }

    /**
     * Fetches the registration from the cloud, hands each value to the disk store's
     * mergeSelfRegistration and maps the merged result. An error in either the fetch or the merge
     * falls back to a newly constructed RegisterDataVO, as in getSelfRegistration.
     */
    public Observable<RegisterData> mergeCompleteProfile() {
        // Both stores are created up front and declared final because the anonymous functions
        // below capture them.
        final UserDataStore userCloudDataStore = this.userDataStoreFactory.createCloudDataStore();
        final UserDataStore userDataDiskStore = this.userDataStoreFactory.createDiskDataStore();
        return userCloudDataStore.getSelfRegistration().flatMap(new Func1<RegisterDataVO, Observable<RegisterDataVO>>() {
            public Observable<RegisterDataVO> call(RegisterDataVO registerDataVO) {
                return userDataDiskStore.mergeSelfRegistration(registerDataVO);
            }
        }).map(this.structureModelMapper.transformRegisterVO).onErrorResumeNext(new Func1<Throwable, Observable<? extends RegisterData>>() {
            public Observable<? extends RegisterData> call(Throwable throwable) {
                RegisterDataVO registerData = new RegisterDataVO();
                userDataDiskStore.putSelfRegistration(registerData);
                return Observable.just(registerData).map(UserDataProxy.this.structureModelMapper.transformRegisterVO);
            }
        });
    }

    /**
     * The warn log dereferences userModel before any stream exists, so a null argument throws at
     * call time rather than as an Observable error.
     */
    public Observable<UserModel> putSelf(UserModel userModel) {
        Timber.w("putSelf (" + userModel.getUserid() + " : " + userModel.getFirstName() + ")");
        UserDataStore userDataStore = this.userDataStoreFactory.createDiskDataStore();
        return userDataStore.putSelf(userModel);
    }

    /**
     * Converts to a value object, stores it on disk and maps the store's emitted value back, so
     * callers get what the store returned rather than their argument.
     */
    public Observable<RegisterData> putSelfRegistration(RegisterData registerData) {
        Timber.w("putSelfRegistration (" + registerData + ")");
        UserDataStore userDataStore = this.userDataStoreFactory.createDiskDataStore();
        return userDataStore.putSelfRegistration(this.structureModelMapper.map(registerData)).map(this.structureModelMapper.transformRegisterVO);
    }

    /**
     * Writes settings to disk only; nothing is sent to the server here.
     */
    public Observable<SettingsModel> putSettings(SettingsModel settingsModel) {
        Timber.w("putSettings (" + settingsModel + ")");
        UserDataStore userDataStore = this.userDataStoreFactory.createDiskDataStore();
        return userDataStore.putSettings(settingsModel);
    }

    /**
     * Reads from the settings store chosen by the factory and retries on the cloud store after a
     * cache miss; other errors are re-emitted.
     */
    public Observable<SettingsModel> getSettings() {
        final UserDataStore userDataStore = this.userDataStoreFactory.createForSettings();
        Timber.i("Get settings from " + userDataStore.getClass().getSimpleName());
        return userDataStore.getSettings().onErrorResumeNext(new Func1<Throwable, Observable<? extends SettingsModel>>() {
            public Observable<? extends SettingsModel> call(Throwable throwable) {
                if (throwable instanceof CacheMissException) {
                    UserDataStore userDataStore = UserDataProxy.this.userDataStoreFactory.createCloudDataStore();
                    Timber.i("Get settings from " + userDataStore.getClass().getSimpleName() + " as fallback");
                    return userDataStore.getSettings();
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Same source and fallback as getEditCategories, mapped with transformEditDetailsModellist to
     * ProfileDetailsEditModel items.
     */
    public Observable<List<ProfileDetailsEditModel>> getEditProfileDetails() {
        final UserDataStore userDataStore = this.userDataStoreFactory.createForEditDetails();
        Timber.i("Get edit details from " + userDataStore.getClass().getSimpleName());
        return userDataStore.getEditDetails().map(this.structureModelMapper.transformEditDetailsModellist).onErrorResumeNext(new Func1<Throwable, Observable<List<ProfileDetailsEditModel>>>() {
            public Observable<List<ProfileDetailsEditModel>> call(Throwable throwable) {
                if (throwable instanceof CacheMissException) {
                    UserDataStore userDataStore = UserDataProxy.this.userDataStoreFactory.createCloudDataStore();
                    Timber.i("Get edit details from " + userDataStore.getClass().getSimpleName() + " as fallback");
                    return userDataStore.getEditDetails().map(UserDataProxy.this.structureModelMapper.transformEditDetailsModellist);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * The disk store is held as UserCacheDataStore, the type through which the payment and
     * cache-eviction calls below are reached.
     */
    public Observable<Boolean> putPaymentDetail(PaymentDetail paymentDetail) {
        UserCacheDataStore dataStore = this.userDataStoreFactory.createDiskDataStore();
        return dataStore.putPaymentDetail(paymentDetail);
    }

    /**
     * A cache miss counts as having no saved payment details and becomes an empty list; other
     * errors propagate.
     */
    public Observable<List<PaymentDetail>> getPaymentDetails() {
        UserCacheDataStore dataStore = this.userDataStoreFactory.createDiskDataStore();
        return dataStore.getPaymentDetails().onErrorResumeNext(new Func1<Throwable, Observable<? extends List<PaymentDetail>>>() {
            public Observable<? extends List<PaymentDetail>> call(Throwable throwable) {
                if (throwable instanceof CacheMissException) {
                    return Observable.just(new ArrayList());
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Removes one payment detail from the disk cache; removePaymentDetails passes a whole list in
     * a single call.
     */
    public Observable<Boolean> removePaymentDetail(PaymentDetail paymentDetail) {
        UserCacheDataStore dataStore = this.userDataStoreFactory.createDiskDataStore();
        return dataStore.evictPaymentDetail(paymentDetail);
    }

    public Observable<Boolean> removePaymentDetails(List<PaymentDetail> paymentDetailList) {
        UserCacheDataStore dataStore = this.userDataStoreFactory.createDiskDataStore();
        return dataStore.evictPaymentDetails(paymentDetailList);
    }

    /**
     * Each evict method forwards to the disk store call of the same name; none of them touches the
     * cloud store.
     */
    public Observable<Boolean> evictAllUserRelated() {
        UserCacheDataStore dataStore = this.userDataStoreFactory.createDiskDataStore();
        return dataStore.evictAllUserRelated();
    }

    public Observable<Boolean> evictAll() {
        UserDataStore dataStore = this.userDataStoreFactory.createDiskDataStore();
        return dataStore.evictAll();
    }

    public Observable<Boolean> evictSettings() {
        UserCacheDataStore dataStore = this.userDataStoreFactory.createDiskDataStore();
        return dataStore.evictSettings();
    }

    public Observable<Boolean> evictUser() {
        return this.userDataStoreFactory.createDiskDataStore().evictUser();
    }

    public Observable<Boolean> evictEntireCache() {
        return this.userDataStoreFactory.createDiskDataStore().evictEntireCache();
    }

    /**
     * Both premium flags are answered synchronously by the disk store, with no network call from
     * this class.
     */
    public boolean hasPremium() {
        return this.userDataStoreFactory.createDiskDataStore().hasPremium();
    }

    public boolean hasPremiumVip() {
        return this.userDataStoreFactory.createDiskDataStore().hasPremiumVip();
    }
}
