package app.analytics.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the measurement library's binder interface of the measurement service: the calls
 * that RemoteServiceProxy sends and RemoteCallStub receives, one transaction code each, named as
 * the proxy and most callers name them.
 */
public interface RemoteService extends IInterface {
    /** Code 1: an event, with the app's details. */
    void register(RuleEntry event, EventRequest request) throws RemoteException;

    /** Code 2: sets a user property. */
    void queueEntry(UserAttributeParcel property, EventRequest request) throws RemoteException;

    /** Code 4: the app's details, sent once the service is connected. */
    void dispatch(EventRequest request) throws RemoteException;

    /** Code 5: an event, for a package. */
    void removeEntry(RuleEntry event, String packageName, String origin) throws RemoteException;

    /** Code 6. */
    void unregister(EventRequest request) throws RemoteException;

    /** Code 7: the user properties of the app. */
    List<UserAttributeParcel> getPending(EventRequest request, boolean includeInternal) throws RemoteException;

    /** Code 9: an event serialized for upload. */
    byte[] getBytes(RuleEntry event, String packageName) throws RemoteException;

    /** Code 10. */
    void logEvent(long time, String packageName, String namespace, String name) throws RemoteException;

    /** Code 11. */
    String getAppInstanceId(EventRequest request) throws RemoteException;

    /** Code 12: sets a conditional user property. */
    void sendBundle(EventRecord property, EventRequest request) throws RemoteException;

    /** Code 13. */
    void removeBundle(EventRecord property) throws RemoteException;

    /** Code 14: user properties filtered by origin and name. */
    List<UserAttributeParcel> searchEntries(String origin, String name, boolean includeInternal, EventRequest request) throws RemoteException;

    /** Code 15: the same for another app. */
    List<UserAttributeParcel> getEntries(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    /** Code 16: conditional user properties. */
    List<EventRecord> getBundles(String origin, String name, EventRequest request) throws RemoteException;

    /** Code 17: the same for another app. */
    List<EventRecord> getBundlesByName(String appId, String origin, String name) throws RemoteException;

    /** Code 18. */
    void clear(EventRequest request) throws RemoteException;

    /** Code 19: default event parameters. */
    void putBundle(Bundle parameters, EventRequest request) throws RemoteException;

    /** Code 20. */
    void flush(EventRequest request) throws RemoteException;
}
