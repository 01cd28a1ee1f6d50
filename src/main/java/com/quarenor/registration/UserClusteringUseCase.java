/*
 * Fetches three option lists from the API: relationship statuses, looking-to-meet choices and work
 * statuses. Each result passes through the base class's applySchedulers, so callers receive it on
 * the post-execution thread setup shared with the other use cases. Relationship statuses arrive as
 * separate items, while the other two arrive as one list per emission.
 */
package com.quarenor.registration;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.rules.RuleService;
import com.quarenor.user.LookingToMeet;
import com.quarenor.user.RelationshipStatus;
import com.quarenor.user.UserProxy;
import com.quarenor.user.WorkStatus;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class UserClusteringUseCase extends UseCase {

    private final ApiService apiService;

    /**
     * Of the arguments, the executor and post-execution thread go to the base class and the
     * ApiService is stored; the other arguments are not kept in this class.
     */
    public UserClusteringUseCase(ApiService commonRepository, UserProxy userProxy, ErrorBundleFactory errorBundleFactory,
                             AuthorizationManager authorizationManager, LocalUserConfig config,
                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, WebSocketService webSocketService,
                             DownloadFileService downloadFileService, RuleService ruleService) {
        super(threadExecutor, postExecutionThread);
        this.apiService = commonRepository;
    }

    /**
     * Emits each RelationshipStatus as its own item, so a subscriber may receive several onNext
     * calls before completion.
     */
    public Observable<RelationshipStatus> getRelationshipStatusses() {
        return apiService.getRelationshipStatusses()
                .doOnNext(new Action1<RelationshipStatus>() {
                    @Override
                    public void call(RelationshipStatus relationshipStatus) {

                    }
                })
                .compose(this.<RelationshipStatus>applySchedulers());
    }

    /**
     * Emits the looking-to-meet choices as one List per emission.
     */
    public Observable<List<LookingToMeet>> getLookingToMeet() {
        return apiService.getLookingToMeet()
                .doOnNext(new Action1<List<LookingToMeet>>() {
                    @Override
                    public void call(List<LookingToMeet> lookingToMeet) {

                    }
                })
                .compose(this.<List<LookingToMeet>>applySchedulers());
    }

    /**
     * Emits the work statuses as one List per emission, like getLookingToMeet.
     */
    public Observable<List<WorkStatus>> getWorkStatusses() {
        return apiService.getWorkStatusses()
                .doOnNext(new Action1<List<WorkStatus>>() {
                    @Override
                    public void call(List<WorkStatus> workStatusses) {

                    }
                })
                .compose(this.<List<WorkStatus>>applySchedulers());
    }

}
