/*
 * Stores each user's RuleModel array under a key made of a fixed prefix and the user id, using the
 * write, read, validity, delete and destroy operations inherited from JsonifyCache. Every put path
 * writes with a 15-minute time to live (15 * 60 seconds). The bulk puts fan out one write per
 * entry and report a single result once all writes have emitted.
 */
package com.quarenor.cache.rulemap;

import com.quarenor.cache.json.JsonifyCache;
import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.proto.CacheKeyEnum;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class RulePersonMapCacheImpl extends JsonifyCache implements RulePersonMapCache {

	/**
	 * Prefix ending in a colon, so user 42 is stored under the key CACHE_PERSON_RULES:42.
	 */
	private final static String KEY_PERSON = CacheKeyEnum.CACHE_PERSON_RULES.name() + ":";
	private final int ONE_HOUR = 60 * 60;

	@Inject
	protected RulePersonMapCacheImpl(RxPaper paper, StructureJsonMapper mapper) {

		super(paper, mapper);
	}

	@Override
	public Observable<PersonModel> putPerson(final PersonModel personVO) {

		// Only the person's rules are stored, not the PersonModel itself; the map hands back the
		// original personVO once the write emits.
		return write(KEY_PERSON + personVO.getUserid(), 15 * 60, personVO.getRules()).map(new Func1<RuleModel[], PersonModel>() {
			@Override
			public PersonModel call(RuleModel[] ruleVOs) {
				return personVO;
			}
		});
	}

	@Override
	public Observable<List<PersonModel>> putPeople(final List<PersonModel> list) {

		// Returns early because last() on an empty stream emits a NoSuchElementException error
		// instead of a value.
		if (list.isEmpty()){
			return Observable.just(list);
		}

		// flatMap runs the writes without ordering, so they may emit in any order; last() waits
		// for all of them, and the written arrays are then dropped in favour of the input list.
		return Observable.from(list).flatMap(new Func1<PersonModel, Observable<RuleModel[]>>() {
			@Override
			public Observable<RuleModel[]> call(PersonModel personVO) {
				return write(KEY_PERSON + personVO.getUserid(), 15 * 60, personVO.getRules());
			}
		}).last().map(new Func1<RuleModel[], List<PersonModel>>() {
			@Override
			public List<PersonModel> call(RuleModel[] ruleVOs) {
				return list;
			}
		});
	}

	@Override
	public Observable<RuleModel[]> putRules(int userid, RuleModel[] rules) {

		return write(KEY_PERSON + userid, 15 * 60, rules);
	}

	@Override
	public Observable<Boolean> putRules(final Map<Integer, RuleModel[]> map) {

		// Same guard as putPeople: without it last() would fail on an empty key set.
		if (map.isEmpty()){
			return Observable.just(true);
		}

		return Observable.from(map.keySet()).flatMap(new Func1<Integer, Observable<RuleModel[]>>() {
			@Override
			public Observable<RuleModel[]> call(Integer userid) {
				return write(KEY_PERSON + userid, 15 * 60, map.get(userid));
			}
		}).last().map(new Func1<RuleModel[], Boolean>() {
			@Override
			public Boolean call(RuleModel[] ruleVOs) {
				// Only the last-emitted array is checked; with users 1 and 2, the result is true
				// whenever the array that emitted last is non-null, whatever the other one held.
				return ruleVOs != null;
			}
		});
	}

	@Override
	public Observable<RuleModel[]> get(int userid) {

		// An empty array is passed as the default value for the inherited read.
		return read(KEY_PERSON + userid, RuleModel[].class, new RuleModel[0]);
	}

	@Override
	public boolean isCached(int userid){

		return super.isCacheValueValid(KEY_PERSON + userid);
	}

	@Override
	public void evictAll() {

		super.destroyNow();
	}

	@Override
	public Observable<Boolean> evictUserRules(int userid) {

		return super.delete(KEY_PERSON + userid);
	}
}
