package com.quarenor.net.api.structure;

/**
 * One purchasable price point. Nothing here computes or validates fields: price, priceString,
 * saving and currencyCode are set independently, so changing price does not refresh priceString.
 */
public class ProductPricepointVO {

    /**
     * packageid is an int, while pricepointId and serviceid are Strings. They are separate
     * identifiers, and none is derived from another.
     */
    private int packageid;

    private String packageDescription;

    private String packagePeriod;

    private String packagePeriodname;

    /**
     * packageType is an int and packagePeriod a String; the class attaches no meaning to either
     * value.
     */
    private int packageType;

    /**
     * A float holds a decimal price only approximately. For example, 9.99f is stored as about
     * 9.9899998, so exact comparisons or sums of prices can be off by a tiny amount.
     */
    private float price;

    /**
     * A whole number, with no unit or range enforced here.
     */
    private int saving;

    /**
     * Stored as given. price carries no currency of its own, so the two values must travel
     * together.
     */
    private String currencyCode;

    private String titleCopy;

    private String bodyCopy;

    private String successCopy;

    private String successType;

    private String image;

    private String priceString;

    private String serviceid;

    /**
     * Defaults to false, and nothing here ensures that only one price point in a list is selected.
     */
    private boolean selected;

    private String pricepointId;

    /**
     * @return the pricepointId
     */
    public String getPricepointId() {
        return pricepointId;
    }

    /**
     * @param pricepointId the pricepointId to set
     */
    public void setPricepointId(String pricepointId) {
        this.pricepointId = pricepointId;
    }

    /**
     * @return the packageid
     */
    public int getPackageid() {
        return packageid;
    }

    /**
     * @param packageid the packageid to set
     */
    public void setPackageid(int packageid) {
        this.packageid = packageid;
    }

    /**
     * @return the packageDescription
     */
    public String getPackageDescription() {
        return packageDescription;
    }

    /**
     * @param packageDescription the packageDescription to set
     */
    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    /**
     * @return the packagePeriod
     */
    public String getPackagePeriod() {
        return packagePeriod;
    }

    /**
     * @param packagePeriod the packagePeriod to set
     */
    public void setPackagePeriod(String packagePeriod) {
        this.packagePeriod = packagePeriod;
    }

    /**
     * @return the packagePeriodname
     */
    public String getPackagePeriodname() {
        return packagePeriodname;
    }

    /**
     * @param packagePeriodname the packagePeriodname to set
     */
    public void setPackagePeriodname(String packagePeriodname) {
        this.packagePeriodname = packagePeriodname;
    }

    /**
     * @return the packageType
     */
    public int getPackageType() {
        return packageType;
    }

    /**
     * @param packageType the packageType to set
     */
    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    /**
     * @return the price
     */
    public float getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the titleCopy
     */
    public String getTitleCopy() {
        return titleCopy;
    }

    /**
     * @param titleCopy the titleCopy to set
     */
    public void setTitleCopy(String titleCopy) {
        this.titleCopy = titleCopy;
    }

    /**
     * @return the bodyCopy
     */
    public String getBodyCopy() {
        return bodyCopy;
    }

    /**
     * @param bodyCopy the bodyCopy to set
     */
    public void setBodyCopy(String bodyCopy) {
        this.bodyCopy = bodyCopy;
    }

    /**
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image the image to set
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return the selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * @return the successCopy
     */
    public String getSuccessCopy() {
        return successCopy;
    }

    /**
     * @param successCopy the successCopy to set
     */
    public void setSuccessCopy(String successCopy) {
        this.successCopy = successCopy;
    }

    /**
     * @return the successType
     */
    public String getSuccessType() {
        return successType;
    }

    /**
     * @param successType the successType to set
     */
    public void setSuccessType(String successType) {
        this.successType = successType;
    }

    /**
     * @return the priceString
     */
    public String getPriceString() {
        return priceString;
    }

    /**
     * @param priceString the priceString to set
     */
    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    /**
     * @return the saving
     */
    public int getSaving() {
        return saving;
    }

    /**
     * @param saving the saving to set
     */
    public void setSaving(int saving) {
        this.saving = saving;
    }

    /**
     * @return the serviceid
     */
    public String getServiceid() {
        return serviceid;
    }

    /**
     * @param serviceid the serviceid to set
     */
    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

}
