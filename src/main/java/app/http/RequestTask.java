/*
 * Runs one `ApiClient.executeRequest` call off the main thread and hands the outcome to a per-task
 * callback. `onPreExecute` can put up a non-cancelable progress dialog, `doInBackground` performs
 * the request, and `onPostExecute` calls `onResult` or `onFailure` and then removes the dialog.
 * The request details are fixed at construction and kept in public fields that the lifecycle
 * methods read.
 */
package app.http;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.rvsmarters.com.R;

import java.util.List;

import app.strings.StringDecoder;

public class RequestTask extends AsyncTask<String, Void, String> {
    public Boolean showProgress;
    public String url;
    public String method;
    public List<HeaderPair> params;
    public Dialog progressDialog;
    public Context context;
    public int requestId;
    /**
     * Set in doInBackground whenever executeRequest returns non-null. Because that method returns
     * "" rather than null on failure, this is true after any call that returns normally, even one
     * already reported through ApiClient.callback.
     */
    public boolean success = false;
    public ResultCallback<String> callback;

    /**
     * Only stores its arguments. showProgressDialog must not be null, because it is unboxed in
     * onPreExecute and onPostExecute.
     */
    public RequestTask(Context context, String url, int requestId, ResultCallback<String> callback, String method, List<HeaderPair> params, Boolean showProgressDialog) {
        this.context = context;
        this.url = url;
        this.requestId = requestId;
        this.callback = callback;
        this.method = method;
        this.params = params;
        this.showProgress = showProgressDialog;

    }

    /**
     * Uses cancel() and swallows any exception, so calling it after the dialog's window is gone
     * does nothing harmful.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The varargs are ignored; the request is described entirely by the fields set in the
     * constructor.
     */
    @Override
    public String doInBackground(String... paramas) {

        String response = null;
        try {
            response = ApiClient.executeRequest(context, url, requestId, method, params);
            if(response!=null) {
                success = true;
            }else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPostExecute(String result) {

        try {
            if (success) {
                if (result == null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                // Any exception thrown by the callback is swallowed, so the dialog below is still
                // dismissed.
                callback.onResult(result, requestId,success);
            } else {
                callback.onFailure(requestId);
            }
        } catch (
                Exception e) {

        }

        // Runs after the callback, so the dialog stays up while onResult or onFailure executes.
        if (showProgress) {
            try {
                dismissProgressDialog();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Shows a translucent full-window dialog with a transparent background that the user cannot
     * dismiss. The finishing check uses this.context, not the parameter, so a non-Activity context
     * throws ClassCastException, which is swallowed, and no dialog appears.
     */
    public void showProgressDialog(Context context, String msg) {
        String TAG = StringDecoder.StringDecryptor("ScKit-cd11afb5577b1153a74420674bb9b4bd", "ScKit-e6491b4590c8db97");
        progressDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.layout_progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        TextView message = (TextView) progressDialog.findViewById(R.id.message);
          message.setText(msg);
        try {
            if (!((Activity) this.context).isFinishing()) {
                progressDialog.show();
            } else {
                Log.e(TAG, TAG);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }


    @Override
    public void onPreExecute() {
        ResultCallback<String> callBack=ApiClient.callback;
        if (showProgress) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    dismissProgressDialog();
                }
                // The dialog is posted to the main looper rather than shown directly, so it
                // appears only after onPreExecute returns and may show after the background
                // request has started. Any dialog already showing is dismissed first.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        showProgressDialog(context, StringDecoder.StringDecryptor("ScKit-94dee87e4ac41f64154b4bf1e0fc8118", "ScKit-43944a87b5821cc8"));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
