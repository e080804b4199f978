package app.ui.views;

import com.ixrira.smarters.model.callback.LiveStreamsEpgCallback;

/**
 * The screen that EpgPresenter drives. onEpgLoaded gets back the selection values the load was
 * started with, so the screen can match the guide to its selection.
 */
public interface EpgView {

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onEpgLoaded(LiveStreamsEpgCallback epg, String selectedDay, String year, String month, String date, String time, String streamId);
}
