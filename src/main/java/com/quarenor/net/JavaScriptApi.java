/*
 * Bridges a page running in a WebView to its hosting screen. Page script calls the annotated
 * methods with JSON strings, which are parsed and forwarded to the bound WebViewContainer. The
 * notify methods call back into the page by loading javascript: URLs built from positional
 * arguments. bindToView must run before the page calls in or a notify method is used, since both
 * fields start null. setCantOpenAppUrlCallback, setTitle, setBackBehaviour and setInfoButton post
 * their work to the main thread; buy, purchaseStateChanged, close and clearHistory call the
 * container on whichever thread invokes them.
 */
package com.quarenor.net;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JavaScriptApi {

  /**
   * Bound to the main looper, so posted runnables, including callJavascriptMethod's loadUrl, run
   * on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  private WebViewContainer webInterface;
  private WebView webView;

  public void bindToView(WebViewContainer activity, WebView webView) {
    webInterface = activity;
    this.webView = webView;
  }

  @JavascriptInterface public void setCantOpenAppUrlCallback(final String json) {
    Timber.d("setCantOpenAppUrlCallback (" + json + ")");
    handler.post(new Runnable() {
      @Override public void run() {
        try {
          JSONObject obj = new JSONObject(json);
          // A missing callback key throws JSONException, which is only logged, and nothing is set.
          webInterface.setCantOpenAppUrlCallback(obj.getString("callback"));
        } catch (JSONException e) {
          Timber.e(e, "problem parsing json");
        }
      }
    });
  }

  /**
   * {"type": "consumable", "orderid": "1f8adffe-b892-16f6-c097-4db3f0d699d3", "serviceid": "sugar", "callback": "1lOAev"}
   */
  @JavascriptInterface public void buy(String payload) {
    Timber.d("buy (" + payload + ")");
    try {
      JSONObject buyObj = new JSONObject(payload);
      String type = buyObj.getString("type");
      // The type match ignores case, and a type other than consumable or subscription is dropped
      // without a log entry.
      if (type.equalsIgnoreCase("consumable")) {
        webInterface.purchaseGooglePlay(buyObj.getString("serviceid"), buyObj.getString("orderid"),
            buyObj.getString("callback"));
      }
      if (type.equalsIgnoreCase("subscription")) {
        webInterface.subscribeGooglePlay(buyObj.getString("serviceid"), buyObj.getString("orderid"),
            buyObj.getString("callback"));
      }
    } catch (JSONException e) {
      Timber.e(e, "buy: problem parsing json");
    }
  }

  @JavascriptInterface public void setTitle(final String json) {
    Timber.d("setTitle (" + json + ")");
    handler.post(new Runnable() {
      @Override public void run() {
        try {
          JSONObject obj = new JSONObject(json);
          webInterface.setTitle(obj.getString("title"));

          // Both colours are optional and an empty string skips them; the title is applied first,
          // so an unparsable background colour raises IllegalArgumentException after the title is
          // set but before iconcolor is read.
          if (obj.has("background") && obj.getString("background").length() > 0) {
            webInterface.setToolbarColor(Color.parseColor(obj.getString("background")));
          }
          if (obj.has("iconcolor") && obj.getString("iconcolor").length() > 0) {
            webInterface.setToolbarIconColor(Color.parseColor(obj.getString("iconcolor")));
          }
        } catch (JSONException | IllegalArgumentException e) {
          Timber.e(e, "problem parsing json");
        }
      }
    });
  }

  @JavascriptInterface public void setBackBehaviour(final String json) {
    Timber.d("setBackBehaviour (" + json + ")");
    handler.post(new Runnable() {
      @Override public void run() {
        try {
          JSONObject obj = new JSONObject(json);
          webInterface.setBackAsUp(obj.getBoolean("up"));
        } catch (JSONException e) {
          Timber.e(e, "problem parsing json");
        }
      }
    });
  }

  @JavascriptInterface public void setInfoButton(final String json) {
    Timber.d("setInfoButton (" + json + ")");
    handler.post(new Runnable() {
      @Override public void run() {
        try {
          JSONObject obj = new JSONObject(json);
          webInterface.setInfoButton(obj.getBoolean("visible"));
        } catch (JSONException e) {
          Timber.e(e, "problem parsing json");
        }
      }
    });
  }

  @JavascriptInterface public void purchaseStateChanged(String payload) {
    Timber.d("purchaseStateChanged (" + payload + ")");
    try {
      JSONObject payloadObj = new JSONObject(payload);
      int status = payloadObj.getInt("status");

      webInterface.savePurchase(payloadObj.getString("orderId"), payloadObj.getInt("productId"),
          payloadObj.getString("orderType"), status);

      // Status 3 records the purchase without setting a result; 4 sets RESULT_OK and any other
      // value sets RESULT_CANCELED, e.g. status 2 gives RESULT_CANCELED.
      if (status != 3) {
        webInterface.setResult(status == 4 ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
      }
    } catch (JSONException e) {
      Timber.e(e, "purchaseStateChanged: problem parsing json");
    }
  }

  @JavascriptInterface public void close() {
    webInterface.finish();
  }

  @JavascriptInterface public void clearHistory() {
    Timber.d("clearHistory");
    webInterface.clearHistory();
  }

  private void callJavascriptMethod(final String method, final Object[] args) {
    // A null or empty method name posts nothing, so notify calls without a callback name are
    // dropped silently.
    if (method != null && method.length() > 0) {
      handler.post(new Runnable() {
        @Override public void run() {
          String output = "javascript:" + method + "(";
          StringBuilder outputBuilder = new StringBuilder(output);
          // Strings are quoted and escaped with JSONObject.quote, other values use their toString,
          // each followed by a comma; e.g. method cb with args {false, 7} builds
          // javascript:cb(false,7) once the trailing comma is cut.
          for (Object o : args) {
            if (o instanceof String) {
              outputBuilder.append(JSONObject.quote((String) o)).append(",");
            } else {
              outputBuilder.append(o).append(",");
            }
          }
          output = outputBuilder.toString();
          output = output.substring(0, output.length() - 1);
          output = output + ")";
          Timber.v("Calling " + output);
          webView.loadUrl(output);
        }
      });
    }
  }

  /**
   * @param method method to call
   * @param orderId order id passed back to the callback
   */
  public void notifyPurchase(final String method, final String orderId, TransactionDetails details) {
    callJavascriptMethod(method, convert(details, orderId));
  }

  public void notifyPurchaseFail(final String method, final int errorCode) {
    callJavascriptMethod(method, convert(false, errorCode));
  }

  public void notifyCantOpenUrl(String method, String url) {
    // The URL reaches the page as one quoted string argument.
    callJavascriptMethod(method, new Object[] { url });
  }

  /*package*/ Object[] convert(TransactionDetails details, String orderid) {
    // The LinkedHashMap keeps insertion order and only its values are passed, so that order fixes
    // the JavaScript argument order: success, orderid, token, signature, response, gp_orderid, or
    // just false when purchaseInfo is null.
    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
    map.put("success", details.purchaseInfo != null);
    if (details.purchaseInfo != null) {
      map.put("orderid", orderid);
      map.put("token", details.purchaseInfo.purchaseData.purchaseToken);
      map.put("signature", details.purchaseInfo.signature);
      map.put("response", details.purchaseInfo.responseData);
      map.put("gp_orderid", details.purchaseInfo.purchaseData.orderId);
    }
    return map.values().toArray();
  }

  /*package*/ Object[] convert(boolean success, int reason) {
    LinkedHashMap<String, Object> json = new LinkedHashMap<>();
    json.put("success", success);
    // A reason of zero or below is left out, so (false, 0) gives [false] and (false, 5) gives
    // [false, 5].
    if (reason > 0) {
      json.put("reason", reason);
    }
    return json.values().toArray();
  }

  /*package*/ Object[] convert(boolean success, String data) {
    LinkedHashMap<String, Object> json = new LinkedHashMap<>();
    json.put("success", success);
    // Null or empty data is left out, giving a single success argument.
    if (data != null && data.length() > 0) {
      json.put("data", data);
    }
    return json.values().toArray();
  }
}
