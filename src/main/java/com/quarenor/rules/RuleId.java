/*
 * Lists the text identifiers of rules as constants, named by a dotted prefix such as
 * search.banner, chat, product, profile, game or explore. Interface fields are implicitly public,
 * static and final, so callers use them as RuleId.ID_... without an instance. All 42 values are
 * distinct strings.
 */
package com.quarenor.rules;

/**
 * Contains the list of different rule identifiers.
 */
public interface RuleId {
    /**
     * The seven search.banner ids share one prefix; each of these constant names matches its
     * value, with the dots turned into underscores.
     */
    String ID_SEARCH_BANNER_ANONYMOUSLY = "search.banner.anonymously";
    String ID_SEARCH_BANNER_NEWUSERS = "search.banner.newusers";
    String ID_SEARCH_BANNER_POPULARUSERS = "search.banner.popularusers";
    String ID_SEARCH_BANNER_PREMIUMTRIAL = "search.banner.premiumtrial";
    String ID_SEARCH_BANNER_MESSAGELIMIT = "search.banner.messagelimit";
    String ID_SEARCH_BANNER_SUPERCHARGED = "search.banner.supercharged";
    String ID_SEARCH_BANNER_MESSAGEREAD = "search.banner.messageread";
    String ID_CHAT_MESSAGELIMIT = "chat.messagelimit";
    String ID_CHAT_CLIPS = "chat.clips";
    String ID_CHAT_STICKERS = "chat.stickers";
    String ID_CHAT_SENDINSTANTREPLY = "chat.sendinstantreply";
    String ID_CHAT_SECRETMESSAGES = "chat.secretmessages";
    /**
     * Product ids; the constant name keeps an underscore in SUPERLIKE_PHOTO while the value is
     * product.superlikephoto.
     */
    String ID_PRODUCT_BOOST = "product.boost";
    String ID_PRODUCT_MESSAGEBOMB = "product.messagebomb";
    String ID_PRODUCT_PICKME = "product.pickme";
    String ID_PRODUCT_FIRSTINSEARCH = "product.firstinsearch";
    String ID_PRODUCT_SPOTLIGHT = "product.spotlight";
    String ID_PRODUCT_STICKERS = "product.stickers";
    String ID_PRODUCT_SUPERLIKE_PHOTO = "product.superlikephoto";
    String ID_PROFILE_PHOTOCOMMENT = "profile.photocomment";
    String ID_PROFILE_QACOMMENT = "profile.qacomment";
    String ID_INBOX_THREAD = "inbox.thread";
    String ID_GAME_VISIT = "game.visit";
    String ID_GAME_LIKE = "game.like";
    String ID_PROFILE_LIKE = "profile.like";
    String ID_CHAT_MESSAGEREAD = "chat.messageread";
    String ID_PROFILE_LIKEPHOTO = "profile.likephoto";
    String ID_FILTER_PHOTOS = "filter.photos";
    String ID_PROFILE_UNLIMITED = "profile.unlimited";
    /**
     * The value here is profile.vip, not profile.unlimitedvip, so the string differs from what the
     * constant name suggests.
     */
    String ID_PROFILE_UNLIMITEDVIP = "profile.vip";
    String ID_PROFILE_CHAT = "profile.chat";
    String ID_PROFILE_ASKPRIVATEPHOTOACCESS = "profile.askprivatephotoaccess";
    String ID_PROFILE_ASKCOMPLETEPROFILE = "profile.askcompleteprofile";
    String ID_PROFILE_ACTIVITY_VISITORS = "profile.activity.visitors";
    String ID_EXPLORE_PHOTOCOMMENT = "explore.photocomment";
    String ID_EXPLORE_LIVESTREAMCOMMENT = "explore.livestreamcomment";
    String ID_VIEW_LIKESYOU = "view.likesyou";
    String ID_PROFILE_ACTIVITY_BROWSEANONYMOUSLY = "profile.activity.browseanonymously";
    /**
     * Distinct from ID_PROFILE_ACTIVITY_BROWSEANONYMOUSLY above: browse.anonymously has no
     * profile.activity prefix, so the two never match as strings.
     */
    String ID_BROWSE_ANONYMOUSLY = "browse.anonymously";
    String ID_POPULARITY_PREMIUM = "popularity.premium";
    String ID_PROFILE_FILTERS_PREMIUM = "profile.filters.premium";
    String ID_PROFILE_UNLIMITED_EXPIRED = "profile.unlimited.expired";
}
