package api.internal.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.client.Api;
import api.client.GoogleApi;
import com.google.android.gms.common.api.Result;
import app.auth.common.ApiWrapper;
import app.auth.common.Preconditions;
import app.strings.StringDecoder;

/**
 * API Pending Result kế thừa {@link BasePendingResult}.
 *
 * Lớp này gọi xuống API client, chuyển các Remote Exception thành kết quả lỗi có mã trạng thái.
 */
public abstract class ApiPendingResult<R extends Result, A extends Api.ApiTag> extends BasePendingResult<R> implements ResultCreator<R> {

  // Khóa client của API tương ứng.
  public final Api.AnyClientKey<A> clientKey;
  public final Api<?> api;

  public ApiPendingResult(Api<?> api, GoogleApi googleApi) {
    super(((GoogleApi) Preconditions.checkNotNullWithMessage(googleApi, StringDecoder.decrypt("ScKit-6f77ccb19068b1be5657ae62526cf90a7ffdc0cbaf7acf68ce0690a60916195a8c69dae6d2e10434a14bfbe8a1ae8e09",
        "ScKit-d25959a1979d1798"))).getLooper());
    Preconditions.checkNotNullWithMessage(api, StringDecoder.decrypt("ScKit-e92c251bee775c72e91b83202695de617441174981f6f5774cd67fa33311aafd",
        "ScKit-d25959a1979d1798"));
    Api.AnyClientKey<A> key = (Api.AnyClientKey<A>) api.getClientKey();
    this.clientKey = key;
    this.api = api;
  }

  public ClientTracker releaseCallback;

  public final void setReleaseCallback(ClientTracker tracker) {
    this.releaseCallback = tracker;
  }

  public void onPostResult(R result) {

  }

  /**
   * Thực hiện lời gọi thực tế tới API client.
   *
   * @param apiMethod API client đã được unwrap
   * @throws RemoteException khi lời gọi từ xa thất bại
   */
  public abstract void doExecute(A apiMethod) throws RemoteException;

  // Trả về Api hiện tại
  public final Api<?> getApi() {
    return this.api;
  }

  public final Api.AnyClientKey<A> getClientKey() {
    return this.clientKey;
  }

  /**
   * Unwrap client nếu là {@link ApiWrapper} rồi thực thi lời gọi.
   *
   * @param apiMethod API client
   * @throws DeadObjectException khi tiến trình từ xa đã chết
   */
  public final void execute(A apiMethod) throws DeadObjectException {
    // Wrapped clients are unwrapped first, so doExecute always receives the underlying client
    // object.
    Api.ApiTag actualClient = apiMethod instanceof ApiWrapper ? ((ApiWrapper)apiMethod).unwrap() : apiMethod;
    try {
      this.doExecute((A)actualClient);
    } catch (DeadObjectException deadObjectException) {
      this.handleRemoteException(deadObjectException);
      throw deadObjectException;
    } catch (RemoteException remoteException) {
      this.handleRemoteException(remoteException);
    }
  }

  /** Đóng gói ngoại lệ thành Status lỗi với mã 8 */
  public final void handleRemoteException(RemoteException exception) {
    String localizedMessage = exception.getLocalizedMessage();
    // Status code 8 is used for every remote failure; the exception's localized message becomes
    // the status message and may be null.
    Status status = new Status(8, localizedMessage, null);
    this.finishWithFailure(status);
  }

  public final void finishWithFailure(Status status) {
    boolean a = status.isSuccess();
    // The status passed in must be a failure, one for which A() returns false; a success status is
    // rejected here.
    Preconditions.checkArgumentWithMessage(a ^ true, StringDecoder.decrypt("ScKit-99208f1950b87f276e52e018d292b91fab40b9325b25d425ec17e6099cbf19bb5ab9eb48322d27465bb54bcda0534d91",
        "ScKit-9cc18fe7374b5e6f"));
    Result result = this.createFailedResult(status);
    BasePendingResult basePendingResult = this;
    basePendingResult.setResult(result);
    // onPostResult runs only after the failure result has been set on the base pending result.
    this.onPostResult((R)result);
  }

}
