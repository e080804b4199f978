/*
 * Receives events from the cast connection and relays each one to the owning CastClientImpl
 * through its static helpers. Launch outcomes, request completions and stop results are handed
 * over at once on the calling thread. Status, device, disconnect, acknowledgement and
 * session-message events are instead wrapped in task objects built with this instance and posted
 * to the owner's handler. Two callbacks, volume updates and binary data messages, only write a
 * debug log line.
 */
package app.bundle;

import com.google.android.gms.common.api.Status;

import app.client.support.AbstractCastStub;
import app.client.support.CastDeviceStatus;
import app.client.support.LaunchResult;
import app.client.support.ApplicationStatus;

import app.strings.StringDecoder;

public final class CastCallbacks extends AbstractCastStub {
	/**
	 * Set once in the constructor and passed to the CastClientImpl helpers, so events land on this
	 * one client.
	 */
	public final CastClientImpl owner;

	public CastCallbacks(CastClientImpl client) {
		super();
		owner = client;
	}


	@Override
	public final void onApplicationConnected(AppMetadata applicationMetadata, String applicationStatus, String sessionId, boolean wasLaunched) {
		// The metadata and status text are stored on the owner first. A LaunchResult carrying
		// status 0 and the same values is then reported.
		CastClientImpl.setApplicationMetadata(owner, applicationMetadata);
		CastClientImpl.setStatusText(owner, applicationStatus);
		CastClientImpl.onLaunchResult(owner, new LaunchResult(new Status(0), applicationMetadata, applicationStatus, sessionId, wasLaunched));
	}


	@Override
	public final void onMessageSent(String namespace, long requestId) {
		// A sent message completes its request with status 0. onMessageSendFailed goes down the
		// same path with its real code, so both end the request identified by requestId.
		CastClientImpl.onRequestCompleted(owner, requestId, 0);
	}


	@Override
	public final void onMessageSendFailed(String namespace, long requestId, int statusCode) {
		CastClientImpl.onRequestCompleted(owner, requestId, statusCode);
	}

	@Override
	public final void onValueUpdated(String namespace, double volume, boolean mute) {
		CastClientImpl.getLogger().debug(StringDecoder.StringDecryptor("ScKit-a46c09632679c2b48bfa5f42869ff939a1ee146469062410e1fdeee9984169c5a24b7980a50c50a57675330831569ad4", "ScKit-e81087fe7397509d"), new Object[0]);
	}

	@Override
	public final void onApplicationStatusChanged(ApplicationStatus statusEvent) {
		CastClientImpl.getHandler(owner).post(new ConnectionCallbacks(this, statusEvent));
	}


	@Override
	public final void onErrorCode(int statusCode) {
		// Error codes share onStopResult with onRequestFailed and onApplicationDisconnected.
		CastClientImpl.onStopResult(owner, statusCode);
	}

	@Override
	public final void onDeviceStatusChanged(CastDeviceStatus castDeviceStatus) {
		CastClientImpl.getHandler(owner).post(new DeviceStatusTask(this, castDeviceStatus));
	}


	@Override
	public final void onDisconnected(int statusCode) {
		CastClientImpl.getHandler(owner).post(new StatusChangedTask(this, statusCode));
	}


	@Override
	public final void onApplicationConnectionFailed(int statusCode) {
		// A failed connection is reported through failLaunch rather than onLaunchResult, so no
		// LaunchResult is built here.
		CastClientImpl.failLaunch(owner, statusCode);
	}

	@Override
	public final void onAckReceived(int statusCode) {
		CastClientImpl.getHandler(owner).post(new StatusReceivedTask(this, statusCode));
	}

	
	@Override
	public final void onRequestFailed(int statusCode) {
		CastClientImpl.onStopResult(owner, statusCode);
	}

	
	@Override
	public final void onDataMessage(String namespace, byte[] message) {
		// Only the namespace and the payload length are logged; the bytes are not forwarded
		// anywhere.
		CastClientImpl.getLogger().debug(StringDecoder.StringDecryptor("ScKit-5674561351284daeb9979ad65a15ceef95044e5962e39e9c66a978d48a0d93a04bc4eef0f7a74ccefe2117342fb42f630ef8c365765a8783dc976f0620a31fcd", "ScKit-fca1a2bdaece5493"), new Object[]{namespace, message.length});
	}


	@Override
	public final void onReserved(int statusCode) {
		CastClientImpl.getHandler(owner).post(new StatusUpdatedTask(this, statusCode));
	}


	@Override
	public final void onSessionMessage(String namespace, String message) {
		CastClientImpl.getLogger().debug(StringDecoder.StringDecryptor("ScKit-eec4c822f19bdc8d08e5f708f28b48c525bbe174c8e93005adb315221d4e8df9", "ScKit-e81087fe7397509d"), new Object[]{namespace, message});
		CastClientImpl.getHandler(owner).post(new ListenerNotifyTask(this, namespace, message));
	}


	@Override
	public final void onApplicationDisconnected(int statusCode) {
		// The stop result is recorded before the listener check, so it applies even when no
		// listener is registered.
		CastClientImpl.onStopResult(owner, statusCode);
		// Only notify when a listener is registered
		if (CastClientImpl.getCastListener(owner) != null) {
			CastClientImpl.getHandler(owner).post(new ListenerResultTask(this, statusCode));
		}
	}
}
