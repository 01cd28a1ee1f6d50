/*
 * Keeps the current list of games under one key through the PaperCache base class, and every
 * operation returns an Observable. Reads shuffle the list, move promos to the end and drop smart
 * matches. Appends skip games that are already stored and emit only the ones actually added.
 * Removal writes the list back without the games of a given uuid, and each write replaces the
 * whole stored list.
 */
package com.quarenor.discover.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.GameVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class GameCacheImpl extends PaperCache implements GameCache {

    /**
     * All methods share this single key, so put, append, remove and evict all act on the same
     * list.
     */
    private static final String KEY_CURRENT_GAMES = "KEY_CURRENT_GAMES";

    @Inject
    public GameCacheImpl(RxPaper paper) {
        super(paper);
    }

    @Override
    public Observable<List<GameVO>> getGames() {
        // construct some casts
        Func1<Object, List<GameVO>> cast = (Func1<Object, List<GameVO>>) (Func1<?, ?>) (Func1<List, List>) list -> {
            // A null read passes null downstream rather than an empty list.
            if (list == null){
                return null;
            } else {

                // shuffle them
                Collections.shuffle(list);

                // pull out the promos and put them at the end
                List<GameVO> promos = new ArrayList<>();
                // Every promo is removed, and all of them are put back at the end in shuffled
                // order.
                Iterator<GameVO> iter = list.iterator();
                // Example: the shuffled list [P1, G1, S1, G2, P2], where P is a promo and S a
                // smart match, becomes [G1, G2] after the loop and [G1, G2, P1, P2] after the
                // promos are appended.
                while (iter.hasNext()) {
                    // get the item
                    GameVO vo = iter.next();

                    if (vo.isPromo()){
                        promos.add(vo);
                        iter.remove();
                    }

                    // Smart-match games are dropped only from the emitted list; no write follows,
                    // so the stored list keeps them.
                    if (vo.isSmartMatch()) {
                        iter.remove();
                    }
                }

                if (!promos.isEmpty()) {
                    list.addAll(promos);
                }

            }
            return list;
        };

        // get the boys
        return read(KEY_CURRENT_GAMES, null).map(cast);

    }

    @Override
    public Observable<List<GameVO>> putGames(List<GameVO> gameVOs) {
        // Overwrites whatever list is stored under the key with the given one.
        return write(KEY_CURRENT_GAMES, 0, gameVOs);
    }

    @Override
    public Observable<List<GameVO>> appendGames(List<GameVO> newvos) {
        // Reads the stored list, passing an empty list as the fallback argument.
        return read(KEY_CURRENT_GAMES, new ArrayList<GameVO>())
                .flatMap(new Func1<List<GameVO>, Observable<List<GameVO>>>() {
                    @Override
                    public Observable<List<GameVO>> call(List<GameVO> allvos) {
                        // append em
                        Timber.v("Want to append " + newvos.size() + " games.");
                        // Mutates the caller's list, dropping incoming games that are equal (by
                        // equals) to stored ones. Example: stored [A, B] and incoming [A, C] leave
                        // incoming as [C]; the stored list becomes [A, B, C] and the observable
                        // emits [C].
                        newvos.removeAll(allvos);
                        Timber.v("Going to append " + newvos.size() + " games.");

                        allvos.addAll(newvos);
                        Timber.v("end up with " + allvos.size() + " games.");

                        // write em
                        return write(KEY_CURRENT_GAMES, 0, allvos);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "shit");
                    }
                })
                .flatMap(new Func1<List<GameVO>, Observable<List<GameVO>>>() {
                    @Override
                    public Observable<List<GameVO>> call(List<GameVO> allvos) {
                        Timber.v("bubbling " + newvos.size() + " games.");
                        // Emits the deduplicated incoming list, not the full stored one, so
                        // subscribers see only the games that were actually added.
                        return Observable.just(newvos);
                    }
                });
    }

    @Override
    public Observable<Boolean> removeGameFromCache(String uuid) {

        // Loads the stored list, drops every game with a matching uuid, writes the rest back, and
        // emits whether the write produced a non-null list.
        return read(KEY_CURRENT_GAMES, new ArrayList<GameVO>())
                .flatMap(new Func1<ArrayList<GameVO>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ArrayList<GameVO> ao) {

                        // iterate
                        Iterator<GameVO> iterator = ao.iterator();
                        while (iterator.hasNext()) {

                            // get the object
                            GameVO vo = iterator.next();

                            // remove it?
                            if (vo.getUuid().equals(uuid)) {
                                Timber.v("Removed game " + uuid + " from cache.");
                                // Iteration continues after a match, so every game with that uuid
                                // is removed, not just the first.
                                iterator.remove();
                            }
                        }

                        return write(KEY_CURRENT_GAMES, 26, ao)
                                .map(new Func1<ArrayList<GameVO>, Boolean>() {
                                    @Override
                                    public Boolean call(ArrayList<GameVO> gameVOs) {
                                        return gameVOs != null;
                                    }
                                });
                    }
                });

    }

    @Override
    public Observable<Boolean> evictAll() {
        // Clears the key through the base class.
        return delete(KEY_CURRENT_GAMES);
    }

}
