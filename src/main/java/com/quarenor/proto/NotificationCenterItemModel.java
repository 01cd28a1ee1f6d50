/*
 * Maps one notification-centre entry for Gson: identifiers, type and state strings, timestamps
 * kept as raw strings, visibility and read flags, counts, and five nested ListPersonModel objects.
 * Every field has a plain getter and setter with no checks or conversions, so an instance reflects
 * exactly what was set or deserialized. Because a no-argument constructor is present, keys missing
 * from the JSON leave numbers at 0, booleans false and references null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NotificationCenterItemModel implements Serializable {
	/**
	 * Held as a String, the type the NotificationCenterModuleInterface methods take for their uid
	 * argument; notificationId is a separate long.
	 */
	@Expose
	private String uid;

	@Expose
	private long notificationId;

	@Expose
	private long fromId;

	@Expose
	private long toId;

	@Expose
	private String type;

	@Expose
	private String state;

	/**
	 * dateAdd, timestampAdd and timestamp are stored as unparsed strings, so any ordering or
	 * comparison must parse them elsewhere.
	 */
	@Expose
	private String dateAdd;

	@Expose
	private String timestampAdd;

	@Expose
	private String timestamp;

	/**
	 * Kept as an opaque string; nothing in this class parses it.
	 */
	@Expose
	private String metadata;

	@Expose
	private String source;

	/**
	 * Boolean fields with an is prefix keep that prefix in the field name, which is the key Gson
	 * uses, while the accessors drop it. This field is read by isInFilter() and written by
	 * setInFilter().
	 */
	@Expose
	private boolean isInFilter;

	@Expose
	private String fromUserBlurredFirstName;

	@Expose
	private boolean isFromUserMale;

	/**
	 * avatarPhotoId and hasAvatar are set independently, so a nonzero id does not by itself make
	 * hasAvatar true.
	 */
	@Expose
	private long avatarPhotoId;

	@Expose
	private boolean hasAvatar;

	@Expose
	private boolean canSeeLikes;

	@Expose
	private boolean canSeeVisitors;

	@Expose
	private boolean hasLikedPhoto;

	@Expose
	private String likedPhotoUrl;

	/**
	 * Same pattern as isInFilter: the isRead field is written through setRead(boolean).
	 */
	@Expose
	private boolean isRead;

	/**
	 * Plain int stored as given; it is not derived from the visitor field below.
	 */
	@Expose
	private int visitorCount;

	@Expose
	private long questionId;

	/**
	 * expiringDays and promotionId are shorts, limited to -32768 through 32767, so a Java caller
	 * must cast an int, as in setExpiringDays((short) 7).
	 */
	@Expose
	private short expiringDays;

	@Expose
	private short promotionId;

	/**
	 * A string timestamp that is independent of the isExpiredMatch and isExpiringMatch flags;
	 * nothing here keeps the three in agreement.
	 */
	@Expose
	private String matchExpiringTimestamp;

	@Expose
	private boolean isExpiredMatch;

	@Expose
	private boolean isExpiringMatch;

	/**
	 * fromUserApi and toUserApi are distinct fields from fromUser and toUser below, each pair with
	 * its own accessors, and no code here copies one pair into the other.
	 */
	@Expose
	private ListPersonModel fromUserApi;

	@Expose
	private ListPersonModel toUserApi;

	@Expose
	private ListPersonModel fromUser;

	@Expose
	private ListPersonModel toUser;

	/**
	 * A single person object, separate from the visitorCount int above.
	 */
	@Expose
	private ListPersonModel visitor;

	public NotificationCenterItemModel() {
	}

	public String getUid() {
		return this.uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public long getNotificationId() {
		return this.notificationId;
	}

	public void setNotificationId(long notificationId) {
		this.notificationId = notificationId;
	}

	public long getFromId() {
		return this.fromId;
	}

	public void setFromId(long fromId) {
		this.fromId = fromId;
	}

	public long getToId() {
		return this.toId;
	}

	public void setToId(long toId) {
		this.toId = toId;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDateAdd() {
		return this.dateAdd;
	}

	public void setDateAdd(String dateAdd) {
		this.dateAdd = dateAdd;
	}

	public String getTimestampAdd() {
		return this.timestampAdd;
	}

	public void setTimestampAdd(String timestampAdd) {
		this.timestampAdd = timestampAdd;
	}

	public String getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getMetadata() {
		return this.metadata;
	}

	public void setMetadata(String metadata) {
		this.metadata = metadata;
	}

	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public boolean isInFilter() {
		return this.isInFilter;
	}

	public void setInFilter(boolean isInFilter) {
		this.isInFilter = isInFilter;
	}

	public String getFromUserBlurredFirstName() {
		return this.fromUserBlurredFirstName;
	}

	public void setFromUserBlurredFirstName(
			String fromUserBlurredFirstName) {
		this.fromUserBlurredFirstName = fromUserBlurredFirstName;
	}

	public boolean isFromUserMale() {
		return this.isFromUserMale;
	}

	public void setFromUserMale(boolean isFromUserMale) {
		this.isFromUserMale = isFromUserMale;
	}

	public long getAvatarPhotoId() {
		return this.avatarPhotoId;
	}

	public void setAvatarPhotoId(long avatarPhotoId) {
		this.avatarPhotoId = avatarPhotoId;
	}

	public boolean isHasAvatar() {
		return this.hasAvatar;
	}

	public void setHasAvatar(boolean hasAvatar) {
		this.hasAvatar = hasAvatar;
	}

	public boolean isCanSeeLikes() {
		return this.canSeeLikes;
	}

	public void setCanSeeLikes(boolean canSeeLikes) {
		this.canSeeLikes = canSeeLikes;
	}

	public boolean isCanSeeVisitors() {
		return this.canSeeVisitors;
	}

	public void setCanSeeVisitors(boolean canSeeVisitors) {
		this.canSeeVisitors = canSeeVisitors;
	}

	public boolean isHasLikedPhoto() {
		return this.hasLikedPhoto;
	}

	public void setHasLikedPhoto(boolean hasLikedPhoto) {
		this.hasLikedPhoto = hasLikedPhoto;
	}

	public String getLikedPhotoUrl() {
		return this.likedPhotoUrl;
	}

	public void setLikedPhotoUrl(String likedPhotoUrl) {
		this.likedPhotoUrl = likedPhotoUrl;
	}

	public boolean isRead() {
		return this.isRead;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public int getVisitorCount() {
		return this.visitorCount;
	}

	public void setVisitorCount(int visitorCount) {
		this.visitorCount = visitorCount;
	}

	public long getQuestionId() {
		return this.questionId;
	}

	public void setQuestionId(long questionId) {
		this.questionId = questionId;
	}

	public short getExpiringDays() {
		return this.expiringDays;
	}

	public void setExpiringDays(short expiringDays) {
		this.expiringDays = expiringDays;
	}

	public short getPromotionId() {
		return this.promotionId;
	}

	public void setPromotionId(short promotionId) {
		this.promotionId = promotionId;
	}

	public String getMatchExpiringTimestamp() {
		return this.matchExpiringTimestamp;
	}

	public void setMatchExpiringTimestamp(String matchExpiringTimestamp) {
		this.matchExpiringTimestamp = matchExpiringTimestamp;
	}

	public boolean isExpiredMatch() {
		return this.isExpiredMatch;
	}

	public void setExpiredMatch(boolean isExpiredMatch) {
		this.isExpiredMatch = isExpiredMatch;
	}

	public boolean isExpiringMatch() {
		return this.isExpiringMatch;
	}

	public void setExpiringMatch(boolean isExpiringMatch) {
		this.isExpiringMatch = isExpiringMatch;
	}

	public ListPersonModel getToUserApi() {
		return this.toUserApi;
	}

	public void setToUserApi(ListPersonModel toUserApi) {
		this.toUserApi = toUserApi;
	}

	public ListPersonModel getFromUserApi() {
		return this.fromUserApi;
	}

	public void setFromUserApi(ListPersonModel fromUserApi) {
		this.fromUserApi = fromUserApi;
	}

	public ListPersonModel getToUser() {
		return this.toUser;
	}

	public void setToUser(ListPersonModel toUser) {
		this.toUser = toUser;
	}

	public ListPersonModel getFromUser() {
		return this.fromUser;
	}

	public void setFromUser(ListPersonModel fromUser) {
		this.fromUser = fromUser;
	}

	public ListPersonModel getVisitor() {
		return this.visitor;
	}

	public void setVisitor(ListPersonModel visitor) {
		this.visitor = visitor;
	}
}
