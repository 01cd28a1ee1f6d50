/*
 * Builds an Intent for AnswerQuestionActivity through a fluent chain. Every setter writes into one
 * shared Intent and returns this. build, launch or launchForResult then set the target class and
 * either hand the Intent out or start it. Since build returns that same object, later chain calls
 * still change it. questionId stores the int extra that AnswerQuestionActivity parses in onCreate.
 */
package com.quarenor.qa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class AnswerQuestionActivityIntent {

    /**
     * Created once in the constructor, so reusing a builder carries over every earlier action,
     * flag and extra.
     */
    private Intent intent;

    public AnswerQuestionActivityIntent() {
        intent = new Intent();
    }

    public AnswerQuestionActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public AnswerQuestionActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public AnswerQuestionActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * Delegates to the varargs form with a single flag.
     */
    public AnswerQuestionActivityIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * addFlags ORs each value in, so flags accumulate across calls; an empty array changes
     * nothing.
     */
    public AnswerQuestionActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public AnswerQuestionActivityIntent questionId(int questionId) {
        // The key must match the one AnswerQuestionActivity reads. For example, questionId(42)
        // stores int 42, which onCreate turns into "42" and back to 42.
        intent.putExtra("questionId", (int) questionId);
        return this;
    }

    /**
     * These typed overloads forward to the matching Intent.putExtra, so the chain can add any
     * primitive extra. Reusing a name overwrites the earlier value.
     */
    public AnswerQuestionActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public AnswerQuestionActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    public AnswerQuestionActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    public AnswerQuestionActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    public AnswerQuestionActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    public AnswerQuestionActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this; 
    }

    public AnswerQuestionActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this; 
    }

    public AnswerQuestionActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        // Intent.getExtras returns null while no extra has been added.
        return intent.getExtras();
    }

    public Intent build(Context context) {
        // The component is set here, making the returned Intent explicit; repeated calls just set
        // the same class again.
        intent.setClass(context, AnswerQuestionActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, AnswerQuestionActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, AnswerQuestionActivity.class);
        // The request code is also stored as an extra named requestcode, so the started activity
        // can read it.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // A fragment that is not attached returns null from getActivity, and setClass then fails
        // before anything starts.
        intent.setClass(fragment.getActivity(), AnswerQuestionActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(AnswerQuestionActivity component) {
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, AnswerQuestionActivity component) {
        inject(intent, component, false);
    }

    public static void inject(Intent intent, AnswerQuestionActivity component,
            boolean writeDefaultValues) {  
        intent.getExtras();
    }
}
