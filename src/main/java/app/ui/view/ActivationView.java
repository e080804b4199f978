package app.ui.view;

import com.ixrira.smarters.model.callback.ActivationCallBack;

/**
 * The screen that ActivationManager reports to: an error text, or the accepted activation.
 */
public interface ActivationView {

    void showError(String message);

    void onActivationSuccess(ActivationCallBack activationCallBack, String message);
}
