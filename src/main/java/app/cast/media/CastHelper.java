/*
 * Casts media to a receiver through the Cast SDK's RemoteMediaClient. After the first status
 * update that follows a load, it opens ExpandedControlsActivity. loadAndCastMedia and
 * loadAndOpenControls first send a GET with OkHttp, then cast the URL of the final request, which
 * is the URL reached after any redirects. They post the listener registration and the load through
 * the given Handler, because OkHttp runs its callbacks on its own thread. loadRemoteMedia and
 * loadMediaInSession skip the network step and load at once on the caller's thread, doing nothing
 * when there is no session or client. buildMediaInfo prepares a MediaInfo that such loads can
 * take.
 */
package app.cast.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.ixrira.smarters.miscelleneious.chromecastfeature.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import app.player.launch.PlayerLauncher;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

/**
 * Holds only static helpers and no fields, so no state is kept between calls. Each load method
 * attaches a one-shot listener or callback before it calls load, so the status update caused by
 * that load is not missed.
 */
public class CastHelper {


    /**
     * Puts subTitle and title into movie metadata under decoded keys and attaches two images. It
     * stores CoverImages under a single decoded key in the custom data. It then wraps all of this
     * in a buffered MediaInfo whose content id and type are the caller's contentId and
     * contentType.
     */
    public static MediaInfo buildMediaInfo(String title, String subTitle, String CoverImages, int position,
                                           String contentId, String contentType, String CoverImage, String PosterImage,
                                           List<MediaTrack> mediaTracks) {

        // 1 is the SDK's movie media type, so receivers show the entry as a movie.
        MediaMetadata movieMetadata = new MediaMetadata(1);
        movieMetadata.putString(StringDecoder.decode("ScKit-f5e4974e47f46c8fba2b4e454684be6e7f96a3ad2448b48177cc4c2e526442cb0779d02ca1d30d1e15a6201989086f9c",
                "ScKit-04fbe2c4341bd61a"), subTitle);
        movieMetadata.putString(StringDecoder.decode("ScKit-f5e4974e47f46c8fba2b4e454684be6e7f96a3ad2448b48177cc4c2e526442cb6cb557545116e9bb9e92b68918730d8a",
                "ScKit-04fbe2c4341bd61a"), title);
        // The images are added in a fixed order: CoverImage first, then PosterImage, so a receiver
        // reading image index 0 gets the cover.
        movieMetadata.addImage(new WebImage(Uri.parse(CoverImage)));
        movieMetadata.addImage(new WebImage(Uri.parse(PosterImage)));

        // Starts as null, but it is reassigned before put runs, so if put throws, the builder
        // still gets the new empty object rather than null.
        JSONObject customData = null;

        try {
            customData = new JSONObject();
            customData.put(StringDecoder.decode("ScKit-050d54a079d8ef9d36e39253d34ff834",
                    "ScKit-04fbe2c4341bd61a"), CoverImages);
        }

        catch (JSONException e) {
            Log.e(StringDecoder.decode("ScKit-386051ddc3f11de2f8d4406595537652", "ScKit-04fbe2c4341bd61a"),
                    StringDecoder.decode("ScKit-67df1449330f4412a1271e5bc45f4abc49597d11ee22aa72f727d8760dc6e51a10b24fe83c5b548ed160d57dcc111e9f",
                            "ScKit-04fbe2c4341bd61a"), e);
        }


        // contentId becomes the id the receiver loads, and the buffered stream type marks the
        // media as finite, seekable content.
        MediaInfo.Builder builder = new MediaInfo.Builder(contentId);
        builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        builder.setContentType(contentType);
        builder.setMetadata(movieMetadata);
        builder.setCustomData(customData);

        return builder.build();

    }



