package com.quarenor.mapping;

import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.FilterPairVO;
import com.quarenor.net.api.structure.MessageBombSuggestionVO;
import com.quarenor.net.api.structure.ProductVO;
import com.quarenor.net.api.structure.ProfileDetailCategoryVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileDetailEntryVO;
import com.quarenor.net.api.structure.ProfileDetailsVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.RecurringProductVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.net.api.structure.SuccessModelVO;
import com.quarenor.net.api.structure.VideoBioQuestionVO;
import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.FilterPairModel;
import com.quarenor.proto.ProfileDetailCategoryModel;
import com.quarenor.proto.ProfileDetailEditEntryModel;
import com.quarenor.proto.ProfileDetailsEditModel;
import com.quarenor.proto.RecurringProductModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.spotlight.SpotlightCard;
import com.quarenor.user.ProfileEditDetailCategory;
import com.quarenor.videobio.VideoBioQuestion;
import com.quarenor.videobio.VideoBioQuestions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between the proto models and the API value objects, in both directions. Every
 * single-object mapper returns null for a null input. It never returns an empty object for a null
 * input.
 */
public class StructureModelMapperImpl extends StructureModelMapper  {
    
    @Override
    public ProductVO map(com.quarenor.proto.ProductModel productModel) {
        if ( productModel == null ) {
            return null;
        }
        
        ProductVO productvo = new ProductVO();

        productvo.setProductId( productModel.getProductId() );
        productvo.setName( productModel.getName() );
        productvo.setCredits( productModel.getCredits() );

        return productvo;
    }
    
    @Override
    public SuccessModelVO map(com.quarenor.proto.SuccessModel successModel) {
        if ( successModel == null ) {
            return null;
        }
        
        SuccessModelVO successModelvo = new SuccessModelVO();

        successModelvo.setSuccess( successModel.isSuccess() );

        return successModelvo;
    }
    
    @Override
    public ProfileDetailsVO map(com.quarenor.proto.ProfileDetailsModel profileDetails) {
        if ( profileDetails == null ) {
            return null;
        }
        
        ProfileDetailsVO profileDetailsvo = new ProfileDetailsVO();

        profileDetailsvo.setLastOnline( profileDetails.getLastOnline() );
        profileDetailsvo.setMyInformation( profileDetails.getMyInformation() );
        profileDetailsvo.setVisitorsMonth( profileDetails.getVisitorsMonth() );
        profileDetailsvo.setVisitorsDay( profileDetails.getVisitorsDay() );
        java.util.ArrayList<ProfileDetailCategoryVO> details = profileDetailCategoryModelArrayToProfileDetailCategoryVOArrayList( profileDetails.getDetails() );
        // Details are only assigned when the conversion returns a list. A null source leaves
        // whatever default the VO already holds rather than overwriting it with null.
        if ( details != null ) {
            profileDetailsvo.setDetails( details );
        }
        profileDetailsvo.setComplete( profileDetails.isComplete() );
        profileDetailsvo.setTotalQuestions( profileDetails.getTotalQuestions() );

        return profileDetailsvo;
    }
    
    @Override
    public ProfileDetailCategoryVO map(com.quarenor.proto.ProfileDetailCategoryModel profileDetailCategory) {
        if ( profileDetailCategory == null ) {
            return null;
        }
        
        ProfileDetailCategoryVO profileDetailCategoryvo = new ProfileDetailCategoryVO();

        profileDetailCategoryvo.setId( profileDetailCategory.getId() );
        profileDetailCategoryvo.setCategory( profileDetailCategory.getCategory() );
        Map<String, ProfileDetailEntryVO> details = stringProfileDetailEntryModelMapToStringProfileDetailEntryVOMap( profileDetailCategory.getDetails() );
        // The same null rule applies: a null details map leaves the VO's default untouched.
        if ( details != null ) {
            profileDetailCategoryvo.setDetails( details );
        }

        return profileDetailCategoryvo;
    }
    
