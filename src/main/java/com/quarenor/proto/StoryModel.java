/*
 * Holds one story entry as a flat set of exposed fields with plain accessors, for Gson to fill
 * from JSON or write back and for Java serialization to carry. Nested entries, the location and
 * the live stream are other model types, so Java serialization of a story only succeeds if those
 * classes are Serializable too. Nothing here validates or derives a value: each getter returns
 * exactly what was last set or parsed, and an absent key leaves 0, false or null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class StoryModel implements Serializable {
    @Expose
    private String identifier;
    @Expose
    private int userId;
    @Expose
    private String name;
    @Expose
    private String subTitle;
    @Expose
    private String avatarUrl;
    @Expose
    private String imageUrl;
    @Expose
    private int imageId;
    /**
     * Width and height are shorts, so neither can hold a value above 32767.
     */
    @Expose
    private short imageWidth;
    @Expose
    private short imageHeight;
    @Expose
    private String descriptionText;
    @Expose
    private boolean portrait;
    /**
     * getRelation, getRules and getPhotos return the stored array itself, and their setters store
     * the array they are given, so changing an element through either side changes this model.
     */
    @Expose
    private String[] relation;
    @Expose
    private SmartMatchModel smartMatch;
    /**
     * The JSON key is the field name isMale, while the accessors are isMale and setMale; Gson
     * reads fields, not accessors, so only renaming the field changes the key.
     */
    @Expose
    private boolean isMale;
    @Expose
    private boolean premium;
    @Expose
    private boolean premiumVip;
    @Expose
    private RuleModel[] rules;
    @Expose
    private PhotoModel[] photos;
    @Expose
    private LocationModel location;
    @Expose
    private LiveStreamModel liveStream;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public short getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(short imageWidth) {
        this.imageWidth = imageWidth;
    }

    public short getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(short imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public SmartMatchModel getSmartMatch() {
        return smartMatch;
    }

    public void setSmartMatch(SmartMatchModel smartMatch) {
        this.smartMatch = smartMatch;
    }

    public boolean isMale() {
        return isMale;
    }

    public void setMale(boolean male) {
        isMale = male;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isPremiumVip() {
        return premiumVip;
    }

    public void setPremiumVip(boolean premiumVip) {
        this.premiumVip = premiumVip;
    }

    public PhotoModel[] getPhotos() {
        return photos;
    }

    public void setPhotos(PhotoModel[] photos) {
        this.photos = photos;
    }

    public LocationModel getLocation() {
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public LiveStreamModel getLiveStream() {
        return liveStream;
    }

    public void setLiveStream(LiveStreamModel liveStream) {
        this.liveStream = liveStream;
    }

    public String[] getRelation() {
        return relation;
    }

    public void setRelation(String[] relation) {
        this.relation = relation;
    }

    public RuleModel[] getRules() {
        return rules;
    }

    public void setRules(RuleModel[] rules) {
        this.rules = rules;
    }
}
