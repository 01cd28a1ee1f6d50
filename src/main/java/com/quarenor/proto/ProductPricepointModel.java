/*
 * Describes one priced package as decoded by Gson: identifiers, period and type, a numeric price
 * with its currency code and a preformatted price string, display copy for title, body, image and
 * success, a selected flag and an int saving. All values are stored and returned unchanged, with
 * no validation or formatting.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductPricepointModel implements Serializable {
    @Expose
    private String pricepointId;
    /**
     * Field names such as packageid, packagePeriodname and serviceid are the JSON keys under the
     * default naming policy, so their casing must match the payload exactly; renaming them leaves
     * the fields at 0 or null without any error.
     */
    @Expose
    private int packageid;
    @Expose
    private String packageDescription;
    @Expose
    private String packagePeriod;
    @Expose
    private String packagePeriodname;
    /**
     * packageType is an int with no mapping in this class; an absent key reads 0.
     */
    @Expose
    private int packageType;
    /**
     * price is a binary float and cannot hold most decimal amounts exactly, so 9.99 is stored as
     * about 9.9899998; priceString and currencyCode arrive as separate fields beside it.
     */
    @Expose
    private float price;
    @Expose
    private String currencyCode;
    @Expose
    private String titleCopy;
    @Expose
    private String bodyCopy;
    @Expose
    private String image;
    /**
     * selected is a per-pricepoint flag; nothing here ensures only one pricepoint in a list has it
     * set.
     */
    @Expose
    private boolean selected;
    @Expose
    private String successCopy;
    @Expose
    private String successType;
    @Expose
    private String serviceid;
    @Expose
    private String priceString;
    /**
     * saving is an int, so a fractional value in the payload such as 12.5 makes Gson's int parsing
     * fail rather than round.
     */
    @Expose
    private int saving;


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

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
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
}
