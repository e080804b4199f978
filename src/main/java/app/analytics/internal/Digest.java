package app.analytics.internal;

import android.text.TextUtils;
import android.util.Log;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

public final class Digest extends StartableComponent {
	public String logTagDoNotUseDirectly;
	public char serviceState;
	public long clientVersion;
	public final LevelLogger errorLogger;
	public final LevelLogger remoteErrorLogger;
	public final LevelLogger localErrorLogger;
	public final LevelLogger warningLogger;
	public final LevelLogger remoteWarningLogger;
	public final LevelLogger localWarningLogger;
	public final LevelLogger infoLogger;
	public final LevelLogger debugLogger;
	public final LevelLogger verboseLogger;

	public Digest(ComponentContext manager) {
		super(manager);
		this.serviceState = '\u0000';
		this.clientVersion = -1L;
		this.errorLogger = new LevelLogger(this, 6, false, false);
		this.remoteErrorLogger = new LevelLogger(this, 6, true, false);
		this.localErrorLogger = new LevelLogger(this, 6, false, true);
		this.warningLogger = new LevelLogger(this, 5, false, false);
		this.remoteWarningLogger = new LevelLogger(this, 5, true, false);
		this.localWarningLogger = new LevelLogger(this, 5, false, true);
		this.infoLogger = new LevelLogger(this, 4, false, false);
		this.debugLogger = new LevelLogger(this, 3, false, false);
		this.verboseLogger = new LevelLogger(this, 2, false, false);
	}

	@Override
	public final boolean tryInit() {
		return false;
	}

	public final LevelLogger getErrorLogger() {
		return this.errorLogger;
	}

	public final LevelLogger getRemoteErrorLogger() {
		return this.remoteErrorLogger;
	}

	public final LevelLogger getLocalErrorLogger() {
		return this.localErrorLogger;
	}

	public final LevelLogger warn() {
		return this.warningLogger;
	}

	public final LevelLogger getRemoteWarningLogger() {
		return this.remoteWarningLogger;
	}

	public final LevelLogger getLocalWarningLogger() {
		return this.localWarningLogger;
	}

	public final LevelLogger getInfoLogger() {
		return this.infoLogger;
	}

	public final LevelLogger getDebugLogger() {
		return this.debugLogger;
	}

	public final LevelLogger verbose() {
		return this.verboseLogger;
	}

	public static char getServiceState(Digest digest) {
		return digest.serviceState;
	}

	public static char setServiceState(Digest digest, char state) {
		digest.serviceState = state;
		return state;
	}

	public static long getClientVersion(Digest digest) {
		return digest.clientVersion;
	}

	// Always stores the fixed version, whatever value is passed.
	public static long setClientVersion(Digest digest, long version) {
		digest.clientVersion = 37000L;
		return 37000L;
	}

	public final void log(int level, boolean skipLocal, boolean skipRemote, String message, Object arg1, Object arg2, Object arg3) {
		if ((!skipLocal) && (Log.isLoggable(this.getLogTag(), level))) {
			String formatted = formatMessage(false, message, arg1, arg2, arg3);
			Log.println(level, this.getLogTag(), formatted);
		}
		if ((skipRemote) || (level < 5)) {
			return;
		}
		Preconditions.checkNotNull(message);
		AppExecutor scheduler = this.manager.getTaskRunner();
		if (scheduler == null) {
			Log.println(6, this.getLogTag(), StringDecoder.decode("ScKit-1de150458ceb4e2ea5515e40a3b771d04a3a6caa4a73266e817b25a44b1d53ca38ac832a2a63c5ec288ba3ec6ca44ed2",
					"ScKit-b6b12dfbdee26b8d"));
			return;
		}
		if (!scheduler.isInitialized()) {
			Log.println(6, this.getLogTag(), StringDecoder.decode("ScKit-62702c43bccf3f3cc940284970957c0fc6242afb9fd86d9e19208a769b8d2f7539e641440915245bd9d16f059ffec83d86128bb825fb247e5e56fd9b8478c389",
					"ScKit-b6b12dfbdee26b8d"));
			return;
		}
		int remoteLevel = level;
		if (level >= 9) {
			remoteLevel = 8;
		}
		scheduler.post(new LogTask2(this, remoteLevel, message, arg1, arg2, arg3));
	}

