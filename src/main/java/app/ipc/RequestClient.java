/*
 * Sends request bundles to another package and matches the replies to per-request tasks.
 * sendRequest picks a path from the detected version code: at 12000000 or above it hands the
 * bundle to RequestManager. Below that, dispatchRequest registers a TaskCompletionSource under a
 * fresh id in pendingRequests, delivers an intent by messenger, broadcast or service start, and
 * schedules a 30-second CompleteTaskRunnable. Incoming Messages reach handleIncomingMessage, which
 * may record the peer's messenger for later sends, recovers a request id from the reply extras and
 * calls completeRequest to fulfil that task. pendingRequests is guarded by locking the map itself,
 * while the id counter and the reply PendingIntent are static state guarded by the class lock.
 */
package app.ipc;

import static app.strings.StringDecoder.StringDecryptor;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.SimpleArrayMap;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.StringDecoder;


public class RequestClient
{
  /**
   * Continuations given this executor run inline on whichever thread completes the earlier task.
   */
  public static final Executor directExecutor;

  /**
   * Keyed by the ids from nextMessageId; each read or write below happens inside
   * synchronized(pendingRequests), because replies and timeouts touch it from other threads.
   */
  public final SimpleArrayMap<String,TaskCompletionSource<Bundle>> pendingRequests;
  public final Context context;
  /**
   * Supplies the version code and the resolveType value that choose the sending path and the
   * delivery method.
   */
  public final ServiceDetector clientInfo;
  /**
   * Attached to every outgoing intent so the receiver has a channel to reply on.
   */
  public Messenger localMessenger;
  /**
   * Learned from reply extras; once this or remoteBinder is set, dispatchRequest sends Messages
   * instead of broadcasting or starting a service.
   */
  public Messenger remoteMessenger;
  public MessengerCompat remoteBinder;
  /**
   * Shared by all instances and advanced only in nextMessageId under the class lock.
   */
  public static int requestCounter = 0;
  /**
   * One thread serves the request timeouts.
   */
  public final ScheduledExecutorService scheduler;
  /**
   * Created once and reused for every request by attachReplyIntent.
   */
  public static PendingIntent responsePendingIntent = null;

  public RequestClient(final Context context)
  {
    this.pendingRequests = new SimpleArrayMap<>();
    this.context = context;
    this.clientInfo = new ServiceDetector(context);
    // The ReplyHandler is bound to the main looper, so replies sent to this messenger are handled
    // on the main thread.
    this.localMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));
    ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    scheduler.setKeepAliveTime(60L, TimeUnit.SECONDS);
    // Together with the 60-second keep-alive, this lets the single timeout thread exit when no
    // timeouts have been scheduled for a minute.
    scheduler.allowCoreThreadTimeOut(true);
    this.scheduler = scheduler;
  }

  public Task<Bundle> sendRequest(final Bundle bundle) {
  	int versionCode = this.clientInfo.getVersionCode();
  	// For example, a version code of 12000000 takes the RequestManager route, while 11999999 falls
  	// through to the local dispatch path.
  	if (versionCode >= 12000000) {
	    // Throwing inside continueWith makes the returned task fail, so callers see an IOException
	    // that wraps the original failure, logged first at debug level.
	    return RequestManager.getInstance(this.context).receiveRequest(1, bundle).continueWith(directExecutor,task->{
	         if (task.isSuccessful()) {
	         	 return task.getResult();
	         }
	          final String tag = StringDecryptor("ScKit-04a0a3a96b09e546ac6c3fe6ed4e4a9f","ScKit-26c0fecfa5c89001");
	          if (Log.isLoggable(tag, 3)) {
	              final String value = String.valueOf(task.getException());
	              Log.d(tag,new StringBuilder(22 + value.length())
	               .append(StringDecryptor("ScKit-1736e9d82ece42080ae5967f5906303f9ec4945c0d53a5f9b04c6b17d008a342","ScKit-26c0fecfa5c89001"))
	               .append(value).toString());
	          }
	          throw new IOException(StringDecryptor("ScKit-b437b5a8d8b6940a599510697f90c0ea190f081369cec094a38379adebb21613","ScKit-26c0fecfa5c89001"),task.getException());
	      });
    } else {
       // A resolveType of 0 means there is no target to send to, so the task fails at once and
       // nothing is sent.
       boolean isValid = this.clientInfo.resolveType() != 0;
       if (!isValid) {
        return Tasks.forException(new IOException(StringDecryptor("ScKit-901de6bb1db6fa0cbc39e19e171804469c2c4773d0b6069b3e4752e676428273","ScKit-26c0fecfa5c89001")));
      }
      // ResultContinuation is given this client and the original bundle, so a continuation can
      // resend the same request.
      return dispatchRequest(bundle).continueWithTask(RequestClient.directExecutor, new ResultContinuation(this,bundle));
    }
  }
 
  
 /**
  * Static bridge that hands a received Message to the instance handler.
  */
 public static void dispatchMessage(final RequestClient client, final Message message) {
     client.handleIncomingMessage(message);
 }
 
 /**
  * Synchronized at class level so concurrent first requests create only one PendingIntent.
  */
 public synchronized static void attachReplyIntent(final Context context, final Intent intent) {
    if (RequestClient.responsePendingIntent == null) {
      Intent intent2 = new Intent();
      intent2.setPackage(StringDecryptor("ScKit-12ff02bb82cd0580424922e2d36feec61e46c2bbb2382778852f2e990a1b27575479545c2791d1820559c479472c7dc0","ScKit-26c0fecfa5c89001"));
      // The broadcast PendingIntent wraps an intent that names only a package, with request code 0
      // and no flags, and is put on every request.
      responsePendingIntent = PendingIntent.getBroadcast(context, 0, intent2, 0);
    }
    intent.putExtra(StringDecryptor("ScKit-9a8a7f92befcee014fa59b70e6dbb301","ScKit-26c0fecfa5c89001"), (Parcelable)RequestClient.responsePendingIntent);
}

