/*
 * Forwards clip requests to the API service, composing each Observable with the base class's
 * applySchedulers. It covers fetching a clip, reading and setting the onboarding-seen flag,
 * marking a clip seen, and uploading a clip from a local file path.
 */
package com.quarenor.chat;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

public class ClipsUseCase extends UseCase {

    private ApiService apiService;

    public ClipsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApiService apiService) {
        super(threadExecutor, postExecutionThread);

        this.apiService = apiService;
    }

    public Observable<ClipResponse> getClip(int clipId) {
        return this.apiService.getClip(clipId).compose(this.applySchedulers());
    }

    public Observable<Boolean> hasSeenOnboarding() {
        return this.apiService.hasSeenOnboarding().compose(this.applySchedulers());
    }

    public Observable<Boolean> setSeenOnboarding() {
        return this.apiService.setSeenOnboarding().compose(this.applySchedulers());
    }

    public Observable<Boolean> setClipSeen(int clipId) {
        return this.apiService.setClipSeen(clipId).compose(this.applySchedulers());
    }

    public Observable<Boolean> sendClip(int userId, String path, boolean sound) {
        final File video = new File(path);
        // Once the upload emits, the local file is deleted and the upload's flag is emitted
        // unchanged, whether or not the delete worked; if the upload errors, this step is skipped
        // and the file stays on disk.
        return this.apiService.sendClip(userId, video, sound)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean success) {
                        try {
                            video.delete();
                        } catch (Exception exception) {}
                        return Observable.just(success);
                    }
                })
                .compose(this.applySchedulers());
    }

}
