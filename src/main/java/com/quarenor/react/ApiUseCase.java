/*
 * Wraps ApiService's single and batched generic requests and composes each returned stream with
 * applySchedulers from the UseCase base, which receives the ThreadExecutor and PostExecutionThread
 * given here. The batch variant expects file maps index-aligned with its models, as ApiModule
 * builds them.
 */
package com.quarenor.react;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.ApiRequestModel;

import java.io.File;
import java.util.Map;

import rx.Observable;

/**
 * UsesCase around the API for performing various Server Side requests.
 *
 */
public class ApiUseCase extends UseCase {
    private final ApiService apiService;
    public ApiUseCase(
            ApiService apiService,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
    }

    public Observable<String> makeGenericRequest(ApiRequestModel model, Map<String, File> fileMap) {
        return apiService.makeGenericRequest(model, fileMap)
                .compose(applySchedulers());
    }

    /**
     * fileMap[i] belongs to models[i]; a null entry means that request carries no files.
     */
    public Observable<String> makeGenericRequests(ApiRequestModel[] models, Map<String, File>[] fileMap) {
        return apiService.makeGenericRequests(models, fileMap)
                .compose(applySchedulers());
    }
}
