package app.ui.views;

import com.google.gson.JsonElement;

/**
 * What RemoteDataPresenter reports while it loads a series' info: start and end of the load, a
 * status or message text, and the panel's JSON reply.
 */
public interface AdapterCallback {

    void onLoadStarted();

    void onLoadFinished();

    void onStatus(String response);

    void onMessage(String response);

    void onSeriesInfoResponse(JsonElement responseBody);
}
