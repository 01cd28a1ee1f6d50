/*
 * Contract the presenter drives: it receives suggestion lists and errors, passJobResult takes one
 * JobModel, and it also extends ContextContainingView.
 */
package com.quarenor.jobautocompleter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.JobModel;

import java.util.List;

public interface JobAutoCompleterView extends ContextContainingView, MvpView {
    void updateSuggestions(List<JobModel> suggestions);
    void showError(Throwable error);
    void passJobResult(JobModel result);
}
