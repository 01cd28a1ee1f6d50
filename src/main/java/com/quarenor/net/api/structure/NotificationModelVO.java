package com.quarenor.net.api.structure;

/**
 * Plain holder for one notification. Nothing here validates or links fields, and unset fields stay
 * null, false or 0. Dates and timestamps are kept as strings, so any parsing or comparison happens
 * wherever they are read.
 */
public class NotificationModelVO {

	private String notificationId;

	private String type;

	private String state;

	/**
	 * Exposed through isRead() and setRead(), so bean-style tools see a property named "read"
	 * rather than "isRead".
	 */
	private boolean isRead;

	private String dateAdd;

	private String timestampAdd;

	private String timestamp;

	private String metadata;

	private String source;

	private String uid;

	private String fromId;

	/**
	 * fromUser and fromUserApi are separate fields, and setting one never updates the other.
	 * Either may be null while fromId is set. The same holds for toUser and toUserApi.
	 */
	private PersonVO fromUser;

	private PersonVO fromUserApi;

	private PersonVO visitor;

	/**
	 * toId is not derived from toUser or toUserApi. A caller that changes one must set the others
	 * itself.
	 */
	private String toId;

	private PersonVO toUser;

	private PersonVO toUserApi;

	/**
	 * Like isRead, this flag's accessors drop the field's "is" prefix: isInFilter() pairs with
	 * setInFilter().
	 */
	private boolean isInFilter;

	private String fromUserBlurredFirstName;

	private boolean isFromUserMale;

	private String avatarPhotoId;

	/**
	 * hasAvatar is stored independently of avatarPhotoId, so it can be true with a null id or
	 * false with one set.
	 */
	private boolean hasAvatar;

	private boolean canSeeLikes;

	private boolean canSeeVisitors;

	/**
	 * hasLikedPhoto and likedPhotoUrl are set separately, and nothing keeps them in step.
	 */
	private boolean hasLikedPhoto;

	private String likedPhotoUrl;

	/**
	 * Defaults to 0 when never set, which reads the same as an explicit zero count.
	 */
	private int visitorCount;

	private String questionId;

	/**
	 * The four match-expiry fields are independent. The class never derives isExpiredMatch,
	 * isExpiringMatch or expiringDays from matchExpiringTimestamp, and both flags may be true at
	 * once.
	 */
	private String matchExpiringTimestamp;

	private boolean isExpiredMatch;

	private boolean isExpiringMatch;

	private int expiringDays;

	/**
	 * An int, so an unset promotion and promotion 0 look the same.
	 */
	private int promotionId;

	/**
	 * @return the isRead
	 */
	public boolean isRead() {
		return isRead;
	}

	/**
	 * @param isRead
	 *            the isRead to set
	 */
	public void setRead(final boolean isRead) {
		this.isRead = isRead;
	}

	/**
	 * @return the notificationId
	 */
	public String getNotificationId() {
		return notificationId;
	}

