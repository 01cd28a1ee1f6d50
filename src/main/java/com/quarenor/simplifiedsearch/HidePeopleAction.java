/*
 * Hides a set of users through SearchForPeopleUseCase. The static argument method packs the ids
 * under "userIds", and call reads them back under the same key.
 */
package com.quarenor.simplifiedsearch;

import android.util.SparseBooleanArray;

import com.quarenor.search.SearchForPeopleUseCase;

import java.util.ArrayList;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class HidePeopleAction implements ObservableFactory<ValueMap, Boolean> {
    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public HidePeopleAction(SearchForPeopleUseCase searchForPeopleUseCase) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    /**
     * Collects only the keys of the sparse array, so each key is passed whatever its boolean
     * value. Keys 5→true and 9→false give [5, 9], and an empty array gives an empty list.
     */
    public static ValueMap argument(SparseBooleanArray userIdArray) {
        ArrayList<Integer> userIds = new ArrayList<>();
        for (int i = 0; i < userIdArray.size(); i++) {
            int key = userIdArray.keyAt(i);
            userIds.add(key);
        }
        return ValueMap.map("userIds", userIds);

    }

    @Override
    public Observable<Boolean> call(ValueMap arguments) {
        // Raw cast: the entry must be the ArrayList stored by argument().
        return searchForPeopleUseCase.hideUsers((ArrayList) arguments.get("userIds"));
    }
}
