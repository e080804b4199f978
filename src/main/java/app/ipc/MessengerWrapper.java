/*
 * Wraps a binder as one of two send channels, picked by the binder's interface descriptor: a plain
 * Messenger or a MessengerCompat. The constructor sets exactly one of the two fields and leaves
 * the other null, and send forwards each Message to whichever is set. A descriptor that matches
 * neither is logged and rejected with RemoteException, so a wrapper that gets constructed always
 * has a channel.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import static app.strings.StringDecoder.decode;

public final class MessengerWrapper
{
  public MessengerWrapper(IBinder paramIBinder)
    throws RemoteException
  {
    String str = paramIBinder.getInterfaceDescriptor();
    if (decode("ScKit-d22b234af3f4a3d08323934cb3cd5ce032612231f94578a4fb2a86e72c5ba44a","ScKit-1087ec40ca14b813").equals(str)) {
      this.messenger = new Messenger(paramIBinder);
      this.service = null;
      return;
    }
    if (decode("ScKit-1a301cdcd8f7739e1a2dabae244afaf988f783010b8371eaf6daaa89cc6510ee47482d90be7f66e5e271fc7dcee4c94f","ScKit-1087ec40ca14b813").equals(str))
    {
      this.service = new MessengerCompat(paramIBinder);
      this.messenger = null;
      return;
    }
    String str2 = decode("ScKit-273bff32f6c7f223a14e8091388a0098c75b63866f85e096c61d094ecabea741","ScKit-1087ec40ca14b813");
    // String.valueOf turns a null descriptor into the text "null", so the concatenation below
    // never sees null.
    String str1 = String.valueOf(str);
    if (str1.length() != 0) {
      str1 = str2.concat(str1);
    } else {
      str1 = new String(str2);
    }

    Log.w(decode("ScKit-3e5b6cdebfa612ffe94736aee92654228c97a16e8891f49d2fefacf5e2a8f97b","ScKit-1087ec40ca14b813"), str1);
    throw new RemoteException();
  }

  public final Messenger messenger;

  public final MessengerCompat service;

  public final void send(Message paramMessage)
    throws RemoteException
  {
    if (this.messenger != null)
    {
      this.messenger.send(paramMessage);
      return;
    }

    if (this.service != null)
    {
      this.service.send(paramMessage);
      return;
    }

    // Reached only if both fields are null, which no path through the constructor leaves.
    throw new IllegalStateException(decode("ScKit-65cdf0e8dc6a92e6d81b2b79ddcb487ae3cb435ffb9a49a366682e3673cd2565","ScKit-1087ec40ca14b813"));
  }
}
