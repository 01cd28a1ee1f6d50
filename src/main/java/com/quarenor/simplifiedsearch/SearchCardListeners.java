/*
 * Callbacks from search cards to their host. They cover user actions on a card and two queries
 * that report whether a user id is blocked or hidden.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.proto.PersonModel;
import com.quarenor.search.FisSearchCardData;

public interface SearchCardListeners {
    void onDoYouMatchClick(PersonModel person);
    void onPromoClick(String url);
    void onEndOfResults();
    void onFisClick(PersonModel person);
    void onActivateFis();
    void onDailyFisClick(FisSearchCardData data);
    void onBoostClick(PersonModel person);
    void onUndoHideClick(PersonModel person);
    void onUndoBlockClick(PersonModel person);

    void startUploadPhoto();

    boolean isBlocked(int userId);

    boolean isHidden(int userId);
}
