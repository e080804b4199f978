/*
 * Measures how long named events stay open and how long at least one event is open, then reports
 * each duration of a second or more through the event dispatcher, with the latest screen's
 * parameters attached. openCounts and startTimes are keyed by event name and change together, and
 * sessionStart marks when the first event opened on an empty map. beginAsync and endAsync check
 * the name on the calling thread and post tasks to the task runner. beginEvent and endEvent call
 * checkThread before touching the maps.
 */
package app.analytics.internal;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import app.strings.StringDecoder;
import app.auth.common.Preconditions;
import androidx.collection.ArrayMap;

public final class SessionTimer extends ComponentBase
{

	public SessionTimer(ComponentContext componentContext)
	{
		super(componentContext);
		openCounts = new ArrayMap<>();
		startTimes = new ArrayMap<>();
	}

	/**
	 * A repeated begin for an open name only raises its count and keeps the first start time. For
	 * example, begin("a", 1000) then begin("a", 3000) leaves count 2 with start 1000.
	 */
	public static void beginEvent(SessionTimer sessionTimer, String eventName, long startTime)
	{
		sessionTimer.checkThread();
		Preconditions.checkNotEmpty(eventName);
		// Only the first open event of a session sets sessionStart. The map cannot be empty and
		// also at the 100 cap, so the warning branch never moves sessionStart.
		if (sessionTimer.openCounts.isEmpty())
			sessionTimer.sessionStart = startTime;
		Integer count = sessionTimer.openCounts.get(eventName);
		if (count != null)
			sessionTimer.openCounts.put(eventName, Integer.valueOf(count.intValue() + 1));
		else
		if (sessionTimer.openCounts.size() >= 100)
		{
			sessionTimer.manager.getLogger().warn().log(StringDecoder.decode("ScKit-d2556fcc156b6e02bf860abe7e056b7047d300574c6744ca8206f566d415f9f4", "ScKit-7e177951e75f70f6"));
		} else
		{
			sessionTimer.openCounts.put(eventName, Integer.valueOf(1));
			sessionTimer.startTimes.put(eventName, Long.valueOf(startTime));
		}
	}

	/**
	 * Each end lowers the count, and only the end that brings it to zero reports a duration.
	 * Following the begin example, end("a", 4000) leaves count 1, and end("a", 6500) reports 5500.
	 */
	public static void endEvent(SessionTimer sessionTimer, String eventName, long endTime)
	{
		sessionTimer.checkThread();
		Preconditions.checkNotEmpty(eventName);
		Integer startCount = sessionTimer.openCounts.get(eventName);
		if (startCount != null)
		{
			// Fetched on every matched end, even when the count stays above zero and the value
			// goes unused.
			ScreenInfo screenInfo = sessionTimer.manager.getAttributionManager().getLastScreenOrDefault(false);
			int count = startCount.intValue() - 1;
			if (count == 0)
			{
				sessionTimer.openCounts.remove(eventName);
				Long startTime = sessionTimer.startTimes.get(eventName);
				if (startTime == null)
				{
					sessionTimer.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-b44e91dfc651f3ed1a60c3344242566210d76d0c95566ba07f0c4f53eae6651fd819ec1aef1d29ec9fdeaba938ecfdb8", "ScKit-7e177951e75f70f6"));
				} else
				{
					long duration = startTime.longValue();
					sessionTimer.startTimes.remove(eventName);
					sessionTimer.logEventDuration(eventName, endTime - duration, screenInfo);
				}
				// The session ends only when the last open name closes. A sessionStart of 0 is
				// read as "not set", so it is logged as an error and not reported.
				if (sessionTimer.openCounts.isEmpty())
				{
					long startTime1 = sessionTimer.sessionStart;
					if (startTime1 == 0L)
						sessionTimer.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-f3f96cf7639855c8fcbd634b9e0566434775bf459b50be0cbaf796e63ae5192f66469ad5b690811afad97aa5e9f1b92e", "ScKit-7e177951e75f70f6"));
					else
					{
						sessionTimer.logSessionDuration(endTime - startTime1, screenInfo);
						// Cleared so that the next beginEvent on an empty map records a fresh
						// session start.
						sessionTimer.sessionStart = 0L;
					}
				}
			} else
			{
				sessionTimer.openCounts.put(eventName, Integer.valueOf(count));
			}
		} else
		{
			sessionTimer.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-693b2d6db61356bb83c73c0be9213f2d147d500136dceb76834e3eafb7053669f6b7b4b542e45e0194b58c44afa4ce0e9a6f06f780e7e258f191bc2b9384e9cf", "ScKit-7e177951e75f70f6"), eventName);
		}
	}

	public static void resetTimers(SessionTimer sessionTimer, long startTime)
	{
		sessionTimer.resetStartTimes(startTime);
	}

	public final void beginAsync(String eventName, long startTime)
	{
		if (eventName == null || eventName.length() == 0)
		{
			manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-fe7d7ca6d181e6599068b7b110473d5baa158d06a8feef300d9529202f28e791c6f114d1f5ab3f9903202d71fa1c923a", "ScKit-7e177951e75f70f6"));
		} else
		{
			manager.getTaskRunner().post(new BeginTimingTask(this, eventName, startTime));
		}
	}