    @Override
    public ProfileDetailEntryVO map(com.quarenor.proto.ProfileDetailEntryModel profileDetailEntry) {
        if ( profileDetailEntry == null ) {
            return null;
        }
        
        ProfileDetailEntryVO profileDetailEntryvo = new ProfileDetailEntryVO();
        
        profileDetailEntryvo.setLabel( profileDetailEntry.getLabel() );
        profileDetailEntryvo.setValue( profileDetailEntry.getValue() );
        profileDetailEntryvo.setMatch( profileDetailEntry.isMatch() );

        return profileDetailEntryvo;
    }
    
    @Override
    public VideoBioQuestionsVO map(com.quarenor.videobio.VideoBioQuestions videoBioQuestions) {
        if ( videoBioQuestions == null ) {
            return null;
        }
        
        VideoBioQuestionsVO videoBioQuestionsvo = new VideoBioQuestionsVO();
        
        // Questions are only set when the converted list exists. The success flag is copied
        // regardless.
        java.util.ArrayList<VideoBioQuestionVO> questions = videoBioQuestionArrayListToVideoBioQuestionVOArrayList( videoBioQuestions.getQuestions() );
        if ( questions != null ) {
            videoBioQuestionsvo.setQuestions( questions);
        }
        videoBioQuestionsvo.setSuccess( videoBioQuestions.isSuccess() );
        
        return videoBioQuestionsvo;
    }
    
    @Override
    public MessageBombSuggestionVO map(com.quarenor.proto.MessageBombSuggestionModel messageBombSuggestionModel) {
        if ( messageBombSuggestionModel == null ) {
            return null;
        }
        
        MessageBombSuggestionVO messageBombSuggestionvo = new MessageBombSuggestionVO();
        
        // The value arrives as text and is parsed to an int here. A null value is skipped and
        // leaves the VO's default. Text that is not a whole number, such as "3a", throws
        // NumberFormatException, and the whole mapping call fails.
        if(messageBombSuggestionModel.getValue() != null) {
            messageBombSuggestionvo.setValue(Integer.parseInt(messageBombSuggestionModel.getValue()));
        }
        messageBombSuggestionvo.setText(messageBombSuggestionModel.getText());

        return messageBombSuggestionvo;        
    }
    
    @Override
    public VideoBioQuestionVO map(VideoBioQuestion videoBioQuestion) {
        if ( videoBioQuestion == null ) {
            return null;
        }
        
        VideoBioQuestionVO videoBioQuestionvo = new VideoBioQuestionVO();
        
        videoBioQuestionvo.setVideoBioId( videoBioQuestion.getVideoBioId() );
        // The VO holds the question id as text, so a question id of 42 becomes "42".
        videoBioQuestionvo.setQuestionId( String.valueOf( videoBioQuestion.getQuestionId() ) );
        videoBioQuestionvo.setQuestion( videoBioQuestion.getQuestion() );
        videoBioQuestionvo.setUserId( videoBioQuestion.getUserId() );
        videoBioQuestionvo.setEncodedUserId( videoBioQuestion.getEncodedUserId() );
        videoBioQuestionvo.setHasAnswered( videoBioQuestion.isHasAnswered() );
        videoBioQuestionvo.setThumbUrl( videoBioQuestion.getThumbUrl() );
        videoBioQuestionvo.setThumbUrlBlurred( videoBioQuestion.getThumbUrlBlurred() );
        videoBioQuestionvo.setVideoUrl( videoBioQuestion.getVideoUrl() );
        videoBioQuestionvo.setModerationState( videoBioQuestion.getModerationState() );
        videoBioQuestionvo.setCanPlay( videoBioQuestion.isCanPlay() );
        videoBioQuestionvo.setVideoWidth( videoBioQuestion.getVideoWidth() );
        videoBioQuestionvo.setVideoHeight( videoBioQuestion.getVideoHeight() );

        return videoBioQuestionvo;
    }
    
