/*
 * Collects search criteria (age range, radius, gender and orientation choices, several only-
 * switches, filter entries and a LocationModel) behind getters and setters that store and return
 * values unchanged. The one exception is getDeviceLanguage, which ignores its field and reports
 * the language name of the JVM default locale. No setter checks ranges or relations between
 * values, such as minAge not exceeding maxAge.
 */
package com.quarenor.net.api.structure.search;

import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.proto.LocationModel;

import java.util.Locale;

public class SearchFilterVO {
	
	/**
	 * minAge and maxAge are stored as given; a filter with minAge 40 and maxAge 30 is accepted
	 * unchanged.
	 */
	private int minAge;
	private int maxAge;
	private int radius;
	private boolean genderMale;
	private boolean genderFemale;
	/**
	 * genderOrientation is an int kept alongside the genderMale/genderFemale flags and the
	 * sexualorientation entry; nothing here derives one from another, so callers set each.
	 */
	private int genderOrientation;
	private FilterEntryVO sexualorientation;
	private FilterEntryVO language;
	/**
	 * excludeLocation and onlyInLocation are ints rather than booleans; their accepted values are
	 * not limited here.
	 */
	private int excludeLocation;
	private boolean singlesOnly;
	private int hereTo;
	private FilterEntryVO education;
	private FilterEntryVO orderBy;
	private boolean onlynewpeople;
	private FilterEntryVO onlineInterval;
	private boolean onlyonline;
	private boolean onlyrecommended;
	private boolean onlyverified;
	private int onlyInLocation;
	/**
	 * The setter keeps the given LocationModel reference rather than a copy, so later changes to
	 * that object show through getLocation.
	 */
	private LocationModel location;
	private String deviceLanguage;

	
	public FilterEntryVO getLanguage() {
		return language;
	}
	public void setLanguage(FilterEntryVO language) {
		this.language = language;
	}
	
	public FilterEntryVO getEducation() {
		return education;
	}
	public void setEducation(FilterEntryVO education) {
		this.education = education;
	}
	
	public int getExcludeLocation() {
		return excludeLocation;
	}
	public void setExcludeLocation(int excludeLocation) {
		this.excludeLocation = excludeLocation;
	}
	
	public boolean isGenderFemale() {
		return genderFemale;
	}
	public void setGenderFemale(boolean genderFemale) {
		this.genderFemale = genderFemale;
	}
	public boolean isGenderMale() {
		return genderMale;
	}
	public void setGenderMale(boolean genderMale) {
		this.genderMale = genderMale;
	}
	public int getGenderOrientation() {
		return genderOrientation;
	}
	public void setGenderOrientation(int genderOrientation) {
		this.genderOrientation = genderOrientation;
	}
	public LocationModel getLocation() {
		return location;
	}
	public void setLocation(LocationModel location) {
		this.location = location;
	}
	public int getMaxAge() {
		return maxAge;
	}
	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}
	public int getMinAge() {
		return minAge;
	}
	public void setMinAge(int minAge) {
		this.minAge = minAge;
	}
	
	public FilterEntryVO getOnlineInterval() {
		return onlineInterval;
	}
	public void setOnlineInterval(FilterEntryVO onlineInterval) {
		this.onlineInterval = onlineInterval;
	}
	public int getOnlyInLocation() {
		return onlyInLocation;
	}
	public void setOnlyInLocation(int onlyInLocation) {
		this.onlyInLocation = onlyInLocation;
	}
	public boolean isOnlynewpeople() {
		return onlynewpeople;
	}
	public void setOnlynewpeople(boolean onlynewpeople) {
		this.onlynewpeople = onlynewpeople;
	}

	public boolean isOnlyonline() {
		return onlyonline;
	}
	public void setOnlyonline(boolean onlyonline) {
		this.onlyonline = onlyonline;
	}
	public boolean isOnlyrecommended() {
		return onlyrecommended;
	}
	public void setOnlyrecommended(boolean onlyrecommended) {
		this.onlyrecommended = onlyrecommended;
	}
	public boolean isOnlyverified() {
		return onlyverified;
	}
	public void setOnlyverified(boolean onlyverified) {
		this.onlyverified = onlyverified;
	}
	public FilterEntryVO getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(FilterEntryVO orderBy) {
		this.orderBy = orderBy;
	}
	public int getRadius() {
		return radius;
	}
	public void setRadius(int radius) {
		this.radius = radius;
	}
	public FilterEntryVO getSexualorientation() {
		return sexualorientation;
	}
	public void setSexualorientation(FilterEntryVO sexualorientation) {
		this.sexualorientation = sexualorientation;
	}
	public boolean isSinglesOnly() {
		return singlesOnly;
	}
	public void setSinglesOnly(boolean singlesOnly) {
		this.singlesOnly = singlesOnly;
	}
	public int getHereTo() {
		return hereTo;
	}
	public void setHereTo(int hereTo) {
		this.hereTo = hereTo;
	}
	
	/**
	 * Reads Locale.getDefault() on every call instead of stored state, so the result follows the
	 * current JVM default and is a display name, not a code: a default of de_DE gives Deutsch
	 * rather than de.
	 */
	public String getDeviceLanguage() {
		return Locale.getDefault().getDisplayLanguage();
	}
	
	
	
	
	
	
}
