package com.quarenor.photopicker.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import com.facebook.CallbackManager;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState;
import com.quarenor.R;
import com.quarenor.auth.FacebookManager;
import com.quarenor.base.activity.BaseMvpLceViewStateActivity;
import com.quarenor.facebook.Album;
import com.quarenor.facebook.OnAlbumsListener;
import com.quarenor.facebook.OnPhotosListener;
import com.quarenor.facebook.Photo;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grid of the photos the user keeps on an external service ("FACEBOOK": the photos of all their
 * albums). The picked photo is downloaded into app storage and returned as the result's data Uri;
 * a failure or a cancel gives RESULT_CANCELED.
 */
@BuildIntent
public class ExternalPhotoSelectionActivity extends BaseMvpLceViewStateActivity<GridView, List<ExternalPhoto>, ExternalPhotoSelectionView, ExternalPhotoSelectionPresenter>
        implements ExternalPhotoSelectionView {

    public static final String SOURCE_FACEBOOK = "FACEBOOK";

    @Extra
    String source;

    @Inject
    ToolbarHelper toolbarHelper;
    @Inject
    FacebookManager facebookManager;
    @Inject
    CallbackManager callbackManager;

    private ExternalPhotoAdapter adapter;

    private List<ExternalPhoto> photos;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExternalPhotoSelectionActivityIntent.inject(this);

        setContentView(R.layout.activity_external_photo_selection);

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        toolbarHelper.setTitle(this, Sentence.get(getBaseContext(), R.string.photopicker_source_facebook));

        adapter = new ExternalPhotoAdapter(this);
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showLoading(false);
                getPresenter().downloadUrlToFileUri(adapter.get(position).getURL());
            }
        });
    }

    @NonNull
    @Override
    public ExternalPhotoSelectionPresenter createPresenter() {
        return getActivityComponent().externalPhotoPresenter();
    }

    @Override
    public LceViewState<List<ExternalPhoto>, ExternalPhotoSelectionView> createViewState() {
        return new RetainingLceViewState<List<ExternalPhoto>, ExternalPhotoSelectionView>();
    }

    @Override
    public List<ExternalPhoto> getData() {
        return photos;
    }

    @Override
    public void setData(List<ExternalPhoto> data) {
        this.photos = data;
        adapter.clear();
        adapter.add(data);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return errorMessageFactory.create(getBaseContext(), e);
    }

    /**
     * Reads every album, then every album's photos, and shows them together once all have arrived.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        showLoading(pullToRefresh);
        facebookManager.getAlbums(new OnAlbumsListener() {
            @Override
            public void onComplete(List<Album> albums) {
                loadAlbumPhotos(albums, 0, new ArrayList<ExternalPhoto>());
            }

            @Override
            public void onFailed(String reason) {
                showError(new Exception(reason), false);
            }

            @Override
            public void onError(Exception error) {
                showError(error, false);
            }

            @Override
            public void onCancel() {
                cancel();
            }
        });
    }

    private void loadAlbumPhotos(final List<Album> albums, final int index, final List<ExternalPhoto> collected) {
        if (index >= albums.size()) {
            setData(collected);
            showContent();
            return;
        }
        facebookManager.getAlbumPhotos(new OnPhotosListener() {
            @Override
            public void onComplete(List<Photo> albumPhotos) {
                collected.addAll(albumPhotos);
                loadAlbumPhotos(albums, index + 1, collected);
            }

            @Override
            public void onFailed(String reason) {
                showError(new Exception(reason), false);
            }
        }, albums.get(index).getmId());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void sendSingleUriResult(Uri result) {
        Intent data = new Intent();
        data.setData(result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login started by the manager reports back through the callback manager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
