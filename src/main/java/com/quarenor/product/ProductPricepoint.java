/*
 * Serializable bean describing one purchasable package price point. It holds the package identity
 * and period, a price with its currency code and a separately set price string, display copy and
 * image, a selection flag, and success details. Every field is private with a plain getter and
 * setter, and there is no validation or derived value.
 */
package com.quarenor.product;

import java.io.Serializable;

public class ProductPricepoint implements Serializable {

  /**
   * The int fields default to 0 and every String to null until set, so a fresh instance reports
   * price 0.0, no currency code and no priceString.
   */
  private int packageid;
  private String packageDescription;
  private String packagePeriod;
  private String packagePeriodname;
  private int packageType;
  private int saving;

  private String currencyCode;
  /**
   * The price is a float, so a value such as 0.99 is held as a binary approximation; priceString
   * is set on its own and is never computed from price or currencyCode here.
   */
  private float price;

  private String titleCopy;
  private String bodyCopy;
  private String image;

  /**
   * selected is not transient, so it is serialized along with the other fields.
   */
  private boolean selected;

  private String successCopy;

  private String successType;

  private String serviceid;

  private String pricepointId;

  public String getPricepointId() {
    return pricepointId;
  }

  public void setPricepointId(String pricepointId) {
    this.pricepointId = pricepointId;
  }

  public int getPackageid() {
    return packageid;
  }

  public void setPackageid(int packageid) {
    this.packageid = packageid;
  }

  public String getPackageDescription() {
    return packageDescription;
  }

  public void setPackageDescription(String packageDescription) {
    this.packageDescription = packageDescription;
  }

  public String getPackagePeriod() {
    return packagePeriod;
  }

  public void setPackagePeriod(String packagePeriod) {
    this.packagePeriod = packagePeriod;
  }

  public String getPackagePeriodname() {
    return packagePeriodname;
  }

  public void setPackagePeriodname(String packagePeriodname) {
    this.packagePeriodname = packagePeriodname;
  }

  public int getPackageType() {
    return packageType;
  }

  public void setPackageType(int packageType) {
    this.packageType = packageType;
  }

  public float getPrice() {
    return price;
  }

  public void setPrice(float price) {
    this.price = price;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public String getTitleCopy() {
    return titleCopy;
  }

  public void setTitleCopy(String titleCopy) {
    this.titleCopy = titleCopy;
  }

  public String getBodyCopy() {
    return bodyCopy;
  }

  public void setBodyCopy(String bodyCopy) {
    this.bodyCopy = bodyCopy;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public String getSuccessCopy() {
    return successCopy;
  }

  public void setSuccessCopy(String successCopy) {
    this.successCopy = successCopy;
  }

  public String getSuccessType() {
    return successType;
  }

  public void setSuccessType(String successType) {
    this.successType = successType;
  }

  public String getPriceString() {
    return priceString;
  }

  public void setPriceString(String priceString) {
    this.priceString = priceString;
  }

  public int getSaving() {
    return saving;
  }

  public void setSaving(int saving) {
    this.saving = saving;
  }

  public String getServiceid() {
    return serviceid;
  }

  public void setServiceid(String serviceid) {
    this.serviceid = serviceid;
  }

  /**
   * priceString is declared after its accessors but is an ordinary private field; where it is
   * declared has no effect on behavior or on serialization.
   */
  private String priceString;
}
