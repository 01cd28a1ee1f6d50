package com.quarenor.locationautocompleter;

import android.Manifest;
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
import be.midelin.intentbuilder.ExtraOptional;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.other.AutoCompleterComponent;
import com.quarenor.di.other.AutoCompleterModule;
import com.quarenor.proto.LocationModel;
import com.quarenor.util.Snacks;
import com.quarenor.util.permission.Permissions;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Location picker: suggestions follow the typed text, and the first row finds the device's own
 * location. The picked location returns to the caller as the LocationModel extra RETURN_LOCATION
 * with RESULT_OK. theme names the layout to use (activity_autocompleter when absent).
 */
@BuildIntent
public class LocationAutoCompleterActivity extends BaseMvpActivity<LocationAutoCompleterView, LocationAutoCompleterPresenter>
        implements LocationAutoCompleterView {

    public static final String RETURN_LOCATION = "RETURN_LOCATION";

    private static final String DEFAULT_THEME = "activity_autocompleter";

    @ExtraOptional
    String theme;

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
        LocationAutoCompleterActivityIntent.inject(this);

        int layout = getResources().getIdentifier(theme != null ? theme : DEFAULT_THEME, "layout", getPackageName());
        setContentView(layout != 0 ? layout : R.layout.activity_autocompleter);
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
                LocationModel location = adapter.getItem(position);
                // The first row (id -1) stands for the device's own location.
                if (location.getLocationId() == -1) {
                    findMyLocation();
                } else {
                    passLocationResult(location);
                }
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
                        getPresenter().loadSuggestions(query);
                    }
                }));
    }

    /**
     * The device location needs the location permission, which is asked for first when missing.
     */
    private void findMyLocation() {
        adapter.setIsLookingForLocation(true);
        if (Permissions.hasLocationPermissions(this)) {
            getPresenter().getCurrentLocation();
            return;
        }
        Permissions.askPermissions(this, new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    getPresenter().getCurrentLocation();
                } else {
                    getLocationFailed();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }, new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                getLocationFailed();
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    @NonNull
    @Override
    public LocationAutoCompleterPresenter createPresenter() {
        return component.locationpresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * No location (no fix could be had) counts as a failed lookup.
     */
    @Override
    public void passLocationResult(LocationModel locationModel) {
        if (locationModel == null) {
            getLocationFailed();
            return;
        }
        Intent data = new Intent();
        data.putExtra(RETURN_LOCATION, locationModel);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showError(Throwable e) {
        Snacks.toast(this, errorMessageFactory.create(this, e));
    }

    @Override
    public void updateSuggestions(List<LocationModel> suggestions) {
        adapter.set(suggestions);
    }

    @Override
    public void getLocationFailed() {
        adapter.setIsLookingForLocation(false);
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