	public final void endAsync(String eventName, long endTime)
	{
		if (eventName == null || eventName.length() == 0)
		{
			manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-fe7d7ca6d181e6599068b7b110473d5baa158d06a8feef300d9529202f28e791c6f114d1f5ab3f9903202d71fa1c923a", "ScKit-7e177951e75f70f6"));
		} else
		{
			manager.getTaskRunner().post(new EndTimingTask(this, eventName, endTime));
		}
	}

	public final void endAllTimers(long currentTime)
	{
		ScreenInfo screenInfo = manager.getAttributionManager().getLastScreenOrDefault(false);
		String eventName;
		// The update clause runs after each next(), so every name gets one duration measured up to
		// currentTime.
		for (Iterator<String> iterator = startTimes.keySet().iterator(); iterator.hasNext(); logEventDuration(eventName, currentTime - startTimes.get(eventName).longValue(), screenInfo))
			eventName = iterator.next();

		if (!startTimes.isEmpty())
			logSessionDuration(currentTime - sessionStart, screenInfo);
		// Start times are moved to currentTime, not removed, and openCounts is untouched, so open
		// events keep timing from here. With a start of 2000 and a currentTime of 5000, 3000 is
		// reported and the start becomes 5000.
		resetStartTimes(currentTime);
	}

	/**
	 * Drops the report when there is no screen info or the duration is under 1000 ms, logging a
	 * debug message in either case. Otherwise it sends the duration and the screen parameters as
	 * one event.
	 */
	public final void logSessionDuration(long duration, ScreenInfo screenInfo)
	{
		if (screenInfo == null)
		{
			manager.getLogger().getDebugLogger().log(StringDecoder.decode("ScKit-667ef48f371d96b5dc77c44bf93f1941c2be2356a1724d6bd4569c6fb912c045ce4f3ccae1806b46dd75321a5624d5b0", "ScKit-bf4afa1a03b87297"));
			return;
		}
		// durations under one second are not reported
		if (duration < 1000L)
		{
			manager.getLogger().getDebugLogger().log(StringDecoder.decode("ScKit-667ef48f371d96b5dc77c44bf93f1941f2275b8880244bb0c91e11a11730d52a839d974d4259180ed3e968c47b71fb041f095f48adcedda098502a50d714ece1", "ScKit-bf4afa1a03b87297"), Long.valueOf(duration));
			return;
		} else
		{
			Bundle bundle = new Bundle();
			bundle.putLong(StringDecoder.decode("ScKit-1ae06559f4cee478370ad1b03b73c961", "ScKit-bf4afa1a03b87297"), duration);
			ScreenViewTracker.putScreenParams(screenInfo, bundle, true);
			manager.getEventDispatcher().logEventDefault(StringDecoder.decode("ScKit-661fd33d879027e0dbc2bf19a1cac98a", "ScKit-bf4afa1a03b87297"), StringDecoder.decode("ScKit-69e2e7273f92c1f910e14ef16d8586d7", "ScKit-bf4afa1a03b87297"), bundle);
			return;
		}
	}

	/**
	 * Applies the same null-screen and one-second rules as logSessionDuration, and adds the event
	 * name to the bundle.
	 */
	public final void logEventDuration(String eventName, long duration, ScreenInfo screenInfo)
	{
		if (screenInfo == null)
		{
			manager.getLogger().getDebugLogger().log(StringDecoder.decode("ScKit-d1685cf32fb3108cc0e074df881088f18df01cc0853a1565c73a26dd4fef3b0b2673de39ec7860a2cfa7bf69b1ec3b65c4b8f57d95f34e8ec82a0b32601dd876", "ScKit-bf4afa1a03b87297"));
			return;
		}
		// durations under one second are not reported
		if (duration < 1000L)
		{
			manager.getLogger().getDebugLogger().log(StringDecoder.decode("ScKit-d1685cf32fb3108cc0e074df881088f1f501a5870853b0c37a41f06a942f6fd5163a423bb46375cb12a822f7eda544b3722661389834c2b4304b5cfd10e9496c", "ScKit-bf4afa1a03b87297"), Long.valueOf(duration));
			return;
		} else
		{
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decode("ScKit-e572509441b3686a94b44069a268f0d8", "ScKit-bf4afa1a03b87297"), eventName);
			bundle.putLong(StringDecoder.decode("ScKit-1ae06559f4cee478370ad1b03b73c961", "ScKit-bf4afa1a03b87297"), duration);
			ScreenViewTracker.putScreenParams(screenInfo, bundle, true);
			manager.getEventDispatcher().logEventDefault(StringDecoder.decode("ScKit-661fd33d879027e0dbc2bf19a1cac98a", "ScKit-bf4afa1a03b87297"), StringDecoder.decode("ScKit-3e9d5d0b0243fd6efc4ec8828a9ed5a0", "ScKit-bf4afa1a03b87297"), bundle);
			return;
		}
	}

	/**
	 * Keeps every key and overwrites each start time. sessionStart moves only if at least one
	 * timer exists, so an empty timer leaves sessionStart unchanged.
	 */
	public final void resetStartTimes(long startTime)
	{
		String eventName;
		for (Iterator<String> iterator = startTimes.keySet().iterator(); iterator.hasNext(); startTimes.put(eventName, Long.valueOf(startTime)))
			eventName = iterator.next();

		if (!startTimes.isEmpty())
			sessionStart = startTime;
	}

	/**
	 * The number of begins still waiting for an end, per event name. A name is removed when its
	 * count reaches zero.
	 */
	public final Map<String, Integer> openCounts;
	public final Map<String, Long> startTimes;
	public long sessionStart;
}
