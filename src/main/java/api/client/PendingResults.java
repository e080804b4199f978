/*
 * Builds a PendingResult that already holds a given result whose status is not a success.
 * createImmediateResult checks the result, builds the holder on the client's looper, or on the
 * main looper when no client is given, and sets the result at once. The holder returns that same
 * stored result from createFailedResult.
 */
package api.client;

import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.auth.common.Preconditions;

import app.strings.StringDecoder;

public final class PendingResults {
    // 静态方法，用于创建已带有结果的 PendingResult 实例
    public static <R extends Result> PendingResult<R> createImmediateResult(R prefsHelper, GoogleApi googleApi) {
        Preconditions.checkNotNullWithMessage(prefsHelper, StringDecoder.StringDecryptor("ScKit-10f2d603c498a1f2c571cf6695b564e6d9b6868a1e3c0fe0df0860ff6f7a589b", "ScKit-1637970c5ae49544"));
        // Only results whose status is not a success are accepted. A successful status makes the
        // argument check throw.
        Preconditions.checkArgumentWithMessage(!prefsHelper.getStatus().isSuccess(), StringDecoder.StringDecryptor("ScKit-7f2c10c92c1f6eaaf0e4268c8c73881f7a64fd3e81e278f02bac05be832d2cdf", "ScKit-1637970c5ae49544"));
        BasePendingResult PendRes = new ImmediatePendingResult<>(googleApi, prefsHelper);
        // 设置结果到 PendingResult 中
        PendRes.setResult(prefsHelper);

        return PendRes;
    }

    // 内部静态类，表示立即结果的 PendingResult
    public static final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
        public final R result;

        public ImmediatePendingResult(GoogleApi googleApi, R prefsHelper) {
            // A null client falls back to the main looper, so a result can be created without any
            // client.
            super(googleApi != null ? googleApi.getLooper() : Looper.getMainLooper());
            this.result = prefsHelper;
        }

        // 返回已保存的结果
        @Override
        public final R createFailedResult(Status status) {
            // Ignores the given status and returns the stored result, so any failure path yields
            // the same object that createImmediateResult set.
            return this.result;
        }
    }
}
