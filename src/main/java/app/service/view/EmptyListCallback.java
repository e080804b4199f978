package app.service.view;

import java.util.List;

import app.service.model.ServiceItem;

/**
 * A client-area screen that shows its empty state when the list could not be loaded.
 */
public interface EmptyListCallback {

    void showEmpty(String message);

    /** The items of a successful reply. */
    void showInvoices(List<ServiceItem> invoices);
}
