/*
 * Declares the cache for the signed-in user's own data. It has get and put pairs for the server
 * entry, config, own user, own registration, settings, profile edit details and payment details.
 * It also has direct accessors for the current user id and the premium flags, is...Cached checks,
 * and evict methods that range from one key up to the whole store. Most methods return rx
 * Observables that callers chain on. The int and boolean methods return a value directly.
 */
package com.quarenor.user.cache;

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

public interface UserCache {

    Observable<LoppyServerVO> getLoppyServer();

    Observable<LoppyServerVO> putLoppyServer(LoppyServerVO vo);

    Observable<ConfigVO> getConfig();

    Observable<ConfigVO> putConfig(ConfigVO vo);

    Observable<UserModel> getSelf();

    /**
     * Returns a plain int rather than an Observable, so callers get the id without subscribing;
     * the shown implementation blocks on the cache read to do this.
     */
    int getCurrentTwooUserId();

    Observable<RegisterDataVO> getSelfRegistration();

    Observable<RegisterDataVO> putSelfRegistration(RegisterDataVO vo);

    Observable<UserModel> putSelf(UserModel vo);

    Observable<RegisterDataVO> mergeSelfRegistration(RegisterDataVO vo);

    boolean hasPremium();

    boolean hasPremiumVip();

    /**
     * This is the setter for the premium flag, even though it shares the query's name; the boolean
     * parameter picks this overload, while the VIP flag uses setPremiumVip instead.
     */
    void hasPremium(boolean hasIt);

    void setPremiumVip(boolean hasIt);

    Observable<SettingsModel> getSettings();

    Observable<SettingsModel> putSettings(SettingsModel vo);

    Observable<List<ProfileEditDetailCategoryVO>> getEditDetails();

    Observable<List<ProfileEditDetailCategoryVO>> putEditDetails(List<ProfileEditDetailCategoryVO> vo);

    Observable<Boolean> putEditDetailEntry(ProfileDetailEditEntryVO vo);

    Observable<Boolean> putPaymentDetail(PaymentDetail detail);

    Observable<List<PaymentDetail>> getPaymentDetails();

    boolean isConfigCached();

    boolean isUserCached();

    boolean isLoppyServerCached();

    boolean isSettingsCached();

    boolean isSelfRegistrationCached();

    boolean isEditDetailsCached();

    Observable<Boolean> evictLoppyServer();

    Observable<Boolean> evictConfig();

    Observable<Boolean> evictSelf();

    Observable<Boolean> evictRegistration();

    Observable<Boolean> evictSettings();

    Observable<Boolean> evictEditDetails();

    Observable<Boolean> evictPaymentDetail(PaymentDetail detail);

    /**
     * Removes only the cached payment details whose order ids match the given ones, while the
     * no-argument overload below drops the whole list.
     */
    Observable<Boolean> evictPaymentDetails(List<PaymentDetail> details);

    Observable<Boolean> evictPaymentDetails();

    Observable<Boolean> evictAllUserRelated();

    Observable<Boolean> evictAll();

    Observable<Boolean> evictEntireCache();
}
