/*
 * Carries a flat set of integer counters, grouped by name into likes, inbox, notification center,
 * visitor, profile, discover and tab values, with one getter and one setter per field and no other
 * behaviour. Every field is a primitive int, so a counter that is never set reads as 0 rather than
 * null, and a caller cannot tell an unset counter from a real zero. The class keeps no relation
 * between fields: each setter writes only its own field and accepts any int, including negative
 * values.
 */
package com.quarenor.net.api.structure;

public class CountersVO {

    /**
     * Fields are independent stores, and reading one counter never consults another, so related
     * counters can disagree when only some of them are set.
     */
    private int discoverBadge;
    /**
     * likesMeTotal is a stored value, not a sum of likesMeFilteredOut, likesMeNew or superLikes;
     * setting likesMeNew to 3 leaves likesMeTotal unchanged.
     */
    private int likesMeTotal;
    private int likesMeFilteredOut;
    private int likesMeNew;
    /**
     * inboxBadge is kept apart from inboxNew and inboxUnread, and nothing copies one into the
     * other.
     */
    private int inboxBadge;
    private int notificationCenterActivityNew;
    private int notificationCenterRequestNew;
    private int notificationCenterBadge;
    private int profileBadge;
    /**
     * The inbox counters from inboxNew to inboxUnread form no checked hierarchy: inboxTotal may be
     * set lower than inboxUnread, and the class returns both as given.
     */
    private int inboxNew;
    private int inboxTotal;
    private int inboxOnline;
    private int inboxArchived;
    private int inboxFilteredOut;
    private int inboxUnanswered;
    private int inboxUnread;
    /**
     * visitorBadge, visitorTotal and the two visitor-center counts are each set separately, with
     * no total computed from the parts.
     */
    private int visitorBadge;
    private int visitorCenterFilteredOutVisitors;
    private int visitorCenterRecentVisitors;
    private int visitorTotal;
    private int notificationCenterMore;
    /**
     * filteredOutVisitors and visitorCenterFilteredOutVisitors are two distinct fields; writing
     * one does not update the other, so both must be set for them to match.
     */
    private int filteredOutVisitors;
    private int superLikes;
    /**
     * Stored on its own rather than derived as likesMeTotal minus superLikes; with likesMeTotal 10
     * and superLikes 2, this still reads 0 until it is set to 8.
     */
    private int likesMeTotalWithoutSuperLikes;
    /**
     * The three tab counters are plain ints like the rest, with no link to the badge fields above.
     */
    private int likesTab;
    private int viewsTab;
    private int moreTab;

    /**
     * Each accessor pair below reads or overwrites exactly one field without validation, so a
     * setter call is the only way a counter changes.
     */
    public int getDiscoverBadge() {
        return discoverBadge;
    }

    public void setDiscoverBadge(int discoverBadge) {
        this.discoverBadge = discoverBadge;
    }

    public int getLikesMeTotal() {
        return likesMeTotal;
    }

    public void setLikesMeTotal(int likesMeTotal) {
        this.likesMeTotal = likesMeTotal;
    }

    public int getLikesMeFilteredOut() {
        return likesMeFilteredOut;
    }

    public void setLikesMeFilteredOut(int likesMeFilteredOut) {
        this.likesMeFilteredOut = likesMeFilteredOut;
    }

    public int getLikesMeNew() {
        return likesMeNew;
    }

    public void setLikesMeNew(int likesMeNew) {
        this.likesMeNew = likesMeNew;
    }

    public int getInboxBadge() {
        return inboxBadge;
    }

    public void setInboxBadge(int inboxBadge) {
        this.inboxBadge = inboxBadge;
    }

    public int getNotificationCenterActivityNew() {
        return notificationCenterActivityNew;
    }

    public void setNotificationCenterActivityNew(int notificationCenterActivityNew) {
        this.notificationCenterActivityNew = notificationCenterActivityNew;
    }

    public int getNotificationCenterRequestNew() {
        return notificationCenterRequestNew;
    }

