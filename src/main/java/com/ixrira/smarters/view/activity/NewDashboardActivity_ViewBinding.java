/*
 * Connects the dashboard screen's widgets to fields on NewDashboardActivity and later disconnects
 * them. The constructor takes the activity and a root view, looks up each widget by resource id
 * inside that root, checks its type and stores it in the matching activity field. Unbind then
 * nulls those same fields along with the stored target. The two methods share one piece of state,
 * the target reference, which is set on construction and cleared by the first unbind. Calls must
 * go constructor first, then unbind once; a second unbind throws.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Implements the library's Unbinder contract so the activity can hold this object and release all
 * of the bound views through a single unbind call. It keeps no widget references of its own; they
 * all live in fields of the activity. Those fields are written directly from this class in the
 * same package, so they cannot be private.
 */
public class NewDashboardActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled in. It is non-null from construction until the first
     * unbind and null afterwards, and unbind tests exactly that to detect a repeated call. Because
     * the field is public, outside code can also change it and so affect that test.
     */
    public NewDashboardActivity target;

    /**
     * The view argument is the root searched for every id, so it must already contain the inflated
     * dashboard layout; the activity argument only receives the results. Lookups run top to bottom
     * in a fixed order. If any one of them throws, the constructor aborts with the earlier fields
     * already assigned and the later ones left untouched.
     */
    public NewDashboardActivity_ViewBinding(NewDashboardActivity newDashboardActivity, View view) {
        // Stored before the lookups; unbind later reads it to find the activity whose fields it
        // has to clear.
        this.target = newDashboardActivity;
        // Each view is looked up by id; the description passed along is decoded at runtime.
        newDashboardActivity.tv_multiscreen = Utils.findRequiredViewAsType(view, R.id.tv_multiscreen, StringDecoder.StringDecryptor("ScKit-5fbb8c20bc88d4d71cfe2d0195d7291d4eff79cc13147e740bb8ac4f734dace1", "ScKit-f707b81138693014"), TextView.class);
        // Each call passes the root view, the id, a description string from
        // StringDecoder.StringDecryptor and the expected widget class. The library uses the
        // description only when the view is absent or of another type, and then throws an
        // IllegalStateException rather than returning null. Because Java evaluates arguments
        // first, the decoding runs on every lookup, whether it succeeds or not.
        newDashboardActivity.ll_favourite = Utils.findRequiredViewAsType(view, R.id.ll_favourite, StringDecoder.StringDecryptor("ScKit-2393008e35142d7390d9c27d7000741c69637187aa9941e07aaf918935ad9ebf", "ScKit-f707b81138693014"), LinearLayout.class);
        newDashboardActivity.live_tv = Utils.findRequiredViewAsType(view, R.id.live_tv, StringDecoder.StringDecryptor("ScKit-a8aea4b1cb4b62d491a2a1c947acf884", "ScKit-f707b81138693014"), LinearLayout.class);
        newDashboardActivity.on_demand = Utils.findRequiredViewAsType(view, R.id.on_demand, StringDecoder.StringDecryptor("ScKit-b60460915e6553f65c3000d035e3de7262a25ca862653436ba4c2174371edb12", "ScKit-f707b81138693014"), LinearLayout.class);
        newDashboardActivity.catch_up = Utils.findRequiredViewAsType(view, R.id.catch_up, StringDecoder.StringDecryptor("ScKit-6676b1ec77d723806d2e4fa256c02b4d182cdb4b65d587ad194c106e123b5800", "ScKit-f707b81138693014"), LinearLayout.class);
        newDashboardActivity.epg = Utils.findRequiredViewAsType(view, R.id.epg, StringDecoder.StringDecryptor("ScKit-74162ec167a04a5fd1fdd73f752ed652", "ScKit-f707b81138693014"), LinearLayout.class);
        // The expected type switches to ImageView here. The cast is checked against the class
        // passed last, so if the layout's widget for this id becomes another type without this
        // argument changing, binding fails as soon as the constructor runs.
        newDashboardActivity.account_info = Utils.findRequiredViewAsType(view, R.id.account_info, StringDecoder.StringDecryptor("ScKit-eeea690e6d2354283661cec38d189f92fe254610c6f2623ac057cff505972313", "ScKit-728d25a6f1897b23"), ImageView.class);
        newDashboardActivity.settings = Utils.findRequiredViewAsType(view, R.id.settings, StringDecoder.StringDecryptor("ScKit-96d56765cc4148042d620d273ca8d0880f1053fc8c0d6171d3bf89469c371354", "ScKit-728d25a6f1897b23"), LinearLayout.class);
        newDashboardActivity.ll_billing = Utils.findRequiredViewAsType(view, R.id.ll_billing, StringDecoder.StringDecryptor("ScKit-2771447f1647d81d1a0512a16ab1c04ce5f2bc1439eb0ef1816f79ddb7426d5c", "ScKit-728d25a6f1897b23"), LinearLayout.class);
        // The field name and the resource id differ here, so a rename on either side has to be
        // matched separately: the id must exist in R and the field in the activity.
        newDashboardActivity.linearLayoutLoggedinUser = Utils.findRequiredViewAsType(view, R.id.ll_loggedin_user_multiuser, StringDecoder.StringDecryptor("ScKit-f98db0b77cc27e255a9d57b1fb9700311bae4363ae2fce29dbe75256854998ce0f1053fc8c0d6171d3bf89469c371354", "ScKit-728d25a6f1897b23"), LinearLayout.class);
        newDashboardActivity.llMultiscreen = Utils.findRequiredViewAsType(view, R.id.multiscreen, StringDecoder.StringDecryptor("ScKit-fdf3ace7e621b68961f2a8819e92cf731452ee52c916dee315f52f0fe8a45288", "ScKit-728d25a6f1897b23"), ImageView.class);
        newDashboardActivity.tvExpiryDate = Utils.findRequiredViewAsType(view, R.id.expiration_date, StringDecoder.StringDecryptor("ScKit-569f96f62786211973892be238a44ed81c996e7fd8d0e40c6e3149ddadb92a82", "ScKit-f66e7c6b41728a39"), TextView.class);
        newDashboardActivity.date = Utils.findRequiredViewAsType(view, R.id.date, StringDecoder.StringDecryptor("ScKit-900e2f872741d33dd3cadc5dccc0078b", "ScKit-f66e7c6b41728a39"), TextView.class);
        newDashboardActivity.time = Utils.findRequiredViewAsType(view, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-c1aed8edad0d73ddc8bbff71717c5ad1", "ScKit-f66e7c6b41728a39"), TextView.class);
        newDashboardActivity.tvLoggedinUser = Utils.findRequiredViewAsType(view, R.id.loggedin_user, StringDecoder.StringDecryptor("ScKit-839ae8a62e30bf367855a4f9e887eb9b40c035349df96322d3d86ec3c05207b4", "ScKit-f66e7c6b41728a39"), TextView.class);
        newDashboardActivity.tvAccountinfoButton = Utils.findRequiredViewAsType(view, R.id.tv_account_info_button, StringDecoder.StringDecryptor("ScKit-453490966f9b974c05640098317e5056510074234d35cc93a223ca538b279bf3", "ScKit-f66e7c6b41728a39"), TextView.class);
        newDashboardActivity.tvSwitchUserButton = Utils.findRequiredViewAsType(view, R.id.tv_switch_user_button, StringDecoder.StringDecryptor("ScKit-eb8744075a87fb1f33a08577804e2f2aba983d9c763d2387eeff6e1520607d3e", "ScKit-b6bf084c4222e903"), TextView.class);
        newDashboardActivity.tvSettingsButton = Utils.findRequiredViewAsType(view, R.id.tv_settings_button, StringDecoder.StringDecryptor("ScKit-d7f8dee07cbf990379098661d0c8644be9fd410c8512690d39c01e5c15843b45", "ScKit-b6bf084c4222e903"), TextView.class);
        newDashboardActivity.tvRecordingsButton = Utils.findRequiredViewAsType(view, R.id.tv_recording_button, StringDecoder.StringDecryptor("ScKit-500f61a20a6d0591e6439d37e71ee19d78b8b541f050c76f8b10e001a0fcc1f4", "ScKit-b6bf084c4222e903"), TextView.class);
        newDashboardActivity.tv_check_vpn_button = Utils.findRequiredViewAsType(view, R.id.tv_check_vpn_button, StringDecoder.StringDecryptor("ScKit-70d698efdf821b48bc9bdcd1cd570b1bd541022f614c8904c3679a91b1d64c54", "ScKit-b6bf084c4222e903"), TextView.class);
        newDashboardActivity.tv_notification = Utils.findRequiredViewAsType(view, R.id.tv_notification, StringDecoder.StringDecryptor("ScKit-b971c0d02ae5611ca8fa66f09770e57d2a75d55d8b2b7637c17fb83267ae4b3a", "ScKit-b6bf084c4222e903"), TextView.class);
        newDashboardActivity.tv_radio = Utils.findRequiredViewAsType(view, R.id.tv_radio, StringDecoder.StringDecryptor("ScKit-226bdf095fe9132787e2a4a269ba68cdf8e54bf7f60dc7341025f15d362c735f", "ScKit-a27de2eab20f8f43"), TextView.class);
        newDashboardActivity.epgTV = Utils.findRequiredViewAsType(view, R.id.tv_epg, StringDecoder.StringDecryptor("ScKit-66148e593eb301cf1386337cfffe2fa7", "ScKit-a27de2eab20f8f43"), TextView.class);
        newDashboardActivity.recordingsIV = Utils.findRequiredViewAsType(view, R.id.iv_recording, StringDecoder.StringDecryptor("ScKit-a465bb02301fbd17da58e870dd3cadee1ab94b852c1bb7c98c3ced61c3a64ac5", "ScKit-a27de2eab20f8f43"), ImageView.class);
        newDashboardActivity.settingsIV = Utils.findRequiredViewAsType(view, R.id.settings_new, StringDecoder.StringDecryptor("ScKit-fde9a42829f80d188ec3a7c7555f0fd892a09b95b3f7925d39a1db230e297623", "ScKit-a27de2eab20f8f43"), ImageView.class);
        newDashboardActivity.ivSwitchUser = Utils.findRequiredViewAsType(view, R.id.switch_user, StringDecoder.StringDecryptor("ScKit-8305cba7e3e4d672b57c6cfddc90c9d12778128fecb64e96caf1f34d594b6abc", "ScKit-a27de2eab20f8f43"), ImageView.class);
        newDashboardActivity.iv_notification = Utils.findRequiredViewAsType(view, R.id.iv_notification, StringDecoder.StringDecryptor("ScKit-33ab29695b55e8b062194c6f8295ad7829b89850f8d972382c45ffd39fd6b982", "ScKit-6349052be56bba2e"), ImageView.class);
        newDashboardActivity.iv_arrow = Utils.findRequiredViewAsType(view, R.id.iv_arrow, StringDecoder.StringDecryptor("ScKit-88051670a77437c5b45c26d4310b360cb09de6e2812f55e553f0ec14157eca8b", "ScKit-6349052be56bba2e"), ImageView.class);
        newDashboardActivity.tv_billing_subscription = Utils.findRequiredViewAsType(view, R.id.tv_billing_subscription, StringDecoder.StringDecryptor("ScKit-461ef340003acf533ce5b678d949b7eace32fbc6b9a027af97ac271e1d82ff93", "ScKit-6349052be56bba2e"), TextView.class);
        newDashboardActivity.iv_catch_up = Utils.findRequiredViewAsType(view, R.id.iv_catch_up, StringDecoder.StringDecryptor("ScKit-36b9ffd8031509eea8eea62671a9649b4046d37267f80085d4b2d4f818455efa", "ScKit-6349052be56bba2e"), ImageView.class);
        newDashboardActivity.tv_catch_up = Utils.findRequiredViewAsType(view, R.id.tv_catch_up, StringDecoder.StringDecryptor("ScKit-adf726b3fcf83af42fe1c024d744f10ef414139ef95e7a35892d4d80c3fb76bf", "ScKit-db2f0e9f431f40e2"), TextView.class);
        newDashboardActivity.llRecording = Utils.findRequiredViewAsType(view, R.id.recording, StringDecoder.StringDecryptor("ScKit-cdfcfc1c485434285fe290e5e42f13dc6f8bf91a555f90a66f3805d5c17cd742", "ScKit-db2f0e9f431f40e2"), LinearLayout.class);
        newDashboardActivity.check_VPN_Status = Utils.findRequiredViewAsType(view, R.id.check_VPN_Status, StringDecoder.StringDecryptor("ScKit-92fd547c3386ab73db6121121a1e178f5a254da593860e5ffae3a95c0c81936c", "ScKit-db2f0e9f431f40e2"), ImageView.class);
        // The next seven lookups bind the live section's widgets: two ProgressBars, one ImageView,
        // two TextViews and two LinearLayouts, in that interleaved order. The movies and series
        // blocks below repeat the same seven types in the same order, each with its own id and
        // field suffix.
        newDashboardActivity.progressLive = Utils.findRequiredViewAsType(view, R.id.progress_live, StringDecoder.StringDecryptor("ScKit-e26f78d75aa41632efbd50bed958754c98e4f3a48ed9a25b36968643c547eb2e", "ScKit-db2f0e9f431f40e2"), ProgressBar.class);
        newDashboardActivity.iv_download_icon_live = Utils.findRequiredViewAsType(view, R.id.iv_download_icon_live, StringDecoder.StringDecryptor("ScKit-b694c5962d6e6dfec20dbe765bbef35904b526d982278708d0f86909efb69ca0", "ScKit-db2f0e9f431f40e2"), ImageView.class);
        newDashboardActivity.pb_downloading_live = Utils.findRequiredViewAsType(view, R.id.pb_downloading_live, StringDecoder.StringDecryptor("ScKit-8cb0506410fefb6cac23832d4351a91ca6ffbe51bf5bc96f7660e1eb0ddfe40c", "ScKit-2df862e0b85fa7a1"), ProgressBar.class);
        newDashboardActivity.tv_download_text_live = Utils.findRequiredViewAsType(view, R.id.tv_download_text_live, StringDecoder.StringDecryptor("ScKit-49de9f0c0fae5b3d5deddfefcf69952e951b887e9ac8c52cd09b86b3805e4a47", "ScKit-2df862e0b85fa7a1"), TextView.class);
        newDashboardActivity.ll_download_live = Utils.findRequiredViewAsType(view, R.id.ll_download_live, StringDecoder.StringDecryptor("ScKit-4b3f2a10a44c21fdb89ee4712a71fcb450ef12ab25d1d40760539d5e0bb3c317", "ScKit-2df862e0b85fa7a1"), LinearLayout.class);
        newDashboardActivity.ll_last_updated_live = Utils.findRequiredViewAsType(view, R.id.ll_last_updated_live, StringDecoder.StringDecryptor("ScKit-c5c6045f8c71f033e4a99cb08a58b77e3e329d792082be90b51cf5fe9d1b917f", "ScKit-2df862e0b85fa7a1"), LinearLayout.class);
        newDashboardActivity.tv_last_updated_live = Utils.findRequiredViewAsType(view, R.id.tv_last_updated_live, StringDecoder.StringDecryptor("ScKit-e795234d5c77b4efa186023860ab5243bd970ef3aabc63cf6f282a37ce2a803d", "ScKit-ef8bfaf5307f1c31"), TextView.class);
        // Second copy of the seven-widget block, for movies. The ids and fields carry the movies
        // suffix, and the expected types match the live block one for one.
        newDashboardActivity.progressMovies = Utils.findRequiredViewAsType(view, R.id.progress_movies, StringDecoder.StringDecryptor("ScKit-b4e3d53a95aad79686d19671cc6188596375f3c07f89146e09dfa4c79afd98a0", "ScKit-ef8bfaf5307f1c31"), ProgressBar.class);
        newDashboardActivity.iv_download_icon_movies = Utils.findRequiredViewAsType(view, R.id.iv_download_icon_movies, StringDecoder.StringDecryptor("ScKit-d5bd7a648689ca64b404e1eb80a6c22aa310000b3e738144661b06e4b86649a5", "ScKit-ef8bfaf5307f1c31"), ImageView.class);
        newDashboardActivity.pb_downloading_movies = Utils.findRequiredViewAsType(view, R.id.pb_downloading_movies, StringDecoder.StringDecryptor("ScKit-2d62e7aded4865d720919b574109fed7748a8e4a4fba47a412bf769574714fe6", "ScKit-ef8bfaf5307f1c31"), ProgressBar.class);
        newDashboardActivity.tv_download_text_movies = Utils.findRequiredViewAsType(view, R.id.tv_download_text_movies, StringDecoder.StringDecryptor("ScKit-de1c3dd91d8f763a92f7c1fd8b6edeca9c8ddebccc99396a29fe9514afa1a5de", "ScKit-cac0c85247a219ba"), TextView.class);
        newDashboardActivity.ll_download_movies = Utils.findRequiredViewAsType(view, R.id.ll_download_movies, StringDecoder.StringDecryptor("ScKit-278d97ce09dbda5ba2cce4eb8975d4aa78aaf073467a8b68dabe597122a4c99d", "ScKit-cac0c85247a219ba"), LinearLayout.class);
        newDashboardActivity.ll_last_updated_movies = Utils.findRequiredViewAsType(view, R.id.ll_last_updated_movies, StringDecoder.StringDecryptor("ScKit-e74fee8e048cccb61ed8ee4d20b53930f2ded27712ce95fd5971e70f65f818f3", "ScKit-cac0c85247a219ba"), LinearLayout.class);
        newDashboardActivity.tv_last_updated_movies = Utils.findRequiredViewAsType(view, R.id.tv_last_updated_movies, StringDecoder.StringDecryptor("ScKit-48d5ecc1a8b49463c654cfa4096927dff2ded27712ce95fd5971e70f65f818f3", "ScKit-cac0c85247a219ba"), TextView.class);
        // Third copy of the seven-widget block, for series, with the same type pattern as the live
        // and movies blocks.
        newDashboardActivity.progressSeries = Utils.findRequiredViewAsType(view, R.id.progress_series, StringDecoder.StringDecryptor("ScKit-4731408133bbc30107fa54ec56b3782dd5ba639d357022a2fb262b6bc78a992e", "ScKit-bc0215f7e53232db"), ProgressBar.class);
        newDashboardActivity.iv_download_icon_series = Utils.findRequiredViewAsType(view, R.id.iv_download_icon_series, StringDecoder.StringDecryptor("ScKit-887565aaff428ad48ebb2074d1c7f807c7eb8f9593a6c2dacd05c437a391c637", "ScKit-bc0215f7e53232db"), ImageView.class);
        newDashboardActivity.pb_downloading_series = Utils.findRequiredViewAsType(view, R.id.pb_downloading_series, StringDecoder.StringDecryptor("ScKit-da679614de9f5d2c544dcfb9af22b851ae44abc0a24d1236a5bf360a372a028a", "ScKit-bc0215f7e53232db"), ProgressBar.class);
        newDashboardActivity.tv_download_text_series = Utils.findRequiredViewAsType(view, R.id.tv_download_text_series, StringDecoder.StringDecryptor("ScKit-eafb4d074d279b39eccafef0b8e690c2b89fc88d3a39bf5e6d069ff85e5b3944", "ScKit-7a01c08c06fcfbb9"), TextView.class);
        newDashboardActivity.ll_download_series = Utils.findRequiredViewAsType(view, R.id.ll_download_series, StringDecoder.StringDecryptor("ScKit-a708e38dddb381d9a1f205680dc75d87e2e4870b8bff4f09f2d0424863b785ba", "ScKit-7a01c08c06fcfbb9"), LinearLayout.class);
        newDashboardActivity.ll_last_updated_series = Utils.findRequiredViewAsType(view, R.id.ll_last_updated_series, StringDecoder.StringDecryptor("ScKit-b4eb09c88d605d98a0453ffa132b7fece050b634a8b265654154542d8a88b1ef", "ScKit-7a01c08c06fcfbb9"), LinearLayout.class);
        newDashboardActivity.tv_last_updated_series = Utils.findRequiredViewAsType(view, R.id.tv_last_updated_series, StringDecoder.StringDecryptor("ScKit-622d4f67c8053aa9b62b89259660ef6be050b634a8b265654154542d8a88b1ef", "ScKit-7a01c08c06fcfbb9"), TextView.class);
        newDashboardActivity.ll_search = Utils.findRequiredViewAsType(view, R.id.ll_search, StringDecoder.StringDecryptor("ScKit-0d1c0a262914ee688d860417870573af9606ce60be6ce7782361dd6e62177a7f", "ScKit-c3f05b46446bfc30"), LinearLayout.class);
        newDashboardActivity.iv_radio = Utils.findRequiredViewAsType(view, R.id.iv_radio, StringDecoder.StringDecryptor("ScKit-d920b7841c38932f283395c679625aaa1016cda2e0ae5a4af03b4814ff4051f9", "ScKit-c3f05b46446bfc30"), ImageView.class);
        newDashboardActivity.iv_sport = Utils.findRequiredViewAsType(view, R.id.iv_sport, StringDecoder.StringDecryptor("ScKit-f7d26bd53649dbaff478df4dc498996c1016cda2e0ae5a4af03b4814ff4051f9", "ScKit-c3f05b46446bfc30"), ImageView.class);
        // Three standalone progress bars for the epg, multiscreen and catch-up entries, bound
        // separately from the per-section blocks above.
        newDashboardActivity.progress_epg = Utils.findRequiredViewAsType(view, R.id.progress_epg, StringDecoder.StringDecryptor("ScKit-d6e738de1fc1095f2ce19530a6bb65da010b987349d14b8a23722e91d1b95e7e", "ScKit-c3f05b46446bfc30"), ProgressBar.class);
        newDashboardActivity.progress_multiscreen = Utils.findRequiredViewAsType(view, R.id.progress_multiscreen, StringDecoder.StringDecryptor("ScKit-9275e86d94cd74b5fd49108fb0f28133924208494a1c3180eb50c9cea566941a", "ScKit-9f2018834012996b"), ProgressBar.class);
        newDashboardActivity.progress_catchup = Utils.findRequiredViewAsType(view, R.id.progress_catchup, StringDecoder.StringDecryptor("ScKit-9275e86d94cd74b5fd49108fb0f281331d0982eebf84844242046ef0b694b736", "ScKit-9f2018834012996b"), ProgressBar.class);
        newDashboardActivity.tv_purchase = Utils.findRequiredViewAsType(view, R.id.tv_purchase, StringDecoder.StringDecryptor("ScKit-c5d77f2d5465280250e76578d78c43e0ac6d0d0218d12caa0b6d05fb88d28077", "ScKit-9f2018834012996b"), TextView.class);
        newDashboardActivity.ll_purchase_add_free_version = Utils.findRequiredViewAsType(view, R.id.ll_purchase_add_free_version, StringDecoder.StringDecryptor("ScKit-1c3fbc5fe283fac10145f0f782bffc2195290ac8daab8bab42aae8f638cd51c999448598490ad6fe63e3b97c1000f7fd", "ScKit-2c477c21997bce77"), LinearLayout.class);
        // Last lookup. Only once it returns has every field been set, so the activity should not
        // read any bound field until the constructor has completed.
        newDashboardActivity.iv_premium_or_account = Utils.findRequiredViewAsType(view, R.id.iv_premium_or_account, StringDecoder.StringDecryptor("ScKit-d505bef4085ccf03f56dbb4fcec5f575251f46529054135dfa505e3c171f87fa", "ScKit-2c477c21997bce77"), ImageView.class);
    }

    /**
     * Releases the activity's references to the dashboard widgets, so they are no longer reachable
     * through its fields. It works once per binding: the first call clears the target, and any
     * later call finds it null and throws.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // Copied to a local so the fields can still be cleared after the target field itself is
        // nulled below.
        NewDashboardActivity newDashboardActivity = this.target;
        // A null target means unbind already ran, or the public field was cleared from outside.
        // Throwing here keeps a duplicate call from passing silently.
        if (newDashboardActivity == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-d54539d862baa1f4a69d142339c648e6b741a874ea1e099ede892b56b11b9c42", "ScKit-9bef9c3e0dde5eb5"));
        }
        // Cleared before the fields, so this binding can never act on the activity again, even if
        // a later step were to fail.
        this.target = null;
        // Each field the constructor assigned is nulled here, in the same order. A field added to
        // the constructor must also be added to this list, or its view stays referenced after
        // unbind.
        newDashboardActivity.tv_multiscreen = null;
        newDashboardActivity.ll_favourite = null;
        newDashboardActivity.live_tv = null;
        newDashboardActivity.on_demand = null;
        newDashboardActivity.catch_up = null;
        newDashboardActivity.epg = null;
        newDashboardActivity.account_info = null;
        newDashboardActivity.settings = null;
        newDashboardActivity.ll_billing = null;
        newDashboardActivity.linearLayoutLoggedinUser = null;
        newDashboardActivity.llMultiscreen = null;
        newDashboardActivity.tvExpiryDate = null;
        newDashboardActivity.date = null;
        newDashboardActivity.time = null;
        newDashboardActivity.tvLoggedinUser = null;
        newDashboardActivity.tvAccountinfoButton = null;
        newDashboardActivity.tvSwitchUserButton = null;
        newDashboardActivity.tvSettingsButton = null;
        newDashboardActivity.tvRecordingsButton = null;
        newDashboardActivity.tv_check_vpn_button = null;
        newDashboardActivity.tv_notification = null;
        newDashboardActivity.tv_radio = null;
        newDashboardActivity.epgTV = null;
        newDashboardActivity.recordingsIV = null;
        newDashboardActivity.settingsIV = null;
        newDashboardActivity.ivSwitchUser = null;
        newDashboardActivity.iv_notification = null;
        newDashboardActivity.iv_arrow = null;
        newDashboardActivity.tv_billing_subscription = null;
        newDashboardActivity.iv_catch_up = null;
        newDashboardActivity.tv_catch_up = null;
        newDashboardActivity.llRecording = null;
        newDashboardActivity.check_VPN_Status = null;
        // The live, movies and series blocks are cleared in the same seven-field pattern in which
        // they were bound.
        newDashboardActivity.progressLive = null;
        newDashboardActivity.iv_download_icon_live = null;
        newDashboardActivity.pb_downloading_live = null;
        newDashboardActivity.tv_download_text_live = null;
        newDashboardActivity.ll_download_live = null;
        newDashboardActivity.ll_last_updated_live = null;
        newDashboardActivity.tv_last_updated_live = null;
        newDashboardActivity.progressMovies = null;
        newDashboardActivity.iv_download_icon_movies = null;
        newDashboardActivity.pb_downloading_movies = null;
        newDashboardActivity.tv_download_text_movies = null;
        newDashboardActivity.ll_download_movies = null;
        newDashboardActivity.ll_last_updated_movies = null;
        newDashboardActivity.tv_last_updated_movies = null;
        newDashboardActivity.progressSeries = null;
        newDashboardActivity.iv_download_icon_series = null;
        newDashboardActivity.pb_downloading_series = null;
        newDashboardActivity.tv_download_text_series = null;
        newDashboardActivity.ll_download_series = null;
        newDashboardActivity.ll_last_updated_series = null;
        newDashboardActivity.tv_last_updated_series = null;
        newDashboardActivity.ll_search = null;
        newDashboardActivity.iv_radio = null;
        newDashboardActivity.iv_sport = null;
        newDashboardActivity.progress_epg = null;
        newDashboardActivity.progress_multiscreen = null;
        newDashboardActivity.progress_catchup = null;
        newDashboardActivity.tv_purchase = null;
        newDashboardActivity.ll_purchase_add_free_version = null;
        // After this, every bound field on the activity reads as null, so activity code that runs
        // after unbind must check for null before touching a widget.
        newDashboardActivity.iv_premium_or_account = null;
    }
}
