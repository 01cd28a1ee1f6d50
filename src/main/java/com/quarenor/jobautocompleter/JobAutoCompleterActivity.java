package com.quarenor.jobautocompleter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.other.AutoCompleterComponent;
import com.quarenor.di.other.AutoCompleterModule;
import com.quarenor.proto.JobModel;
import com.quarenor.util.Snacks;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Job picker: suggestions follow the typed text (in the male or female wording), and the picked
 * job returns to the caller as the JobModel extra RETURN_JOB with RESULT_OK.
 */
@BuildIntent
public class JobAutoCompleterActivity extends BaseMvpActivity<JobAutoCompleterView, JobAutoCompleterPresenter>
        implements JobAutoCompleterView {

    public static final String RETURN_JOB = "RETURN_JOB";

    @Extra
    boolean isMale;

    @Inject
    ToolbarHelper toolbarHelper;

    @BindView(R.id.autocompleter_input)
    EditText input;
    @BindView(R.id.autocompleter_list)
    ListView list;

    AutoCompleterComponent component;

    private SuggestionsAdapter adapter;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new AutoCompleterModule());
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JobAutoCompleterActivityIntent.inject(this);

        setContentView(R.layout.activity_autocompleter);
        ButterKnife.bind(this);

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        toolbarHelper.setTitle(this, "");

        adapter = new SuggestionsAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                passJobResult(adapter.getItem(position));
            }
        });

        // Asks for suggestions once typing pauses.
        add(RxTextView.textChanges(input)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence text) {
                        String query = text.toString().trim();
                        adapter.setQuery(query);
                        getPresenter().loadSuggestions(query, isMale);
                    }
                }));
    }

    @NonNull
    @Override
    public JobAutoCompleterPresenter createPresenter() {
        return component.jobpresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void updateSuggestions(List<JobModel> suggestions) {
        adapter.set(suggestions);
    }

    @Override
    public void showError(Throwable error) {
        Snacks.toast(this, errorMessageFactory.create(this, error));
    }

    @Override
    public void passJobResult(JobModel result) {
        Intent data = new Intent();
        data.putExtra(RETURN_JOB, result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
