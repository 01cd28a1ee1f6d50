/*
 * Declares a cache of rule arrays keyed by user id, where rules can be stored from one person, a
 * list of people or a user-id map, then read, checked for validity or evicted.
 */
package com.quarenor.cache.rulemap;

import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface RulePersonMapCache {

	Observable<PersonModel> putPerson(PersonModel personVOs);

	Observable<List<PersonModel>> putPeople(List<PersonModel> personVOsList);

	Observable<RuleModel[]> putRules(int userid, RuleModel[] rules);

	Observable<Boolean> putRules(Map<Integer, RuleModel[]> map);

	Observable<RuleModel[]> get(int userid);

	boolean isCached(int userid);

	void evictAll();

	Observable<Boolean> evictUserRules(int userid);
}
