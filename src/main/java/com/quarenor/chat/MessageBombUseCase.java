/*
 * Forwards two message bomb requests to the API service, fetching the suggestion list and checking
 * whether one can be sent, each composed with the base class's applySchedulers.
 */
package com.quarenor.chat;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.MessageBombStatusModel;
import com.quarenor.proto.MessageBombSuggestionModel;

import java.util.List;

import rx.Observable;

public class MessageBombUseCase extends UseCase {

    private ApiService apiService;

    /**
     * Argument order differs from ClipsUseCase: the API service comes first here.
     */
    public MessageBombUseCase(ApiService apiService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
    }

    public Observable<List<MessageBombSuggestionModel>> getMessageBombSuggestions() {
        return this.apiService.getMessageBombSuggestions().compose(this.applySchedulers());
    }

    public Observable<MessageBombStatusModel> checkCanSend() {
        return this.apiService.checkCanSendMessageBomb().compose(this.applySchedulers());
    }

}
