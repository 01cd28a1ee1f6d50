package com.quarenor.ratetheapp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.Snacks;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

/**
 * Asks a user who gave the app a low rating what could be better, and sends the typed feedback.
 */
@BuildIntent
public class YourFeedbackActivity extends BaseMvpActivity<YourFeedbackView, YourFeedbackPresenter> implements YourFeedbackView {

    @Extra
    int rating;

    @Inject
    ToolbarHelper toolbarHelper;

    @BindView(R.id.your_feedback_message)
    TextView message;
    @BindView(R.id.your_feedback_text)
    EditText feedback;
    @BindView(R.id.your_feedback_submit)
    Button submit;

    UserComponent userComponent;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (userComponent == null) {
            userComponent = getActivityComponent().plus(new UserModule());
        }
        userComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YourFeedbackActivityIntent.inject(this);

        setContentView(R.layout.activity_your_feedback);
        ButterKnife.bind(this);

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        toolbarHelper.setTitle(this, Sentence.get(this, R.string.your_feedback_title));

        message.setText(Sentence.get(this, R.string.your_feedback_message));
        feedback.setHint(Sentence.get(this, R.string.your_feedback_hint));
        submit.setText(Sentence.get(this, R.string.all_submit_caps));
    }

    @NonNull
    @Override
    public YourFeedbackPresenter createPresenter() {
        return userComponent.yourFeedbackPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Empty feedback is not sent.
     */
    @OnClick(R.id.your_feedback_submit)
    void onSubmit() {
        String text = feedback.getText().toString().trim();
        if (text.length() > 0) {
            submit.setEnabled(false);
            getPresenter().saveFeedback(rating, text);
        }
    }

    @Override
    public void actOnSaveFeedbackResponse(Boolean success) {
        if (success) {
            Snacks.toast(this, Sentence.get(this, R.string.your_feedback_thanks));
            finish();
        } else {
            submit.setEnabled(true);
            Snacks.toast(this, Sentence.get(this, R.string.all_oops_noretry));
        }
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
