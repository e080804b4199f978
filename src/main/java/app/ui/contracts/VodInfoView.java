package app.ui.contracts;

import com.ixrira.smarters.model.callback.VodInfoCallback;

/**
 * What VodInfoLoader reports to a player: the load showing and hidden, the panel's VOD info, and
 * the texts of an error and of a failed request.
 */
public interface VodInfoView {

    void onShow();

    void onHide();

    void onVodInfoLoaded(VodInfoCallback infoCallback);

    void onMessage(String message);

    void onTextUpdated(String text);
}
