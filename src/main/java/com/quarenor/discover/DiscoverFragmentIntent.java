package com.quarenor.discover;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * <p>The intent used to start a {@link DiscoverFragment}.</p>
 */
public final class DiscoverFragmentIntent {

    /**
     * One mutable intent backs the whole builder and is returned by build, so later calls on this
     * builder also change an intent already built.
     */
    private Intent intent;

    /**
     * Initializes a new builder with a clean intent.
     */
    public DiscoverFragmentIntent() {
        this.intent = new Intent();
    }

    public DiscoverFragmentIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public DiscoverFragmentIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public DiscoverFragmentIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * The single-flag form delegates to the varargs form.
     */
    public DiscoverFragmentIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * Flags are added with addFlags, so earlier flags stay set. An empty call adds nothing.
     */
    public DiscoverFragmentIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }

        return this;
    }

    
    /**
     * Each putExtra overload replaces any earlier extra with the same name, whatever its type.
     */
    public DiscoverFragmentIntent putExtra(String name, boolean value) {
      intent.putExtra(name, value);

      return this;
    }

    
    public DiscoverFragmentIntent putExtra(String name, byte value) {
      intent.putExtra(name, value);

      return this;
    }

    
    public DiscoverFragmentIntent putExtra(String name, char value) {
      intent.putExtra(name, value);

      return this;
    }

    
    public DiscoverFragmentIntent putExtra(String name, double value) {
      intent.putExtra(name, value);

      return this;
    }

    
    public DiscoverFragmentIntent putExtra(String name, float value) {
      intent.putExtra(name, value);

      return this;
    }

    
    public DiscoverFragmentIntent putExtra(String name, int value) {
      intent.putExtra(name, value);

      return this;
    }
    
    
    public DiscoverFragmentIntent putExtra(String name, long value) {
      intent.putExtra(name, value);

      return this;
    }

    
    
    public DiscoverFragmentIntent putExtra(String name, short value) {
      intent.putExtra(name, value);

      return this;
    }

    /**
     * Returns null until at least one extra has been put.
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(Context context) {
        // The target class is set only here. Calling build again re-targets and returns the same
        // intent object.
        intent.setClass(context, DiscoverFragment.class);
        return intent;
    }

    /**
     * Injects the input fragment with the arguments given in the input intent.
     *
     * @param intent The intent you received the data with.
     * @param fragment The fragment which uses the arguments.
     */
    public static void inject(Intent intent, DiscoverFragment fragment) {
        DiscoverFragmentIntent.inject(intent, fragment, false);
    }

    /**
     * Injects the input fragment with the arguments given in the input intent.
     * The fragment declares no arguments, so only the extras are read.
     *
     * @param intent The intent you received the data with.
     * @param fragment the fragment which uses the arguments.
     * @param defaults Whether default values should be written.
     */
    public static void inject(Intent intent, DiscoverFragment fragment, boolean defaults) {
        intent.getExtras();
    }
}
