package com.quarenor.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarenor.proto.RuleModel;

/**
 * Intent builder for {@link EnforcerActivity}.
 * Use new {@link EnforcerActivityIntent}(...).flag().putExtra()...launch(context).
 */
public final class EnforcerActivityIntent {

    /**
     * One mutable Intent per builder; every method changes it and returns this. build() hands out
     * the same instance, so later calls on the builder also change an intent already built.
     */
    private Intent intent;

    /**
     * These extra keys must match the ones read in inject below. selectedRuleButton may be null,
     * and the activity treats that as "show the dialog".
     */
    public EnforcerActivityIntent(final RuleModel rule, final RuleDefinition ruleDefinition, final int userId, final RuleButton selectedRuleButton) {
        intent = new Intent();
        intent.putExtra("rule", rule);
        intent.putExtra("ruleDefinition", ruleDefinition);
        intent.putExtra("userId", userId);
        intent.putExtra("selectedRuleButton", selectedRuleButton);
    }

    /**
     * @see android.content.Intent#setAction(String)
     */
    public EnforcerActivityIntent action(final String action) {
        intent.setAction(action);
        return this;
    }

    /**
     * @see android.content.Intent#setData(android.net.Uri)
     */
    public EnforcerActivityIntent data(final Uri data) {
        intent.setData(data);
        return this;
    }

    /**
     * @see android.content.Intent#setType(String)
     */
    public EnforcerActivityIntent type(final String type) {
        intent.setType(type);
        return this;
    }

    /**
     * @see com.quarenor.rules.EnforcerActivityIntent#flags(int...)
     */
    public EnforcerActivityIntent flag(final int flag) {
        return flags(flag);
    }

    /**
     * @see android.content.Intent#addFlags(int)
     */
    public EnforcerActivityIntent flags(final int... flags) {
        // Each flag is OR-ed into the intent; an empty argument list adds nothing.
        for (int flag: flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, boolean)
     */
    public EnforcerActivityIntent putExtra(final String name, final boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, byte)
     */
    public EnforcerActivityIntent putExtra(final String name, final byte value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, char)
     */
    public EnforcerActivityIntent putExtra(final String name, final char value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, double)
     */
    public EnforcerActivityIntent putExtra(final String name, final double value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, float)
     */
    public EnforcerActivityIntent putExtra(final String name, final float value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, int)
     */
    public EnforcerActivityIntent putExtra(final String name, final int value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, long)
     */
    public EnforcerActivityIntent putExtra(final String name, final long value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#putExtra(String, short)
     */
    public EnforcerActivityIntent putExtra(final String name, final short value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see android.content.Intent#getExtras()
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    /**
     * @return the intent for the {@link EnforcerActivity}.
     */
    public Intent build(Context context) {
        intent.setClass(context, EnforcerActivity.class);
        return intent;
    }

    /**
     * Launch a {@link EnforcerActivity} intent.
     */
    public void launch(Context context) {
        intent.setClass(context, EnforcerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launch a {@link EnforcerActivity} for result intent.
     */
    public void launchForResult(Activity context, int requestCode) {
        intent.setClass(context, EnforcerActivity.class);
        // The request code is also stored in the intent as the "requestcode" extra.
        intent.putExtra("requestcode", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Launch a {@link EnforcerActivity} for result intent.
     */
    public void launchForResult(Fragment context, int requestCode) {
        // The fragment must be attached: getActivity() is null otherwise and the component cannot
        // be built.
        intent.setClass(context.getActivity(), EnforcerActivity.class);
        intent.putExtra("requestcode", requestCode);
        // Started through the fragment, so the result is delivered to the fragment's
        // onActivityResult.
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Inject extras into target {@link EnforcerActivity}.
     * @param component The component from which the intent was used as target.
     */
    public static void inject(EnforcerActivity component) {
        // Reads the activity's current intent and keeps existing values for missing extras.
        inject(component.getIntent(), component, false);
    }

    /**
     * Inject extras from intent into target {@link EnforcerActivity}.
     * @param component The component from which the intent was used as target.
     * @param intent The intent from which the component was launched.
     */
    public static void inject(Intent intent, EnforcerActivity component) {
        inject(intent, component, false);
    }

    /**
     * Inject extras from intent into target {@link EnforcerActivity}.
     * When writeDefaultValues is true, fields whose extra is missing are reset to their default value.
     */
    public static void inject(Intent intent, EnforcerActivity component, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();
        // An intent with no extras leaves every field unchanged, even when writeDefaultValues is
        // true.
        if (extras != null) {
            if (extras.containsKey("rule")) {
                component.rule = (RuleModel) extras.get("rule");
            } else if (writeDefaultValues) {
                component.rule = null;
            }
            if (extras.containsKey("ruleDefinition")) {
                component.ruleDefinition = (RuleDefinition) extras.get("ruleDefinition");
            } else if (writeDefaultValues) {
                component.ruleDefinition = null;
            }
            if (extras.containsKey("userId")) {
                // The userId extra must have been stored as an int; it is cast to Integer and
                // unboxed here.
                component.userId = (Integer) extras.get("userId");
            } else if (writeDefaultValues) {
                component.userId = 0;
            }
            if (extras.containsKey("selectedRuleButton")) {
                component.selectedRuleButton = (RuleButton) extras.get("selectedRuleButton");
            } else if (writeDefaultValues) {
                component.selectedRuleButton = null;
            }
        }
    }

}
