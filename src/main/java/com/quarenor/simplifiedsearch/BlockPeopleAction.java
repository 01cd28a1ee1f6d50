/*
 * Turns the keys of a checked-items array into a list of user IDs and asks the search use case to
 * block those users. argument builds the ValueMap that call later reads under "userIds".
 */
package com.quarenor.simplifiedsearch;

import android.util.SparseBooleanArray;

import com.quarenor.search.SearchForPeopleUseCase;

import java.util.ArrayList;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class BlockPeopleAction implements ObservableFactory<ValueMap, Boolean> {

    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public BlockPeopleAction(SearchForPeopleUseCase searchForPeopleUseCase) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    @Override
    public Observable<Boolean> call(ValueMap valueMap) {
        // Unchecked cast: the map must carry an ArrayList<Integer> under "userIds", which is what
        // argument produces.
        return searchForPeopleUseCase.blockUsers((ArrayList<Integer>) valueMap.get("userIds"));
    }

    public static ValueMap argument(SparseBooleanArray checkedInput) {
        ArrayList<Integer> userIds = new ArrayList<>();
        // Keys are collected whatever boolean is stored with them; for example, 12→true and
        // 40→false give [12, 40].
        for (int i = 0; i < checkedInput.size(); i++) {
            int key = checkedInput.keyAt(i);
            userIds.add(key);
        }

        return ValueMap.map("userIds", userIds);
    }
}
