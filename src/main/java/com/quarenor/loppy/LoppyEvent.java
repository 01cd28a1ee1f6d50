package com.quarenor.loppy;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * An event received from the live server.
 */
public class LoppyEvent implements Serializable {

  @Expose
  private int productId;

  /**
   * What happened, for example "visit", "like", "match" or "message".
   */
  @Expose
  private String action;

  @Expose
  private int fromId;

  @Expose
  private int toId;

  @Expose
  private String orderId;

  @Expose
  private String orderType;

  @Expose
  private String status;

  public int getProductId() {
    return productId;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public int getFromId() {
    return fromId;
  }

  public void setFromId(int fromId) {
    this.fromId = fromId;
  }

  public int getToId() {
    return toId;
  }

  public void setToId(int toId) {
    this.toId = toId;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getOrderType() {
    return orderType;
  }

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
