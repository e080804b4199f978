/*
 * Routes a finished result along a chain of results guarded by the shared lock object. A
 * successful result goes to a ResultTask on the background executor when a transform is set;
 * otherwise it goes straight to the callback. A failed result has its Status recorded and pushed
 * through propagateStatus, and then the result is released. With a transform, propagateStatus
 * turns the Status into a new one and hands it to nextResult. The client is held only weakly, and
 * delivery needs both a callback and a live client.
 */
package api.internal.connection;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import api.client.GoogleApi;
import api.client.PendingResult;
import api.client.Releasable;
import com.google.android.gms.common.api.Result;
import api.client.ResultCallback;
import api.client.ResultConsumer;
import api.client.ResultTransform;
import app.auth.common.Preconditions;
import app.strings.StringDecoder;

/**
 * Kết quả trung gian nối kết quả thô với luồng xử lý callback; nếu có transform, Status lỗi được
 * biến đổi rồi chuyển sang kết quả tiếp theo trong chuỗi.
 */
public final class TransformedResult<R extends Result> extends PendingResult<R> implements ResultConsumer<R> {

  // Tham chiếu yếu tới API Client
  public WeakReference<GoogleApi> clientRef;
  // Transform áp dụng lên kết quả
  public ResultTransform<? super R, ? extends Result> transform;
  // Kết quả tiếp theo trong chuỗi (chain)
  public TransformedResult<? extends Result> nextResult;
  /**
   * Must be assigned before onResult, setStatus or propagateStatus runs, since synchronizing on
   * null throws NullPointerException.
   */
  public Object lock;
  public TransformedSink transformedSink;

  // Status lỗi được ghi nhận gần nhất
  public Status status;
  public volatile ResultCallback<? super R> resultCallback;

  // Giải phóng kết quả
  public static void dispose(TransformedResult transformedResult, Result result) {
    releaseResult(result);
  }

  public static void releaseResult(Result result) {
      if (result instanceof Releasable) {
          Releasable releasableResult = (Releasable) result;
          try {
              // A RuntimeException from release is caught and logged, so it never escapes onResult
              // while the lock is held.
              releasableResult.release();
          } catch (RuntimeException e) {
              String resultStr = String.valueOf(result);
              int capacity = String.valueOf(resultStr).length() + 18;
              StringBuilder three = new StringBuilder(capacity);
              three.append(StringDecoder.decrypt("ScKit-608a37d2bac263e19a0efb42ab48c2c32fc3a7336007398d4ebe02bcc389de87",
                  "ScKit-15960cf3a1062b91"));
              three.append(resultStr);
              String four = three.toString();
              Log.w(StringDecoder.decrypt("ScKit-55803d8c0fc4fe448fafe7caeda590ec526f89902da5e0cb08f430f4b9f402ca",
                  "ScKit-15960cf3a1062b91"), four, e);
          }
      }
  }

  public static ResultTransform getTransform(TransformedResult transformedResult) {
    return transformedResult.transform;
  }

  public static TransformedSink getSink(TransformedResult transformedResult) {
    return transformedResult.transformedSink;
  }

  public static WeakReference getClientRef(TransformedResult transformedResult) {
    return transformedResult.clientRef;
  }

  @Override
  public final void onResult(R onResult) {
    synchronized(lock) {
      Status resultStatus = onResult.getStatus();
      boolean success = resultStatus.isSuccess();
      // Only a success Status takes this branch; any other Status goes to setStatus and then
      // releaseResult.
      if (success) {
        ResultTransform nullCheckTransform;
        nullCheckTransform = this.transform;
        if (nullCheckTransform != null) {
            // Chạy transform trên executor nền
            BackgroundExecutors.getBackgroundExecutor().submit(new ResultTask(this, onResult));
        } else {
             boolean success2 = this.isActive();
            if (success2) {
              // Delivery happens only while isActive holds; otherwise this successful result is
              // not passed on here.
              resultCallback.deliver(onResult);
            }
        }
      } else {
        setStatus(onResult.getStatus());
        releaseResult(onResult);
      }

    }
  }

  public final void clearCallback() {
    // With the callback cleared, isActive returns false, so later results and failures are no
    // longer delivered.
    resultCallback = null;
  }

  public final boolean isActive() {
      // The client is weakly referenced; once it is collected, get returns null and the result
      // counts as inactive.
      GoogleApi client = clientRef.get();
      if (resultCallback != null) {
          if (client != null) {
              // Chỉ hoạt động khi có callback và client vẫn còn tồn tại
              return true;
          }
          return false;
      }
      return false;
  }

  public final void setStatus(Status status) {
    synchronized(lock) {
      this.status = status;
      Status status2 = this.status;
      this.propagateStatus(status2);
    }
  }

  public final void propagateStatus(Status status) {
    synchronized(lock) {
      ResultTransform transform = this.transform;
      if (transform != null) {
          ResultTransform transform2 = this.transform;
          // The transform's onResult maps the failure to a replacement Status, which must not be
          // null.
          Status transform3 = (Status)transform2.onResult(status);
          Preconditions.checkNotNullWithMessage(transform3, StringDecoder.decrypt("ScKit-59ca38c3bde2c7bc4716fbed844fd7c9ea0bcc7c18c3b99497988a0f9ee64b79",
              "ScKit-6069906edb8b2a3a"));
          TransformedResult result = this.nextResult;
          // nextResult must be set whenever a transform is. For a chain A to B, a failure on A
          // becomes B.setStatus(mapped), which takes B's lock while A's is still held. B then
          // transforms further or calls its own deliverFailure.
          result.setStatus(transform3);
      } else {
        boolean b = this.isActive();
        if (b) {
          ResultCallback callback = this.resultCallback;
          callback.deliverFailure(status);
        }
      }
    }
  }

}
