package com.quarenor.mapping;
import com.quarenor.loppy.LoppyChat;
import com.quarenor.loppy.LoppyEvent;
import com.quarenor.net.api.structure.FilterPairVO;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.PhotoVO;
import com.quarenor.net.api.structure.ProductVO;
import com.quarenor.net.api.structure.ProfileDetailCategoryVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileDetailEntryVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.RecurringProductVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SettingsSplitTestVO;
import com.quarenor.net.api.structure.StickerVO;
import com.quarenor.net.api.structure.VideoBioQuestionVO;
import com.quarenor.net.api.structure.search.PromoSearchCardDataVO;
import com.quarenor.net.websocket.structure.LoppyChatVO;
import com.quarenor.net.websocket.structure.LoppyEventVO;
import com.quarenor.proto.FilterPairModel;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.ProfileDetailCategoryModel;
import com.quarenor.proto.ProfileDetailEditEntryModel;
import com.quarenor.proto.ProfileDetailEntryModel;
import com.quarenor.proto.PromoModel;
import com.quarenor.proto.RecurringProductModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SplitTestModel;
import com.quarenor.proto.StickerModel;
import com.quarenor.search.PromoSearchCardData;
import com.quarenor.user.ProfileDetailEditEntry;
import com.quarenor.videobio.VideoBioQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between API/websocket value objects, proto models and domain types in both directions.
 * Every helper keeps the same rules. A null source gives null, not an empty container. An empty
 * source gives an empty array, list or map. Lists and arrays keep source order and length.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    protected String[] stringArrayListToStringArray(ArrayList<String> stringArrayList) {
        String[] string_;

        if ( stringArrayList == null ) {
            string_ = null;
        }
        else {
            // The array is sized from the list up front, and i advances once per element. With
            // three strings, slots 0..2 are filled and no trailing null slot is left. Elements are
            // copied by reference, and null elements stay null.
            string_ = new String[ stringArrayList.size() ];

            int i = 0;
            for(String e : stringArrayList) {
                string_[i] = e;
                i++;
            }
        }

        return string_;
    }

    protected RecurringProductModel[] recurringProductVOArrayToRecurringProductModelArray(RecurringProductVO[] recurringProductVOArray) {
        RecurringProductModel[] recurringProductModel_;

        if ( recurringProductVOArray == null ) {
            recurringProductModel_ = null;
        }
        else {
            // Each element, null included, is handed to map() as it is. How map() treats null
            // decides what lands in that slot, and the array length always equals the source
            // length.
            recurringProductModel_ = new RecurringProductModel[ recurringProductVOArray.length ];

            int i = 0;
            for(RecurringProductVO e : recurringProductVOArray) {
                recurringProductModel_[i] = map( e );
                i++;
            }
        }

        return recurringProductModel_;
    }

    protected ProductModel[] productVOArrayToProductModelArray(ProductVO[] productVOArray) {
        ProductModel[] productModel_;

        if ( productVOArray == null ) {
            productModel_ = null;
        }
        else {
            productModel_ = new ProductModel[ productVOArray.length ];

            int i = 0;
            for(ProductVO e : productVOArray) {
                productModel_[i] = map( e );
                i++;
            }
        }

        return productModel_;
    }

    protected SplitTestModel[] settingsSplitTestVOArrayToSplitTestModelArray(SettingsSplitTestVO[] settingsSplitTestVOArray) {
        SplitTestModel[] splitTestModel_;

        if ( settingsSplitTestVOArray == null ) {
            splitTestModel_ = null;
        }
        else {
            splitTestModel_ = new SplitTestModel[ settingsSplitTestVOArray.length ];

            int i = 0;
            for(SettingsSplitTestVO e : settingsSplitTestVOArray) {
                splitTestModel_[i] = map( e );
                i++;
            }
        }

        return splitTestModel_;
    }

    protected NotificationCenterItemModel[] notificationModelVOListToNotificationCenterItemModelArray(List<NotificationModelVO> notificationModelVOList) {
        NotificationCenterItemModel[] notificationCenterItemModel_;

        if ( notificationModelVOList == null ) {
            notificationCenterItemModel_ = null;
        }
        else {
            // The index counter must stay in step with the for-each. Dropping i++ would overwrite
            // slot 0 and leave the rest null.
            notificationCenterItemModel_ = new NotificationCenterItemModel[ notificationModelVOList.size() ];

            int i = 0;
            for(NotificationModelVO e : notificationModelVOList) {
                notificationCenterItemModel_[i] = map( e );
                i++;
            }
        }

        return notificationCenterItemModel_;
    }

    protected StickerModel[] stickerVOArrayToStickerModelArray(StickerVO[] stickerVOArray) {
        StickerModel[] stickerModel_;

        if ( stickerVOArray == null ) {
            stickerModel_ = null;
        }
        else {
            stickerModel_ = new StickerModel[ stickerVOArray.length ];

            int i = 0;
            for(StickerVO e : stickerVOArray) {
                stickerModel_[i] = map( e );
                i++;
            }
        }

        return stickerModel_;
    }

    protected List<PromoSearchCardData> promoSearchCardDataVOListToPromoSearchCardDataList(List<PromoSearchCardDataVO> promoSearchCardDataVOList) {
        List<PromoSearchCardData> promoSearchCardData_;

        if ( promoSearchCardDataVOList == null ) {
            promoSearchCardData_ = null;
        }
        else {
            // The list starts empty and grows per element. Elements are added in source order and
            // none are skipped, so the result size equals the source size.
            promoSearchCardData_ = new ArrayList<>();
            for(PromoSearchCardDataVO e : promoSearchCardDataVOList) {
                promoSearchCardData_.add( map( e ) );
            }
        }

        return promoSearchCardData_;
    }

    protected PhotoModel[] photoVOArrayListToPhotoModelArray(ArrayList<PhotoVO> photoVOArrayList) {
        PhotoModel[] photoModel_;

        if ( photoVOArrayList == null ) {
            photoModel_ = null;
        }
        else {
            photoModel_ = new PhotoModel[ photoVOArrayList.size() ];

            int i = 0;
            for(PhotoVO e : photoVOArrayList) {
                photoModel_[i] = map( e );
                i++;
            }
        }

        return photoModel_;
    }

    protected ArrayList<VideoBioQuestion> videoBioQuestionVOArrayListToVideoBioQuestionArrayList(ArrayList<VideoBioQuestionVO> videoBioQuestionVOArrayList) {
        ArrayList<VideoBioQuestion> videoBioQuestion_;

        if ( videoBioQuestionVOArrayList == null ) {
            videoBioQuestion_ = null;
        }
        else {
            videoBioQuestion_ = new ArrayList<>();
            for(VideoBioQuestionVO e : videoBioQuestionVOArrayList) {
                videoBioQuestion_.add( map( e ) );
            }
        }

        return videoBioQuestion_;
    }

    protected ProfileDetailCategoryModel[] profileDetailCategoryVOArrayListToProfileDetailCategoryModelArray(ArrayList<ProfileDetailCategoryVO> profileDetailCategoryVOArrayList) {
        ProfileDetailCategoryModel[] profileDetailCategoryModel_;

        if ( profileDetailCategoryVOArrayList == null ) {
            profileDetailCategoryModel_ = null;
        }
        else {
            profileDetailCategoryModel_ = new ProfileDetailCategoryModel[ profileDetailCategoryVOArrayList.size() ];

            int i = 0;
            for(ProfileDetailCategoryVO e : profileDetailCategoryVOArrayList) {
                profileDetailCategoryModel_[i] = map( e );
                i++;
            }
        }

        return profileDetailCategoryModel_;
    }

    protected Map<String, ProfileDetailEntryModel> stringProfileDetailEntryVOMapToStringProfileDetailEntryModelMap(Map<String, ProfileDetailEntryVO> stringProfileDetailEntryVOMap) {
        Map<String, ProfileDetailEntryModel> map_;

        if ( stringProfileDetailEntryVOMap == null ) {
            map_ = null;
        }
        else {
            // The result is a HashMap, so iteration order is not kept from the source map. Keys
            // are copied as they are. Source keys are unique, so put never overwrites an earlier
            // entry, and a null key is allowed by HashMap.
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEntryVO> e : stringProfileDetailEntryVOMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEntryModel mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    protected Map<String, ProfileDetailEditEntry> stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryMap(Map<String, ProfileDetailEditEntryVO> stringProfileDetailEditEntryVOMap) {
        Map<String, ProfileDetailEditEntry> map_;

        if ( stringProfileDetailEditEntryVOMap == null ) {
            map_ = null;
        }
        else {
            // Same rule as the entry map: no order is kept and keys are copied unchanged. Values
            // go through map(), which returns the domain ProfileDetailEditEntry, not the proto
            // model.
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEditEntryVO> e : stringProfileDetailEditEntryVOMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEditEntry mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    protected FilterPairModel[] filterPairVOArrayListToFilterPairModelArray(ArrayList<FilterPairVO> filterPairVOArrayList) {
        FilterPairModel[] filterPairModel_;

        if ( filterPairVOArrayList == null ) {
            filterPairModel_ = null;
        }
        else {
            filterPairModel_ = new FilterPairModel[ filterPairVOArrayList.size() ];

            int i = 0;
            for(FilterPairVO e : filterPairVOArrayList) {
                filterPairModel_[i] = map( e );
                i++;
            }
        }

        return filterPairModel_;
    }

    protected HashMap<String, LoppyChat> stringLoppyChatVOHashMapToStringLoppyChatHashMap(HashMap<String, LoppyChatVO> stringLoppyChatVOHashMap) {
        HashMap<String, LoppyChat> stringLoppyChatHashMap_;

        if ( stringLoppyChatVOHashMap == null ) {
            stringLoppyChatHashMap_ = null;
        }
        else {
            // A fresh HashMap is made, so later puts on the result never touch the caller's map.
            // Chat ordering by key is not kept.
            stringLoppyChatHashMap_ = new HashMap<>();

            for(Map.Entry<String, LoppyChatVO> e : stringLoppyChatVOHashMap.entrySet()){
                String mapKey = e.getKey();
                LoppyChat mapValue = map( e.getValue() );
                stringLoppyChatHashMap_.put( mapKey, mapValue );
            }
        }

        return stringLoppyChatHashMap_;
    }

    protected HashMap<String, LoppyEvent> stringLoppyEventVOHashMapToStringLoppyEventHashMap(HashMap<String, LoppyEventVO> stringLoppyEventVOHashMap) {
        HashMap<String, LoppyEvent> stringLoppyEventHashMap_;

        if ( stringLoppyEventVOHashMap == null ) {
            stringLoppyEventHashMap_ = null;
        }
        else {
            // Same as the chat map: a new HashMap with unchanged keys and no kept order.
            stringLoppyEventHashMap_ = new HashMap<>();

            for(Map.Entry<String, LoppyEventVO> e : stringLoppyEventVOHashMap.entrySet()){
                String mapKey = e.getKey();
                LoppyEvent mapValue = map( e.getValue() );
                stringLoppyEventHashMap_.put( mapKey, mapValue );
            }
        }

        return stringLoppyEventHashMap_;
    }

    protected ProductVO[] productModelArrayToProductVOArray(ProductModel[] productModelArray) {
        ProductVO[] productVO_;

        if ( productModelArray == null ) {
            productVO_ = null;
        }
        else {
            productVO_ = new ProductVO[ productModelArray.length ];

            int i = 0;
            for(ProductModel e : productModelArray) {
                productVO_[i] = map( e );
                i++;
            }
        }

        return productVO_;
    }

    protected SettingsSplitTestVO[] splitTestModelArrayToSettingsSplitTestVOArray(SplitTestModel[] splitTestModelArray) {
        SettingsSplitTestVO[] settingsSplitTestVO_;

        if ( splitTestModelArray == null ) {
            settingsSplitTestVO_ = null;
        }
        else {
            settingsSplitTestVO_ = new SettingsSplitTestVO[ splitTestModelArray.length ];

            int i = 0;
            for(SplitTestModel e : splitTestModelArray) {
                settingsSplitTestVO_[i] = map( e );
                i++;
            }
        }

        return settingsSplitTestVO_;
    }

    protected StickerVO[] stickerModelArrayToStickerVOArray(StickerModel[] stickerModelArray) {
        StickerVO[] stickerVO_;

        if ( stickerModelArray == null ) {
            stickerVO_ = null;
        }
        else {
            stickerVO_ = new StickerVO[ stickerModelArray.length ];

            int i = 0;
            for(StickerModel e : stickerModelArray) {
                stickerVO_[i] = map( e );
                i++;
            }
        }

        return stickerVO_;
    }

    protected ArrayList<RuleVO> ruleModelArrayToRuleVOArrayList(RuleModel[] ruleModelArray) {
        ArrayList<RuleVO> ruleVO_;

        if ( ruleModelArray == null ) {
            ruleVO_ = null;
        }
        else {
            // This returns an ArrayList. ruleModelArrayToRuleVOList below does the same conversion
            // but is typed as List. Both exist so each caller gets the declared type it needs.
            ruleVO_ = new ArrayList<>();
            for(RuleModel e : ruleModelArray) {
                ruleVO_.add( map( e ) );
            }
        }

        return ruleVO_;
    }

    protected ArrayList<PersonVO> personModelArrayListToPersonVOArrayList(ArrayList<PersonModel> personModelArrayList) {
        ArrayList<PersonVO> personVO_;

        if ( personModelArrayList == null ) {
            personVO_ = null;
        }
        else {
            personVO_ = new ArrayList<>();
            for(PersonModel e : personModelArrayList) {
                personVO_.add( map( e ) );
            }
        }

        return personVO_;
    }

    protected List<PromoVO> promoModelArrayToPromoVOList(PromoModel[] promoModelArray) {
        List<PromoVO> promoVO_;

        if ( promoModelArray == null ) {
            promoVO_ = null;
        }
        else {
            // A null array gives null, but an empty array gives an empty list. Callers can tell
            // "absent" from "none".
            promoVO_ = new ArrayList<>();
            for(PromoModel e : promoModelArray) {
                promoVO_.add( map( e ) );
            }

        }

        return promoVO_;
    }

    protected List<NotificationModelVO> notificationCenterItemModelArrayToNotificationModelVOList(NotificationCenterItemModel[] notificationCenterItemModelArray) {
        List<NotificationModelVO> notificationModelVO_;

        if ( notificationCenterItemModelArray == null ) {
            notificationModelVO_ = null;
        }
        else {
            notificationModelVO_ = new ArrayList<>();
            for(NotificationCenterItemModel e : notificationCenterItemModelArray) {
                // The named mapNotificationCenterItemModel is used here rather than an overload of
                // map. Keep the name if the element conversion is changed.
                notificationModelVO_.add( mapNotificationCenterItemModel( e ) );
            }
        }

        return notificationModelVO_;
    }

    protected ArrayList<PhotoVO> photoModelArrayToPhotoVOArrayList(PhotoModel[] photoModelArray) {
        ArrayList<PhotoVO> photoVO_;

        if ( photoModelArray == null ) {
            photoVO_ = null;
        }
        else {
            photoVO_ = new ArrayList<>();
            for(PhotoModel e : photoModelArray) {
                photoVO_.add( map( e ) );
            }
        }

        return photoVO_;
    }

    protected ArrayList<ProfileDetailCategoryVO> profileDetailCategoryModelArrayToProfileDetailCategoryVOArrayList(ProfileDetailCategoryModel[] profileDetailCategoryModelArray) {
        ArrayList<ProfileDetailCategoryVO> profileDetailCategoryVO_;

        if ( profileDetailCategoryModelArray == null ) {
            profileDetailCategoryVO_ = null;
        }
        else {
            profileDetailCategoryVO_ = new ArrayList<>();
            for(ProfileDetailCategoryModel e : profileDetailCategoryModelArray) {
                profileDetailCategoryVO_.add( map( e ) );
            }
        }

        return profileDetailCategoryVO_;
    }

    protected Map<String, ProfileDetailEntryVO> stringProfileDetailEntryModelMapToStringProfileDetailEntryVOMap(Map<String, ProfileDetailEntryModel> stringProfileDetailEntryModelMap) {
        Map<String, ProfileDetailEntryVO> map_;

        if ( stringProfileDetailEntryModelMap == null ) {
            map_ = null;
        }
        else {
            // Keys are carried over unchanged, and each value goes through map() one entry at a
            // time. The entry count equals the source count.
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEntryModel> e : stringProfileDetailEntryModelMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEntryVO mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    protected ArrayList<VideoBioQuestionVO> videoBioQuestionArrayListToVideoBioQuestionVOArrayList(ArrayList<VideoBioQuestion> videoBioQuestionArrayList) {
        ArrayList<VideoBioQuestionVO> videoBioQuestionVO_;

        if ( videoBioQuestionArrayList == null ) {
            videoBioQuestionVO_ = null;
        }
        else {
            videoBioQuestionVO_ = new ArrayList<>();
            for(VideoBioQuestion e : videoBioQuestionArrayList) {
                videoBioQuestionVO_.add( map( e ) );
            }
        }

        return videoBioQuestionVO_;
    }

    /**
     * A reverse of stringArrayListToStringArray. Element references, null ones included, are
     * copied one to one in order.
     */
    protected ArrayList<String> stringArrayToStringArrayList(String[] stringArray) {
        ArrayList<String> arrayList;

        if ( stringArray == null ) {
            arrayList = null;
        }
        else {
            arrayList = new ArrayList<>();
            for(String e : stringArray) {
                arrayList.add( e );
            }
        }

        return arrayList;
    }

    protected ArrayList<FilterPairVO> filterPairModelArrayToFilterPairVOArrayList(FilterPairModel[] filterPairModelArray) {
        ArrayList<FilterPairVO> filterPairVO_;

        if ( filterPairModelArray == null ) {
            filterPairVO_ = null;
        }
        else {
            filterPairVO_ = new ArrayList<>();
            for(FilterPairModel e : filterPairModelArray) {
                filterPairVO_.add( map( e ) );
            }
        }

        return filterPairVO_;
    }

    protected Map<String, ProfileDetailEditEntryVO> stringProfileDetailEditEntryModelMapToStringProfileDetailEditEntryVOMap(Map<String, ProfileDetailEditEntryModel> stringProfileDetailEditEntryModelMap) {
        Map<String, ProfileDetailEditEntryVO> map_;

        if ( stringProfileDetailEditEntryModelMap == null ) {
            map_ = null;
        }
        else {
            // The proto-to-VO edit-entry direction uses map(). The opposite direction, from VO to
            // model, must use mapToModel because of the return-type clash.
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEditEntryModel> e : stringProfileDetailEditEntryModelMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEditEntryVO mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    protected Map<String, ProfileDetailEditEntryModel> stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryModelMap(Map<String, ProfileDetailEditEntryVO> stringProfileDetailEditEntryVOMap) {
        Map<String, ProfileDetailEditEntryModel> map_;

        if ( stringProfileDetailEditEntryVOMap == null ) {
            map_ = null;
        }
        else {
            // The target map is new, so the source map is only read, never changed.
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEditEntryVO> e : stringProfileDetailEditEntryVOMap.entrySet()){
                String mapKey = e.getKey();
                // Not map() but mapToModel(). Java overloads cannot differ only by return type,
                // and map(ProfileDetailEditEntryVO) already returns ProfileDetailEditEntry (see
                // the edit-entry map helper above). Renaming this call to map would quietly
                // produce the other type and fail to compile here.
                ProfileDetailEditEntryModel mapValue = mapToModel( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    /**
     * This walks person, then avatar, then blur URL, stopping at the first null. A missing person
     * or avatar yields null rather than a NullPointerException.
     */
    private String voAvatarThumbnailBlurUrl(PersonVO personVO) {
        String returnValue;

        if (personVO == null) {
            returnValue = null;
        } else {
            PhotoVO personVOAvatar = personVO.getAvatar();

            if (personVOAvatar == null) {
                returnValue = null;
            } else {
                String thumbnailBlurUrl = personVOAvatar.getThumbnailBlurUrl();

                // Both branches return the same value. The null check only mirrors the nesting of
                // the steps above.
                if (thumbnailBlurUrl == null) {
                    returnValue = null;
                } else {
                    returnValue = thumbnailBlurUrl;
                }
            }
        }

        return returnValue;
    }

    /**
     * Same null-safe walk as voAvatarThumbnailBlurUrl, but it reads the full-size URL. Any null
     * link in the chain yields null.
     */
    private String voAvatarFullUrl(PersonVO personVO) {
        String returnValue;

        if (personVO == null) {
            returnValue = null;
        } else {
            PhotoVO personVOAvatar = personVO.getAvatar();

            if (personVOAvatar == null) {
                returnValue = null;
            } else {
                String url = personVOAvatar.getFullUrl();

                if (url == null) {
                    returnValue = null;
                } else {
                    returnValue = url;
                }
            }
        }

        return returnValue;
    }

    /**
     * This is the List-typed twin of ruleModelArrayToRuleVOArrayList, with the same nulls, order
     * and element mapping.
     */
    protected List<RuleVO> ruleModelArrayToRuleVOList(RuleModel[] ruleModelArray) {
        List<RuleVO> ruleVO_;

        if ( ruleModelArray == null ) {
            ruleVO_ = null;
        }
        else {
            ruleVO_ = new ArrayList<>();
            for(RuleModel e : ruleModelArray) {
                ruleVO_.add( map( e ) );
            }
        }

        return ruleVO_;
    }

}
