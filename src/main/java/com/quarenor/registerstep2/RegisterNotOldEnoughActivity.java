package com.quarenor.registerstep2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

/**
 * Shown when the birthdate picked in the second registration step gives an age that is too young.
 * Closing it returns to that step, so another date can be picked.
 */
@BuildIntent
public class RegisterNotOldEnoughActivity extends AppCompatActivity {

    @Extra int selectedAge;

    @BindView(R.id.not_old_enough_title) TextView title;
    @BindView(R.id.not_old_enough_body) TextView body;
    @BindView(R.id.not_old_enough_button) Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterNotOldEnoughActivityIntent.inject(this);
        setContentView(R.layout.activity_not_old_enough);
        ButterKnife.bind(this);

        title.setText(Sentence.from(this, R.string.register_notoldenough_title).put("age", selectedAge).format());
        body.setText(Sentence.from(this, R.string.register_notoldenough_body).put("age", selectedAge).format());
        button.setText(Sentence.get(this, R.string.register_notoldenough_button));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
