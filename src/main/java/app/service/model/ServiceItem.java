package app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service (product) of the client area's service list, as its API sends it.
 */
public class ServiceItem {

    @SerializedName("name")
    @Expose
    private String title;

    @SerializedName("id")
    @Expose
    private String product;

    @SerializedName("domain")
    @Expose
    private String domain;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("recurringamount")
    @Expose
    private String amount;

    @SerializedName("firstpaymentamount")
    @Expose
    private String pricing;

    @SerializedName("billingcycle")
    @Expose
    private String cycle;

    @SerializedName("nextduedate")
    @Expose
    private String nextDueDate;

    public String getTitle() {
        return title;
    }

    public String getProduct() {
        return product;
    }

    public String getDomain() {
        return domain;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getPricing() {
        return pricing;
    }

    public String getCycle() {
        return cycle;
    }

    public String getNextDueDate() {
        return nextDueDate;
    }
}
