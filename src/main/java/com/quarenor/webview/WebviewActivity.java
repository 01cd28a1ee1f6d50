package com.quarenor.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.ExtraOptional;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.other.WebviewComponent;
import com.quarenor.di.other.WebviewModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.net.JavaScriptApi;
import com.quarenor.net.WebViewContainer;
import com.quarenor.payment.PaywallData;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Web page inside the app: terms and privacy pages, deep linked urls and every paywall. The page
 * drives the screen through JavaScriptApi (title, toolbar colours, back behaviour, purchases). A
 * paywall finishes with RESULT_OK once the page reports a completed purchase, RESULT_CANCELED
 * otherwise.
 */
@BuildIntent
public class WebviewActivity extends BaseMvpActivity<WebviewView, WebviewPresenter>
        implements WebviewView, WebViewContainer, BillingProcessor.IBillingHandler {

    /**
     * Name under which the page reaches JavaScriptApi.
     */
    public static final String JAVASCRIPT_INTERFACE = "Android";

    private static final int MENU_INFO = 1;

    @Extra
    boolean isPaywall;
    @ExtraOptional
    PaywallData paywallData;
    @ExtraOptional
    String url;
    @ExtraOptional
    String title;

    @Inject
    ToolbarHelper toolbarHelper;
    @Inject
    JavaScriptApi javaScriptApi;
    @Inject
    BillingProcessor billingProcessor;

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;

    WebviewComponent component;

    /**
     * When true, back closes the screen instead of going back in the page history.
     */
    private boolean backAsUp = false;
    private boolean infoButtonVisible = false;
    private String cantOpenAppUrlCallback;

    /**
     * The store purchase in progress and the page's callback for its outcome.
     */
    private String purchaseOrderId;
    private String purchaseCallback;
    private boolean purchaseIsConsumable;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new WebviewModule());
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebviewActivityIntent.inject(this);

        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        toolbarHelper.setTitle(this, title != null ? title : "");

        // Until the page reports a completed purchase, leaving counts as a cancel.
        setResult(RESULT_CANCELED);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        javaScriptApi.bindToView(this, webView);
        webView.addJavascriptInterface(javaScriptApi, JAVASCRIPT_INTERFACE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                Uri uri = Uri.parse(link);
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    return false;
                }
                // Any other scheme (app links, mail, market) goes to whoever handles it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Timber.w("No app to open " + link);
                    javaScriptApi.notifyCantOpenUrl(cantOpenAppUrlCallback, link);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                loadingView.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        String pageUrl = getPageUrl();
        Timber.i("Opening " + pageUrl);
        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        }
    }

    /**
     * A paywall opens its perks page when asked to, its payment page otherwise; any other page
     * opens the url extra.
     */
    private String getPageUrl() {
        if (isPaywall && paywallData != null) {
            return paywallData.isUsePerksUrl() ? paywallData.getPerksUrl() : paywallData.getUrl();
        }
        return url;
    }

    @NonNull
    @Override
    public WebviewPresenter createPresenter() {
        return component.presenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The store's purchase screen reports to the billing processor, which then calls back the
        // IBillingHandler methods below.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        billingProcessor.release();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!backAsUp && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (infoButtonVisible && paywallData != null) {
            menu.add(Menu.NONE, MENU_INFO, Menu.NONE, Sentence.get(this, R.string.webview_info))
                    .setIcon(android.R.drawable.ic_menu_info_details)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case MENU_INFO:
                // The info button shows the paywall's perks page in a new web view.
                new WebviewActivityIntent(true).paywallData(PaywallData.generateForPerks(paywallData)).launch(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*
     * WebViewContainer; setResult(int) and finish() are the activity's own.
     */

    @Override
    public void setTitle(String title) {
        toolbarHelper.setTitle(this, title);
    }

    @Override
    public void setBackAsUp(boolean up) {
        backAsUp = up;
    }

    @Override
    public void setInfoButton(boolean visible) {
        infoButtonVisible = visible;
        invalidateOptionsMenu();
    }

    @Override
    public void savePurchase(String orderId, int productId, String orderType, int completionCode) {
        getPresenter().savePaymentDetail(orderId, productId, orderType, completionCode);
    }

    @Override
    public void setCantOpenAppUrlCallback(String callback) {
        cantOpenAppUrlCallback = callback;
    }

    @Override
    public void purchaseGooglePlay(String serviceid, String orderid, String callback) {
        startStorePurchase(orderid, callback, true);
        if (!billingProcessor.purchase(this, serviceid, orderid)) {
            javaScriptApi.notifyPurchaseFail(callback, 0);
        }
    }

    @Override
    public void subscribeGooglePlay(String serviceId, String orderId, String callback) {
        startStorePurchase(orderId, callback, false);
        if (!billingProcessor.subscribe(this, serviceId, orderId)) {
            javaScriptApi.notifyPurchaseFail(callback, 0);
        }
    }

    private void startStorePurchase(String orderId, String callback, boolean consumable) {
        purchaseOrderId = orderId;
        purchaseCallback = callback;
        purchaseIsConsumable = consumable;
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void setToolbarColor(int color) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    @Override
    public void setToolbarIconColor(int color) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null && toolbar.getNavigationIcon() != null) {
            Drawable icon = toolbar.getNavigationIcon().mutate();
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(icon);
        }
    }

    /*
     * BillingProcessor.IBillingHandler
     */

    /**
     * The page gets the store's receipt; a bought consumable is consumed so it can be bought again.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Timber.i("Purchased " + productId);
        if (purchaseIsConsumable) {
            billingProcessor.consumePurchase(productId);
        }
        javaScriptApi.notifyPurchase(purchaseCallback, purchaseOrderId, details);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Timber.v("Purchase history restored");
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Timber.e(error, "Billing error " + errorCode);
        javaScriptApi.notifyPurchaseFail(purchaseCallback, errorCode);
    }

    @Override
    public void onBillingInitialized() {
        Timber.v("Billing initialized");
    }
}