    @Override
    public List<RuleVO> mapRuleVOList(List<RuleModel> value) {
        if (value == null) {
            return null;
        } else {
            List<RuleVO> list1 = new ArrayList<RuleVO>();
            for (RuleModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    @Override
    public List<VideoBioQuestionsVO> mapVideoBiosVOList(List<VideoBioQuestions> value) {
        if (value == null) {
            return null;
        } else {
            List<VideoBioQuestionsVO> list1 = new ArrayList<VideoBioQuestionsVO>();
            for (VideoBioQuestions value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    @Override
    public List<VideoBioQuestionVO> mapVideoBioVOList(List<VideoBioQuestion> value) {
        if (value == null) {
            return null;
        } else {
            List<VideoBioQuestionVO> list1 = new ArrayList<VideoBioQuestionVO>();
            for (VideoBioQuestion value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    @Override
    public List<ProfileDetailCategoryVO> mapProfDetailCatVOList(List<ProfileDetailCategoryModel> value) {
        if (value == null) {
            return null;
        } else {
            List<ProfileDetailCategoryVO> list1 = new ArrayList<ProfileDetailCategoryVO>();
            for (ProfileDetailCategoryModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    @Override
    public List<FilterPairVO> mapfilterpairVOList(List<FilterPairModel> value) {
        if (value == null) {
            return null;
        } else {
            List<FilterPairVO> list1 = new ArrayList<FilterPairVO>();
            for (FilterPairModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
 
    @Override
    public List<SpotlightCardVO> mapspotlightVOList(List<SpotlightCard> value) {
        if (value == null) {
            return null;
        } else {
            List<SpotlightCardVO> list1 = new ArrayList<SpotlightCardVO>();
            for (SpotlightCard value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    @Override
    public List<ProfileEditDetailCategory> mapEditDetailsVOList(List<ProfileEditDetailCategoryVO> value) {
        if (value == null) {
            return null;
        } else {
            List<ProfileEditDetailCategory> list1 = new ArrayList<ProfileEditDetailCategory>();
            for (ProfileEditDetailCategoryVO value2 : value) {
                // Each element goes through the map overload for ProfileEditDetailCategoryVO,
                // which produces the user-side category. The overload is picked at compile time
                // from the element's static type.
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }  

    @Override
    public List<ProfileDetailsEditModel> mapEditDetailsModelList(List<ProfileEditDetailCategoryVO> value) {
        if (value == null) {
            return null;
        } else {
            List<ProfileDetailsEditModel> list1 = new ArrayList<ProfileDetailsEditModel>();
            for (ProfileEditDetailCategoryVO value2 : value) {
                // This list goes the other way, to proto models, so it uses mapToModel rather than
                // map. Swapping the call would pick a different return type and would not compile
                // against this list.
                list1.add( mapToModel( value2 ) );
            }
            return list1;
        }
    }  
    
    @Override
    public List<RecurringProductModel> mapRecurringProductVOList(List<RecurringProductVO> value) {
        if (value == null) {
            return null;
        } else {
            List<RecurringProductModel> list1 = new ArrayList<RecurringProductModel>();
            for (RecurringProductVO value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    @Override
    public List<RecurringProductVO> mapRecurringProductList(List<RecurringProductModel> value) {
        if (value == null) {
            return null;
        } else {
            List<RecurringProductVO> list1 = new ArrayList<RecurringProductVO>();
            for (RecurringProductModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    @Override
    public SearchFilterVO map(SearchFilterModel searchFilter) {
        if ( searchFilter == null ) {
            return null;
        }
        
        SearchFilterVO searchFiltervo = new SearchFilterVO();
        
        // Language, education, online interval, order and sexual orientation each go through their
        // own map overload. The other fields are copied as they are, and the booleans are copied
        // from their is-getters.
        searchFiltervo.setLanguage( map ( searchFilter.getLanguage() ) );
        searchFiltervo.setEducation( map ( searchFilter.getEducation() ) );
        searchFiltervo.setExcludeLocation( searchFilter.getExcludeLocation() );
        searchFiltervo.setGenderFemale( searchFilter.isGenderFemale() );
        searchFiltervo.setGenderMale( searchFilter.isGenderMale() );
        searchFiltervo.setGenderOrientation( searchFilter.getGenderOrientation() );
        searchFiltervo.setLocation( searchFilter.getLocation() );
        searchFiltervo.setMaxAge( searchFilter.getMaxAge() );
        searchFiltervo.setMinAge( searchFilter.getMinAge() );
        searchFiltervo.setOnlineInterval( map ( searchFilter.getOnlineInterval() ) );
        searchFiltervo.setOnlyInLocation( searchFilter.getOnlyInLocation() );
        searchFiltervo.setOnlynewpeople( searchFilter.isOnlynewpeople() );
        searchFiltervo.setOnlyonline( searchFilter.isOnlyonline() );
        searchFiltervo.setOnlyrecommended( searchFilter.isOnlyrecommended() );
        searchFiltervo.setOnlyverified( searchFilter.isOnlyverified() );
        searchFiltervo.setOrderBy( map ( searchFilter.getOrderBy() ) );
        searchFiltervo.setRadius( searchFilter.getRadius() );
        searchFiltervo.setSexualorientation( map ( searchFilter.getSexualorientation() ) );
        searchFiltervo.setSinglesOnly( searchFilter.isSinglesOnly() );
        searchFiltervo.setHereTo( searchFilter.getHereTo() );
        
        return searchFiltervo;
    }
     
    @Override
    public FilterEntryVO map(FilterEntryModel filterEntry) {
        if ( filterEntry == null ) {
            return null;
        }
        
        FilterEntryVO filterEntryvo = new FilterEntryVO();
        
        // The id becomes text in the VO, so an id of 7 becomes "7".
        filterEntryvo.setId(String.valueOf( filterEntry.getId()) );
        // The selected options are converted to an ArrayList. They are only set when the
        // conversion is non-null, so a missing array keeps the VO's default.
        java.util.ArrayList<String> selectedOptions = stringArrayToStringArrayList( filterEntry.getSelectedOptions() );
        if ( selectedOptions != null ) {
            filterEntryvo.setSelectedOptions( selectedOptions);
        }
        filterEntryvo.setLabel( filterEntry.getLabel() );
        // The possible options follow the same rule: each pair is converted, and nothing is set
        // when the source array is absent.
        java.util.ArrayList<FilterPairVO> possibleOptions = filterPairModelArrayToFilterPairVOArrayList( filterEntry.getPossibleOptions() );
        if ( possibleOptions != null ) {
            filterEntryvo.setPossibleOptions( possibleOptions);
        }
        filterEntryvo.setMaxSelectedOptions( filterEntry.getMaxSelectedOptions() );
        filterEntryvo.setType( filterEntry.getType() );
        filterEntryvo.setName( filterEntry.getName() );
        
        return filterEntryvo;
    }
   
    @Override
    public FilterPairVO map(FilterPairModel filterPair) {
        if ( filterPair == null ) {
            return null;
        }
        
        FilterPairVO filterPairvo = new FilterPairVO();
        
        filterPairvo.setKey(filterPair.getKey());
        filterPairvo.setValue(filterPair.getValue());
        
        return filterPairvo;
    }

    @Override
    public ProfileEditDetailCategoryVO map(ProfileDetailsEditModel profileDetailsEdit) {
        if ( profileDetailsEdit == null ) {
            return null;
        }
        
        ProfileEditDetailCategoryVO profileEditDetailCategoryvo = new ProfileEditDetailCategoryVO();
        
        profileEditDetailCategoryvo.setCategory( profileDetailsEdit.getCategory() );
        // A null details map from the edit model leaves the VO's own details untouched.
        Map<String, ProfileDetailEditEntryVO> details = stringProfileDetailEditEntryModelMapToStringProfileDetailEditEntryVOMap( profileDetailsEdit.getDetails() );
        if ( details != null ) {
            profileEditDetailCategoryvo.setDetails( details);
        }
        profileEditDetailCategoryvo.setId( profileDetailsEdit.getId() );
        
        return profileEditDetailCategoryvo;
    }
    
    @Override
    public ProfileDetailsEditModel mapToModel(ProfileEditDetailCategoryVO profileDetailsVOEdit) {
        if ( profileDetailsVOEdit == null ) {
            return null;
        }
        
        ProfileDetailsEditModel profileDetailsModelEdit = new ProfileDetailsEditModel();
        
        profileDetailsModelEdit.setId(profileDetailsVOEdit.getId());
        profileDetailsModelEdit.setCategory( profileDetailsVOEdit.getCategory() );
        // In the reverse direction the entries are converted with the VO-to-model mappers. A null
        // VO map again means nothing is set on the model.
        Map<String, ProfileDetailEditEntryModel> details = stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryModelMap( profileDetailsVOEdit.getDetails() );
        if ( details != null ) {
            profileDetailsModelEdit.setDetails( details);
        }

        return profileDetailsModelEdit;
    }
   
    @Override
    public ProfileDetailEditEntryVO map(ProfileDetailEditEntryModel profileDetailsEditEntry) {
        if ( profileDetailsEditEntry == null ) {
            return null;
        }
        
        ProfileDetailEditEntryVO profileDetailEditEntryvo = new ProfileDetailEditEntryVO();
        
        profileDetailEditEntryvo.setId( profileDetailsEditEntry.getId() );
        profileDetailEditEntryvo.setMaxSelectedOptions( profileDetailsEditEntry.getMaxSelectedOptions() );
        Map<String, String> possibleOptions = profileDetailsEditEntry.getPossibleOptions();
        if ( possibleOptions != null ) {
            // The options are copied into a new HashMap so the VO and the model never share one
            // map instance. Later edits to one side do not show up in the other. The copy is
            // shallow: keys and values are the same String objects.
            profileDetailEditEntryvo.setPossibleOptions( new HashMap<String, String>( possibleOptions) );
        }
        Map<String, String> selectedOptions = profileDetailsEditEntry.getSelectedOptions();
        if ( selectedOptions != null ) {
            // Same copy rule as for the possible options: the selected options map is new, not
            // shared with the source.
            profileDetailEditEntryvo.setSelectedOptions( new HashMap<String, String>( selectedOptions) );
        }
        profileDetailEditEntryvo.setType( profileDetailsEditEntry.getType() );
        profileDetailEditEntryvo.setLabel( profileDetailsEditEntry.getLabel() );
        profileDetailEditEntryvo.setValue( profileDetailsEditEntry.getValue() );
        
        return profileDetailEditEntryvo;
    }
    
    @Override
    public ProfileDetailEditEntryModel mapToModel(ProfileDetailEditEntryVO profileDetailsEditVOEntry) {
        if ( profileDetailsEditVOEntry == null ) {
            return null;
        }
        
        ProfileDetailEditEntryModel profileDetailsEditModelEntry = new ProfileDetailEditEntryModel();
        
        profileDetailsEditModelEntry.setId( profileDetailsEditVOEntry.getId() );
        profileDetailsEditModelEntry.setLabel( profileDetailsEditVOEntry.getLabel() );
        profileDetailsEditModelEntry.setValue( profileDetailsEditVOEntry.getValue() );
        Map<String, String> selectedOptions = profileDetailsEditVOEntry.getSelectedOptions();
        if ( selectedOptions != null ) {
            // This is the VO-to-model direction, so the map is copied again and the model owns its
            // own instance.
            profileDetailsEditModelEntry.setSelectedOptions( new HashMap<String, String>( selectedOptions) );
        }
        profileDetailsEditModelEntry.setType( profileDetailsEditVOEntry.getType() );
        Map<String, String> possibleOptions = profileDetailsEditVOEntry.getPossibleOptions();
        if ( possibleOptions != null ) {
            profileDetailsEditModelEntry.setPossibleOptions( new HashMap<String, String>( possibleOptions) );
        }
        // The max count is only copied when it is non-null. A null leaves the model's own default
        // in place instead of passing null to the setter.
        if ( profileDetailsEditVOEntry.getMaxSelectedOptions() != null ) {
            profileDetailsEditModelEntry.setMaxSelectedOptions(profileDetailsEditVOEntry.getMaxSelectedOptions());
        }
        // This runs after every plain field copy, so anything it writes to the model is not
        // overwritten by those copies. Moving it above them would let them replace its result.
        mapProfileEditValue( profileDetailsEditVOEntry, profileDetailsEditModelEntry );
   
        return profileDetailsEditModelEntry;
    }
    
}
