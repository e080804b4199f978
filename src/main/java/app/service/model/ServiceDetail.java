package app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The client area's reply to a service-detail request: the result, which holds the service's
 * items.
 */
public class ServiceDetail {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    /** The result part of the reply. */
    public static class Result {

        @SerializedName("items")
        @Expose
        private List<ServiceItem> items;

        public List<ServiceItem> getItems() {
            return items;
        }
    }
}
