/*
 * Binds the views of a series detail screen from a layout root into fields of a
 * SeriesDetailActivity, and later releases them. The constructor looks up each view by resource
 * id, casts it to the expected widget type and stores it on the target. For four clickable views
 * it also keeps the raw view here and installs a debounced listener that forwards to
 * target.onViewClicked. The holder must call unbind only after the constructor has finished, and
 * only once. unbind clears every field the constructor set on the target, detaches the four
 * listeners and drops the stored views. A second call throws because target is already null.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Implements Unbinder so whoever holds this object can release the bindings through one unbind
 * call once the views are no longer needed.
 */
public class SeriesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null value is what marks this
   * binder as already unbound.
   */
  public SeriesDetailActivity target;

  /**
   * Kept only so unbind can remove the listener. The anonymous listener captures target, so
   * leaving it on the view would keep the activity reachable from that view.
   */
  public View watchTrailerView;

  /**
   * Raw view for the read-more control, held for the same listener cleanup as watchTrailerView.
   */
  public View readMoreView;

  /**
   * Raw view for the season button, held so unbind can detach its click listener.
   */
  public View seasonButtonView;

  /**
   * Raw view for the play control, held so unbind can detach its click listener.
   */
  public View playView;

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a view
   * of the wrong class throws IllegalStateException partway through. Fields assigned before the
   * failure stay set on target, and no binder exists to unbind them.
   */
  public SeriesDetailActivity_ViewBinding(final SeriesDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused by the four clickable views, which need both the untyped View for
    // the listener and a typed field on target.
    View view;
    // The third argument to each Utils call is a description string that Butter Knife puts into
    // its exception message when the lookup or cast fails. It does not affect which view is found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-db32661ce0983d1cc945d27bccacbd82", "ScKit-a33fb4331baee916"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-0de07c0b00f01603669188d57597cc16e498ad38095ba15691403edd67666532", "ScKit-a33fb4331baee916"), AppBarLayout.class);
    target.rlAccountInfo = Utils.findRequiredViewAsType(source, R.id.rl_account_info, StringDecoder.StringDecryptor("ScKit-1a0c294989b2e60046893a66bb2d247bd6e671903594935e6b1f7964368c6fd3", "ScKit-a33fb4331baee916"), RelativeLayout.class);
    target.ivMovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-902f68b300674cf8159b94e3af0e43cbaaae7fd78caa1a4ecfc9c925a298a95a", "ScKit-a33fb4331baee916"), ImageView.class);
    // Clickable views take two steps: findRequiredView gets the plain View, then castView checks
    // it against TextView using the same id. That way the raw view can be kept for the listener
    // while the typed reference goes on target.
    view = Utils.findRequiredView(source, R.id.tv_season_button, StringDecoder.StringDecryptor("ScKit-6606caf4ea4d8ebf046244372a81443ebfdcfdf9add5e07107d151910fe911e65e8fce1972c40877c58d534497c0d27c269616f54893b0213a44b3a572116ffb", "ScKit-a33fb4331baee916"));
    target.tvSeasonButton = Utils.castView(view, R.id.tv_season_button, StringDecoder.StringDecryptor("ScKit-6606caf4ea4d8ebf046244372a81443ed16657cb9d4e388ab681c351a7b8219c", "ScKit-a33fb4331baee916"), TextView.class);
    seasonButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
    // double tap on the season button does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onViewClicked, so the activity has to tell the controls
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, StringDecoder.StringDecryptor("ScKit-cba8badaed59948d472af521f908ff154cf7505f207ea88a82a366e6a442d664", "ScKit-a33fb4331baee916"), TextView.class);
    // Same two-step pattern as the season button. Here the typed field is tvPlay, and the raw view
    // goes to playView.
    view = Utils.findRequiredView(source, R.id.tv_play, StringDecoder.StringDecryptor("ScKit-bd7a1ec86cde6088634c09980e8ecaebc1ecd04a0b42989410c109bc1bf15cecf7ad1047f2543a68b5e8ec383de5ddef", "ScKit-a33fb4331baee916"));
    target.tvPlay = Utils.castView(view, R.id.tv_play, StringDecoder.StringDecryptor("ScKit-cbda269231da7f599c14e8cc162c22f1", "ScKit-f5af9eeeb331163f"), TextView.class);
    playView = view;
    // Forwards play clicks through the same debounced path as the other three controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the plain lookups use findRequiredViewAsType, which finds and casts in one call
    // and attaches no listener.
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, StringDecoder.StringDecryptor("ScKit-43ae4fb54e1c380d753c0e4abb4fc2f19ee4ae160f7c33ab599a26d096fbacb0", "ScKit-f5af9eeeb331163f"), TextView.class);
    target.tvDirectorInfo = Utils.findRequiredViewAsType(source, R.id.tv_director_info, StringDecoder.StringDecryptor("ScKit-43ae4fb54e1c380d753c0e4abb4fc2f12c89fcb499f34e7f56199c90dcbbc486", "ScKit-f5af9eeeb331163f"), TextView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tv_cast, StringDecoder.StringDecryptor("ScKit-e663ed713f57fad213df7236efb7aa84", "ScKit-f5af9eeeb331163f"), TextView.class);
    target.tvCastInfo = Utils.findRequiredViewAsType(source, R.id.tv_cast_info, StringDecoder.StringDecryptor("ScKit-bdba16cc440291a183d705593c65ba6d0a33e4eccc1f514e106751497162a197", "ScKit-f5af9eeeb331163f"), TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, StringDecoder.StringDecryptor("ScKit-30c7132fbf6046d91fd38c034af01746e8c4e9ee444ba53bb4369904c9e416f5", "ScKit-f5af9eeeb331163f"), TextView.class);
    target.tvReleaseDateInfo = Utils.findRequiredViewAsType(source, R.id.tv_release_date_info, StringDecoder.StringDecryptor("ScKit-30c7132fbf6046d91fd38c034af017466c2be5aee1b4ae1341b9666ea1a20707", "ScKit-f5af9eeeb331163f"), TextView.class);
    // The field name differs from the layout id it is bound to (ratingBar versus rating), so a
    // search for one name will not find the other.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, StringDecoder.StringDecryptor("ScKit-557b5edc767e8242dddcf56cf2fbf982f90231813dcfe2811c1d9b2442434cf0", "ScKit-80b4ed7163342aaf"), RatingBar.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-dbb7218e61d5048d20228f4716a9394fcd59eeeb977a56040c93c95ccd67c141", "ScKit-80b4ed7163342aaf"), ImageView.class);
    target.tvMovieGenere = Utils.findRequiredViewAsType(source, R.id.tv_movie_genere, StringDecoder.StringDecryptor("ScKit-441db2fc5e59d35653027528fa938d5b5af929903fe8a64d080a4e3ac97b886a", "ScKit-80b4ed7163342aaf"), TextView.class);
    target.tv_genre_info = Utils.findRequiredViewAsType(source, R.id.tv_genre_info, StringDecoder.StringDecryptor("ScKit-a1b50073cfdb1d939bb23a5195c162575369831d70814b794ef0c0a35621bd24", "ScKit-80b4ed7163342aaf"), TextView.class);
    target.tvMovieDuration = Utils.findRequiredViewAsType(source, R.id.tv_movie_duration, StringDecoder.StringDecryptor("ScKit-bf0ac57e93b6c6611c715637670648545285bc55d927ac9316938b953ba980c9", "ScKit-80b4ed7163342aaf"), TextView.class);
    target.tvMovieDurationInfo = Utils.findRequiredViewAsType(source, R.id.tv_movie_duration_info, StringDecoder.StringDecryptor("ScKit-bf0ac57e93b6c6611c71563767064854f85993bcc513ac95acf6de37b146d791", "ScKit-80b4ed7163342aaf"), TextView.class);
    // The box and box-info layouts below are bound as separate fields, so the activity can change
    // each container independently of the TextViews inside it.
    target.llMovieInfoBox = Utils.findRequiredViewAsType(source, R.id.ll_movie_info_box, StringDecoder.StringDecryptor("ScKit-06a8c700d8dddb1aef59285a02cfb9837f5018ed05ea9da4ff68f68b4a2918ca", "ScKit-ffad312865e05d37"), LinearLayout.class);
    // Both a ScrollView and a NestedScrollView are required, so the layout must contain both ids
    // or binding fails here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.StringDecryptor("ScKit-55ee86867b497dae95de7c881dc3a7c76badf85469b990e2d32f1db279ba008a", "ScKit-ffad312865e05d37"), ScrollView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, StringDecoder.StringDecryptor("ScKit-6ada66e498207d7c92d1093bf72873971644895b7b52f098f1ad7434a2cee866", "ScKit-ffad312865e05d37"), NestedScrollView.class);
    target.llDirectorBox = Utils.findRequiredViewAsType(source, R.id.ll_director_box, StringDecoder.StringDecryptor("ScKit-87aa8e3d85b8cd71ddcf49fb1070ad6448fc3cf45a60313d6019e1390dbb9a5b", "ScKit-ffad312865e05d37"), LinearLayout.class);
    target.llReleasedBox = Utils.findRequiredViewAsType(source, R.id.ll_released_box, StringDecoder.StringDecryptor("ScKit-b0643271a310bb4276588da2737ccf0fc55744f1bd766d842d20875b0a47f983", "ScKit-ffad312865e05d37"), LinearLayout.class);
    target.llDurationBox = Utils.findRequiredViewAsType(source, R.id.ll_duration_box, StringDecoder.StringDecryptor("ScKit-d9ccce4d5615a65de287c670c4b5385b0347bb332f97f6ce73ba2681dd2cb22c", "ScKit-ffad312865e05d37"), LinearLayout.class);
    target.llGenreBox = Utils.findRequiredViewAsType(source, R.id.ll_genre_box, StringDecoder.StringDecryptor("ScKit-754ac6d5d9ab04337252094cc624bc7f5d383cd508e78eac97df7e5f91b712ec", "ScKit-177453263861db8b"), LinearLayout.class);
    target.llCastBox = Utils.findRequiredViewAsType(source, R.id.ll_cast_box, StringDecoder.StringDecryptor("ScKit-dc295545d730602c5b9f405bbd4f378da5c7143aa76ae6d4901d070bf2b41a1a", "ScKit-177453263861db8b"), LinearLayout.class);
    target.llDirectorBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_director_box_info, StringDecoder.StringDecryptor("ScKit-b83ffc86b35b92748f2e771759ca7fd09743731522d9470a97d81b3bd8eba8b2", "ScKit-177453263861db8b"), LinearLayout.class);
    target.llReleasedBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_released_box_info, StringDecoder.StringDecryptor("ScKit-52eabcbdc3295495b83aa845196a1b4ee3cd5ce19d2b10e0028072d2e3ef51a1", "ScKit-177453263861db8b"), LinearLayout.class);
    target.llDurationBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_duration_box_info, StringDecoder.StringDecryptor("ScKit-e6011b21a32419960ad92a43d96435e6da198d9790cc06d49450c5d5d2e7a0b4", "ScKit-177453263861db8b"), LinearLayout.class);
    target.llGenreBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_genre_box_info, StringDecoder.StringDecryptor("ScKit-db7ca842ade0af9088e16d285f65daf967ab4409a7dc54dd851135cc3caf0db3", "ScKit-2e74ada9c969febf"), LinearLayout.class);
    target.llCastBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_cast_box_info, StringDecoder.StringDecryptor("ScKit-b77ef31e6a961dbb68742b88cdca640b6f2a3581ba8c9d952bf4239150930d6e", "ScKit-2e74ada9c969febf"), LinearLayout.class);
    // The id is tv_readmore while the field is tvReadMore. The raw view is kept in readMoreView
    // for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_readmore, StringDecoder.StringDecryptor("ScKit-05780e2be3b4bfde6f690ad4f26e4f513474d375b667b4d158a19f30d5a223103234b372a92c00316e2b5785169dade2", "ScKit-2e74ada9c969febf"));
    target.tvReadMore = Utils.castView(view, R.id.tv_readmore, StringDecoder.StringDecryptor("ScKit-05780e2be3b4bfde6f690ad4f26e4f5136b5677bf8e22a5fdc0abf45f7f8d318", "ScKit-2e74ada9c969febf"), TextView.class);
    readMoreView = view;
    // Read-more clicks go through the same debounced path to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The trailer container is bound without a listener. Only tv_watch_trailer, bound next,
    // receives clicks, so taps on the container outside that TextView are not forwarded by this
    // binder.
    target.ll_watch_trailer = Utils.findRequiredViewAsType(source, R.id.ll_watch_trailer, StringDecoder.StringDecryptor("ScKit-67c0408cf540933ab12bd1bcfb481aa3b08fdffe4d5586ea92cb8a63e5955862", "ScKit-2e74ada9c969febf"), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_trailer, StringDecoder.StringDecryptor("ScKit-fa7134cb71dca148e080c0bc15feb34dd3d88b08c9b65ec1392ce7a3a6044dc01f93b6d53c00addc6f3571137a3c5b6a03301cf014c790961924aba82ed3ae3b", "ScKit-2e74ada9c969febf"));
    target.tvWatchTrailer = Utils.castView(view, R.id.tv_watch_trailer, StringDecoder.StringDecryptor("ScKit-39634a8ac2bce097e65f28c7a9a48fe674d8fa8da83ee6a296370c991faf2a66", "ScKit-9e3f426cabd0c1b0"), TextView.class);
    watchTrailerView = view;
    // Last of the four listeners. Each one installed here has a matching setOnClickListener(null)
    // in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-8f50c80ff008a813c609acf038f7d0c0", "ScKit-9e3f426cabd0c1b0"), ImageView.class);
    // rvCast and the later myRecyclerView are two distinct RecyclerViews that must both exist in
    // the layout.
    target.rvCast = Utils.findRequiredViewAsType(source, R.id.rv_cast, StringDecoder.StringDecryptor("ScKit-f574522c99370c9f723b17edd787392c", "ScKit-9e3f426cabd0c1b0"), RecyclerView.class);
    // Progress bar bound next to the button layouts so the activity can show it in place of, or
    // alongside, the play button.
    target.pb_button_recent_watch = Utils.findRequiredViewAsType(source, R.id.pb_button_recent_watch, StringDecoder.StringDecryptor("ScKit-8d1ca9bb5df905416ae5d1104a08f504da16d9e249ffe7f913a22733b79d8157", "ScKit-9e3f426cabd0c1b0"), ProgressBar.class);
    target.ll_play_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_play_button_main_layout, StringDecoder.StringDecryptor("ScKit-653ee28522050ba72be7da5f57e26b923cc43065364c963ece1ef2d9bbe83eb388eebe4c67fd9dfc3aaa24070b182291", "ScKit-9e3f426cabd0c1b0"), LinearLayout.class);
    target.ll_season_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_season_button_main_layout, StringDecoder.StringDecryptor("ScKit-9679bfcea71296564e8f66adc807c16f86b8bee3e9041c76b1ad55c8f3a211536a946d688be322dde05fe20b001596c0", "ScKit-01e2adcda7f63f29"), LinearLayout.class);
    target.ll_watch_trailer_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_watch_trailer_button_main_layout, StringDecoder.StringDecryptor("ScKit-26b6e122e8ae63d5a1e06b67a991f44f0b59a94e1eb7bc72833ed065182da32e3a4d5e7e8e92a349c8c0a25981aced1c", "ScKit-01e2adcda7f63f29"), LinearLayout.class);
    target.rlTransparent = Utils.findRequiredViewAsType(source, R.id.rl_transparent, StringDecoder.StringDecryptor("ScKit-210b1cded3fd1e5687c6d017dcd2248ddfc5ea50ad4fcf01fd58da4a7ff4c86a", "ScKit-01e2adcda7f63f29"), RelativeLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-f6e30fba6237c3e0bba5060ed4f10b754e4bf8f1d061f606fab02f567371cd7b", "ScKit-01e2adcda7f63f29"), RecyclerView.class);
    // episode_tab and cast_tab are bound as plain TextViews with no listener from this binder.
    target.episode_tab = Utils.findRequiredViewAsType(source, R.id.episode_tab, StringDecoder.StringDecryptor("ScKit-0a22d6ad1aca650a14636059f477be4b45eba8a2d816fe7bb5b08b559c8240cf", "ScKit-d4aa70c7e5f515d8"), TextView.class);
    target.cast_tab = Utils.findRequiredViewAsType(source, R.id.cast_tab, StringDecoder.StringDecryptor("ScKit-cbdf880391585cb9137aa00b76af3df010355c4414ec327a4de59e577331da10", "ScKit-d4aa70c7e5f515d8"), TextView.class);
    // Last binding. The same set of fields set in this constructor is cleared field by field in
    // unbind, so adding a binding here needs a matching null assignment there.
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-e04935add91385848b6843cee02e630821d406d2561ef26f2407b5b4b8985988", "ScKit-d4aa70c7e5f515d8"), ImageView.class);
  }

  /**
   * Releases everything the constructor bound. It must run at most once per binder.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before nulling it, so the rest of the method can still reach
    // the activity's fields after this.target is cleared.
    SeriesDetailActivity target = this.target;
    // A call on an already-unbound binder reaches this check with a null target and throws instead
    // of nulling fields a second time.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-c2a5bec572bced8c03c2f3c02583f81e4d6782b78dcfd633502c3b200ef1d7c5", "ScKit-ad9545b1f228d1cf"));
    // Cleared before the field resets, so even if a later step throws, a repeat call is rejected
    // by the check above.
    this.target = null;

    // Nulling each view field lets the view tree be collected while the activity object may still
    // live. Any later use of these fields by the activity fails with a NullPointerException
    // instead of touching a detached view.
    target.toolbar = null;
    target.appbarToolbar = null;
    target.rlAccountInfo = null;
    target.ivMovieImage = null;
    target.tvSeasonButton = null;
    target.tvMovieName = null;
    target.tvPlay = null;
    target.tvDirector = null;
    target.tvDirectorInfo = null;
    target.tvCast = null;
    target.tvCastInfo = null;
    target.tvReleaseDate = null;
    target.tvReleaseDateInfo = null;
    target.ratingBar = null;
    target.ivFavourite = null;
    target.tvMovieGenere = null;
    target.tv_genre_info = null;
    target.tvMovieDuration = null;
    target.tvMovieDurationInfo = null;
    target.llMovieInfoBox = null;
    target.scrollView = null;
    target.nestedScrollView = null;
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
    target.logo = null;
    target.rvCast = null;
    target.pb_button_recent_watch = null;
    target.ll_play_button_main_layout = null;
    target.ll_season_button_main_layout = null;
    target.ll_watch_trailer_button_main_layout = null;
    target.rlTransparent = null;
    target.myRecyclerView = null;
    target.episode_tab = null;
    target.cast_tab = null;
    target.iv_back_button = null;

    // Listeners are removed before each reference is dropped, since after nulling the field there
    // would be no handle left to detach the listener that captures target.
    seasonButtonView.setOnClickListener(null);
    seasonButtonView = null;
    playView.setOnClickListener(null);
    playView = null;
    // Same detach-then-drop order for the read-more view.
    readMoreView.setOnClickListener(null);
    readMoreView = null;
    // Last pair. After this, the binder holds no references to views or to the activity.
    watchTrailerView.setOnClickListener(null);
    watchTrailerView = null;
  }
}
