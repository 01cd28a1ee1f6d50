/*
 * Holds a flat set of badge and count values that Gson fills from JSON, with one getter and setter
 * pair per field and no computation between them. Every field is a Java short, so each value lies
 * between -32768 and 32767. The class derives nothing: totals, badges and tab values are stored
 * exactly as received, and no setter keeps any two of them in step. A field absent from the JSON
 * stays 0, so a 0 cannot tell a missing key from a real zero.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CountersModel implements Serializable {
    /**
     * A short caps each count at 32767; widening a field to int also changes the getter and setter
     * types that callers compile against.
     */
    @Expose private short appBadgeCounter;
    @Expose private short discoverBadge;

    @Expose private short likesBadge;
    /**
     * Nothing here ties likesMeTotal to likesMeFilteredOut or likesMeNew; a total of 10 with 3
     * filtered out is stored as 10 and 3, with no subtraction done.
     */
    @Expose private short likesMeTotal;
    @Expose private short likesMeFilteredOut;
    @Expose private short likesMeNew;
    @Expose private short superLikes;
    /**
     * Stored as received rather than computed: setting likesMeTotal to 12 and superLikes to 2
     * leaves this field unchanged, so it reads 10 only if the JSON said 10.
     */
    @Expose private short likesMeTotalWithoutSuperLikes;

    /**
     * The inbox badge is kept apart from inboxNew, inboxUnread and the other inbox counts further
     * down, and no code here sums them into it.
     */
    @Expose private short inboxBadge;
    @Expose private short notificationCenterActivityNew;
    @Expose private short notificationCenterRequestNew;
    /**
     * Not derived from notificationCenterActivityNew and notificationCenterRequestNew; all three
     * come straight from the JSON.
     */
    @Expose private short notificationCenterBadge;

    @Expose private short profileBadge;
    @Expose private short visitorBadge;
    /**
     * Two separate fields hold filtered-out visitors, this one and filteredOutVisitors below; each
     * maps to its own JSON key and neither is copied into the other.
     */
    @Expose private short visitorCenterFilteredOutVisitors;
    @Expose private short visitorCenterRecentVisitors;
    @Expose private short visitorTotal;
    @Expose private short notificationCenterMore;
    @Expose private short filteredOutVisitors;
    /**
     * The inbox counts from here on are independent values, so inboxTotal need not equal the sum
     * of inboxNew, inboxOnline, inboxArchived and the rest.
     */
    @Expose private short inboxNew;
    @Expose private short inboxTotal;
    @Expose private short inboxOnline;
    @Expose private short inboxArchived;
    @Expose private short inboxFilteredOut;
    @Expose private short inboxUnanswered;
    @Expose private short inboxUnread;
    /**
     * The three tab values sit beside the badge fields without being linked to them; likesTab is
     * not copied from likesBadge, for example.
     */
    @Expose private short likesTab;
    @Expose private short viewsTab;
    @Expose private short moreTab;

    /**
     * Each getter returns a primitive short by value, so callers get a copy that cannot change the
     * model; adding two counters promotes them to int, so 30000 plus 30000 gives 60000, and only a
     * cast back to short wraps it to -5536.
     */
    public short getAppBadgeCounter() {
        return appBadgeCounter;
    }

    public void setAppBadgeCounter(short appBadgeCounter) {
        this.appBadgeCounter = appBadgeCounter;
    }

    public short getDiscoverBadge() {
        return discoverBadge;
    }

    public void setDiscoverBadge(short discoverBadge) {
        this.discoverBadge = discoverBadge;
    }

    public short getLikesBadge() {
        return likesBadge;
    }

    public void setLikesBadge(short likesBadge) {
        this.likesBadge = likesBadge;
    }

    public short getLikesMeTotal() {
        return likesMeTotal;
    }

    public void setLikesMeTotal(short likesMeTotal) {
        this.likesMeTotal = likesMeTotal;
    }

    public short getLikesMeFilteredOut() {
        return likesMeFilteredOut;
    }

    public void setLikesMeFilteredOut(short likesMeFilteredOut) {
        this.likesMeFilteredOut = likesMeFilteredOut;
    }

    public short getLikesMeNew() {
        return likesMeNew;
    }

    public void setLikesMeNew(short likesMeNew) {
        this.likesMeNew = likesMeNew;
    }

    public short getSuperLikes() {
        return superLikes;
    }

    public void setSuperLikes(short superLikes) {
        this.superLikes = superLikes;
    }

    public short getLikesMeTotalWithoutSuperLikes() {
        return likesMeTotalWithoutSuperLikes;
    }

    public void setLikesMeTotalWithoutSuperLikes(short likesMeTotalWithoutSuperLikes) {
        this.likesMeTotalWithoutSuperLikes = likesMeTotalWithoutSuperLikes;
    }

    public short getInboxBadge() {
        return inboxBadge;
    }

    public void setInboxBadge(short inboxBadge) {
        this.inboxBadge = inboxBadge;
    }

    public short getNotificationCenterActivityNew() {
        return notificationCenterActivityNew;
    }

    public void setNotificationCenterActivityNew(short notificationCenterActivityNew) {
        this.notificationCenterActivityNew = notificationCenterActivityNew;
    }

    public short getNotificationCenterRequestNew() {
        return notificationCenterRequestNew;
    }

    public void setNotificationCenterRequestNew(short notificationCenterRequestNew) {
        this.notificationCenterRequestNew = notificationCenterRequestNew;
    }

    public short getNotificationCenterBadge() {
        return notificationCenterBadge;
    }

    public void setNotificationCenterBadge(short notificationCenterBadge) {
        this.notificationCenterBadge = notificationCenterBadge;
    }

    public short getProfileBadge() {
        return profileBadge;
    }

    public void setProfileBadge(short profileBadge) {
        this.profileBadge = profileBadge;
    }

    public short getVisitorBadge() {
        return visitorBadge;
    }

    public void setVisitorBadge(short visitorBadge) {
        this.visitorBadge = visitorBadge;
    }

    public short getVisitorCenterFilteredOutVisitors() {
        return visitorCenterFilteredOutVisitors;
    }

    public void setVisitorCenterFilteredOutVisitors(short visitorCenterFilteredOutVisitors) {
        this.visitorCenterFilteredOutVisitors = visitorCenterFilteredOutVisitors;
    }

    public short getVisitorCenterRecentVisitors() {
        return visitorCenterRecentVisitors;
    }

    public void setVisitorCenterRecentVisitors(short visitorCenterRecentVisitors) {
        this.visitorCenterRecentVisitors = visitorCenterRecentVisitors;
    }

    public short getVisitorTotal() {
        return visitorTotal;
    }

    public void setVisitorTotal(short visitorTotal) {
        this.visitorTotal = visitorTotal;
    }

    public short getNotificationCenterMore() {
        return notificationCenterMore;
    }

    public void setNotificationCenterMore(short notificationCenterMore) {
        this.notificationCenterMore = notificationCenterMore;
    }

    public short getFilteredOutVisitors() {
        return filteredOutVisitors;
    }

    public void setFilteredOutVisitors(short filteredOutVisitors) {
        this.filteredOutVisitors = filteredOutVisitors;
    }

    public short getInboxNew() {
        return inboxNew;
    }

    public void setInboxNew(short inboxNew) {
        this.inboxNew = inboxNew;
    }

    public short getInboxTotal() {
        return inboxTotal;
    }

    public void setInboxTotal(short inboxTotal) {
        this.inboxTotal = inboxTotal;
    }

    public short getInboxOnline() {
        return inboxOnline;
    }

    public void setInboxOnline(short inboxOnline) {
        this.inboxOnline = inboxOnline;
    }

    public short getInboxArchived() {
        return inboxArchived;
    }

    public void setInboxArchived(short inboxArchived) {
        this.inboxArchived = inboxArchived;
    }

    public short getInboxFilteredOut() {
        return inboxFilteredOut;
    }

    public void setInboxFilteredOut(short inboxFilteredOut) {
        this.inboxFilteredOut = inboxFilteredOut;
    }

    public short getInboxUnanswered() {
        return inboxUnanswered;
    }

    public void setInboxUnanswered(short inboxUnanswered) {
        this.inboxUnanswered = inboxUnanswered;
    }

    public short getInboxUnread() {
        return inboxUnread;
    }

    public void setInboxUnread(short inboxUnread) {
        this.inboxUnread = inboxUnread;
    }

    public short getLikesTab() {
        return likesTab;
    }

    public void setLikesTab(short likesTab) {
        this.likesTab = likesTab;
    }

    public short getViewsTab() {
        return viewsTab;
    }

    public void setViewsTab(short viewsTab) {
        this.viewsTab = viewsTab;
    }

    public short getMoreTab() {
        return moreTab;
    }

    public void setMoreTab(short moreTab) {
        this.moreTab = moreTab;
    }
}
