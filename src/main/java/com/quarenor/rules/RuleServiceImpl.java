/*
 * Implements the rule service on top of RulesRepository. Rule lookups and evictions pass straight
 * through, and rule definitions are read from a JSON file; a failed definition lookup triggers one
 * download of the rules file named in the user settings, followed by a retry. A rule flow runs as
 * a broadcast whose outcome comes back through a PublishSubject held in a field.
 * getRuleDefinitionByRule or runWith must run first to create that subject, startRuleFlow returns
 * it, and finishCurrentRule or cancelCurrentRule emits true or false on it and completes it.
 */
package com.quarenor.rules;

import android.content.Context;

import com.quarenor.broadcast.Broadcaster;
import com.quarenor.net.DownloadFileService;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.user.UserProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class RuleServiceImpl implements RuleService {
    private final Context context;
    private final RulesRepository rulesRepository;
    private final UserProxy userProxy;

    /**
     * Shared flow state that is replaced, not completed, on each getRuleDefinitionByRule or
     * runWith call, so a later finish or cancel reaches only subscribers of the newest subject.
     */
    private PublishSubject<Boolean> publishSubject;
    private DownloadFileService downloadFileService;

    @Inject
    public RuleServiceImpl(Context context, RulesRepository rulesRepository, UserProxy userProxy, DownloadFileService downloadFileService) {
        this.context = context;
        this.rulesRepository = rulesRepository;
        this.userProxy = userProxy;
        this.downloadFileService = downloadFileService;
    }

    @Override
    public Observable<RuleModel> getRuleFor(int userId, String ruleId) {
        Timber.v("getRuleFor (" + userId + ", " + ruleId + ")");
        return rulesRepository.getRuleFor(userId, ruleId);
    }


    @Override
    public Observable<Boolean> parseRuleFile(final File file) {
        // A null file short-circuits to false without touching the repository.
        if (file == null)
            return Observable.just(false);

        // fromCallable defers the file read until subscription.
        return Observable.fromCallable(new Func0<String>() {
            @Override
            public String call() {
                ByteArrayOutputStream ostream = new ByteArrayOutputStream();
                InputStream is = null;
                try {
                    is = new FileInputStream(file);
                    // Reads 16384-byte chunks until read returns -1; a 40000-byte file takes reads
                    // of 16384, 16384 and 7232 bytes, then a final -1.
                    byte[] buffer = new byte[16384];

                    int bytesRead;
                    while ((bytesRead = is.read(buffer, 0, buffer.length)) != -1)
                        ostream.write(buffer, 0, bytesRead);

                    ostream.flush();
                    // ByteArrayOutputStream.toString() decodes the bytes with the platform default
                    // charset.
                    return ostream.toString();
                } catch (IOException exception) {
                    // On an IOException the error is logged and the callable ends at the null
                    // return below, which passes null on to putRuleDefinitions.
                    Timber.e(exception, "Couldn't parse Rules file.");
                } finally {
                    // Each close is wrapped separately, so a failure closing the output stream
                    // does not skip closing the input stream.
                    try {
                        ostream.close();
                    } catch (Exception exception) {
                        // ensure close happens
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception exception) {
                            // ensure close happens
                        }
                    }
                }
                return null;
            }

        }).flatMap(new Func1<String, Observable<List<RuleDefinition>>>() {
            @Override
            public Observable<List<RuleDefinition>> call(String fileAsString) {
                return rulesRepository.putRuleDefinitions(fileAsString);
            }
        }).map(new Func1<List<RuleDefinition>, Boolean>() {
            @Override
            public Boolean call(List<RuleDefinition> ruleDefinitions) {
                // An empty list means nothing was stored and maps to false; one or more
                // definitions give true.
                return !ruleDefinitions.isEmpty();
            }
        });
    }

    @Override
    public Observable<RuleDefinition> getRuleDefinitionByRule(final RuleModel rule) {
        publishSubject = PublishSubject.create();
        return rulesRepository.getRuleDefinitionByName(rule.getAction())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends RuleDefinition>>() {
                    @Override
                    public Observable<? extends RuleDefinition> call(Throwable throwable) {
                        // When it couldn't be found, download and try again.
                        return downloadRuleFile().flatMap(new Func1<Boolean, Observable<RuleDefinition>>() {
                            @Override
                            public Observable<RuleDefinition> call(Boolean aBoolean) {
                                return rulesRepository.getRuleDefinitionByName(rule.getAction());
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<RuleDefinition> runWith(RuleDefinition ruleDefinition) {
        // Resets the subject as getRuleDefinitionByRule does, then emits the given definition
        // unchanged.
        publishSubject = PublishSubject.create();
        return Observable.just(ruleDefinition);
    }

    @Override
    public void evictAllUserRules() {
        rulesRepository.evictAllUserRules();
    }

    private Observable<Boolean> downloadRuleFile() {
        // Settings give the rules URL, the file at that URL is downloaded, then parseRuleFile
        // reads it and stores its definitions.
        return userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<File>>() {
            @Override
            public Observable<File> call(SettingsModel settingsModel) {
                return downloadFileService.downloadFromUrl(settingsModel.getRulesUrl());
            }
        }).flatMap(new Func1<File, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(File file) {
                return parseRuleFile(file);
            }
        });
    }

    @Override
    public Observable<Boolean> startRuleFlow(final int userId, final RuleModel rule, final RuleDefinition ruleDefinition) {
        // No button was chosen, so null is passed as the selected button.
        return startRuleFlow(userId, rule, ruleDefinition, null);
    }

    /**
     * Broadcast that the user should start the rule process.
     * The returned subject is completed by {@link #finishCurrentRule()} or {@link #cancelCurrentRule()}.
     */
    @Override
    public Observable<Boolean> startRuleFlow(final int userId, final RuleModel rule, final RuleDefinition ruleDefinition, final RuleButton selectedRuleButton) {
        Broadcaster.broadcastStartRuleFlow(context, userId, rule, ruleDefinition, selectedRuleButton);
        // Returns the subject without waiting; the result arrives only when finish or cancel is
        // called, and a PublishSubject delivers it only to subscribers already attached.
        return publishSubject;
    }

    @Override
    public void cancelCurrentRule() {
        if (publishSubject != null) {
            // Emits false and then completes, so the flow yields exactly one value.
            publishSubject.onNext(false);
            publishSubject.onCompleted();
        }
    }

    @Override
    public void finishCurrentRule() {
        if (publishSubject != null) {
            publishSubject.onNext(true);
            publishSubject.onCompleted();
        }
    }

    @Override
    public Observable<Boolean> evictUserRules(int userId) {
        return rulesRepository.evictUserRules(userId);
    }

    @Override
    public Observable<Boolean> evictOwnUserRules() {
        // Looks up the own user first, then evicts rules by that user's id.
        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(UserModel userModel) {
                return rulesRepository.evictUserRules(userModel.getUserid());
            }
        });
    }
}