public synchronized static String nextMessageId() {
		  // Post-increment returns the old value, so the first id is "0", the next "1", and so on
		  // across all instances.
		  return Integer.toString(RequestClient.requestCounter++);
	}

 /**
  * Failed tasks, and results that lack the marker key, pass through untouched. If the marker is
  * present, the bundle is sent once more; if the second reply carries the marker too, the result
  * becomes null rather than that bundle.
  */
 public final Task<Bundle> retryIfUnsupported(final Bundle bundle, final Task<Bundle> task) {
  if (!task.isSuccessful()) {
    return task;
  }
  if (!isUnsupportedResponse((Bundle)task.getResult())) {
    return task;
  }
  return dispatchRequest(bundle).onSuccessTask(RequestClient.directExecutor, result-> {
    if (isUnsupportedResponse(result)) {
      return Tasks.forResult(null);
    }
    return Tasks.forResult(result);
  });
}

public static boolean isUnsupportedResponse(final Bundle bundle) {
		  // A null bundle counts as a normal response.
		  return bundle != null && bundle.containsKey(StringDecryptor("ScKit-d1f857a3333f676b35142c9d40015b0bca684e4f488bdd62cc79fabec96821c2","ScKit-26c0fecfa5c89001"));
	}

	public final void handleIncomingMessage(final Message message) {
		// Messages without an Intent payload are logged as warnings and dropped.
		if (message == null || !(message.obj instanceof Intent)) {
		Log.w(StringDecoder.StringDecryptor("ScKit-67606537b2708d257cc0afc836d78668","ScKit-4b269a443f1976ca"), StringDecoder.StringDecryptor("ScKit-dcecfbf0ba9d1a60a259b33ceefe529970170c872c2f231da7c386dc5875f376","ScKit-4b269a443f1976ca"));
		return;
		}
		final Intent intent = (Intent)message.obj; 
		// The extras need this class loader before a MessengerCompat inside them can be read.
		intent.setExtrasClassLoader(new MessengerCompat.MessengerClassLoader());
		if (intent.hasExtra(StringDecryptor("ScKit-ed14fd8e0b53417070306fcc8e383ef02da7bf0ae93f153dbe43eb1bdbfb01de","ScKit-176a64c8d522d324"))) {
			final Parcelable parcelableExtra = intent.getParcelableExtra(StringDecryptor("ScKit-ed14fd8e0b53417070306fcc8e383ef02da7bf0ae93f153dbe43eb1bdbfb01de","ScKit-176a64c8d522d324"));
			// The peer's channel is recorded for later sends; dispatchRequest tries
			// remoteMessenger before remoteBinder.
			if (parcelableExtra instanceof MessengerCompat) {
				this.remoteBinder = (MessengerCompat)parcelableExtra;
			}
			if (parcelableExtra instanceof Messenger) {
				this.remoteMessenger = (Messenger)parcelableExtra;
			}
		}
		
			final String action = ((Intent)message.obj).getAction();
			// Replies with any other action, null included, are dropped after an optional debug
			// log.
			if (!StringDecryptor("ScKit-143be1310c5105dbd94f8307581d8b855633f8f8f65b28625cfc6a6538bd9c7526794df1a32ddda94e262085ca8fd47d","ScKit-176a64c8d522d324").equals(action)) {
				final String tag = StringDecryptor("ScKit-e382f979fa378c0c302b3d891c695f5a","ScKit-176a64c8d522d324");
				if (Log.isLoggable(tag, 3)) {
					final String prefix = StringDecryptor("ScKit-0c38754698dd7175bcd6ad1959ea78e38ea6982b2f82e645e243353d256d7763","ScKit-176a64c8d522d324");
					final String value = String.valueOf(action);
					Log.d(tag, (value.length() != 0) ? prefix.concat(value) : new String(prefix));
					return;
				}
				return;
			} else { final Intent replyIntent = (Intent)message.obj;
				// The id string is looked up under a first key and then a second; the first
				// non-null value wins.
				String stringExtra=replyIntent.getStringExtra(StringDecryptor("ScKit-a4eeb03d4a822d5a30aeac0f06e779d9","ScKit-176a64c8d522d324"));
				if(stringExtra==null) {
  				stringExtra=replyIntent.getStringExtra(StringDecryptor("ScKit-d5cef268375456e2b3b22cfe2014d8c8","ScKit-176a64c8d522d324"));
  				}
				// With neither id key present, the reply is handled from a third extra instead,
				// and is only logged when that is absent too.
				if ((stringExtra)==null) {
					final String fallbackExtra = replyIntent.getStringExtra(StringDecryptor("ScKit-ad7ece0a20db0ec25041e2051c17be7c","ScKit-176a64c8d522d324"));
					if (fallbackExtra == null) {
						final String tag = StringDecryptor("ScKit-01b105e035359707588c8861ac27bd8a","ScKit-853912df33e14b09");
						final String extrasText = String.valueOf(replyIntent.getExtras());
						Log.w(tag,new StringBuilder(49 + extrasText.length())
						.append(StringDecryptor("ScKit-22edd7cc56b8cd39bf010d8e09437d034a468f7ffc90e1f95b00348ba2176ac9e499e0d2088873b1fdbc704cfdbabbd1800e8c46c4ad7d5c63a2fa146938ca6e","ScKit-853912df33e14b09")).append(extrasText).toString());
			} else{ final String tag = StringDecryptor("ScKit-01b105e035359707588c8861ac27bd8a","ScKit-853912df33e14b09");
				if (Log.isLoggable(tag, 3)) {
					final String prefix = StringDecryptor("ScKit-3e29b4957a3f63d4759daea3145a7d7f26bcd8989e107ee4f136d7481db4bfaf","ScKit-853912df33e14b09");
					final String value = String.valueOf(fallbackExtra);
					Log.d(tag, (value.length() != 0) ? prefix.concat(value) : new String(prefix));
				}
				// A prefixed value is split into fields. It needs at least four fields with field
				// 1 equal to a fixed token; then field 2 is the request id and field 3 the
				// payload.
				if (fallbackExtra.startsWith(StringDecryptor("ScKit-26174ddfb5eb3c271c22120f1fc1448f","ScKit-853912df33e14b09"))) {
					final String[] split = fallbackExtra.split(StringDecryptor("ScKit-e4854a8744a7660440468b15b17a7c22","ScKit-853912df33e14b09"));
					if (split.length > 3 && StringDecryptor("ScKit-2e26d2b1d08e03198288e1c7b8776521","ScKit-853912df33e14b09").equals(split[1])) {
						final String requestId = split[2];
						String payload = split[3];
						if (payload.startsWith(StringDecryptor("ScKit-313544fc9595251baf59ae1aee2c3958","ScKit-853912df33e14b09"))) {
							// Drops the first character of the payload when the payload begins
							// with that marker.
							payload = payload.substring(1);
						}
						final String completeSignature = payload;
						// The payload is written back into the reply intent under its own key, and
						// the intent's extras become the result bundle.
						final Bundle sendReply = replyIntent.putExtra(StringDecryptor("ScKit-60578e4fe1ef488ac77223ad92503361","ScKit-69481b3b985f1f8b"), completeSignature).getExtras();
						this.completeRequest(requestId, sendReply);
						return;
					}
					// A prefixed value that fails the field checks is logged as a warning and not
					// delivered.
					final String warnTag = StringDecryptor("ScKit-074238b1532bb1a8f9df9effc4f20b38","ScKit-69481b3b985f1f8b");
					final String warnPrefix = StringDecryptor("ScKit-4533687e12daf43ae065a0d85242669b94103a9c6e8daa0710f40ed073c7382b","ScKit-69481b3b985f1f8b");
					final String warnValue = String.valueOf(fallbackExtra);
					Log.w(warnTag, (warnValue.length() != 0) ? warnPrefix.concat(warnValue) : new String(warnPrefix));
					return;
				}
				// A value without the prefix carries no id, so the reply extras go to the pending
				// entries by index while the map is locked.
				SimpleArrayMap<String,TaskCompletionSource<Bundle>> requests = this.pendingRequests;
				synchronized (requests) {
					for (int i = 0; i < this.pendingRequests.size(); ++i) {
						this.completeRequest(this.pendingRequests.keyAt(i), replyIntent.getExtras());
					}
				}
			}
			} else {
				// Group 1 of the pattern gives the request id and group 2 a value added to the
				// result extras; a string that does not match is dropped after a debug log.
				final Matcher matcher = Pattern.compile(StringDecryptor("ScKit-0224172e60088043aa382611ce90d3dd0da5b59500a5c848f8d40d95b3a3a58f","ScKit-69481b3b985f1f8b")).matcher(stringExtra);
				if (!matcher.matches()) {
					final String tag = StringDecryptor("ScKit-074238b1532bb1a8f9df9effc4f20b38","ScKit-69481b3b985f1f8b");
					if (Log.isLoggable(tag, 3)) {
						final String prefix = StringDecryptor("ScKit-8b564af7e3b071585598cabaa31f7a8b7f468c6a720fca4097fed8ab152920a2","ScKit-69481b3b985f1f8b");
						final String value = String.valueOf(stringExtra);
						Log.d(tag, (value.length() != 0) ? prefix.concat(value) : new String(prefix));
					}
					return;
				}
				final String requestId = matcher.group(1);
				final String group = matcher.group(2);
				// Group 1 can be null if it did not take part in the match, in which case nothing
				// is completed.
				if (requestId != null) {
					final Bundle extras = replyIntent.getExtras();
					extras.putString(StringDecryptor("ScKit-b98ac1f95a8ee0308394181505113238","ScKit-4b269a443f1976ca"), group);
					this.completeRequest(requestId, extras);
			  }
			}
		}
		
	}

