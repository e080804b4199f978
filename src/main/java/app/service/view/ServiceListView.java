package app.service.view;

import java.util.ArrayList;

import app.service.model.ServiceItem;

/**
 * A client-area screen listing services of one status: the list, or an error text.
 */
public interface ServiceListView {

    void showServices(ArrayList<ServiceItem> services);

    void showError(String message);
}
