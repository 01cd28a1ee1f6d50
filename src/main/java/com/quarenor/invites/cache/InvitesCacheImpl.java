/*
 * Keeps invite contacts in a single cached map under one key, keyed by each contact's email, so a
 * later contact with the same email replaces the earlier one. Each mutating call reads the map,
 * changes it in memory and writes the whole map back, and the write's emission drives the rest of
 * the chain. A separate key holds a long for the last automatic import. Results are lazy
 * Observables, so nothing is read or written until a subscriber arrives.
 */
package com.quarenor.invites.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.ContactVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class InvitesCacheImpl extends PaperCache implements InvitesCache {

    /**
     * These keys are shared by the read, write, delete and validity calls below, so renaming one
     * orphans the data already stored under it.
     */
    private static final String KEY_INVITES = "invites-";
    private static final String KEY_AUTO_IMPORT = "autoimport-";

    private final int ONE_HOUR = 60 * 60;

    @Inject
    public InvitesCacheImpl(RxPaper paper) {
        super(paper);
    }

    @Override
    public Observable<List<ContactVO>> getCompleteList() {
        // The values come from a HashMap, so the returned list has no defined order.
        return read(KEY_INVITES, new HashMap<String, ContactVO>()).map(new Func1<HashMap<String, ContactVO>, List<ContactVO>>() {
            @Override
            public List<ContactVO> call(HashMap<String, ContactVO> collection) {
                return new ArrayList<>(collection.values());
            }
        });
    }

    @Override
    public Observable<Boolean> inviteAll() {
        // Every stored contact is flagged as already invited and the whole map is written back. An
        // empty map is still written and still yields true.
        return read(KEY_INVITES, new HashMap<String, ContactVO>())
                .flatMap(new Func1<HashMap<String, ContactVO>, Observable<HashMap<String, ContactVO>>>() {
                    @Override
                    public Observable<HashMap<String, ContactVO>> call(HashMap<String, ContactVO> existingList) {

                        for (Map.Entry<String, ContactVO> entry : existingList.entrySet()) {
                            entry.getValue().setAlreadyInvited(true);
                        }

                        return write(KEY_INVITES, 900, existingList);
                    }
                })
                .map(new Func1<HashMap<String, ContactVO>, Boolean>() {
                    @Override
                    public Boolean call(HashMap<String, ContactVO> integerContactVOHashMap) {
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> evictAll() {
        // The second delete is chained in flatMap, so it runs only after the first emits. The
        // first result is ignored and the emitted Boolean is that of the auto-import delete.
        return delete(KEY_INVITES)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return delete(KEY_AUTO_IMPORT);
                    }
                });
    }

    @Override
    public Observable<Boolean> inviteContacts(final List<ContactVO> contacts) {
        // Given contacts are stored as passed, replacing any stored contact with the same email.
        // Their invited flag is not changed here.
        return read(KEY_INVITES, new HashMap<String, ContactVO>())
                .flatMap(new Func1<HashMap<String, ContactVO>, Observable<HashMap<String, ContactVO>>>() {
                    @Override
                    public Observable<HashMap<String, ContactVO>> call(HashMap<String, ContactVO> existingList) {

                        for (ContactVO contactVO : contacts) {
                            existingList.put(contactVO.getEmail(), contactVO);
                        }

                        return write(KEY_INVITES, 900, existingList);
                    }
                })
                .map(new Func1<HashMap<String, ContactVO>, Boolean>() {
                    @Override
                    public Boolean call(HashMap<String, ContactVO> integerContactVOHashMap) {
                        return true;
                    }
                });
    }

    @Override
    public Observable<List<ContactVO>> importList(final List<ContactVO> contacts) {
        return read(KEY_INVITES, new HashMap<String, ContactVO>())
                .flatMap(new Func1<HashMap<String, ContactVO>, Observable<HashMap<String, ContactVO>>>() {
                    @Override
                    public Observable<HashMap<String, ContactVO>> call(HashMap<String, ContactVO> existingList) {

                        // Merges the import into the stored map. For example, if a@x is stored
                        // with invited true and a@x arrives with invited false, the new object is
                        // flagged invited before it replaces the old one. The flag can only be
                        // carried forward, never cleared. Note that the caller's ContactVO objects
                        // are mutated.
                        for (ContactVO newContact : contacts) {
                            //invite state has to be preserved
                            if (existingList.containsKey(newContact.getEmail())) {
                                ContactVO oldContact = existingList.get(newContact.getEmail());
                                if (oldContact.isAlreadyInvited())
                                    newContact.setAlreadyInvited(true);
                            }

                            existingList.put(newContact.getEmail(), newContact);
                        }

                        return write(KEY_INVITES, 900, existingList);
                    }
                }).flatMap(new Func1<HashMap<String, ContactVO>, Observable<HashMap<String, ContactVO>>>() {
                    @Override
                    public Observable<HashMap<String, ContactVO>> call(HashMap<String, ContactVO> integerContactVOHashMap) {
                        return read(KEY_INVITES, new HashMap<String, ContactVO>());
                    }
                })
                .map(new Func1<HashMap<String, ContactVO>, List<ContactVO>>() {
                    @Override
                    public List<ContactVO> call(HashMap<String, ContactVO> collection) {
                        return new ArrayList<>(collection.values());
                    }
                });
    }

    @Override
    public Observable<Long> getLastAutomaticImport() {
        return read(KEY_AUTO_IMPORT, 0L);
    }

    @Override
    public Observable<Long> setLastAutomaticImport(long timestamp) {
        // Unlike the invites writes, this one passes 0 rather than 900 as the second argument.
        return write(KEY_AUTO_IMPORT, 0, timestamp);
    }

    @Override
    public boolean isListCached() {
        // Synchronous, unlike the other methods; the data store factory uses it to pick a source.
        return isCacheValueValid(KEY_INVITES);
    }
}
