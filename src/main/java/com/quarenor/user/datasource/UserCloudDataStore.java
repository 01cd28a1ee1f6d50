/*
 * Fetches user data through ApiGateway and writes each response into the shared UserCache, so
 * subscribers receive whatever the cache's put method emits for that value. Responses for self and
 * settings are first converted to model types with StructureModelMapper. The settings path also
 * updates the premium and premium VIP flags from the server response. Local-only operations, such
 * as the payment and eviction calls, throw UnsupportedOperationException as soon as they are
 * called, rather than returning an error Observable. putSelf, putSettings and the premium getters
 * go straight to the cache.
 */
package com.quarenor.user.datasource;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.ConfigVO;
import com.quarenor.net.api.structure.LoppyServerVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.RegisterCreateDataVO;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.net.api.structure.SettingsVO;
import com.quarenor.net.api.structure.UserVO;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.user.cache.UserCache;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class UserCloudDataStore implements UserDataStore {

    private final ApiGateway apiGateway;
    private final UserCache userCache;
    private final StructureModelMapper structureModelMapper;

    public UserCloudDataStore(ApiGateway apiGateway, UserCache userCache, StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.userCache = userCache;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<LoppyServerVO> getLoppyServer() {
        // flatMap runs the cache write only after the server emits a value. If the request errors,
        // nothing is cached and the error passes through unchanged. getConfig and getEditDetails
        // work the same way.
        return this.apiGateway.getLoppyServerDetails().flatMap(new Func1<LoppyServerVO, Observable<LoppyServerVO>>() {
            @Override
            public Observable<LoppyServerVO> call(LoppyServerVO loppyServerVO) {
                return UserCloudDataStore.this.userCache.putLoppyServer(loppyServerVO);
            }
        });
    }

    @Override
    public Observable<ConfigVO> getConfig() {
        return this.apiGateway.getConfig().flatMap(new Func1<ConfigVO, Observable<ConfigVO>>() {
            @Override
            public Observable<ConfigVO> call(ConfigVO configVO) {
                return UserCloudDataStore.this.userCache.putConfig(configVO);
            }
        });
    }

    @Override
    public Observable<UserModel> getSelf() {
        return this.apiGateway.getMyself().flatMap(new Func1<UserVO, Observable<UserModel>>() {
            @Override
            public Observable<UserModel> call(UserVO userVO) {
                // The UserVO is mapped to a UserModel before it is cached, and the value emitted
                // is the one putSelf emits, not the raw response.
                return UserCloudDataStore.this.userCache.putSelf(structureModelMapper.map(userVO));
            }
        });
    }

    @Override
    public int getCurrentTwooUserId() {
        // Throws at call time, not on subscription. Only UserCacheDataStore answers this.
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<UserModel> putSelf(UserModel user) {
        return this.userCache.putSelf(user);
    }

    @Override
    public Observable<SettingsModel> putSettings(SettingsModel settings) {
        // Same as the cache store's putSettings: the flags are updated synchronously before the
        // settings are stored.
        this.userCache.hasPremium(settings.isdiamond());
        this.userCache.setPremiumVip(settings.isdiamondVip());

        return this.userCache.putSettings(settings);
    }

    @Override
    public Observable<SettingsModel> getSettings() {
        return this.apiGateway.getSettings().flatMap(new Func1<SettingsVO, Observable<SettingsModel>>() {
            @Override
            public Observable<SettingsModel> call(SettingsVO vo) {
                // The flags are taken from the raw SettingsVO before mapping, so they are already
                // updated even if putSettings later fails.
                UserCloudDataStore.this.userCache.hasPremium(vo.isdiamond());
                UserCloudDataStore.this.userCache.setPremiumVip(vo.isdiamondVip());

                return UserCloudDataStore.this.userCache.putSettings(structureModelMapper.map(vo));
            }
        });
    }

    @Override
    public Observable<List<ProfileEditDetailCategoryVO>> getEditDetails() {
        return this.apiGateway.getEditProfileDetails().flatMap(new Func1<List<ProfileEditDetailCategoryVO>, Observable<List<ProfileEditDetailCategoryVO>>>() {
            @Override
            public Observable<List<ProfileEditDetailCategoryVO>> call(List<ProfileEditDetailCategoryVO> profileEditDetailCategoryVOs) {
                return UserCloudDataStore.this.userCache.putEditDetails(profileEditDetailCategoryVOs);
            }
        });
    }

    @Override
    public Observable<List<ProfileEditDetailCategoryVO>> putEditDetails(List<ProfileEditDetailCategoryVO> profileEditDetails) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> putEditDetailEntry(final ProfileDetailEditEntryVO vo) {
        // The server call comes first, and the cache is touched only after the server emits. When
        // the server emits false, the cache is left alone and false is passed on. When it emits
        // true, the final value is the one emitted by evictSelf rather than the server's true.
        return this.apiGateway.saveEditProfileEntry(vo).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final Boolean success) {
                // store it in the local cache too, but only when the server accepted it; the cache result is ignored
                return success ? UserCloudDataStore.this.userCache.putEditDetailEntry(vo).flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        // drop the cached self so it is fetched again on the next request
                        return UserCloudDataStore.this.userCache.evictSelf();
                    }
                }) : Observable.just(success);
            }
        });
    }

    @Override
    public Observable<Boolean> putPaymentDetail(PaymentDetail paymentDetail) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<List<PaymentDetail>> getPaymentDetails() {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> evictPaymentDetail(PaymentDetail paymentDetail) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> evictPaymentDetails(List<PaymentDetail> paymentDetails) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> evictAllUserRelated() {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> evictAll() {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> evictSettings() {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> evictUser() {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<Boolean> evictEntireCache() {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    /**
     * Premium reads are served from the cache even in this store, while the premium setters below
     * throw.
     */
    @Override
    public boolean hasPremium() {
        return userCache.hasPremium();
    }

    @Override
    public boolean hasPremiumVip() {
        return userCache.hasPremiumVip();
    }

    @Override
    public void hasPremium(boolean hasIt) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public void setPremiumVip(boolean hasIt) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<RegisterDataVO> putSelfRegistration(RegisterDataVO registerData) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }

    @Override
    public Observable<RegisterDataVO> getSelfRegistration() {
        // Any error from the profile request is replaced with an empty RegisterCreateDataVO. As a
        // result the request itself never errors this Observable, and nothing here writes to the
        // cache.
        return this.apiGateway.getCompleteProfileDetails().onErrorResumeNext(new Func1<Throwable, Observable<? extends RegisterCreateDataVO>>() {
            @Override
            public Observable<? extends RegisterCreateDataVO> call(Throwable throwable) {
                // fall back to empty data on error
                return Observable.just(new RegisterCreateDataVO());
            }
        }).flatMap(new Func1<RegisterCreateDataVO, Observable<RegisterDataVO>>() {
            @Override
            public Observable<RegisterDataVO> call(RegisterCreateDataVO registerCreateDataVO) {
                // The result carries only the create data returned by the server. Nothing is
                // merged with a cached registration.
                RegisterDataVO registerDataVO = new RegisterDataVO();
                registerDataVO.setRegisterCreateData(registerCreateDataVO);
                return Observable.just(registerDataVO);
            }
        });
    }

    @Override
    public Observable<RegisterDataVO> mergeSelfRegistration(RegisterDataVO registerDataVO) {
        throw new UnsupportedOperationException("Operation is not cloud based.");
    }
}
