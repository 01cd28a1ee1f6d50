package com.quarenor.util.toolbar;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.quarenor.R;

import javax.inject.Inject;

/**
 * Works on the toolbar (R.id.toolbar) of the activity it is bound to. Screens bind it when they
 * are shown and unbind it when they are hidden, so a toolbar shared by several tabs is set up by
 * the visible tab only.
 */
public class ToolbarHelper {

    private Toolbar toolbar;

    @Inject
    public ToolbarHelper() {
    }

    public void bind(Activity activity) {
        toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
    }

    public void unbind() {
        toolbar = null;
    }

    /**
     * Makes the bound toolbar the activity's action bar.
     */
    public void setAsActionBar(AppCompatActivity activity) {
        activity.setSupportActionBar(toolbar);
    }

    /**
     * Needs the toolbar to be the action bar, see {@link #setAsActionBar(AppCompatActivity)}.
     */
    public void setDisplayHomeAsUpEnabled(AppCompatActivity activity, boolean enabled) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitle(AppCompatActivity activity, String title) {
        activity.setTitle(title);
    }

    /**
     * The mode is a mask of {@link ActionBar} display options, applied to the bound toolbar. The
     * app logo shows with DISPLAY_USE_LOGO and DISPLAY_SHOW_HOME together, and without
     * DISPLAY_SHOW_TITLE the title is cleared. The tabs use 3: the logo and no title.
     */
    public void setMode(int mode) {
        boolean showLogo = (mode & ActionBar.DISPLAY_USE_LOGO) != 0
                && (mode & ActionBar.DISPLAY_SHOW_HOME) != 0;
        if (showLogo) {
            toolbar.setLogo(R.drawable.ic_app_white_24);
        } else {
            toolbar.setLogo(null);
        }
        if ((mode & ActionBar.DISPLAY_SHOW_TITLE) == 0) {
            toolbar.setTitle(null);
        }
    }
}
