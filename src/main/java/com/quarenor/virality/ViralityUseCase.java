/*
 * Fetches the invite configuration and the list of available tools from the API service, composing
 * each Observable with the inherited applySchedulers transformer. The rule service is only passed
 * on to the UseCaseWithRules base class.
 */
package com.quarenor.virality;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.invites.InviteConfig;
import com.quarenor.net.ApiService;
import com.quarenor.rules.RuleService;

import java.util.List;

import rx.Observable;

public class ViralityUseCase extends UseCaseWithRules {
    private ApiService apiService;

    public ViralityUseCase(RuleService ruleService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApiService apiService) {
        super(ruleService, threadExecutor, postExecutionThread);
        this.apiService = apiService;
    }

    /**
     * The invite type is lowercased before the request, so "SMS" and "sms" ask for the same
     * config; a null type throws NullPointerException before any request is made.
     */
    public Observable<InviteConfig> getInviteConfig(String inviteType) {
        return apiService.getInviteConfig(inviteType.toLowerCase())
                .compose(applySchedulers());
    }

    public Observable<List<String>> getAvailableTools() {
        return apiService.getAvailableTools()
                .compose(applySchedulers());
    }
}
