package app.login;

import com.ixrira.smarters.model.callback.LoginCallback;

import java.util.ArrayList;

/**
 * What the log-in presenter reports to the screen that logs in: progress, the panel's reply or a
 * failure, and the lists of the multi-server log-in.
 */
public interface LoginView {

    void showProgress();

    void hideProgress();

    void showError(String errorMessage);

    void onWarning(String warningMessage);

    /** The panel's reply (null when it sent none that could be read) and its JSON text. */
    void onLoginResult(LoginCallback loginCallback, String jsonResponse);

    void onLoginFailed(String error);

    void onLoginListResult(LoginCallback loginCallback, String jsonResponse, ArrayList<String> list);

    void onListReceived(ArrayList<String> list, String jsonResponse);

    void onListUpdated(ArrayList<String> list, String jsonResponse);
}
