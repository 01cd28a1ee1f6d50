package com.quarenor.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

/**
 * Shown when the server refuses a login or registration because the user is under age. The only
 * way on is closing the screen.
 */
@BuildIntent
public class LoginNotOldEnoughActivity extends AppCompatActivity {

    @BindView(R.id.not_old_enough_title) TextView title;
    @BindView(R.id.not_old_enough_body) TextView body;
    @BindView(R.id.not_old_enough_button) Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginNotOldEnoughActivityIntent.inject(this);
        setContentView(R.layout.activity_not_old_enough);
        ButterKnife.bind(this);

        title.setText(Sentence.get(this, R.string.login_notoldenough_title));
        body.setText(Sentence.get(this, R.string.login_notoldenough_body));
        button.setText(Sentence.get(this, R.string.all_ok_got_it));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
