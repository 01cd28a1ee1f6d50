package com.quarenor.net.api.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * One story of the explore feed: who it belongs to, its image and the person's data.
 */
public class StoryVO {

    private String identifier;
    private int userId;
    private String name;
    private String subTitle;
    private String avatarUrl;
    private String imageUrl;
    private int imageId;
    private int imageWidth;
    private int imageHeight;
    private String descriptionText;
    private boolean portrait;
    private SmartMatchVO smartMatch;
    private List<RuleVO> rules;
    private ArrayList<PhotoVO> photos;
    private LocationVO location;
    private LiveStreamVO liveStream;
    private String[] relation;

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

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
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

    public SmartMatchVO getSmartMatch() {
        return smartMatch;
    }

    public void setSmartMatch(SmartMatchVO smartMatch) {
        this.smartMatch = smartMatch;
    }

    public List<RuleVO> getRules() {
        return rules;
    }

    public void setRules(List<RuleVO> rules) {
        this.rules = rules;
    }

    public ArrayList<PhotoVO> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<PhotoVO> photos) {
        this.photos = photos;
    }

    public LocationVO getLocation() {
        return location;
    }

    public void setLocation(LocationVO location) {
        this.location = location;
    }

    public LiveStreamVO getLiveStream() {
        return liveStream;
    }

    public void setLiveStream(LiveStreamVO liveStream) {
        this.liveStream = liveStream;
    }

    public String[] getRelation() {
        return relation;
    }

    public void setRelation(String[] relation) {
        this.relation = relation;
    }
}
