/*
 * Looks up the detail screen's views in an inflated layout, stores them on a
 * ViewDetailsTMDBActivity, and later clears them. The constructor resolves every view by resource
 * id and assigns it to a field of the target activity. It also attaches debounced click handlers
 * to three text views, and each of those handlers forwards to the activity's single onViewClicked
 * method. unbind must be called at most once after construction: it detaches those handlers and
 * nulls every field the constructor set, so the views are no longer reachable through the
 * activity.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.strings.StringDecoder;

/**
 * Butter Knife Unbinder for the activity: the constructor performs the binding, and unbind
 * reverses it.
 */
public class ViewDetailsTMDBActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set to null in unbind, and a second unbind call
   * detects that and fails.
   */
  public ViewDetailsTMDBActivity target;

  /**
   * Kept only so unbind can remove the click listener from the play view after the activity's own
   * field has been cleared.
   */
  public View tvPlayView;

  public View tvReadMoreView;

  public View tvWatchTrailerView;

  /**
   * Binding happens entirely in this constructor, so the layout containing every listed id must
   * already be inflated into source. Butter Knife's required-view lookups throw
   * IllegalStateException when an id is absent or the view has the wrong class. The string
   * returned by StringDecoder.decode is the description that Butter Knife puts into that exception
   * message.
   */
  public ViewDetailsTMDBActivity_ViewBinding(final ViewDetailsTMDBActivity target, View source) {
    this.target = target;

    // Scratch reference reused for the three clickable views, which are looked up as plain View
    // first so the same instance can both be cast into a field and receive a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call; this form is used for
    // views that need no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-088b8112d2dc5aeaf9d643e2a8f815d1", "ScKit-c704358623672924"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-ee0975805eddb62d06f84f218b4b50b355d274186aeb0eca6b3a33138b3666ee", "ScKit-c704358623672924"), AppBarLayout.class);
    target.rlAccountInfo = Utils.findRequiredViewAsType(source, R.id.rl_account_info, StringDecoder.decode("ScKit-4fa153903f6d5680b25e65eed694e3f95baf13932830c690c7640be3df14b560", "ScKit-c704358623672924"), RelativeLayout.class);
    target.ivMovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.decode("ScKit-c3011b36025dd90b7809810aac8232ff3731f1d95ce9ecb30201dc6d326540ea", "ScKit-c704358623672924"), ImageView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, StringDecoder.decode("ScKit-88b967d62d224b42a46d6eacb8c2c758b909c4c466fc1c0cad8cd80392a6a256", "ScKit-c704358623672924"), TextView.class);
    // Two-step form for the play view: find it untyped here, then cast it on the next line. The
    // untyped reference is what gets the click listener and is saved in tvPlayView.
    view = Utils.findRequiredView(source, R.id.tv_play, StringDecoder.decode("ScKit-75b6ca0b7f424dacc16f03a69fe6a3e864a0d9c0772db64c0f8e0a4e80f9c573cb0dadf9360a41a1a5d24d5713951a46", "ScKit-c704358623672924"));
    // castView fails with IllegalStateException if the view found under this id is not a TextView,
    // before any listener is attached.
    target.tvPlay = Utils.castView(view, R.id.tv_play, StringDecoder.decode("ScKit-7e67f287a70a1c7aeb1f9aa0188bcb9d", "ScKit-c704358623672924"), TextView.class);
    tvPlayView = view;
    // DebouncingOnClickListener in Butter Knife shares one enabled flag across its instances and
    // re-enables it on the next main-thread post. A rapid second tap on this or either other bound
    // button is therefore dropped until the first click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked must tell the play, read-more and
        // trailer views apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // The info, director, cast, release-date and other label views that follow are bound without
    // listeners; the activity only reads or updates them.
    target.tvMovieInfo = Utils.findRequiredViewAsType(source, R.id.tv_movie_info, StringDecoder.decode("ScKit-ca05227138f17753bb3c24bfe90b782b89a49112b4cf31a7001a099c22316bae", "ScKit-c704358623672924"), TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, StringDecoder.decode("ScKit-bce9a649ed1b2bba08b0716f105962af5cd8459cdcc93b736a2d2c0ee9ac9e05", "ScKit-a6655bb3901f4a75"), TextView.class);
    target.tvDirectorInfo = Utils.findRequiredViewAsType(source, R.id.tv_director_info, StringDecoder.decode("ScKit-bce9a649ed1b2bba08b0716f105962afd3f2a7a9ccd9a4b46105b4ca43295e6b", "ScKit-a6655bb3901f4a75"), TextView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tv_cast, StringDecoder.decode("ScKit-df6a576c69053992f1313bfc396d2f72", "ScKit-a6655bb3901f4a75"), TextView.class);
    target.tvCastInfo = Utils.findRequiredViewAsType(source, R.id.tv_cast_info, StringDecoder.decode("ScKit-b46f6dc4249d9f55e421d01a997591a7c82a55d66f8c4bdc71a80f74dc03264c", "ScKit-a6655bb3901f4a75"), TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, StringDecoder.decode("ScKit-20cbab5563e05dd29bedefe80f6d2565a98d72ec154bc90d114020bf3ee794e9", "ScKit-a6655bb3901f4a75"), TextView.class);
    target.tvReleaseDateInfo = Utils.findRequiredViewAsType(source, R.id.tv_release_date_info, StringDecoder.decode("ScKit-20cbab5563e05dd29bedefe80f6d25656a5dac34323bb71fb9dd4e4f7f073b2c", "ScKit-a6655bb3901f4a75"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-6719026bb9934b01b56c1d77015e8165", "ScKit-a6655bb3901f4a75"), ImageView.class);
    // The activity field is ratingBar while the layout id is rating, so a change to either name
    // must be mirrored here.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, StringDecoder.decode("ScKit-622a2dd56061abc20d35d305b2771d60875ad8178e63966aa835590dad4a0a51", "ScKit-79a18b32df650f2e"), RatingBar.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.decode("ScKit-1d27f81c9b0c279a84401b43e0b991fe731fd49a2fd5142df7650ee0186db071", "ScKit-79a18b32df650f2e"), ImageView.class);
    target.tvMovieGenere = Utils.findRequiredViewAsType(source, R.id.tv_movie_genere, StringDecoder.decode("ScKit-3aba99db6cc43d70af45da6c1bb74f1f95d40bb6364c570cc675795cf84e5e68", "ScKit-79a18b32df650f2e"), TextView.class);
    target.tv_genre_info = Utils.findRequiredViewAsType(source, R.id.tv_genre_info, StringDecoder.decode("ScKit-74bf45c5944ec1d18245b584adb43d67f2316808b4065eb0aca312da25e524f1", "ScKit-79a18b32df650f2e"), TextView.class);
    target.tvMovieDuration = Utils.findRequiredViewAsType(source, R.id.tv_movie_duration, StringDecoder.decode("ScKit-2c747d73d62e10056e9c056f32d5b9b9ccf8387e30400a0cc12f9f4bd11da87b", "ScKit-79a18b32df650f2e"), TextView.class);
    target.tvMovieDurationInfo = Utils.findRequiredViewAsType(source, R.id.tv_movie_duration_info, StringDecoder.decode("ScKit-2c747d73d62e10056e9c056f32d5b9b9378306f5764efe50e893a610b43ea099", "ScKit-79a18b32df650f2e"), TextView.class);
    // Container layouts for each info section are bound separately from their text views, so the
    // activity can show or hide a whole section as a unit.
    target.llMovieInfoBox = Utils.findRequiredViewAsType(source, R.id.ll_movie_info_box, StringDecoder.decode("ScKit-2c43021605299be9d9064dceb2f48682ef9ae5e00510e1c77c88bc02734d33ec", "ScKit-79a18b32df650f2e"), LinearLayout.class);
    target.llDirectorBox = Utils.findRequiredViewAsType(source, R.id.ll_director_box, StringDecoder.decode("ScKit-d34f403c653aa604ada88bb13f5a72ef7103b3d4144db31ddbd63f22f42e0b64", "ScKit-756939da8497f126"), LinearLayout.class);
    target.llReleasedBox = Utils.findRequiredViewAsType(source, R.id.ll_released_box, StringDecoder.decode("ScKit-3b9ecbabb769cf681d1fabebbaf58a998c3448645319069622b461847365906c", "ScKit-756939da8497f126"), LinearLayout.class);
    target.llDurationBox = Utils.findRequiredViewAsType(source, R.id.ll_duration_box, StringDecoder.decode("ScKit-3f3395bbe025d03522f47c8402373a14db7744f28ea98e1baaa2337e34f36d00", "ScKit-756939da8497f126"), LinearLayout.class);
    target.llGenreBox = Utils.findRequiredViewAsType(source, R.id.ll_genre_box, StringDecoder.decode("ScKit-c5eb0c804c75817364aa726178bcb336d2fda53804eff4db5382ed61f55643d3", "ScKit-756939da8497f126"), LinearLayout.class);
    target.llCastBox = Utils.findRequiredViewAsType(source, R.id.ll_cast_box, StringDecoder.decode("ScKit-91d8f36c930d2b600c8bba196502f4a3b0376824848776dd1d196f300f7bb2a6", "ScKit-756939da8497f126"), LinearLayout.class);
    target.llDirectorBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_director_box_info, StringDecoder.decode("ScKit-d34f403c653aa604ada88bb13f5a72ef606e27377e264103adc54fd3086f44c1", "ScKit-756939da8497f126"), LinearLayout.class);
    target.llReleasedBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_released_box_info, StringDecoder.decode("ScKit-b6d1a0f3ea8d8b16b08a254a282976011da4d398bc6db9b602e58e989cca84b1", "ScKit-144125f618f95964"), LinearLayout.class);
    target.llDurationBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_duration_box_info, StringDecoder.decode("ScKit-dd75a13021a9f2591354a38de8cab27b089d77fa9190c97fec5751037e0a3575", "ScKit-144125f618f95964"), LinearLayout.class);
    target.llGenreBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_genre_box_info, StringDecoder.decode("ScKit-7670df366a17835ad78aa5ca8316f96ae525bc8e7dac6f6d828eb5aec169a2be", "ScKit-144125f618f95964"), LinearLayout.class);
    target.llCastBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_cast_box_info, StringDecoder.decode("ScKit-f225e1dab202b37724d09f974f30994299ad4c37294b17b38df0501b50d5094c", "ScKit-144125f618f95964"), LinearLayout.class);
    // Read-more view, bound with the same find, cast, store and listen sequence as the play view
    // above.
    view = Utils.findRequiredView(source, R.id.tv_readmore, StringDecoder.decode("ScKit-1f5ea4fee9a683bbfe775412c5311337b8c20dd1b225d8c0cc4d32447065814e99ad9ef8afca278d1204714c4396ced9", "ScKit-144125f618f95964"));
    target.tvReadMore = Utils.castView(view, R.id.tv_readmore, StringDecoder.decode("ScKit-1f5ea4fee9a683bbfe775412c5311337037b1cfa552dfdca03acd49f117b1e49", "ScKit-144125f618f95964"), TextView.class);
    tvReadMoreView = view;
    // Same forwarding as the play button; onViewClicked receives this view and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The trailer container is bound without a listener; only the tv_watch_trailer text view
    // inside the sequence below reacts to clicks.
    target.ll_watch_trailer = Utils.findRequiredViewAsType(source, R.id.ll_watch_trailer, StringDecoder.decode("ScKit-34b2eb5c4250465c525afb329949255c6f2cee893251ee89f058e67a2faa8b6b", "ScKit-aece698db67726ea"), LinearLayout.class);
    // Trailer view follows the same sequence; its untyped reference is kept in tvWatchTrailerView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_watch_trailer, StringDecoder.decode("ScKit-bd1104e7b5039baf2aab49583e45a25efbc1cf866b04c1c43bd327f4f0eed1e8f76429825be98472619e3e9be9f1622218f645d402181d405f2883243528955c", "ScKit-aece698db67726ea"));
    target.tvWatchTrailer = Utils.castView(view, R.id.tv_watch_trailer, StringDecoder.decode("ScKit-bd1104e7b5039baf2aab49583e45a25e5b1cc3557eb8890f5e8a26622abb2c75", "ScKit-aece698db67726ea"), TextView.class);
    tvWatchTrailerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTransparent = Utils.findRequiredViewAsType(source, R.id.rl_transparent, StringDecoder.decode("ScKit-7759f8dd4ad93a499ef9842b524e26dd4e03fe6966b5cc439436cb8493ffab00", "ScKit-aece698db67726ea"), RelativeLayout.class);
    // A ScrollView and a NestedScrollView are both required. The layout must contain both ids, or
    // construction throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.decode("ScKit-e3de21653ee5b85c65221b9fd866626ced427f3b2fb17c75e2e6a923234d8ace", "ScKit-aece698db67726ea"), ScrollView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, StringDecoder.decode("ScKit-ee1175c94f89d350f7df052081d1fc62aaf4a80cf45ca89c94f836cee7003eb8", "ScKit-e8406b5e8d0837a8"), NestedScrollView.class);
    // Only the RecyclerView reference is bound here; setting its adapter and layout manager is
    // left to the activity.
    target.rvCast = Utils.findRequiredViewAsType(source, R.id.rv_cast, StringDecoder.decode("ScKit-876328d0dc8a34f0e249516544af3346", "ScKit-e8406b5e8d0837a8"), RecyclerView.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.decode("ScKit-82670be68333465f25500a30d4ab19a2ec498d285144b38e01386d0f6482447d", "ScKit-e8406b5e8d0837a8"), ImageView.class);
    // The two button wrapper layouts are bound as plain LinearLayouts, separately from the
    // clickable text views inside them.
    target.ll_play_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_play_button_main_layout, StringDecoder.decode("ScKit-d47a465c66961a2086d3c673a61866de3fa57a110e3461657ef33be14838dae297f183540a20996bee4aab2fca2f7ab9", "ScKit-da433d628e529564"), LinearLayout.class);
    target.ll_watch_trailer_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_watch_trailer_button_main_layout, StringDecoder.decode("ScKit-54749dc3d788d9cf7bb5067cee68d5f45dc383e7054cd3eed6403e614e76390ca13aaf286a07159f20a60410f2970e9e", "ScKit-da433d628e529564"), LinearLayout.class);
  }

  /**
   * Must run after the constructor and at most once. Reading target before clearing it lets the
   * fields still be nulled through the local copy.
   */
  @Override
  public void unbind() {
    ViewDetailsTMDBActivity target = this.target;
    // Guards against a second unbind: the target is already null then, so the call fails with
    // IllegalStateException instead of acting on nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-f03addee74a27697158bd8e32b108e25650a4d92c8a2384b5ef2f2ef35493100", "ScKit-52e8c21e39f9791f"));
    // Cleared before the field resets so that even if a later step throws, this binding can no
    // longer be reused.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so the activity no
    // longer holds views after unbind.
    target.toolbar = null;
    target.appbarToolbar = null;
    target.rlAccountInfo = null;
    target.ivMovieImage = null;
    target.tvMovieName = null;
    target.tvPlay = null;
    target.tvMovieInfo = null;
    target.tvDirector = null;
    target.tvDirectorInfo = null;
    target.tvCast = null;
    target.tvCastInfo = null;
    target.tvReleaseDate = null;
    target.tvReleaseDateInfo = null;
    target.logo = null;
    target.ratingBar = null;
    target.ivFavourite = null;
    target.tvMovieGenere = null;
    target.tv_genre_info = null;
    target.tvMovieDuration = null;
    target.tvMovieDurationInfo = null;
    target.llMovieInfoBox = null;
    target.llDirectorBox = null;
    target.llReleasedBox = null;
    target.llDurationBox = null;
    target.llGenreBox = null;
    target.llCastBox = null;
    target.llDirectorBoxInfo = null;
    target.llReleasedBoxInfo = null;
    target.llDurationBoxInfo = null;
    target.llGenreBoxInfo = null;
    target.llCastBoxInfo = null;
    target.tvReadMore = null;
    target.ll_watch_trailer = null;
    target.tvWatchTrailer = null;
    target.rlTransparent = null;
    target.scrollView = null;
    target.nestedScrollView = null;
    target.rvCast = null;
    target.iv_back_button = null;
    target.ll_play_button_main_layout = null;
    target.ll_watch_trailer_button_main_layout = null;

    // Listeners are removed through the saved view references, because the activity's own fields
    // for these views were already nulled above. This stops each listener from keeping the target
    // activity reachable through the views.
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tvReadMoreView.setOnClickListener(null);
    tvReadMoreView = null;
    tvWatchTrailerView.setOnClickListener(null);
    tvWatchTrailerView = null;
  }
}
