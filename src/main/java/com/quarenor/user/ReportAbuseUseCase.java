/*
 * Forwards a user id, rule number and note unchanged to ApiService.reportAbuseUser and composes
 * the resulting Observable with the base UseCase applySchedulers. The rule and note are not
 * validated here.
 */
package com.quarenor.user;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.ReportAbuseResponseModel;

import rx.Observable;

public class ReportAbuseUseCase extends UseCase{

    private ApiService apiService;

    public ReportAbuseUseCase(ApiService apiService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
    }

    public Observable<ReportAbuseResponseModel> reportAbuseUser( int userId, int rule, String note) {
        return apiService.reportAbuseUser(userId,rule,note).compose(applySchedulers());
    }


}
