package com.quarenor.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.layout.MvpViewStateFrameLayout;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.ParcelableLceViewState;
import com.quarenor.R;

/**
 * Load-content-error FrameLayout with a view state, the layout counterpart of Mosby's
 * MvpLceViewStateFragment. The inflated children must hold the views with the ids loadingView,
 * contentView and errorView; the shown one of the three is kept in the view state, so it comes back
 * after the layout is restored.
 */
public abstract class MvpLceViewStateFrameLayout<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpViewStateFrameLayout<V, P> implements MvpLceView<M> {

    protected View loadingView;
    protected CV contentView;
    protected TextView errorView;

    public MvpLceViewStateFrameLayout(Context context) {
        super(context);
    }

    public MvpLceViewStateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvpLceViewStateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MvpLceViewStateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingView = findViewById(R.id.loadingView);
        contentView = (CV) findViewById(R.id.contentView);
        errorView = (TextView) findViewById(R.id.errorView);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClicked();
            }
        });
    }

    @Override
    public abstract ParcelableLceViewState<M, V> createViewState();

    /**
     * The data shown now, kept by the view state when the content is shown.
     */
    public abstract M getData();

    protected abstract String getErrorMessage(Throwable e, boolean pullToRefresh);

    @Override
    public void onNewViewStateInstance() {
        loadData(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingView, contentView, errorView);
        }
        castedViewState().setStateShowLoading(pullToRefresh);
    }

    @Override
    public void showContent() {
        if (isRestoringViewState()) {
            contentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        } else {
            LceAnimator.showContent(loadingView, contentView, errorView);
        }
        castedViewState().setStateShowContent(getData());
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        String errorMsg = getErrorMessage(e, pullToRefresh);
        if (pullToRefresh) {
            // The content stays; a restored view state does not show the light error again.
            if (!isRestoringViewState()) {
                showLightError(errorMsg);
            }
            showContent();
        } else {
            errorView.setText(errorMsg);
            LceAnimator.showErrorView(loadingView, contentView, errorView);
        }
        castedViewState().setStateShowError(e, pullToRefresh);
    }

    /**
     * Shown for an error while content is already there; nothing by default.
     */
    protected void showLightError(String msg) {
    }

    /**
     * A tap on the error view loads again.
     */
    protected void onErrorViewClicked() {
        loadData(false);
    }

    @SuppressWarnings("unchecked")
    private LceViewState<M, V> castedViewState() {
        return (LceViewState<M, V>) getViewState();
    }
}
