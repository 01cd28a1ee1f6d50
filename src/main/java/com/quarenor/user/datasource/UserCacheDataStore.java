/*
 * Reads user data from a UserCache and writes through to it, without calling the server. Most
 * reads are wrapped so that an error from the cache evicts an entry and then reaches the
 * subscriber as a CacheMissException, with the original throwable as its cause. Writes, evictions
 * and the premium flags go straight to the same cache. putSettings also copies the two diamond
 * flags from the settings into the cache's premium flags before it stores the settings.
 */
package com.quarenor.user.datasource;

import com.quarenor.exception.CacheMissException;
import com.quarenor.net.api.structure.ConfigVO;
import com.quarenor.net.api.structure.LoppyServerVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.user.cache.UserCache;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class UserCacheDataStore implements UserDataStore {

    /**
     * The only backing store. UserDataStoreFactory passes this same instance to the cloud store,
     * so values that the cloud store fetches and puts are the ones this class reads back.
     */
    private final UserCache userCache;

    public UserCacheDataStore(UserCache userCache) {
        this.userCache = userCache;
    }

    @Override
    public Observable<LoppyServerVO> getLoppyServer() {
        // The handler runs only when the cached read fails. It calls evictLoppyServer and then
        // replaces the error with a CacheMissException that wraps the original. getConfig,
        // getSelf, getSettings and getEditDetails below follow the same pattern for their own
        // entries.
        return this.userCache.getLoppyServer().onErrorResumeNext(new Func1<Throwable, Observable<LoppyServerVO>>() {
            @Override
            public Observable<LoppyServerVO> call(Throwable throwable) {
                userCache.evictLoppyServer();
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<ConfigVO> getConfig() {
        return this.userCache.getConfig().onErrorResumeNext(new Func1<Throwable, Observable<ConfigVO>>() {
            @Override
            public Observable<ConfigVO> call(Throwable throwable) {
                userCache.evictConfig();
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<UserModel> getSelf() {
        return this.userCache.getSelf().onErrorResumeNext(new Func1<Throwable, Observable<UserModel>>() {
            @Override
            public Observable<UserModel> call(Throwable throwable) {
                userCache.evictSelf();
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public int getCurrentTwooUserId() {
        // A synchronous read with no error wrapping, so anything the cache throws here reaches the
        // caller unchanged.
        return this.userCache.getCurrentTwooUserId();
    }

    @Override
    public Observable<RegisterDataVO> getSelfRegistration() {
        return this.userCache.getSelfRegistration().onErrorResumeNext(new Func1<Throwable, Observable<RegisterDataVO>>() {
            @Override
            public Observable<RegisterDataVO> call(Throwable throwable) {
                // A failed registration read calls evictSelf, which is the same entry that getSelf
                // and evictUser use.
                userCache.evictSelf();
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<RegisterDataVO> mergeSelfRegistration(RegisterDataVO registerDataVO) {
        return this.userCache.mergeSelfRegistration(registerDataVO);
    }

    @Override
    public Observable<UserModel> putSelf(UserModel user) {
        return this.userCache.putSelf(user);
    }

    @Override
    public Observable<RegisterDataVO> putSelfRegistration(RegisterDataVO registerData) {
        return this.userCache.putSelfRegistration(registerData);
    }

    @Override
    public Observable<SettingsModel> putSettings(SettingsModel settings) {
        // The flags are set synchronously, before putSettings is called. hasPremium and
        // hasPremiumVip therefore reflect these settings whatever later happens to the returned
        // Observable.
        this.userCache.hasPremium(settings.isdiamond());
        this.userCache.setPremiumVip(settings.isdiamondVip());

        return this.userCache.putSettings(settings);
    }

    @Override
    public Observable<SettingsModel> getSettings() {
        return this.userCache.getSettings().onErrorResumeNext(new Func1<Throwable, Observable<SettingsModel>>() {
            @Override
            public Observable<SettingsModel> call(Throwable throwable) {
                userCache.evictSettings();
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<List<ProfileEditDetailCategoryVO>> getEditDetails() {
        return this.userCache.getEditDetails().onErrorResumeNext(new Func1<Throwable, Observable<List<ProfileEditDetailCategoryVO>>>() {
            @Override
            public Observable<List<ProfileEditDetailCategoryVO>> call(Throwable throwable) {
                userCache.evictEditDetails();
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<List<ProfileEditDetailCategoryVO>> putEditDetails(List<ProfileEditDetailCategoryVO> profileEditDetails) {
        return this.userCache.putEditDetails(profileEditDetails);
    }

    @Override
    public Observable<Boolean> putEditDetailEntry(ProfileDetailEditEntryVO vo) {
        return this.userCache.putEditDetailEntry(vo);
    }

    @Override
    public Observable<Boolean> putPaymentDetail(PaymentDetail paymentDetail) {
        return this.userCache.putPaymentDetail(paymentDetail);
    }

    @Override
    public Observable<List<PaymentDetail>> getPaymentDetails() {
        // This read only rewraps the error as a CacheMissException and calls no evict method on
        // the cache.
        return this.userCache.getPaymentDetails().onErrorResumeNext(new Func1<Throwable, Observable<List<PaymentDetail>>>() {
            @Override
            public Observable<List<PaymentDetail>> call(Throwable throwable) {
                return Observable.error(new CacheMissException(throwable));
            }
        });
    }

    @Override
    public Observable<Boolean> evictPaymentDetail(PaymentDetail paymentDetail) {
        return this.userCache.evictPaymentDetail(paymentDetail);
    }

    @Override
    public Observable<Boolean> evictPaymentDetails(List<PaymentDetail> paymentDetails) {
        return this.userCache.evictPaymentDetails(paymentDetails);
    }

    @Override
    public Observable<Boolean> evictAllUserRelated() {
        return this.userCache.evictAllUserRelated();
    }

    @Override
    public Observable<Boolean> evictAll() {
        return this.userCache.evictAll();
    }

    @Override
    public Observable<Boolean> evictSettings() {
        return this.userCache.evictSettings();
    }

    @Override
    public Observable<Boolean> evictUser() {
        // evictUser maps to the cache's self entry, the one that getSelf reads.
        return this.userCache.evictSelf();
    }

    @Override
    public Observable<Boolean> evictEntireCache() {
        return this.userCache.evictEntireCache();
    }

    @Override
    public boolean hasPremium() {
        return userCache.hasPremium();
    }

    @Override
    public boolean hasPremiumVip() {
        return userCache.hasPremiumVip();
    }

    /**
     * The boolean overload stores the premium flag. The no-argument hasPremium reads it back.
     */
    @Override
    public void hasPremium(boolean hasIt) {
        userCache.hasPremium(hasIt);
    }

    @Override
    public void setPremiumVip(boolean hasIt) {
        userCache.setPremiumVip(hasIt);
    }
}