/**
 * Removing the entry before setting the result means a second reply with the same id, or one
 * arriving after onRequestFinished, finds nothing and only logs a warning.
 */
public final void completeRequest(final String s, final Bundle result) {
		final SimpleArrayMap<String,TaskCompletionSource<Bundle>> pendingRequests = this.pendingRequests;
		synchronized (pendingRequests) {
			final TaskCompletionSource<Bundle> taskCompletionSource = this.pendingRequests.remove(s);
			if (taskCompletionSource == null) {
				final String tag = StringDecryptor("ScKit-67606537b2708d257cc0afc836d78668","ScKit-4b269a443f1976ca");
				final String prefix = StringDecryptor("ScKit-a537211f2fa6e9d598164e94f7cde53f5be9681a9797e856e1dc46a4cb605f15","ScKit-4b269a443f1976ca");
				final String value = String.valueOf(s);
				Log.w(tag, (value.length() != 0) ? prefix.concat(value) : new String(prefix));
				return;
			}
			taskCompletionSource.setResult(result);
		}
	}

// Drops the pending entry and its timeout once the request's task has finished.
public final void onRequestFinished(final String s, final ScheduledFuture<?> future, final Task<Bundle> task) {
		synchronized (this.pendingRequests) {
			this.pendingRequests.remove(s);
		}
		// Passing false lets a timeout that is already running finish instead of interrupting it.
		future.cancel(false);
	}

