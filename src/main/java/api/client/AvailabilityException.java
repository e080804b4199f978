package api.client;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

import com.google.android.gms.common.ConnectionResult;
import app.core.platform.sdk.common.api.connection.ConnectionKey;
import app.auth.common.Preconditions;

import app.strings.StringDecoder;

/**
 * An exception holding the {@link ConnectionResult} of each of several connections.
 *
 */
public class AvailabilityException extends Exception {

    /**
     * Errors for each connection.
     *
     * <p>The key for each result is the {@link ConnectionKey} of the
     * client this result is for.</p>
     */
    public final ArrayMap<ConnectionKey<?>, ConnectionResult> errors;

    /**
     * The map is held by reference, not copied, so later changes to it show up in getErrors and
     * getMessage.
     */
    public AvailabilityException(ArrayMap<ConnectionKey<?>, ConnectionResult> errors) {
        this.errors = errors;
    }

    /**
     * Return the {@link ConnectionResult} for the connection key of the given client.
     *
     * @param client A client which the availability of should be checked.
     * @return The ConnectionResult stored for the client's connection key.
     */
    public ConnectionResult getErrorForClient(BitmapCallback<? extends Api.ApiOptions> client) {
        // Results are looked up by the client's ConnectionKey, so the client must be one this
        // exception covers.
        ConnectionKey<? extends Api.ApiOptions> apiKey = client.getConnectionKey();
        // A key with no entry fails here with an IllegalArgumentException instead of returning
        // null.
        Preconditions.checkArgumentWithMessage(errors.get(apiKey) != null,
            StringDecoder.decode("ScKit-1e965e4c7223a24a3a9a2957e6191e1be1c2b2a10c4b4614d9e39f96e693d97b155c05d2ae04e6906ba3aa5be666ea529d02dd95995ffe6ea94fa565fb3525ba",
            "ScKit-a64c0ea5d516e555"));
        return errors.get(apiKey);
    }

    /**
     * Returns the result of each connection key that this error covers.
     */
    public final ArrayMap<ConnectionKey<?>, ConnectionResult> getErrors() {
        return errors;
    }

    /**
     * Overrides {@link Throwable#getMessage()} to build the message from the name and result of
     * each connection key.
     *
     * @return The detail message string of this {@link Throwable} instance.
     */
    @Override
    public String getMessage() {
        ArrayList<String> messages = new ArrayList<>();
        boolean allSuccess = true;
        // Entries appear in the map's iteration order. An empty map gives only the header text
        // with no entries.
        for (ConnectionKey<?> connectionKey : errors.keySet()) {
            // Each key is expected to have a result. A null value would throw on the isSuccess
            // call.
            ConnectionResult errorResult = errors.get(connectionKey);
            if (errorResult.isSuccess()) {
                allSuccess = false;
            }

            String apiName = connectionKey.getApiName();
            String errorString = String.valueOf(errorResult);
            // The capacity counts 2 extra chars for the separator between name and result.
            // String.valueOf keeps a null name from failing here.
            messages.add(new StringBuilder(2 + String.valueOf(apiName).length() +
                    String.valueOf(errorString).length()).append(apiName)
                    .append(StringDecoder.decode("ScKit-b35e238afbd655010195e639ca5679d2",
                            "ScKit-55840d6f8ef8aad6"))
                    .append(errorString)
                    .toString());
        }

        StringBuilder sb = new StringBuilder();
        String separator = StringDecoder.decode("ScKit-11e4215e1929f7cdbc838148ac13d2bf",
                "ScKit-55840d6f8ef8aad6");
        // allSuccess chooses which header starts the message. Any success among the results clears
        // it.
        sb.append(allSuccess
                ? StringDecoder.decode("ScKit-16a1002b80bf501d96c0a2a21128256957bb3e15324d71df7dff17492047746f58b11ab3d9547efd179c62bf1771db86",
                        "ScKit-55840d6f8ef8aad6")
                : StringDecoder.decode("ScKit-aa98362f309fee542e7309540cba7fbbac8fdd6fd59971d894c1cbb4397169c940839b84880d8043969e645b3da22147",
                        "ScKit-55840d6f8ef8aad6"));
        // Entries are joined with the separator, with nothing after the last one.
        sb.append(TextUtils.join(separator, messages));
        return sb.toString();
    }
}
