/*
 * Validates an error-reporting request and always returns false. report forwards to
 * reportWithFlags with a fixed flags value, and reportWithFlags checks that both arguments are
 * non-null, logging any exception raised by those checks.
 */
package app.device.checks;

import android.content.Context;
import android.util.Log;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

public final class ErrorReporter {

	public static boolean report(Context context, Throwable throwable) {
		return reportWithFlags(
				context,
				throwable,
				536870912
		);
	}

	public static boolean reportWithFlags(
			Context context,
			Throwable throwable,
			int flags) {
		try {
			Preconditions.checkNotNull(context);
			Preconditions.checkNotNull(throwable);

            // Nothing is reported; the arguments are only validated.
            return false;
		} catch (final Exception ex) {
			// Reached when a Preconditions.checkNotNull call throws; the exception is logged with
			// a decoded tag and message, and the method still falls through to return false.
			Log.e(
				StringDecoder.StringDecryptor(
					"ScKit-deda200c6c0b42cd0a4d2067ae99f298",
					"ScKit-d98bfac2db2171b6"
				),
				StringDecoder.StringDecryptor(
					"ScKit-cda7cbecb8e3583b4d2db8af2362a25e32d0e9d9851fe65e0de54357e4fa1947d0bc400c271eb64274f2b83d25462a49",
					"ScKit-d98bfac2db2171b6"
				),
				ex
			);
		}
		return false;
	}
}
