package api.internal.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.media.session.store.MainThreadHandler;
import app.strings.StringDecoder;

/**
 * Handler xử lý các thông điệp của một kết nối API trên Looper được chỉ định.
 *
 * <p>Thông điệp 1 chứa một {@link PendingCallback} được thực thi với kết nối sở hữu; thông điệp 2
 * chứa một RuntimeException được ném lại.
 */
public final class ResultHandler extends MainThreadHandler {

  public final ApiClientConnection owner;

  /**
   * Khởi tạo một result handler mới cho API connection.
   *
   * @param connection Kết nối API sở hữu
   * @param looper Looper xử lý tin nhắn
   */
  public ResultHandler(ApiClientConnection connection, Looper looper) {
      super(looper);
      this.owner = connection;
  }

  /** Xử lý tin nhắn trên thread của Looper */
  @Override
  public final void handleMessage(Message message) {
    // Cases 1 and 2 expect message.obj to be a PendingCallback or a RuntimeException respectively;
    // any other payload fails with a ClassCastException on the looper thread.
    switch (message.what) {
      case 1:
        // Tin nhắn chứa một callback đang chờ xử lý.
        PendingCallback pendingCallback = (PendingCallback) message.obj;
        // Thực thi callback với kết nối sở hữu
        pendingCallback.execute(owner);
        break;
      // The exception is thrown on the handler's looper thread rather than on the thread that
      // posted it, so it surfaces there uncaught.
      case 2:
        // Tin nhắn chứa một runtime exception; ném lại nó trên thread của handler.
        throw (RuntimeException) message.obj;
      // Unknown message codes are logged as a warning and otherwise ignored; nothing is thrown.
      default:
        // Tin nhắn không xác định - log warning và bỏ qua.
        int messageType = message.what;
        String unknownMessage = StringDecoder.decrypt("ScKit-084ddc5c342318e012c52e1c293af53ce2878cc8438d2cd67f3ad62b4adec8d7",
            "ScKit-eb8f6a716a9d2c65");
        StringBuilder builder = new StringBuilder(31);
        builder.append(unknownMessage);
        builder.append(messageType);
        String finalMessage = builder.toString();
        String tag = StringDecoder.decrypt("ScKit-6043d1ba8d7dbddd4444ccae7dd1a6e2",
            "ScKit-eb8f6a716a9d2c65");
        Log.w(tag, finalMessage);
        break;
    }
  }
}
