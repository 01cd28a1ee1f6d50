/*
 * Stores the signed-in user's data as keyed entries through the inherited read, write, delete and
 * isCacheValueValid helpers, each keyed by a string constant or a CacheKeyEnum name. Plain get and
 * put calls map one to one onto a key. The merge and list-update methods chain a read of the
 * current value into a rewrite of the same key, so the stored list or registration is replaced
 * whole. putSelf writes two keys, storing the user id that getCurrentTwooUserId reads back. The
 * boolean and int accessors block on toBlocking().first(), and the broad evict methods zip several
 * deletes into one Observable.
 */
package com.quarenor.user.cache;

import com.quarenor.cache.json.JsonifyCache;
import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.ConfigVO;
import com.quarenor.net.api.structure.LoppyServerVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.RegisterCreateDataVO;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.proto.CacheKeyEnum;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func8;

@Singleton
public class UserCacheImpl extends JsonifyCache implements UserCache {

    /**
     * Storage keys: a read under a renamed key no longer finds data written under the old string.
     */
    private static final String KEY_EDITDETAILS = "editdetails";
    private static final String KEY_LOPPY = "loppy";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_PAYMENTDETAILS = "paymentdetails";
    private static final String KEY_HASPREMIUM = "has_premium";
    private static final String KEY_HASPREMIUM_VIP = "has_premium_vip";
    private static final String KEY_MYSELF_REGISTRATION = "myself_reg";
    private static final String KEY_CURRENT_USERID = "userid";

    /**
     * ONE_HOUR is 3600 and ONE_DAY is 86400; only ONE_DAY is used directly, as the number passed
     * to write for the registration entry.
     */
    private final int ONE_HOUR = 3600;
    private final int ONE_DAY = ONE_HOUR * 24;

    @Inject
    public UserCacheImpl(RxPaper rxPaper, StructureJsonMapper objectMapper) {
        super(rxPaper, objectMapper);
    }

    @Override
    public Observable<LoppyServerVO> getLoppyServer() {
        // Passes null as the fallback value, unlike getSelfRegistration, which supplies an empty
        // object.
        return read(KEY_LOPPY, LoppyServerVO.class, null);
    }

    @Override
    public Observable<LoppyServerVO> putLoppyServer(LoppyServerVO vo) {
        // Passes 60 here, compared with 60 * 30 = 1800 for config, 60 * 2 = 120 for settings and
        // 60 * 15 = 900 for edit details.
        return write(KEY_LOPPY, 60, vo);
    }

    @Override
    public Observable<ConfigVO> getConfig() {
        return read(KEY_CONFIG, ConfigVO.class, null);
    }

    @Override
    public Observable<ConfigVO> putConfig(ConfigVO vo) {
        return write(KEY_CONFIG, 60 * 30, vo);
    }

    @Override
    public Observable<UserModel> getSelf() {
        return read(CacheKeyEnum.CACHE_USER_SELF.name(), UserModel.class, null);
    }

    @Override
    public int getCurrentTwooUserId() {
        // Blocks the calling thread until the read emits; 0 is the fallback, so a result of 0 can
        // also mean no id is stored, for example before putSelf or after evictAll deletes the key.
        return read(KEY_CURRENT_USERID, Integer.class, 0).toBlocking().first();
    }

    @Override
    public Observable<RegisterDataVO> getSelfRegistration() {
        // Falls back to a fresh RegisterDataVO, so when the fallback applies,
        // mergeSelfRegistration gets an empty object rather than null.
        return read(KEY_MYSELF_REGISTRATION, RegisterDataVO.class, new RegisterDataVO());
    }