    /**
     * context must be an Activity, because the loading dialog and later steps cast it. contentId
     * is fetched as a URL, and the URL that finally answers is cast with fixed content type and
     * buffered stream type. The caller's movieMetadata is attached unchanged.
     */
    public static void loadAndCastMedia(final Handler handler, final RemoteMediaClient remotePlayer,String contentId,
                                        MediaMetadata movieMetadata, Context context) {


        PlayerLauncher.showActivityLoadingDialog((Activity) context);
        // A new client is built for each call. OkHttp follows redirects by default, which is why
        // the response's request URL can differ from contentId.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(contentId);

        Call call = client.newCall(builder.build());
        // enqueue returns at once. The callbacks below run later on an OkHttp worker thread, not
        // on the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // Dismisses the dialog, logs, and shows a short toast. Any exception raised in
                // these steps is caught and dropped, so nothing leaves the callback.
                try {
                    e.printStackTrace();
                    PlayerLauncher.dismissDialog();
                    Log.e(StringDecoder.decode("ScKit-def554250b4e99089f6662cf76968741cb9ead42de6a645d00fe1a7b75e4e61e",
                            "ScKit-d3e0ff1ee3cafa2d"),
                            StringDecoder.decode("ScKit-f2fe7a764aa834d474c86ecd6256d4e6c079824ac06e7020e5207638cda50d63",
                                    "ScKit-d3e0ff1ee3cafa2d"));

                    Toast.makeText(context,
                            StringDecoder.decode("ScKit-f2fe7a764aa834d474c86ecd6256d4e63088f6c60cfd1883bbc6fa857b4debc792eac8ee14de77bac7ba9573fc94c4ba",
                                    "ScKit-d3e0ff1ee3cafa2d"), Toast.LENGTH_SHORT).show();
                }catch (Exception ex){

                }
            }
            @Override
            public void onResponse(@NotNull final Call call, @NotNull Response response) {
                // The dialog closes first on every response. The status code is never inspected,
                // so any answer, whatever its code, goes on to build and load the media.
                PlayerLauncher.dismissDialog();
                // The final URL is read before close(). Close releases the connection, and the
                // body is never needed. Example: if contentId redirects from A to B, B is logged
                // here and cast below.
                String urlBuilder = "" + response.request().url().toString();
                response.close();
                Log.e(StringDecoder.decode("ScKit-d2e5a534cbae9a965229465cf5de8841897a5da1e31ac598d41acab54beab95a",
                        "ScKit-d3e0ff1ee3cafa2d"), urlBuilder);
                // The receiver gets the URL that finally answered, not the original contentId.
                MediaInfo.Builder builder = new MediaInfo.Builder(response.request().url().toString());

                builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
                // The content type is a fixed decoded value, not one supplied by the caller.
                builder.setContentType(StringDecoder.decode("ScKit-95e275f3ecdaf8789aaa6e3bd7eb882b561de657c7080cde02b11a099b7a6d96",
                        "ScKit-d3e0ff1ee3cafa2d"));

                builder.setMetadata(movieMetadata);

                final MediaInfo mediaInfo = builder.build();

                // Registration and load run on the Handler's looper thread instead of the OkHttp
                // worker thread. mediaInfo is final so the Runnable can capture it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is added before load(), so the first status change from
                        // this load reaches onStatusUpdated. The other overrides only log.
                        remotePlayer.addListener(new RemoteMediaClient.Listener() {
                            @Override
                            public void onMetadataUpdated() {
                                Log.e(StringDecoder.decode("ScKit-d44ba03f6449994178a17c79df405b2193e67e5914a2beb59a24f307e1b97814",
                                        "ScKit-0927168f1815ac20"),
                                        StringDecoder.decode("ScKit-527b3569bdee67be9879e7cf5dd5f068f8548c81d706457cbcfcfe57c1a34acc",
                                                "ScKit-0927168f1815ac20"));
                            }

                            @Override
                            public void onQueueStatusUpdated() {
                                Log.e(StringDecoder.decode("ScKit-d44ba03f6449994178a17c79df405b2193e67e5914a2beb59a24f307e1b97814",
                                        "ScKit-0927168f1815ac20"),
                                        StringDecoder.decode("ScKit-c85af76eaa8f8dea248eb557fd2bf700ba2f98dd15c844301cdec0db79ee3e44",
                                                "ScKit-0927168f1815ac20"));
                            }

                            @Override
                            public void onPreloadStatusUpdated() {
                                Log.e(StringDecoder.decode("ScKit-d44ba03f6449994178a17c79df405b2193e67e5914a2beb59a24f307e1b97814",
                                        "ScKit-0927168f1815ac20"),
                                        StringDecoder.decode("ScKit-65528ff24b62ecb85382c498562db910c43a4a0ce6332d4e38f7708059444dd3",
                                                "ScKit-0927168f1815ac20"));
                            }

                            @Override
                            public void onStatusUpdated() {
                                Log.e(StringDecoder.decode("ScKit-10b42825438c7dea2845dd9775f12bc77f90c7c92214af0bd35b788f224b5029",
                                        "ScKit-385168ac24cac5ea"),
                                        StringDecoder.decode("ScKit-e6056d2e6233dcac2086ac3024f51948e5b3e061cd5949f8b3a4f265b5a39c49",
                                                "ScKit-385168ac24cac5ea"));
                                Intent intent = new Intent(context, ExpandedControlsActivity.class);
                                context.startActivity(intent);

                                // The listener removes itself after the first onStatusUpdated() event, so
                                // ExpandedControlsActivity is started once per load and not again
                                // on later events from the same player.
                                remotePlayer.removeListener(this);
                            }

                            @Override
                            public void onSendingRemoteMediaRequest() {
                                Log.e(StringDecoder.decode("ScKit-10b42825438c7dea2845dd9775f12bc7a3b213f160d499251b5ce0de5f7731d7",
                                        "ScKit-385168ac24cac5ea"),
                                        StringDecoder.decode("ScKit-8f42b0a90c9782c808bc7aa76bad523ae6bff04fa689156a87a6a2cb19379b8a",
                                                "ScKit-385168ac24cac5ea"));
                            }

                            @Override
                            public void onAdBreakStatusUpdated() {
                                Log.e(StringDecoder.decode("ScKit-10b42825438c7dea2845dd9775f12bc7a3b213f160d499251b5ce0de5f7731d7",
                                        "ScKit-385168ac24cac5ea"),
                                        StringDecoder.decode("ScKit-7482d34632ab8271e421a9829c5c95bc16eeb893b34cfb8c20d114f4f0b25eef",
                                                "ScKit-385168ac24cac5ea"));
                            }
                        });
                        // Autoplay is on, starting at position 0 ms, so the media always plays
                        // from the beginning.
                        remotePlayer.load(mediaInfo,true, 0L);

                    }
                });


            }
        });


    }



    /**
     * Works like loadAndCastMedia but shows no loading dialog. It uses the Callback API and a
     * MediaLoadRequestData in place of a Listener and the three-argument load. context must be an
     * Activity for the cast in onStatusUpdated.
     */
    public static  void loadAndOpenControls(final Handler handler , final RemoteMediaClient movieController , String streamUrl, MediaMetadata mediaMetadata, final Context context) {

        // A fresh client follows redirects, so the URL read in onResponse is the one that finally
        // answered streamUrl.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(streamUrl);

        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                try {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode("ScKit-2590c89d1899d1409e72e349503e3a918f3151630a1b619a2b4fde1350bbf011",
                            "ScKit-a6c88046263d1412"),
                            StringDecoder.decode("ScKit-b708102371f091a5a4bbb5933aefb09631e59c34aa68627bbba6729d6d60801a",
                                    "ScKit-a6c88046263d1412"));

                    Toast.makeText(context,
                            StringDecoder.decode("ScKit-b708102371f091a5a4bbb5933aefb0969e3fc6f0ba165beeeb4eaddb8feb9847d4f581e415e76bfc125b9daa2b9e09a2",
                                    "ScKit-a6c88046263d1412"), Toast.LENGTH_SHORT).show();
                }catch (Exception ex){

                }
            }
            @Override
            public void onResponse(@NotNull final Call call, @NotNull Response response) {
                // Read before close(). As in loadAndCastMedia, the status code is not checked
                // before casting.
                String urlBuilder = "" + response.request().url().toString();
                response.close();
                Log.e(StringDecoder.decode("ScKit-e219446f097630b23ec1a2a3bc64931cc16619cf7f2469d9fad52f6d53496a69",
                        "ScKit-96543a3fdebe578a"), urlBuilder);
                MediaInfo.Builder builder = new MediaInfo.Builder(response.request().url().toString());

                builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
                // A fixed decoded content type is used whatever streamUrl serves.
                builder.setContentType(StringDecoder.decode("ScKit-317bb1870fc7b8cf2ddf2506627497fbad7de810684a95e095d2c5cd64c0c03d",
                        "ScKit-96543a3fdebe578a"));

                builder.setMetadata(mediaMetadata);

                final MediaInfo mediaInfo = builder.build();

                // Moves callback registration and the load off OkHttp's worker thread onto the
                // Handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                      // Registered before load() so the update from this request triggers the
                      // controls screen.
                      movieController.registerCallback(new RemoteMediaClient.Callback() {
                            @Override
                            public void onStatusUpdated() {
                                Intent intent = new Intent(context, ExpandedControlsActivity.class);
                                // finish the current activity when its class name matches
                                if (((Activity) context).getClass().getSimpleName().equals(
                                        StringDecoder.decode("ScKit-bd20f47a1a29b236b9c0bc058209f872358db088eee511533ac833dd4927c17d",
                                                "ScKit-c75f57e1ff4740a5"))) {
                                    ((Activity) context).finish();
                                }
                                // finish() only schedules the current activity to close, so the
                                // same context can still start the controls activity here.
                                context.startActivity(intent);
                                // The listener removes itself after its first onStatusUpdated() event; without
                                // this every later event would finish the activity and open the
                                // controls again.
                                movieController.unregisterCallback(this);
                            }
                        });

                        // Autoplay from 0 ms, the same start rule as the three-argument load in
                        // loadAndCastMedia.
                        MediaLoadRequestData.Builder loadRequest = new MediaLoadRequestData.Builder();
                        loadRequest.setMediaInfo(mediaInfo);
                        loadRequest.setAutoplay(Boolean.TRUE);
                        loadRequest.setCurrentTime(0L);
                        movieController.load(loadRequest.build());
                    }
                });

            }
        });


    }



    /**
     * Loads an already built MediaInfo with no URL resolution. It returns silently when
     * movieSession or its RemoteMediaClient is null. position is the start time in milliseconds,
     * widened from int to long; for example, 90000 starts playback 90 seconds in.
     */
    public static void loadRemoteMedia(int position, boolean autoPlay, MediaInfo selectedMedia, CastSession movieSession,
                                          final Context context) {
        if (movieSession == null) return;

        final RemoteMediaClient remotePlayer = movieSession.getRemoteMediaClient();
        if (null == remotePlayer) {
            return;
        }

        // Registered on the caller's thread before load(), with no Handler post, so the caller
        // must already be on a thread allowed to use the client.
        remotePlayer.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                // context must be an Activity, since it is cast to check the class name and
                // possibly finish it.
                Intent intent = new Intent(context, ExpandedControlsActivity.class);
                // finish the current activity when its class name matches
                if (((Activity) context).getClass().getSimpleName().equals(
                        StringDecoder.decode("ScKit-990fcd71b45424a815539a5081c6d98d", "ScKit-0db483d3b0d2057c"))) {
                    ((Activity) context).finish();
                }
                context.startActivity(intent);
                // Same one-shot rule: removing the listener here keeps repeated onStatusUpdated() events from
                // opening the controls again.
                remotePlayer.unregisterCallback(this);
            }


        });
        // Unlike the other load paths, autoplay and start time come from the caller instead of
        // being fixed to true and 0.
        MediaLoadRequestData.Builder loadRequest = new MediaLoadRequestData.Builder();
        loadRequest.setMediaInfo(selectedMedia);
        loadRequest.setAutoplay(autoPlay);
        loadRequest.setCurrentTime(position);
        remotePlayer.load(loadRequest.build());
    }

    /**
     * Loads the given MediaInfo into the session's client and opens the controls after the first
     * status update. No activity is finished here. It returns silently when the session or client
     * is null.
     */
    public static void loadMediaInSession(
            MediaInfo mediaInfo,CastSession movieSession, final Context context) {
        if (movieSession == null) return;

        final RemoteMediaClient remotePlayer = movieSession.getRemoteMediaClient();
        if (null == remotePlayer) {
            return;
        }

        // The listener is attached before load() so it observes the status change this load
        // causes. Apart from onStatusUpdated, each override only writes a decoded message to the
        // log.
        remotePlayer.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onMetadataUpdated() {
                Log.e("", StringDecoder.decode("ScKit-bfd18843410c2c2091bc9a03d6f048907339dd6f1942b82787b7bf257f3403e0",
                        "ScKit-3fa5d0189790b772"));
            }

            @Override
            public void onQueueStatusUpdated() {
                Log.e("", StringDecoder.decode("ScKit-b5afc5b31d4cc80256c5523693ea4d9fefb28a786a8db277fbe4318b65c13f95",
                        "ScKit-3fa5d0189790b772"));
            }

            @Override
            public void onPreloadStatusUpdated() {
                Log.e("", StringDecoder.decode("ScKit-e14e2398376157e15181852789776379ce05f5a5f92195ee1f60f7cd0722926b",
                        "ScKit-3fa5d0189790b772"));
            }

            @Override
            public void onStatusUpdated() {
                Log.e("", StringDecoder.decode("ScKit-3a6baa901b705c73e292d8137776bc4f4b4494527fe5354cc4420f7e780a5c8c",
                        "ScKit-3fa5d0189790b772"));

                // The controls activity is started from the given context each time the first
                // status update arrives after this load.
                Intent intent = new Intent(context, ExpandedControlsActivity.class);
                context.startActivity(intent);

                // Removed after the first onStatusUpdated() event so the controls open once per load.
                remotePlayer.removeListener(this);
            }

            @Override
            public void onSendingRemoteMediaRequest() {
                Log.e("", StringDecoder.decode("ScKit-1d95a69c4a1ddb096cce7dbfaf347e2ece05f5a5f92195ee1f60f7cd0722926b",
                        "ScKit-3fa5d0189790b772"));
            }

            @Override
            public void onAdBreakStatusUpdated() {
                Log.e("", StringDecoder.decode("ScKit-f5e557e65136e7a48a92e8c2de306634ba5bb19313b86d089d252e33d355d75f",
                        "ScKit-f2a63247313df0d4"));
            }
        });
        // Always autoplays from 0 ms, whatever position the MediaInfo was prepared for.
        remotePlayer.load(mediaInfo,true, 0L);
    }



}
