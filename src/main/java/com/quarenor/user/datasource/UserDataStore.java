/*
 * Declares the operations shared by the cache-backed and the server-backed user stores, so
 * UserDataStoreFactory can return either one as this type. Reads and writes return RxJava
 * Observables. The user id and the premium flag methods are synchronous. UserCloudDataStore throws
 * UnsupportedOperationException for the purely local members, so callers must know which store
 * they hold.
 */
package com.quarenor.user.datasource;

import com.quarenor.net.api.structure.ConfigVO;
import com.quarenor.net.api.structure.LoppyServerVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

import java.util.List;

import rx.Observable;

public interface UserDataStore {

    Observable<LoppyServerVO> getLoppyServer();

    Observable<ConfigVO> getConfig();

    Observable<UserModel> getSelf();

    /**
     * Synchronous, unlike most members. UserCloudDataStore throws for it.
     */
    int getCurrentTwooUserId();

    Observable<RegisterDataVO> getSelfRegistration();

    Observable<RegisterDataVO> mergeSelfRegistration(RegisterDataVO registerDataVO);

    Observable<UserModel> putSelf(UserModel user);

    Observable<RegisterDataVO> putSelfRegistration(RegisterDataVO registerData);

    Observable<SettingsModel> putSettings(SettingsModel settings);

    Observable<SettingsModel> getSettings();

    Observable<List<ProfileEditDetailCategoryVO>> getEditDetails();

    Observable<List<ProfileEditDetailCategoryVO>> putEditDetails(List<ProfileEditDetailCategoryVO> profileEditDetails);

    Observable<Boolean> putEditDetailEntry(ProfileDetailEditEntryVO vo);

    Observable<Boolean> putPaymentDetail(PaymentDetail paymentDetail);

    Observable<List<PaymentDetail>> getPaymentDetails();

    Observable<Boolean> evictPaymentDetail(PaymentDetail paymentDetail);

    Observable<Boolean> evictPaymentDetails(List<PaymentDetail> paymentDetails);

    Observable<Boolean> evictAllUserRelated();

    Observable<Boolean> evictAll();

    Observable<Boolean> evictSettings();

    Observable<Boolean> evictUser();

    Observable<Boolean> evictEntireCache();

    boolean hasPremium();

    boolean hasPremiumVip();

    /**
     * Despite its name, this is a setter: it stores the premium flag, and the no-argument
     * hasPremium reads it.
     */
    void hasPremium(boolean hasIt);

    void setPremiumVip(boolean hasIt);

}