    @Override
    public Observable<UserModel> putSelf(UserModel vo) {
        // Runs two writes in sequence: the user under the CACHE_USER_SELF key, then its userid
        // under KEY_CURRENT_USERID. The flatMap result selector re-emits the user from the first
        // write instead of the Integer from the second, so subscribers get the UserModel only
        // after both writes have emitted.
        return write(CacheKeyEnum.CACHE_USER_SELF.name(), 60, vo).flatMap(new Func1<UserModel, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(UserModel userVO) {
                return write(KEY_CURRENT_USERID, 0, userVO.getUserid());
            }
        }, new Func2<UserModel, Integer, UserModel>() {
            @Override
            public UserModel call(UserModel userVO, Integer integer) {
                return userVO;
            }
        });
    }

    @Override
    public Observable<RegisterDataVO> mergeSelfRegistration(final RegisterDataVO vo) {
        // Fills gaps in the stored registration from vo without overwriting anything: a field is
        // copied only when the stored one is null (or 0 for the numeric fields) and vo's is set.
        // For example, if the stored gender is null and the stored email is set, and vo has both
        // set, gender is taken from vo and the stored email stays.
        return getSelfRegistration()
                .flatMap(new Func1<RegisterDataVO, Observable<RegisterDataVO>>() {
                    @Override
                    public Observable<RegisterDataVO> call(RegisterDataVO originalData) {
                        // If the stored value or its create data is null, nothing from vo is
                        // merged and the stored value is written back unchanged.
                        if ( originalData != null && originalData.getRegisterCreateData() != null) {
                            RegisterCreateDataVO originalDataVO = originalData.getRegisterCreateData();
                            RegisterCreateDataVO newDataVO = vo.getRegisterCreateData();
                            if (originalDataVO.getUserSegmentation() == null && newDataVO.getUserSegmentation() != null)
                                originalDataVO.setUserSegmentation(newDataVO.getUserSegmentation());
                            if (originalDataVO.getGender() == null && newDataVO.getGender() != null)
                                originalDataVO.setGender(newDataVO.getGender());
                            if (originalDataVO.getFirstname() == null && newDataVO.getFirstname() != null)
                                originalDataVO.setFirstname(newDataVO.getFirstname());
                            if (originalDataVO.getEmail() == null && newDataVO.getEmail() != null)
                                originalDataVO.setEmail(newDataVO.getEmail());
                            if (originalDataVO.getPassword() == null && newDataVO.getPassword() != null)
                                originalDataVO.setPassword(newDataVO.getPassword());
                            if (originalDataVO.getBirthday() == 0 && newDataVO.getBirthday() != 0)
                                originalDataVO.setBirthday(newDataVO.getBirthday());
                            if (originalDataVO.getBirthmonth() == 0 && newDataVO.getBirthmonth() != 0)
                                originalDataVO.setBirthmonth(newDataVO.getBirthmonth());
                            if (originalDataVO.getBirthyear() == 0 && newDataVO.getBirthyear() != 0)
                                originalDataVO.setBirthyear(newDataVO.getBirthyear());
                            if (originalDataVO.getRelationshipstatus() == null && newDataVO.getRelationshipstatus() != null)
                                originalDataVO.setRelationshipstatus(newDataVO.getRelationshipstatus());
                            if (originalDataVO.getHash() == null && newDataVO.getHash() != null)
                                originalDataVO.setHash(newDataVO.getHash());
                            if (originalDataVO.getLocation() == null && newDataVO.getLocation() != null)
                                originalDataVO.setLocation(newDataVO.getLocation());
                            // Unlike the other numeric fields, this one needs a positive value in
                            // vo, so a negative search orientation is never copied.
                            if (originalDataVO.getSearchOrientation() == 0 && newDataVO.getSearchOrientation() > 0)
                                originalDataVO.setSearchOrientation(newDataVO.getSearchOrientation());
                        }
                        // The merged object, changed in place, replaces the whole entry, with
                        // ONE_DAY (86400) passed to write.
                        return write(KEY_MYSELF_REGISTRATION, ONE_DAY, originalData);
                    }
                });
    }

    @Override
    public Observable<RegisterDataVO> putSelfRegistration(RegisterDataVO vo) {
        // Overwrites the whole entry, unlike mergeSelfRegistration, which keeps fields already
        // stored.
        return write(KEY_MYSELF_REGISTRATION, ONE_DAY, vo);
    }

    @Override
    public boolean isSelfRegistrationCached() {
        return isCacheValueValid(KEY_MYSELF_REGISTRATION);
    }

    @Override
    public boolean isEditDetailsCached() {
        return isCacheValueValid(KEY_EDITDETAILS);
    }

    @Override
    public boolean hasPremium() {
        // Blocks until the read emits; false is the fallback when no flag is stored.
        return read(KEY_HASPREMIUM, Boolean.class, false).toBlocking().first();
    }

    @Override
    public boolean hasPremiumVip() {
        return read(KEY_HASPREMIUM_VIP, Boolean.class, false).toBlocking().first();
    }

    @Override
    public void hasPremium(boolean hasIt) {
        // Waits for the write's first emission before returning, and discards the emitted value.
        write(KEY_HASPREMIUM, 0, hasIt).toBlocking().first();
    }

    @Override
    public void setPremiumVip(boolean hasIt) {
        write(KEY_HASPREMIUM_VIP, 0, hasIt).toBlocking().first();
    }

    @Override
    public Observable<SettingsModel> getSettings() {
        return read(CacheKeyEnum.CACHE_SETTINGS.name(), SettingsModel.class, null);
    }

    @Override
    public Observable<SettingsModel> putSettings(SettingsModel vo) {
        return write(CacheKeyEnum.CACHE_SETTINGS.name(), 60 * 2, vo);
    }

    @Override
    public Observable<List<ProfileEditDetailCategoryVO>> getEditDetails() {
        // Reads with a null fallback, whereas putEditDetailEntry falls back to an empty list.
        return read(KEY_EDITDETAILS, getListClass(ProfileEditDetailCategoryVO.class), null);
    }

    @Override
    public Observable<List<ProfileEditDetailCategoryVO>> putEditDetails(List<ProfileEditDetailCategoryVO> vo) {
        return write(KEY_EDITDETAILS, 60 * 15, vo);
    }

    @Override
    public Observable<Boolean> putEditDetailEntry(final ProfileDetailEditEntryVO entry) {
        // Performs a read-modify-write of the whole category list: it finds the category holding
        // the entry's id, replaces that entry, and writes the list back under the same key.
        return read(KEY_EDITDETAILS, getListClass(ProfileEditDetailCategoryVO.class), new ArrayList<ProfileEditDetailCategoryVO>())
                .flatMap(new Func1<ArrayList<ProfileEditDetailCategoryVO>, Observable<ArrayList<ProfileEditDetailCategoryVO>>>() {
                    @Override
                    public Observable<ArrayList<ProfileEditDetailCategoryVO>> call(ArrayList<ProfileEditDetailCategoryVO> value) {
                        ProfileEditDetailCategoryVO theCategory = null;
                        // stop at the first category that contains the entry
                        categories:
                        for (ProfileEditDetailCategoryVO category : value) {
                            // Ids are matched against the keys of each category's details map; if
                            // two categories hold the same key, only the first one is changed.
                            for (String key : category.getDetails().keySet()) {
                                if (key.equals(entry.getId())) {
                                    theCategory = category;
                                    break categories;
                                }
                            }
                        }
                        // An entry whose id is in no category is dropped: nothing is added, yet
                        // the unchanged list is still written back, and an empty cache leads to an
                        // empty list being stored.
                        if (theCategory != null) {
                            theCategory.getDetails().put(entry.getId(), entry);
                        }

                        return write(KEY_EDITDETAILS, 60 * 15, value);
                    }
                })
                .map(new Func1<ArrayList<ProfileEditDetailCategoryVO>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<ProfileEditDetailCategoryVO> profileEditDetailCategoryVOs) {
                        // Reports true whenever the write emits a non-null list, not whether a
                        // matching category was found.
                        return profileEditDetailCategoryVOs != null;
                    }
                });
    }

    @Override
    public Observable<Boolean> putPaymentDetail(final PaymentDetail detail) {
        // Removes any cached detail with the same order id, compared case-insensitively, then
        // appends the new one. For example, cached [A1, b2] plus B2 gives [A1, B2].
        return read(KEY_PAYMENTDETAILS, getListClass(PaymentDetail.class), new ArrayList<PaymentDetail>())
                .map(new Func1<ArrayList<PaymentDetail>, ArrayList<PaymentDetail>>() {
                    @Override
                    public ArrayList<PaymentDetail> call(ArrayList<PaymentDetail> paymentDetails) {
                        Iterator<PaymentDetail> iterator = paymentDetails.iterator();
                        while (iterator.hasNext()) {
                            PaymentDetail next = iterator.next();
                            if (next.getOrderid().equalsIgnoreCase(detail.getOrderid())) {
                                iterator.remove();
                            }
                        }
                        // A null order id matches nothing in equalsIgnoreCase and is not appended,
                        // so the list is written back unchanged.
                        if (detail.getOrderid() != null) {
                            paymentDetails.add(detail);
                        }
                        return paymentDetails;
                    }
                }).flatMap(new Func1<ArrayList<PaymentDetail>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ArrayList<PaymentDetail> paymentDetails) {
                        // Passes 0 to write for payment details, as is done for the user id and
                        // the premium flags.
                        return write(KEY_PAYMENTDETAILS, 0, paymentDetails).map(new Func1<ArrayList<PaymentDetail>, Boolean>() {
                            @Override
                            public Boolean call(ArrayList<PaymentDetail> paymentDetails) {
                                return paymentDetails != null;
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<List<PaymentDetail>> getPaymentDetails() {
        // Uses a null fallback here, while the update and evict methods read with an empty list.
        return read(KEY_PAYMENTDETAILS, getListClass(PaymentDetail.class), null);
    }

    @Override
    public boolean isConfigCached() {
        // Each is...Cached check delegates to the inherited isCacheValueValid for its own key.
        return isCacheValueValid(KEY_CONFIG);
    }

    @Override
    public boolean isUserCached() {
        return isCacheValueValid(CacheKeyEnum.CACHE_USER_SELF.name());
    }

    @Override
    public boolean isLoppyServerCached() {
        return isCacheValueValid(KEY_LOPPY);
    }

    @Override
    public boolean isSettingsCached() {
        return isCacheValueValid(CacheKeyEnum.CACHE_SETTINGS.name());
    }

    @Override
    public Observable<Boolean> evictLoppyServer() {
        // Each single evict deletes one key and returns delete's Observable unchanged.
        return delete(KEY_LOPPY);
    }

    @Override
    public Observable<Boolean> evictConfig() {
        return delete(KEY_CONFIG);
    }

    @Override
    public Observable<Boolean> evictSelf() {
        return delete(CacheKeyEnum.CACHE_USER_SELF.name());
    }

    @Override
    public Observable<Boolean> evictRegistration() {
        return delete(KEY_MYSELF_REGISTRATION);
    }

    @Override
    public Observable<Boolean> evictSettings() {
        return delete(CacheKeyEnum.CACHE_SETTINGS.name());
    }

    @Override
    public Observable<Boolean> evictEditDetails() {
        return delete(KEY_EDITDETAILS);
    }

    @Override
    public Observable<Boolean> evictPaymentDetail(final PaymentDetail detail) {
        // Uses the same case-insensitive order-id removal as putPaymentDetail but appends nothing;
        // the reduced list is written back rather than the key deleted, even when the list ends up
        // empty.
        return read(KEY_PAYMENTDETAILS, getListClass(PaymentDetail.class), new ArrayList<PaymentDetail>())
                .map(new Func1<List<PaymentDetail>, List<PaymentDetail>>() {
                    @Override
                    public List<PaymentDetail> call(List<PaymentDetail> paymentDetails) {
                        Iterator<PaymentDetail> iterator = paymentDetails.iterator();
                        while (iterator.hasNext()) {
                            PaymentDetail next = iterator.next();
                            if (next.getOrderid().equalsIgnoreCase(detail.getOrderid())) {
                                iterator.remove();
                            }
                        }
                        return paymentDetails;
                    }
                }).flatMap(new Func1<List<PaymentDetail>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<PaymentDetail> paymentDetails) {
                        return write(KEY_PAYMENTDETAILS, 0, paymentDetails).map(new Func1<List<PaymentDetail>, Boolean>() {
                            @Override
                            public Boolean call(List<PaymentDetail> paymentDetails) {
                                return paymentDetails != null;
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<Boolean> evictPaymentDetails(final List<PaymentDetail> details) {
        return read(KEY_PAYMENTDETAILS, getListClass(PaymentDetail.class), new ArrayList<PaymentDetail>())
                .map(new Func1<List<PaymentDetail>, List<PaymentDetail>>() {
                    @Override
                    public List<PaymentDetail> call(List<PaymentDetail> paymentDetails) {
                        Iterator<PaymentDetail> iterator = paymentDetails.iterator();
                        while (iterator.hasNext()) {
                            PaymentDetail next = iterator.next();
                            // Each cached entry is checked against every given order id; the break
                            // stops after one removal, because calling iterator.remove twice for
                            // the same element throws IllegalStateException.
                            for (PaymentDetail detail : details) {
                                if (next.getOrderid().equalsIgnoreCase(detail.getOrderid())) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        return paymentDetails;
                    }
                }).flatMap(new Func1<List<PaymentDetail>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<PaymentDetail> paymentDetails) {
                        return write(KEY_PAYMENTDETAILS, 0, paymentDetails).map(new Func1<List<PaymentDetail>, Boolean>() {
                            @Override
                            public Boolean call(List<PaymentDetail> paymentDetails) {
                                return paymentDetails != null;
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<Boolean> evictPaymentDetails() {
        // Deletes the whole payment list, unlike the overload that takes a list.
        return delete(KEY_PAYMENTDETAILS);
    }

    @Override
    public Observable<Boolean> evictAllUserRelated() {
        // zip emits only once all three deletes have emitted; the first two results are discarded
        // and the edit-details result is returned. The user id, config, registration and payment
        // entries are left in place.
        return Observable.zip(evictSelf(), evictSettings(), evictEditDetails(), new Func3<Boolean, Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3) {
                return aBoolean3;
            }
        });
    }

    private Observable<Boolean> evictUserId() {
        // Only evictAll uses this.
        return delete(KEY_CURRENT_USERID);
    }

    @Override
    public Observable<Boolean> evictAll() {
        // Deletes eight keys together; the emitted value is evictSelf's result, and the other
        // seven are ignored. The premium and VIP flags are not among these keys.
        return Observable.zip(evictUserId(), evictSelf(), evictConfig(), evictLoppyServer(),
                evictSettings(), evictEditDetails(), evictPaymentDetails(), evictRegistration(),
                new Func8<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean n, Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4, Boolean aBoolean5, Boolean aBoolean6, Boolean aBoolean7) {
                        return aBoolean;
                    }
                });
    }

    @Override
    public Observable<Boolean> evictEntireCache() {
        // Delegates to the inherited destroy() instead of deleting keys one by one.
        return destroy();
    }
}
