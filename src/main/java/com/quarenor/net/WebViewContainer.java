/*
 * Host screen operations that JavaScriptApi calls for the page, covering toolbar state, purchases,
 * result, history and closing.
 */
package com.quarenor.net;

public interface WebViewContainer {

  void setResult(int resultCode);

  void setTitle(String title);

  void setBackAsUp(boolean up);

  void setInfoButton(boolean visible);

  /**
   * completionCode receives the page's raw status value.
   */
  void savePurchase(String orderId, int productId, String orderType, int completionCode);

  void setCantOpenAppUrlCallback(String callback);

  void purchaseGooglePlay(String serviceid, String orderid, String callback);

  void finish();

  void clearHistory();

  void setToolbarColor(int color);

  void setToolbarIconColor(int color);

  void subscribeGooglePlay(String serviceId, String orderId, String callback);
}
