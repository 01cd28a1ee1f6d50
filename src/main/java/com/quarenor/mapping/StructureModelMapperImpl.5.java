package com.quarenor.mapping;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.loppy.LoppyChat;
import com.quarenor.loppy.LoppyEvent;
import com.quarenor.loppy.LoppyMessage;
import com.quarenor.net.api.structure.ContactVO;
import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.FilterPairVO;
import com.quarenor.net.api.structure.GameUnlockTriggersVO;
import com.quarenor.net.api.structure.GameVO;
import com.quarenor.net.api.structure.GiftVO;
import com.quarenor.net.api.structure.InstagramTagVO;
import com.quarenor.net.api.structure.JobVO;
import com.quarenor.net.api.structure.LocationVO;
import com.quarenor.net.api.structure.LookingToMeetVO;
import com.quarenor.net.api.structure.MessageBombResponseVO;
import com.quarenor.net.api.structure.MessageBombSuggestionVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.RegisterCreateDataVO;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.net.api.structure.ResponseSuperLikeVO;
import com.quarenor.net.api.structure.ResponseUserVoteVO;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.net.api.structure.StickerPackVO;
import com.quarenor.net.api.structure.WorkStatusVO;
import com.quarenor.net.api.structure.search.SearchCardVO;
import com.quarenor.net.websocket.structure.LoppyChatVO;
import com.quarenor.net.websocket.structure.LoppyEventVO;
import com.quarenor.net.websocket.structure.LoppyMessageVO;
import com.quarenor.people.PersonVoteAttempt;
import com.quarenor.people.SuperLikeAttempt;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.FilterPairModel;
import com.quarenor.proto.GiftModel;
import com.quarenor.proto.InstagramTagModel;
import com.quarenor.proto.JobModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.MessageBombBuyAttemptModel;
import com.quarenor.proto.MessageBombSuggestionModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SpotlightItemModel;
import com.quarenor.proto.StickerPackModel;
import com.quarenor.proto.UserModel;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.search.SearchCard;
import com.quarenor.spotlight.SpotlightCard;
import com.quarenor.user.LookingToMeet;
import com.quarenor.user.WorkStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Every single-object mapper here returns null for null input instead of throwing. Every list
 * mapper returns null for a null list, not an empty one, and an empty list for an empty one.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

	/**
	 * One Game per GameVO, in the same order. Each element goes through map(GameVO), so how a null
	 * element is handled is decided there.
	 */
	@Override
	public List<Game> mapGameList(final List<GameVO> voList) {
		List<Game> _games;
		if ( voList == null ) {
			_games = null;
		}
		else {
			_games = new ArrayList<Game>();
			for ( GameVO gameVO : voList ) {
				_games.add( map( gameVO ) );
			}
		}
		return _games;
	}

	@Override
	public List<JobModel> mapJobList(List<JobVO> vos) {
		List<JobModel> _jobs;
		if(vos == null){
			_jobs = null;
		}
		else{
			_jobs = new ArrayList<JobModel>();
			for(JobVO vo: vos){
				_jobs.add( mapJob(vo) );
			}
		}
		return _jobs;
	}

	@Override
	public List<LocationModel> mapLocationList(List<LocationVO> voList) {
		List<LocationModel> _locations;
		if(voList == null){
			_locations = null;
		}
		else{
			_locations = new ArrayList<LocationModel>();
			for(LocationVO vo: voList){
				_locations.add( map(vo) );
			}
		}
		return _locations;
	}

	@Override
	public List<GiftModel> mapGifts(List<GiftVO> voList) {
		List<GiftModel> _gifts;
		if ( voList == null ) {
			_gifts = null;
		}
		else {
			_gifts = new ArrayList<GiftModel>();
			for ( GiftVO giftVO : voList ) {
				_gifts.add( map( giftVO ) );
			}
		}
		return _gifts;
	}

	@Override
	public List<LookingToMeet> mapLookingToMeetList(List<LookingToMeetVO> vos) {
		List<LookingToMeet> _options;
		if(vos == null){
			_options = null;
		}
		else{
			_options = new ArrayList<LookingToMeet>();
			for(LookingToMeetVO vo: vos){
				_options.add( map(vo) );
			}
		}
		return _options;
	}

	/**
	 * Null elements come out as null entries, because map(FilterEntryVO) returns null for null
	 * input.
	 */
	@Override
	public List<FilterEntryModel> mapFilterEntryList(List<FilterEntryVO> vos) {
		List<FilterEntryModel> _filterEntries;
		if(vos == null){
			_filterEntries = null;
		}
		else{
			_filterEntries = new ArrayList<FilterEntryModel>();
			for(FilterEntryVO vo: vos){
				_filterEntries.add( map(vo) );
			}
		}
		return _filterEntries;
	}

	@Override
	public List<StickerPackModel> mapStickerPackList(List<StickerPackVO> vos) {
		List<StickerPackModel> _stickerPacks;
		if(vos == null){
			_stickerPacks = null;
		}
		else{
			_stickerPacks = new ArrayList<StickerPackModel>();
			for(StickerPackVO pack: vos){
				_stickerPacks.add( map(pack) );
			}
		}
		return _stickerPacks;
	}

	@Override
	public List<SpotlightCard> mapSpotlightList(List<SpotlightCardVO> vos) {
		List<SpotlightCard> _cards;
		if(vos == null){
			_cards = null;
		}
		else{
			_cards = new ArrayList<SpotlightCard>();
			for(SpotlightCardVO vo: vos){
				_cards.add( map(vo) );
			}
		}
		return _cards;
	}

	@Override
	public List<WorkStatus> mapWorkStatusList(List<WorkStatusVO> vos) {
		List<WorkStatus> _options;
		if(vos == null){
			_options = null;
		}
		else{
			_options = new ArrayList<WorkStatus>();
			for(WorkStatusVO vo: vos){
				_options.add( map(vo) );
			}
		}
		return _options;
	}

	/**
	 * Null elements come out as null entries, because map(MessageBombSuggestionVO) returns null
	 * for null input.
	 */
	@Override
	public List<MessageBombSuggestionModel> mapMessageBombList(List<MessageBombSuggestionVO> vos) {
		List<MessageBombSuggestionModel> _suggestions;
		if(vos == null){
			_suggestions = null;
		}
		else{
			_suggestions = new ArrayList<MessageBombSuggestionModel>();
			for(MessageBombSuggestionVO vo: vos){
				_suggestions.add( map(vo) );
			}
		}
		return _suggestions;
	}

	@Override
	public List<SearchCard> mapSearchCardList(List<SearchCardVO> searchCardVOs) {
		List<SearchCard> _cards;
		if ( searchCardVOs == null ) {
			_cards = null;
		}
		else {
			_cards = new ArrayList<SearchCard>();
			for ( SearchCardVO searchCardVO : searchCardVOs ) {
				_cards.add( map( searchCardVO ) );
			}
		}
		return _cards;
	}

	@Override
	public InstagramTagModel map(InstagramTagVO vo) {
		if(vo == null){
			return null;
		}
		InstagramTagModel tagModel = new InstagramTagModel();
		tagModel.setId(vo.getId());
		tagModel.setTag(vo.getTag());
		tagModel.setPopularity(vo.getPopularity());

		return tagModel;
	}

	@Override
	public List<InstagramTagModel> mapTagList(List<InstagramTagVO> vo) {
		List<InstagramTagModel> _tagModels;
		if(vo == null){
			_tagModels = null;
		}
		else{
			_tagModels = new ArrayList<InstagramTagModel>();

			for(InstagramTagVO tagVO: vo){
				_tagModels.add( map(tagVO) );
			}
		}

		return _tagModels;
	}

	@Override
	public PersonVoteAttempt map(ResponseUserVoteVO voteVO) {
		if(voteVO == null){
			return null;
		}

		PersonVoteAttempt voteAttempt = new PersonVoteAttempt();
		if(voteVO.getRelation() != null){
			String[] relationArray = voteVO.getRelation();
			// The relation array is copied so later writes into the response's array do not show
			// up in the attempt. The copy is shallow, but String elements cannot be changed
			// anyway. A null relation skips the setter entirely.
			String[] _relationArray = Arrays.copyOf( relationArray, relationArray.length );
			voteAttempt.setRelation( _relationArray );
		}

		voteAttempt.setSuccess( voteVO.isSuccess() );

		return voteAttempt;
	}

	@Override
	public SuperLikeAttempt map(ResponseSuperLikeVO vo) {
		if ( vo == null ) {
			return null;
		}

		SuperLikeAttempt _superLikeAttempt = new SuperLikeAttempt();

		if ( vo.getRelation() != null ) {
			String[] rel = vo.getRelation();
			// Copied for the same reason as in the vote mapping. A null relation leaves the
			// attempt's relation unset.
			String[] _rel = Arrays.copyOf( rel, rel.length );
			_superLikeAttempt.setRelation( _rel );
		}

		_superLikeAttempt.setSuccess( vo.isSuccess() );

		if(vo.getState() != null){
			// The state arrives as text and is parsed to an int here. A null state skips the
			// setter, so the attempt keeps its default state. Any other non-numeric text, such as
			// an empty string or a value with spaces, throws NumberFormatException out of this
			// mapper rather than yielding a partial result.
			_superLikeAttempt.setState(Integer.parseInt(vo.getState()));
		}
		return _superLikeAttempt;
	}

	@Override
	public GameUnlockTriggers map(GameUnlockTriggersVO vo) {
		if ( vo == null ) {
			return null;
		}
		GameUnlockTriggers gameUnlockTriggers = new GameUnlockTriggers();
		gameUnlockTriggers.setApplyLogic( vo.isApplyLogic() );
		gameUnlockTriggers.setLocked( vo.getLocked() );
		gameUnlockTriggers.setJustUnlocked( vo.getJustUnlocked() );
		gameUnlockTriggers.setVotesDone( vo.getVotesDone() );
		gameUnlockTriggers.setVotesNecessaryToUnlock( vo.getVotesNecessaryToUnlock() );
		gameUnlockTriggers.setVotesNeeded( vo.getVotesNeeded() );
		gameUnlockTriggers.setLockActive( vo.isLockActive() );
		return gameUnlockTriggers;
	}

	@Override
	public FilterEntryModel map(FilterEntryVO vo) {
		if(vo == null)
			return null;
		
		FilterEntryModel _vo = new FilterEntryModel();
		if(vo.getId() != null){
			// Same rule as for the super-like state: a null id leaves the model's id at its
			// default, and a non-numeric id throws NumberFormatException before label, type or
			// options are copied.
			_vo.setId(Integer.parseInt(vo.getId()));
		}
		_vo.setLabel( vo.getLabel() );
		_vo.setType( vo.getType() );
		_vo.setName( vo.getName() );
		_vo.setSelectedOptions(stringArrayListToStringArray(vo.getSelectedOptions()));
		_vo.setPossibleOptions(filterPairVOArrayListToFilterPairModelArray(vo.getPossibleOptions())); 
		_vo.setMaxSelectedOptions( vo.getMaxSelectedOptions() );
		
		return _vo;
	}

	@Override
	public FilterPairModel map(FilterPairVO vo) {
		if(vo == null)
			return null;
		
		FilterPairModel _vo = new FilterPairModel();
		_vo.setKey( vo.getKey() );
		_vo.setValue( vo.getValue() );
		
		return _vo;
	}

	@Override
	public MessageBombSuggestionModel map(MessageBombSuggestionVO vo) {
		if(vo == null)
			return null;
		
		MessageBombSuggestionModel _vo = new MessageBombSuggestionModel();
		// The suggestion value is always stored as text. If getValue returns an object, a null one
		// becomes the four-letter text "null" rather than a null field.
		_vo.setValue( String.valueOf(vo.getValue()) );
		_vo.setText( vo.getText() );
		
		return _vo;
	}

	@Override
	public LoppyMessage map(LoppyMessageVO messageVO) {
		if(messageVO == null)
			return null;
		
		LoppyMessage _vo = new LoppyMessage();
		HashMap<String, LoppyChat> _hashMap = stringLoppyChatVOHashMapToStringLoppyChatHashMap(messageVO.getChat());
		// The setter runs only for a non-null conversion, so a null result leaves the message's
		// chat map as LoppyMessage initialises it rather than overwriting it with null.
		if(_hashMap != null){
			_vo.setChat(_hashMap);
		}
		HashMap<String, LoppyEvent> _hashMap1 = stringLoppyEventVOHashMapToStringLoppyEventHashMap(messageVO.getEvent());
		// Same rule for events: a null conversion leaves the event map at its default.
		if(_hashMap1 != null){
			_vo.setEvent(_hashMap1);
		}
		
		return _vo;
	}

	@Override
	public LoppyEvent map(LoppyEventVO vo) {
		if(vo == null)
			return null;
		
		LoppyEvent _vo = new LoppyEvent();
		_vo.setProductId( vo.getProductId() );
		_vo.setAction( vo.getAction() );
		_vo.setFromId( vo.getFromId() );
		_vo.setToId( vo.getToId() );
		_vo.setOrderId( vo.getOrderId() );
		_vo.setOrderType( vo.getOrderType() );
		_vo.setStatus( vo.getStatus() );
		
		return _vo;
	}

	@Override
	public MessageBombBuyAttemptModel map(MessageBombResponseVO responseVO) {
		if(responseVO == null)
			return null;
		
		MessageBombBuyAttemptModel _vo = new MessageBombBuyAttemptModel();
		_vo.setSuccess( responseVO.isSuccess() );
		_vo.setReason( responseVO.getReason() );
		_vo.setStatus( responseVO.getStatus() );
		_vo.setMessageBombTimeLeft( responseVO.getMessageBombTimeLeft() );
		
		return _vo;
	}

	@Override
	public LoppyChat map(LoppyChatVO vo) {
		if ( vo == null ) {
			return null;
		}
		else {
			LoppyChat loppyChat = new LoppyChat();
			loppyChat.setMessageId( vo.getMessageId() );
			loppyChat.setMessage( vo.getMessage() );
			loppyChat.setPremium( vo.isPremium() );
			loppyChat.setFromId( vo.getFromId() );
			loppyChat.setToId( vo.getToId() );
			loppyChat.setType( vo.getType() );
			loppyChat.setNotificationType( vo.getNotificationType() );
			loppyChat.setOptions( vo.getOptions() );
			loppyChat.setNewEntry( vo.isNewEntry() );
			loppyChat.setDateadd( vo.getDateadd() );
			loppyChat.setNewMessage( vo.isNewMessage() );
			return loppyChat;
		}
	}

	/**
	 * This runs in the opposite direction, from model back to VO. Only online state, first name,
	 * gender and avatar are filled in; every other PersonVO field keeps its default.
	 */
	@Override
	public PersonVO map(SpotlightItemModel item) {
		if(item == null)
			return null;
		
		PersonVO _personVO = new PersonVO();
		_personVO.setOnline( item.isOnline() );
		_personVO.setFirstName( item.getFirstName() );
		_personVO.setGender( item.getGender() );
		_personVO.setAvatar( map(item.getAvatar()) );
		
		return _personVO;
	}

	/**
	 * Only the fields listed here reach the PersonModel. Any other UserModel field is dropped, and
	 * the rules array is the only value this method copies itself.
	 */
	@Override
	public PersonModel mapUserToPerson( UserModel user ) {
		if ( user == null ) {
			return null;
		}

		PersonModel personVO = new PersonModel();

		personVO.setUserid( user.getUserid() );
		personVO.setBirthdate( user.getBirthdate() );
		personVO.setFirstName( user.getFirstName() );
		personVO.setGender( user.getGender() );
		personVO.setRelationshipStatus( user.getRelationshipStatus() );
		personVO.setOnline( user.isOnline() );
		personVO.setHelpdesk( user.isHelpdesk() );
		personVO.setFirstinsearch( user.isFirstinsearch() );
		personVO.setNew( user.isnew() );
		personVO.setAvatar( user.getAvatar() );
		personVO.setLocation( user.getLocation() );
		personVO.setPhotos( user.getPhotos() );
		// The details pass through two map overloads in turn. Java picks each overload from the
		// static type of its argument, so changing the return type of getDetails or of the inner
		// map can silently select a different conversion.
		personVO.setDetails( map( map( user.getDetails() ) ) );
		personVO.setFilter( user.getFilter() );
		personVO.setVerified( user.getVerified() );
		personVO.setProfileDetails( user.getProfileDetails() );

		if ( user.getRules() != null ) {
			RuleModel[] rules = user.getRules();
			// The rules array is copied, but only shallowly: both arrays hold the same RuleModel
			// objects, so a change made through one rule is seen from both sides.
			RuleModel[] _rules = Arrays.copyOf( rules, rules.length );
			personVO.setRules( _rules );
		}

		personVO.setPremium( user.isPremium() );
		personVO.setVideoBioAnswerCount( user.getVideoBioAnswerCount() );

		return personVO;
	}

	@Override
	public ContactModel map(ContactVO contactVO) {
		if(contactVO == null)
			return null;
		
		ContactModel _vo = new ContactModel();
		_vo.setContactId( contactVO.getContactId() );
		_vo.setFirstName( contactVO.getFirstName() );
		_vo.setLastName( contactVO.getLastName() );
		_vo.setMiddleName( contactVO.getMiddleName() );
		_vo.setName( contactVO.getName() );
		_vo.setEmail( contactVO.getEmail() );
		// Each address array is copied only when present, so a missing list stays unset on the
		// model rather than becoming an empty array.
		if(contactVO.getEmailAddresses() != null){
			String[] emailAddresses = contactVO.getEmailAddresses();
			String[] _emailAddresses = Arrays.copyOf (emailAddresses,emailAddresses.length );
			_vo.setEmailAddresses( _emailAddresses );
		}
		if(contactVO.getPhoneNumbers() != null){
			String[] phoneNumbers = contactVO.getPhoneNumbers();
			String[] _phoneNumbers = Arrays.copyOf (phoneNumbers,phoneNumbers.length );
			_vo.setPhoneNumbers( _phoneNumbers );
		}
		_vo.setAvatar( contactVO.getAvatar() );
		_vo.setAlreadyInvited( contactVO.isAlreadyInvited() );
		
		return _vo;
	}

	@Override
	public RegisterDataVO map(RegisterData registerData) {
		if( registerData == null )
			return null;

		RegisterDataVO _vo = new RegisterDataVO();
		List<LookingToMeet> _lookingToMeetList = registerData.getLookingToMeet();
		if(_lookingToMeetList != null){
			// The list is copied into a new ArrayList so adding to or removing from the
			// registration data afterwards does not change the outgoing VO. The LookingToMeet
			// elements themselves are shared.
			ArrayList<LookingToMeet> _lookingToMeetCopy = new ArrayList<LookingToMeet>(_lookingToMeetList);
			_vo.setLookingToMeet(_lookingToMeetCopy);
		}

		List<WorkStatus> _workStatusList = registerData.getWorkStatusList();
		if(_workStatusList != null){
			// The work-status list gets a shallow copy for the same reason.
			ArrayList<WorkStatus> _workStatusCopy = new ArrayList<WorkStatus>(_workStatusList);
			_vo.setWorkStatusList(_workStatusCopy);
		}
		// A null create-data yields a null nested VO, because map(RegisterCreateData) returns null
		// for null input.
		_vo.setRegisterCreateData(map(registerData.getRegisterCreateData()));

		return _vo;
	}

	@Override
	public RegisterCreateDataVO map(RegisterCreateData registerData) {
		if (registerData == null) {
			return null;
		}
		RegisterCreateDataVO _vo = new RegisterCreateDataVO();
		_vo.setGender( registerData.getGender() );
		_vo.setBirthday( registerData.getBirthday() );
		_vo.setBirthmonth( registerData.getBirthmonth() );
		_vo.setBirthyear( registerData.getBirthyear() );
		_vo.setRelationshipstatus( registerData.getRelationshipstatus() );
		_vo.setLocation( this.map( registerData.getLocation() ) );
		_vo.setWorkstatus( registerData.getWorkstatus() );
		_vo.setEducation( registerData.getEducation() );
		_vo.setEducationdescription( registerData.getEducationdescription() );
		_vo.setSearchOrientation( registerData.getSearchOrientation() );
		_vo.setEmail( registerData.getEmail() );
		_vo.setPassword( registerData.getPassword() );
		_vo.setAvatarFilePath( registerData.getAvatarFilePath() );
		_vo.setLoveState( registerData.getLoveState() );
		_vo.setHash( registerData.getHash() );
		_vo.setUserSegmentation( registerData.getUserSegmentation() );
		_vo.setFirstname( registerData.getFirstname() );
		return _vo;
	}
	
}
