/*
 * Sends a bundle and a request object to the remote service that AppService.getService returns, on
 * whatever thread runs this task. If that lookup returns null or the call throws RemoteException,
 * it logs an error instead. The constructor sets all three fields, so each instance carries
 * exactly one dispatch.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.strings.StringDecoder;
import app.auth.common.Preconditions;

public final class DispatchTask
	implements Runnable
{

	@Override
	public final void run()
	{
		RemoteService serviceClient = AppService.getService(service);
		// Decoded before the null check so that both failure paths log the same message.
		String warningMessage = StringDecoder.decode("ScKit-065caa49787499230d1b7763d5d4e584f6920cbadea2d323d9e53b9bcb20fe0de063a23ea43817e2a837430a114ffc426c177f65163e8fa568be085fddf76c34", "ScKit-0735de7371ccb94a");
		if (serviceClient == null)
		{
			service.manager.getLogger().getErrorLogger().log(warningMessage);
			return;
		}
		try
		{
			Preconditions.checkNotNull(callback);
			serviceClient.putBundle(extras, callback);
		} catch (RemoteException remoteException)
		{
			service.manager.getLogger().getErrorLogger().log(warningMessage, remoteException);
		}
	}

	public final AppService service;

	public final EventRequest callback;

	public final Bundle extras;

	public DispatchTask(AppService appService, EventRequest _callback, Bundle bundle)
	{
		service = appService;
		callback = _callback;
		extras = bundle;
	}

}
