/*
 * Contract the search tab presenter drives: besides the paged list of search cards, it receives
 * the current user, the new-results flag, FIS responses and dialogs, boost offers and integer
 * result codes.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;

import com.quarenor.base.lce.PagedMvpLceView;
import com.quarenor.proto.UserModel;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.SearchCard;

import java.util.List;

public interface SimplifiedSearchTabView extends PagedMvpLceView<List<SearchCard>> {

    void setUser(UserModel user);
    void changeNewDataAvailable(boolean dataAvailable);
    Context getContext();
    void displayFis(FirstInSearchResponse fis);
    void displayFisDailyDialog(FisDailyInitResponse fisDailyInitResponse);
    /**
     * The code is one of the presenter's ACTIONSTATE values.
     */
    void showSuccess(int code);
    void showError(int code);
    void showFisDialog(int fisCost);

    void showBuyBoost(boolean showBoost, boolean freeBoost, int cost);
}