public static final void logFailure(final TaskCompletionSource<?> taskCompletionSource) {
  // The warning is logged only when this call is the one that fails the task; a task that is
  // already complete is left as it is and nothing is logged.
  if (taskCompletionSource.trySetException(new IOException(StringDecryptor("ScKit-df12f477f62ffccb121a7cf1f6bc8279","ScKit-26c0fecfa5c89001")))) {
    final String tag = StringDecryptor("ScKit-04a0a3a96b09e546ac6c3fe6ed4e4a9f","ScKit-26c0fecfa5c89001");
    final String message = StringDecryptor("ScKit-98414f79b8295d4e2498d70390441998","ScKit-26c0fecfa5c89001");
    Log.w(tag, message);
  }
}


  public final Task<Bundle> dispatchRequest(final Bundle bundle) {
    // Each call gets a new id, for example "7", which the reply must carry back for
    // completeRequest to match.
    final String s = nextMessageId();
    final TaskCompletionSource<Bundle> taskCompletionSource = new TaskCompletionSource<Bundle>();
    final SimpleArrayMap<String, TaskCompletionSource<Bundle>> pendingRequests = this.pendingRequests;
    synchronized (pendingRequests) {
      // The entry is registered before anything is sent, so even a very fast reply finds it.
      this.pendingRequests.put(s, taskCompletionSource);
    }
    final Intent intent = new Intent();
    intent.setPackage(StringDecryptor("ScKit-371e291c319fc52fc7f0dd3b6b38ce53097cdacae21f4610a6112edda8f2cd36","ScKit-d991e338313d9156"));
    int type = clientInfo.resolveType();
    // A resolveType of 2 selects one action and any other value selects the other; the same value
    // later chooses broadcast over startService.
    intent.setAction((type == 2) ? StringDecryptor("ScKit-6b9fc113033c27a56681da000895223af36d6efa8045f65114abf8df3fd8394c","ScKit-d991e338313d9156") : StringDecryptor("ScKit-371e291c319fc52fc7f0dd3b6b38ce53f3ea6d4c9043fc5ec1836ed985d991a5b722b59f4935ba5a801b12f339c4b94c","ScKit-d991e338313d9156"));
    // The caller's extras go in first, so the reply intent and id extra put after them replace any
    // caller values under the same keys.
    intent.putExtras(bundle);
    attachReplyIntent(this.context, intent);
    final String idKey = StringDecryptor("ScKit-df51a660d37b0657f8020f6ecdc5f446","ScKit-d991e338313d9156");
    final String value = String.valueOf(s);
    // The id is wrapped between a fixed prefix and suffix; the capacity of 5 plus the id length
    // only sizes the builder.
    intent.putExtra(idKey, new StringBuilder(5 + value.length()).append(StringDecryptor("ScKit-06d821951a06bcec1b049c45452ff42a","ScKit-d991e338313d9156")).append(value).append(StringDecryptor("ScKit-65e2194f18c1ee742e3177aafe67d08e","ScKit-d991e338313d9156")).toString());
    final String tag = StringDecryptor("ScKit-239c373bcc3e305be41096695998aa99","ScKit-d991e338313d9156");
    if (Log.isLoggable(tag, 3)) {
      final String prefix = StringDecryptor("ScKit-1b53879968a3e21626a1cb29efb676aa","ScKit-d991e338313d9156");
      final String extrasText = String.valueOf(intent.getExtras());
      // Logged before localMessenger is added, so the debug output excludes it.
      Log.d(tag, new StringBuilder(8 + extrasText.length()).append(prefix).append(extrasText).toString());
    }
    intent.putExtra(StringDecryptor("ScKit-d70f56d513ef7eb2e9e88a67b9c142fd12e509aacebc309d61648092a4c621ca","ScKit-d991e338313d9156"), (Parcelable)this.localMessenger);
    // With no peer messenger known yet, which holds until a reply has supplied one, the intent
    // goes out as a broadcast or a service start.
    if (this.remoteMessenger == null && this.remoteBinder == null) {
      if (clientInfo.resolveType() == 2) {
        this.context.sendBroadcast(intent);
      }
      else {
        this.context.startService(intent);
      }
    }
    else {
      final Message message = Message.obtain();
      message.obj = intent;
      try {
        if (this.remoteMessenger != null) {
          this.remoteMessenger.send(message);
        }
        else {
          this.remoteBinder.send(message);
        }
      }
      catch (RemoteException ex) {
        final String errorTag = StringDecryptor("ScKit-239c373bcc3e305be41096695998aa99","ScKit-d991e338313d9156");
        if (Log.isLoggable(errorTag, 3)) {
          final String errorText = StringDecryptor("ScKit-fc0e949eca517b9254da506be83144f384cc144f5e5b8bed236fda54baa309bf4bdde68b5a167d5c121f289ca2185c24","ScKit-d991e338313d9156");
          Log.d(errorTag, errorText);
        }
        // The messenger failed, so deliver the intent the ordinary way instead.
        if (clientInfo.resolveType() == 2) {
          this.context.sendBroadcast(intent);
        }
        else {
          this.context.startService(intent);
        }
      }
    }
    // Once 30 seconds pass, CompleteTaskRunnable runs with the completion source, whether or not a
    // reply has arrived.
    final ScheduledFuture<?> schedule = this.scheduler.schedule(new CompleteTaskRunnable(taskCompletionSource), 30L, TimeUnit.SECONDS);
    // TimeoutCallback is given this client, the id and the timeout future, the same values
    // onRequestFinished takes.
    taskCompletionSource.getTask().addOnCompleteListener(RequestClient.directExecutor, new TimeoutCallback(this, s, schedule));
    return taskCompletionSource.getTask();
  }

  static {
    // Runs callbacks directly on the thread that completes the task.
    directExecutor = Runnable::run;
  }
}
