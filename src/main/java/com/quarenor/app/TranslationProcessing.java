/*
 * Keeps downloaded translations in step with the remote config. For each config emitted, the XML
 * string translations and then the JSON react translations are downloaded, parsed into translation
 * storage and their url remembered, but only when the config's url differs from the last one
 * parsed successfully. Failures in either stage are swallowed, so the config still passes
 * downstream unchanged. The startup path skips all of this. Both stages share the local config
 * that records the latest urls.
 */
package com.quarenor.app;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.net.DownloadFileService;
import com.quarenor.user.Config;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class TranslationProcessing {

    private final TranslationStorage translationStorage;
    private final LocalAppConfig localAppConfig;
    private final DownloadFileService downloadFileService;

    public TranslationProcessing(TranslationStorage translationStorage,
                                 LocalAppConfig localAppConfig,
                                 DownloadFileService downloadFileService) {
        this.translationStorage = translationStorage;
        this.localAppConfig = localAppConfig;
        this.downloadFileService = downloadFileService;
    }

    /**
     * Download and parse the xml and json translations if their urls differ from the last parsed ones.
     *
     * @param configObservable The observable containing the new config
     * @param onStartup        when true, the translations are not processed
     * @return an observable emitting the configs that were passed in
     */
    public Observable<Config> process(Observable<Config> configObservable, boolean onStartup) {
        if (!onStartup) {
            return configObservable
                    .flatMap(new Func1<Config, Observable<Config>>() {
                        @Override
                        public Observable<Config> call(final Config config) {
                            // Make sure the file is different from an earlier file before downloading
                            if (config.getTranslationsfile().equalsIgnoreCase(localAppConfig.getLatestTranslationUrl())) {
                                return Observable.just(config);
                            }
                            return downloadFileService.downloadFromUrl(config.getTranslationsfile()).map(new Func1<File, Config>() {
                                @Override
                                public Config call(File file) {
                                    boolean success = translationStorage.parseTranslationsXMLFile("strings", file);
                                    Timber.v("Translations were parsed: " + success);
                                    // The url is remembered only after a successful parse, so a
                                    // file that fails to parse is downloaded again on the next
                                    // config.
                                    if (success) {
                                        localAppConfig.setLatestTranslationUrl(config.getTranslationsfile());
                                    }
                                    return config;
                                }
                            }).onErrorResumeNext(Observable.just(config));
                        }
                    })
                    .flatMap(new Func1<Config, Observable<Config>>() {
                        @Override
                        public Observable<Config> call(final Config config) {
                            // Make sure the file is different from an earlier file before downloading
                            if (config.getTranslationsfilereact().equalsIgnoreCase(localAppConfig.getLatestTranslationUrlForReact())) {
                                return Observable.just(config);
                            }
                            return downloadFileService.downloadFromUrl(config.getTranslationsfilereact()).map(new Func1<File, Config>() {
                                @Override
                                public Config call(File file) {
                                    boolean success = translationStorage.parseTranslationsJSONFile("react", file);
                                    Timber.v("React Translations were parsed: " + success);
                                    if (success) {
                                        localAppConfig.setLatestTranslationUrlForReact(config.getTranslationsfilereact());
                                    }
                                    return config;
                                }
                            }).onErrorResumeNext(Observable.just(config));
                        }
                    });
        } else {
            return configObservable;
        }
    }

}