	/**
	 * @param notificationId
	 *            the notificationId to set
	 */
	public void setNotificationId(final String notificationId) {
		this.notificationId = notificationId;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(final String state) {
		this.state = state;
	}

	/**
	 * @return the dateAdd
	 */
	public String getDateAdd() {
		return dateAdd;
	}

	/**
	 * @param dateAdd
	 *            the dateAdd to set
	 */
	public void setDateAdd(final String dateAdd) {
		this.dateAdd = dateAdd;
	}

	/**
	 * @return the timestampAdd
	 */
	public String getTimestampAdd() {
		return timestampAdd;
	}

	/**
	 * @param timestampAdd
	 *            the timestampAdd to set
	 */
	public void setTimestampAdd(final String timestampAdd) {
		this.timestampAdd = timestampAdd;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(final String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the metadata
	 */
	public String getMetadata() {
		return metadata;
	}

	/**
	 * @param metadata
	 *            the metadata to set
	 */
	public void setMetadata(final String metadata) {
		this.metadata = metadata;
	}

	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}

	/**
	 * @param source
	 *            the source to set
	 */
	public void setSource(final String source) {
		this.source = source;
	}

	/**
	 * @return the isInFilter
	 */
	public boolean isInFilter() {
		return isInFilter;
	}

	/**
	 * @param isInFilter
	 *            the isInFilter to set
	 */
	public void setInFilter(final boolean isInFilter) {
		this.isInFilter = isInFilter;
	}

	/**
	 * @return the fromUserBlurredFirstName
	 */
	public String getFromUserBlurredFirstName() {
		return fromUserBlurredFirstName;
	}

	/**
	 * @param fromUserBlurredFirstName
	 *            the fromUserBlurredFirstName to set
	 */
	public void setFromUserBlurredFirstName(
			final String fromUserBlurredFirstName) {
		this.fromUserBlurredFirstName = fromUserBlurredFirstName;
	}

	/**
	 * @return the isFromUserMale
	 */
	public boolean isFromUserMale() {
		return isFromUserMale;
	}

	/**
	 * @param isFromUserMale
	 *            the isFromUserMale to set
	 */
	public void setFromUserMale(final boolean isFromUserMale) {
		this.isFromUserMale = isFromUserMale;
	}

	/**
	 * @return the avatarPhotoId
	 */
	public String getAvatarPhotoId() {
		return avatarPhotoId;
	}

	/**
	 * @param avatarPhotoId
	 *            the avatarPhotoId to set
	 */
	public void setAvatarPhotoId(final String avatarPhotoId) {
		this.avatarPhotoId = avatarPhotoId;
	}

	/**
	 * @return the hasAvatar
	 */
	public boolean isHasAvatar() {
		return hasAvatar;
	}

	/**
	 * @param hasAvatar
	 *            the hasAvatar to set
	 */
	public void setHasAvatar(final boolean hasAvatar) {
		this.hasAvatar = hasAvatar;
	}

	/**
	 * @return the canSeeLikes
	 */
	public boolean isCanSeeLikes() {
		return canSeeLikes;
	}

	/**
	 * @param canSeeLikes
	 *            the canSeeLikes to set
	 */
	public void setCanSeeLikes(final boolean canSeeLikes) {
		this.canSeeLikes = canSeeLikes;
	}

	/**
	 * @return the canSeeVisitors
	 */
	public boolean isCanSeeVisitors() {
		return canSeeVisitors;
	}

	/**
	 * @param canSeeVisitors
	 *            the canSeeVisitors to set
	 */
	public void setCanSeeVisitors(final boolean canSeeVisitors) {
		this.canSeeVisitors = canSeeVisitors;
	}

	/**
	 * @return the hasLikedPhoto
	 */
	public boolean isHasLikedPhoto() {
		return hasLikedPhoto;
	}

	/**
	 * @param hasLikedPhoto
	 *            the hasLikedPhoto to set
	 */
	public void setHasLikedPhoto(final boolean hasLikedPhoto) {
		this.hasLikedPhoto = hasLikedPhoto;
	}

	/**
	 * @return the likedPhotoUrl
	 */
	public String getLikedPhotoUrl() {
		return likedPhotoUrl;
	}

	/**
	 * @param likedPhotoUrl
	 *            the likedPhotoUrl to set
	 */
	public void setLikedPhotoUrl(final String likedPhotoUrl) {
		this.likedPhotoUrl = likedPhotoUrl;
	}

	/**
	 * @return the visitorCount
	 */
	public int getVisitorCount() {
		return visitorCount;
	}

	/**
	 * @param visitorCount
	 *            the visitorCount to set
	 */
	public void setVisitorCount(final int visitorCount) {
		this.visitorCount = visitorCount;
	}

	/**
	 * @return the questionId
	 */
	public String getQuestionId() {
		return questionId;
	}

	/**
	 * @param questionId
	 *            the questionId to set
	 */
	public void setQuestionId(final String questionId) {
		this.questionId = questionId;
	}

	/**
	 * @return the expiringDays
	 */
	public int getExpiringDays() {
		return expiringDays;
	}

	/**
	 * @param expiringDays
	 *            the expiringDays to set
	 */
	public void setExpiringDays(final int expiringDays) {
		this.expiringDays = expiringDays;
	}

	/**
	 * @return the promotionId
	 */
	public int getPromotionId() {
		return promotionId;
	}

	/**
	 * @param promotionId
	 *            the promotionId to set
	 */
	public void setPromotionId(final int promotionId) {
		this.promotionId = promotionId;
	}

	public String getMatchExpiringTimestamp() {
		return matchExpiringTimestamp;
	}

	public void setMatchExpiringTimestamp(String matchExpiringTimestamp) {
		this.matchExpiringTimestamp = matchExpiringTimestamp;
	}

	public boolean isExpiredMatch() {
		return isExpiredMatch;
	}

	/**
	 * Assigns without "this.", which works only because the parameter name differs from the field
	 * name.
	 */
	public void setExpiredMatch(boolean expiredMatch) {
		isExpiredMatch = expiredMatch;
	}

	public boolean isExpiringMatch() {
		return isExpiringMatch;
	}

	public void setExpiringMatch(boolean expiringMatch) {
		isExpiringMatch = expiringMatch;
	}

	/**
	 * @return the toUserApi
	 */
	public PersonVO getToUserApi() {
		return toUserApi;
	}

	/**
	 * @param toUserApi the toUserApi to set
	 */
	public void setToUserApi(PersonVO toUserApi) {
		this.toUserApi = toUserApi;
	}

	/**
	 * @return the fromUserApi
	 */
	public PersonVO getFromUserApi() {
		return fromUserApi;
	}

	/**
	 * @param fromUserApi the fromUserApi to set
	 */
	public void setFromUserApi(PersonVO fromUserApi) {
		this.fromUserApi = fromUserApi;
	}

	public PersonVO getToUser() {
		return toUser;
	}

	public void setToUser(PersonVO toUser) {
		this.toUser = toUser;
	}

	public PersonVO getFromUser() {
		return fromUser;
	}

	public void setFromUser(PersonVO fromUser) {
		this.fromUser = fromUser;
	}

	public PersonVO getVisitor() {
		return visitor;
	}

	public void setVisitor(PersonVO visitor) {
		this.visitor = visitor;
	}

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public String getToId() {
		return toId;
	}

	public void setToId(String toId) {
		this.toId = toId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