	public static String formatArg(boolean sanitize, Object value) {
		Object arg = value;
		String sign = "";
		if (value == null) {
			return "";
		}
		if ((value instanceof Integer)) {
			arg = Long.valueOf(((Integer) value).intValue());
		}
		boolean isLong = arg instanceof Long;
		String marker = StringDecoder.decode("ScKit-9ff0c994c588459dfc474099a53d83b4",
				"ScKit-a6a1297f6c6299f7");
		if (isLong) {
			if (!sanitize) {
				return String.valueOf(arg);
			}
			Long number = (Long) arg;
			if (Math.abs(number.longValue()) < 100L) {
				return String.valueOf(arg);
			}
			if (String.valueOf(arg).charAt(0) == '-') {
				sign = marker;
			}
			// Sanitized numbers only show the range of their magnitude.
			String digits = String.valueOf(Math.abs(number.longValue()));
			long lower = Math.round(Math.pow(10.0D, digits.length() - 1));
			long upper = Math.round(Math.pow(10.0D, digits.length()) + -1.0D);
			StringBuilder builder = new StringBuilder(sign.length() + 43 + sign.length());
			builder.append(sign);
			builder.append(lower);
			builder.append(StringDecoder.decode("ScKit-984999251758f273cae35ab46650d579",
					"ScKit-a6a1297f6c6299f7"));
			builder.append(sign);
			builder.append(upper);
			return builder.toString();
		}
		if ((arg instanceof Boolean)) {
			return String.valueOf(arg);
		}
		if ((arg instanceof Throwable)) {
			Throwable throwable = (Throwable) arg;
			StringBuilder builder = new StringBuilder(sanitize ? throwable.getClass().getName() : throwable.toString());
			String ownPackage = stripLastSegment(ComponentContext.class.getCanonicalName());
			StackTraceElement[] stackTrace = throwable.getStackTrace();
			int length = stackTrace.length;
			// Append the first frame that comes from this package.
			for (int index = 0; index < length; index++)
			{
				StackTraceElement element = stackTrace[index];
				if (!element.isNativeMethod())
				{
					String className = element.getClassName();
					if ((className != null) && (stripLastSegment(className).equals(ownPackage)))
					{
						builder.append(StringDecoder.decode("ScKit-3a8bbea3a6233e7cd700de61917201fa",
								"ScKit-a6a1297f6c6299f7"));
						builder.append(element);
						break;
					}
				}
			}
			return builder.toString();
		}
		if ((arg instanceof LazyString)) {
			return LazyString.getValue((LazyString) arg);
		}
		if (sanitize) {
			return marker;
		}
		return String.valueOf(arg);
	}

	public static String stripLastSegment(String name) {
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		int lastDot = name.lastIndexOf('.');
		if (lastDot == -1) {
			return name;
		}
		return name.substring(0, lastDot);
	}

	public static Object wrap(String value) {
		if (value == null) {
			return null;
		}
		return new LazyString(value);
	}

	@EnsuresNonNull("logTagDoNotUseDirectly")
	public final String getLogTag() {
		String tag;
		synchronized (this) {
			if (this.logTagDoNotUseDirectly == null) {
				if (this.manager.getCustomLogTag() != null) {
					tag = this.manager.getCustomLogTag();
				} else {
					tag = this.manager.getFeatureFlags().getLogTag();
				}
				this.logTagDoNotUseDirectly = tag;
			}
			Preconditions.checkNotNull(this.logTagDoNotUseDirectly);
			tag = this.logTagDoNotUseDirectly;
		}
		return tag;
	}

	public static String formatMessage(boolean sanitize, String message, Object arg1, Object arg2, Object arg3) {
		String text = message;
		String separator = "";
		if (message == null) {
			text = "";
		}
		String formatted1 = formatArg(sanitize, arg1);
		String formatted2 = formatArg(sanitize, arg2);
		String formatted3 = formatArg(sanitize, arg3);
		StringBuilder builder = new StringBuilder();
		if (!TextUtils.isEmpty(text))
		{
			builder.append(text);
			separator = StringDecoder.decode("ScKit-3a8bbea3a6233e7cd700de61917201fa",
					"ScKit-a6a1297f6c6299f7");
		}
		boolean empty = TextUtils.isEmpty(formatted1);
		String nextSeparator = StringDecoder.decode("ScKit-e4bf70cc78ff40f747048165135da216",
				"ScKit-a6a1297f6c6299f7");
		if (!empty)
		{
			builder.append(separator);
			builder.append(formatted1);
			separator = nextSeparator;
		}
		if (!TextUtils.isEmpty(formatted2))
		{
			builder.append(separator);
			builder.append(formatted2);
		}
		else
		{
			nextSeparator = separator;
		}
		if (!TextUtils.isEmpty(formatted3))
		{
			builder.append(nextSeparator);
			builder.append(formatted3);
		}
		return builder.toString();
	}
}
