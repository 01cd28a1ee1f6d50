/*
 * Declares the user-data operations UserUseCase depends on: reads of configuration, self user,
 * settings, registration, edit details and payment data as Observables, writes that emit the
 * stored value or a Boolean, cache evictions, and synchronous premium and user-id checks.
 * UserDataProxy implements it over disk and cloud data stores.
 */
package com.quarenor.user;

import com.quarenor.app.LoppyServer;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.proto.ProfileDetailsEditModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.registration.RegisterData;

import java.util.List;

import rx.Observable;

public interface UserProxy {

    Observable<Config> getConfig();

    /**
     * UserDataProxy answers this from the cloud store every time, whereas getSettings tries its
     * selected store first.
     */
    Observable<SettingsModel> getUpdatedSettings();

    Observable<List<ProfileEditDetailCategory>> getEditCategories();

    Observable<Boolean> updateProfileEditEntry(ProfileDetailEditEntry profileDetailEditEntry);

    Observable<UserModel> getSelf();

    /**
     * UserUseCase treats a value greater than zero as a present local user.
     */
    int getCurrentTwooUserId();

    boolean hasPremium();

    boolean hasPremiumVip();

    Observable<RegisterData> getSelfRegistration();

    Observable<RegisterData> mergeCompleteProfile();

    Observable<UserModel> putSelf(UserModel userModel);

    Observable<SettingsModel> getSettings();

    Observable<SettingsModel> putSettings(SettingsModel settingsModel);

    Observable<RegisterData> putSelfRegistration(RegisterData registerData);

    Observable<Boolean> evictSettings();

    Observable<Boolean> evictUser();

    Observable<Boolean> evictEntireCache();

    Observable<Boolean> evictAllUserRelated();

    Observable<Boolean> removePaymentDetail(PaymentDetail paymentDetail);

    Observable<Boolean> evictAll();

    Observable<Boolean> putPaymentDetail(PaymentDetail paymentDetail);

    Observable<List<PaymentDetail>> getPaymentDetails();

    Observable<Boolean> removePaymentDetails(List<PaymentDetail> paymentDetailList);

    Observable<List<ProfileDetailsEditModel>> getEditProfileDetails();

    Observable<LoppyServer> getLoppyServer();
}
