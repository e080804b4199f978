package app.player.core.view.billing;

import com.ixrira.smarters.model.callback.BillingGetDevicesCallback;
import com.ixrira.smarters.model.callback.BillingIsPurchasedCallback;
import com.ixrira.smarters.model.callback.BillingLoginClientCallback;
import com.ixrira.smarters.model.callback.BillingUpdateDevicesCallback;
import com.ixrira.smarters.model.callback.RegisterClientCallback;

/**
 * The screen that BillingPresenter reports to: the start of each request, then its reply or a
 * failure text.
 */
public interface BillingView {

    void onRequestStart();

    void onFailed(String message);

    void onIsPurchasedResponse(BillingIsPurchasedCallback response);

    void onGetDevicesResponse(BillingGetDevicesCallback response);

    void onLoginClientResponse(BillingLoginClientCallback response);

    void onUpdateDevicesResponse(BillingUpdateDevicesCallback response);

    void onRegisterClientResponse(RegisterClientCallback response);
}