    public void setNotificationCenterRequestNew(int notificationCenterRequestNew) {
        this.notificationCenterRequestNew = notificationCenterRequestNew;
    }

    public int getNotificationCenterBadge() {
        return notificationCenterBadge;
    }

    public void setNotificationCenterBadge(int notificationCenterBadge) {
        this.notificationCenterBadge = notificationCenterBadge;
    }

    public int getProfileBadge() {
        return profileBadge;
    }

    public void setProfileBadge(int profileBadge) {
        this.profileBadge = profileBadge;
    }

    public int getInboxNew() {
        return inboxNew;
    }

    public void setInboxNew(int inboxNew) {
        this.inboxNew = inboxNew;
    }

    public int getInboxTotal() {
        return inboxTotal;
    }

    public void setInboxTotal(int inboxTotal) {
        this.inboxTotal = inboxTotal;
    }

    public int getInboxOnline() {
        return inboxOnline;
    }

    public void setInboxOnline(int inboxOnline) {
        this.inboxOnline = inboxOnline;
    }

    public int getInboxArchived() {
        return inboxArchived;
    }

    public void setInboxArchived(int inboxArchived) {
        this.inboxArchived = inboxArchived;
    }

    public int getInboxFilteredOut() {
        return inboxFilteredOut;
    }

    public void setInboxFilteredOut(int inboxFilteredOut) {
        this.inboxFilteredOut = inboxFilteredOut;
    }

    public int getInboxUnanswered() {
        return inboxUnanswered;
    }

    public void setInboxUnanswered(int inboxUnanswered) {
        this.inboxUnanswered = inboxUnanswered;
    }

    public int getInboxUnread() {
        return inboxUnread;
    }

    public void setInboxUnread(int inboxUnread) {
        this.inboxUnread = inboxUnread;
    }

    public int getVisitorBadge() {
        return visitorBadge;
    }

    public void setVisitorBadge(int visitorBadge) {
        this.visitorBadge = visitorBadge;
    }

    public int getVisitorCenterFilteredOutVisitors() {
        return visitorCenterFilteredOutVisitors;
    }

    public void setVisitorCenterFilteredOutVisitors(int visitorCenterFilteredOutVisitors) {
        this.visitorCenterFilteredOutVisitors = visitorCenterFilteredOutVisitors;
    }

    public int getVisitorCenterRecentVisitors() {
        return visitorCenterRecentVisitors;
    }

    public void setVisitorCenterRecentVisitors(int visitorCenterRecentVisitors) {
        this.visitorCenterRecentVisitors = visitorCenterRecentVisitors;
    }

    public int getVisitorTotal() {
        return visitorTotal;
    }

    public void setVisitorTotal(int visitorTotal) {
        this.visitorTotal = visitorTotal;
    }

    public int getNotificationCenterMore() {
        return notificationCenterMore;
    }

    public void setNotificationCenterMore(int notificationCenterMore) {
        this.notificationCenterMore = notificationCenterMore;
    }

    public int getFilteredOutVisitors() {
        return filteredOutVisitors;
    }

    public void setFilteredOutVisitors(int filteredOutVisitors) {
        this.filteredOutVisitors = filteredOutVisitors;
    }

    public int getSuperLikes() {
        return superLikes;
    }

    public void setSuperLikes(int superLikes) {
        this.superLikes = superLikes;
    }

    public int getLikesMeTotalWithoutSuperLikes() {
        return likesMeTotalWithoutSuperLikes;
    }

    public void setLikesMeTotalWithoutSuperLikes(int likesMeTotalWithoutSuperLikes) {
        this.likesMeTotalWithoutSuperLikes = likesMeTotalWithoutSuperLikes;
    }

    public int getLikesTab() {
        return likesTab;
    }

    public void setLikesTab(int likesTab) {
        this.likesTab = likesTab;
    }

    public int getViewsTab() {
        return viewsTab;
    }

    public void setViewsTab(int viewsTab) {
        this.viewsTab = viewsTab;
    }

    public int getMoreTab() {
        return moreTab;
    }

    public void setMoreTab(int moreTab) {
        this.moreTab = moreTab;
    }

}
