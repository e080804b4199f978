/*
 * Connects a ViewDetailsActivity to the views of its inflated layout and later detaches them. The
 * constructor looks up each required view under the source root by resource id, checks it against
 * the field's type and stores it on the activity. Four of these views (the movie image, play,
 * read-more and watch-trailer views) also get a debounced click listener that forwards to the
 * activity's onViewClicked, and they are kept in this object's own fields. unbind, called once
 * after construction, nulls every activity field set here, removes the four listeners and drops
 * the target reference.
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
 * As a ButterKnife Unbinder, this object is what the activity's owner calls unbind on when the
 * bound views should stop being referenced.
 */
public class ViewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, which treats a null here as proof that
   * unbinding already happened.
   */
  public ViewDetailsActivity target;

  /**
   * Kept as a plain View so unbind can still reach the view and clear its listener after the
   * activity's typed field has been nulled.
   */
  public View ivMovieImageView;

  /**
   * Same role as ivMovieImageView, for the play view.
   */
  public View tvPlayView;

  /**
   * Same role as ivMovieImageView, for the read-more view.
   */
  public View tvReadMoreView;

  /**
   * Same role as ivMovieImageView, for the watch-trailer view.
   */
  public View tvWatchTrailerView;

  /**
   * Precondition: source must contain a view for every id used below, of the matching class;
   * ButterKnife's Utils throws IllegalStateException on a missing id or wrong type, and binding
   * stops there with earlier fields already assigned.
   */
  public ViewDetailsActivity_ViewBinding(final ViewDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for the four clickable views, which are fetched untyped first so
    // the same object can be both cast into the activity's field and saved here for unbind.
    View view;
    // Each single-call lookup finds the view by id, checks its class and assigns it; the third
    // argument is the description ButterKnife puts into its exception message when the lookup or
    // cast fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-c0d65546b778bc2683907e6c7e2b1ecc", "ScKit-7f34af5ebee5391a"), Toolbar.class);
    target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-ec98599497a521d348f3a4c4acd62f32e06a7eff217c37f183a1a015711e7838", "ScKit-c7c595a30fbda2d3"), AppBarLayout.class);
    target.rlAccountInfo = Utils.findRequiredViewAsType(source, R.id.rl_account_info, StringDecoder.StringDecryptor("ScKit-877a10fac2811a54eef62530415719b540fd7c7579c72077326c4020332e63d1", "ScKit-c7c595a30fbda2d3"), RelativeLayout.class);
    // Two-step binding: findRequiredView only checks that the id exists, leaving the type check to
    // castView on the next line.
    view = Utils.findRequiredView(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-0244c6f7784eb26192a421f0a910d852505bae5e2ccf6bae275794a3254378d8b48f7296fed946a0426ce6ad7f6e0f49", "ScKit-c7c595a30fbda2d3"));
    // castView throws if the found view is not an ImageView, so the field is never left holding a
    // view of another type.
    target.ivMovieImage = Utils.castView(view, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-0244c6f7784eb26192a421f0a910d8520e3b8e1fe588e2be9f1fb1efe23590e3", "ScKit-c7c595a30fbda2d3"), ImageView.class);
    // Saved before the listener is attached so unbind can later detach the listener from exactly
    // this view.
    ivMovieImageView = view;
    // ButterKnife's DebouncingOnClickListener turns off every debounced listener until the main
    // thread runs its re-enable post, so a quick second tap on this or any other bound view is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same handler, passing the clicked view, so the
        // activity can tell them apart by its id.
        target.onViewClicked(v);
      }
    });
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, StringDecoder.StringDecryptor("ScKit-0ce6ed053490cdb8d9911be32bcb5b070b5d007be61e0697d23a3ff8e5e5b2a8", "ScKit-c7c595a30fbda2d3"), TextView.class);
    // Same untyped-then-cast pattern as the movie image, for the play view.
    view = Utils.findRequiredView(source, R.id.tv_play, StringDecoder.StringDecryptor("ScKit-385ebe11a035fa687a5e8e2d729d0ea4f242d6ddd54cd12ec971257a9d1701a8faf6d5e99e3a944a0d53676be032e7d8", "ScKit-c7c595a30fbda2d3"));
    target.tvPlay = Utils.castView(view, R.id.tv_play, StringDecoder.StringDecryptor("ScKit-e0ba95c07b053c2387481fd94af5da26", "ScKit-c7c595a30fbda2d3"), TextView.class);
    tvPlayView = view;
    // The play view forwards to the same debounced handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining text and info fields are bound without listeners; only the four saved views
    // respond to clicks through this binding.
    target.tvMovieInfo = Utils.findRequiredViewAsType(source, R.id.tv_movie_info, StringDecoder.StringDecryptor("ScKit-774f2c27d666b1fe1eb2d4123cd2cc227c8eb202ef4d3b8b85b3501b075b7273", "ScKit-c7c595a30fbda2d3"), TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, StringDecoder.StringDecryptor("ScKit-fefe832ede858940e585eff11ee63ef0a595e5999cd4be42559df34b1aee23ca", "ScKit-88491b09a027cc85"), TextView.class);
    target.tvDirectorInfo = Utils.findRequiredViewAsType(source, R.id.tv_director_info, StringDecoder.StringDecryptor("ScKit-fefe832ede858940e585eff11ee63ef088f19bab5a4837ee2b5596b09baf8f4f", "ScKit-88491b09a027cc85"), TextView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tv_cast, StringDecoder.StringDecryptor("ScKit-9dec42b6372118d181f0132dc17ea42a", "ScKit-88491b09a027cc85"), TextView.class);
    target.tvCastInfo = Utils.findRequiredViewAsType(source, R.id.tv_cast_info, StringDecoder.StringDecryptor("ScKit-259d31c8fd04d387dc9ddf8cc8e1bd739c7c2458e7d76a18f716452ce90ccc36", "ScKit-88491b09a027cc85"), TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, StringDecoder.StringDecryptor("ScKit-c3fdaadcfad88f34e64e3c6ec7ad7553a3b20b6ad41039d56f814fcda6506474", "ScKit-88491b09a027cc85"), TextView.class);
    target.tvReleaseDateInfo = Utils.findRequiredViewAsType(source, R.id.tv_release_date_info, StringDecoder.StringDecryptor("ScKit-c3fdaadcfad88f34e64e3c6ec7ad75539171ab4fd4abe7b77900645b3f0f7502", "ScKit-88491b09a027cc85"), TextView.class);
    // The field named ratingBar is bound to the id rating; the names differ, so a layout change
    // must keep that id.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, StringDecoder.StringDecryptor("ScKit-e872c4ae1e89aabca421552eee9fbcbd779607a9cdadc8a56175eb1b0552602c", "ScKit-88491b09a027cc85"), RatingBar.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-fc3faba4d45fe50cb019f9690e5573366a922280409b93fd6401661a30a51d6d", "ScKit-ee42f9bfe768e94a"), ImageView.class);
    target.tvMovieGenere = Utils.findRequiredViewAsType(source, R.id.tv_movie_genere, StringDecoder.StringDecryptor("ScKit-2b8157734676dac31bf7343b5dcd9bacceb1e739cbf86f1b499cdec299e8c1b8", "ScKit-ee42f9bfe768e94a"), TextView.class);
    target.tv_genre_info = Utils.findRequiredViewAsType(source, R.id.tv_genre_info, StringDecoder.StringDecryptor("ScKit-a74da152ef975e45924d277dd8c1ef8d1a4ebe0e7ba2af15b5e2fb322244597a", "ScKit-ee42f9bfe768e94a"), TextView.class);
    target.tvMovieDuration = Utils.findRequiredViewAsType(source, R.id.tv_movie_duration, StringDecoder.StringDecryptor("ScKit-354d6de8a4cc32404b010d54c900c015f833198531c69b96be4f285e24ac0677", "ScKit-ee42f9bfe768e94a"), TextView.class);
    target.tvMovieDurationInfo = Utils.findRequiredViewAsType(source, R.id.tv_movie_duration_info, StringDecoder.StringDecryptor("ScKit-354d6de8a4cc32404b010d54c900c01567b32d1089424df77de9e9cbb6300bab", "ScKit-ee42f9bfe768e94a"), TextView.class);
    // The layout boxes bound from here on let the activity show or hide whole rows without
    // touching the text views inside them.
    target.llMovieInfoBox = Utils.findRequiredViewAsType(source, R.id.ll_movie_info_box, StringDecoder.StringDecryptor("ScKit-997f4627dc5ca2fe36fa80ebfdb555ab78e41d8ec264f7757a9631f9a8b98652", "ScKit-ee42f9bfe768e94a"), LinearLayout.class);
    // Both a ScrollView and a NestedScrollView are required, so the layout must declare both ids
    // or binding fails here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.StringDecryptor("ScKit-5508c99a2ef57d1529004aecb56e994d3cdcd2a558f2ba4a4cd505f5b776641a", "ScKit-ee42f9bfe768e94a"), ScrollView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, StringDecoder.StringDecryptor("ScKit-bf5ba2301760ec64f68e5c253ef8b90e32470965c68988bcd0b8e58e29ebf665", "ScKit-3d51f3a7750bdbe9"), NestedScrollView.class);
    target.llDirectorBox = Utils.findRequiredViewAsType(source, R.id.ll_director_box, StringDecoder.StringDecryptor("ScKit-0aadebc25622edfd600910cc1834531d560172c3e192c4fe395a9f3227db3db1", "ScKit-3d51f3a7750bdbe9"), LinearLayout.class);
    target.llReleasedBox = Utils.findRequiredViewAsType(source, R.id.ll_released_box, StringDecoder.StringDecryptor("ScKit-8346fdbd51f30b1e50268e65dcdfef041b20350e465963b6854c5f614969eab7", "ScKit-3d51f3a7750bdbe9"), LinearLayout.class);
    target.llDurationBox = Utils.findRequiredViewAsType(source, R.id.ll_duration_box, StringDecoder.StringDecryptor("ScKit-3b2010159fb047fbe72a9e186ac0626338e1979c9e4dd24f287798fc92311e25", "ScKit-3d51f3a7750bdbe9"), LinearLayout.class);
    target.llGenreBox = Utils.findRequiredViewAsType(source, R.id.ll_genre_box, StringDecoder.StringDecryptor("ScKit-f6ab1f0aee40641e65519e0256c310efce4c01b52e619beaf7382e5849cf482a", "ScKit-3d51f3a7750bdbe9"), LinearLayout.class);
    target.llCastBox = Utils.findRequiredViewAsType(source, R.id.ll_cast_box, StringDecoder.StringDecryptor("ScKit-1bb3fec2ce77fcb98e356a9dc5aa28cfed3b5bc8827a738b0b9295102656f0f7", "ScKit-3d51f3a7750bdbe9"), LinearLayout.class);
    target.llDirectorBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_director_box_info, StringDecoder.StringDecryptor("ScKit-be71f819f6d8e22fdf92b6faafa15d4711f78c6822499263dc6d467176d129f8", "ScKit-f8f3db1a28bf5726"), LinearLayout.class);
    target.llReleasedBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_released_box_info, StringDecoder.StringDecryptor("ScKit-8eb7b4b79ec78a573228bd49f95dc0d3cd75ca5f9792770137fdcebc5bc9252c", "ScKit-f8f3db1a28bf5726"), LinearLayout.class);
    target.llDurationBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_duration_box_info, StringDecoder.StringDecryptor("ScKit-1087945e389a1dd431b48adceff463bbdf7d2b7fdaa8ba920623fb357377cee5", "ScKit-f8f3db1a28bf5726"), LinearLayout.class);
    target.llGenreBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_genre_box_info, StringDecoder.StringDecryptor("ScKit-002ba70b95b94e0f107b68f73075ac15b8ca0b689b42a31fd37e1438d38879eb", "ScKit-f8f3db1a28bf5726"), LinearLayout.class);
    target.llCastBoxInfo = Utils.findRequiredViewAsType(source, R.id.ll_cast_box_info, StringDecoder.StringDecryptor("ScKit-0072dbc6852f661cc192b006704db12322813bad838faed9cf11bd418d8ee6aa", "ScKit-f8f3db1a28bf5726"), LinearLayout.class);
    // Third clickable view, fetched untyped so it can be saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_readmore, StringDecoder.StringDecryptor("ScKit-19de51b33db5910bb1123f4aea9de818872eb2a5724a02ea4a47e03c68fb249906c3c2e96e6c26e306ee97d1708c1263", "ScKit-f8f3db1a28bf5726"));
    target.tvReadMore = Utils.castView(view, R.id.tv_readmore, StringDecoder.StringDecryptor("ScKit-42ae674ef0fabd25851e541af005a477cb6b94e594a8a49953ac386cc2349a5b", "ScKit-50de5ccfc2c7fafe"), TextView.class);
    tvReadMoreView = view;
    // Read-more clicks share the debounced handler and its global click lock.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The watch-trailer layout is bound only as a LinearLayout with no listener; clicks are wired
    // to tv_watch_trailer below instead.
    target.ll_watch_trailer = Utils.findRequiredViewAsType(source, R.id.ll_watch_trailer, StringDecoder.StringDecryptor("ScKit-31fbd88b7ed3df771435dad57c8e5d520ba713150770bfdabc0ee9dfeeb7ae43", "ScKit-50de5ccfc2c7fafe"), LinearLayout.class);
    // Fourth and last clickable view, following the same two-step pattern.
    view = Utils.findRequiredView(source, R.id.tv_watch_trailer, StringDecoder.StringDecryptor("ScKit-9d5094ca311e9453796c80fd33e2a210c55827ee52b38e3be00dfdd8c97477f44330602f477782ac4dfe4ed1d0e6d4ab8c1538a5b274ac99a9f8d1603ff5ad9b", "ScKit-50de5ccfc2c7fafe"));
    target.tvWatchTrailer = Utils.castView(view, R.id.tv_watch_trailer, StringDecoder.StringDecryptor("ScKit-9d5094ca311e9453796c80fd33e2a2108582a2784dd2a2fffb3b7e452b23d636", "ScKit-50de5ccfc2c7fafe"), TextView.class);
    tvWatchTrailerView = view;
    // Watch-trailer clicks also go through the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-3b9f1d436de16a34d99dcc99ffae9c91", "ScKit-50de5ccfc2c7fafe"), ImageView.class);
    target.rlTransparent = Utils.findRequiredViewAsType(source, R.id.rl_transparent, StringDecoder.StringDecryptor("ScKit-98c9e54ee1e48fcc7656fefa862ab439b8e786a2ba7ada5df54c947c5c47d0b6", "ScKit-b3199d0eb2f14840"), RelativeLayout.class);
    target.ll_play_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_play_button_main_layout, StringDecoder.StringDecryptor("ScKit-7d02407727e353fa0a3d7e51ad226b98a1055d2dc8fb2b3869ceaa1c41c9aa385a925fbed0e8d58f826c69f4bbe42139", "ScKit-b3199d0eb2f14840"), LinearLayout.class);
    target.ll_watch_trailer_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_watch_trailer_button_main_layout, StringDecoder.StringDecryptor("ScKit-96cbd6e87ab5d851da10537afc1881d177976c8aa4e185c77eba1ec4fda6dc5e9bed7eaa600159e0f400fd1457b48353", "ScKit-b3199d0eb2f14840"), LinearLayout.class);
    // The progress bar is only bound here; any showing or hiding is left to the activity.
    target.pb_button_recent_watch = Utils.findRequiredViewAsType(source, R.id.pb_button_recent_watch, StringDecoder.StringDecryptor("ScKit-3cd844e7d66eccca0d4a6be0c52d8f62cb9974b3fafb236b6cd67dd7fb9f6b8b", "ScKit-b3199d0eb2f14840"), ProgressBar.class);
    target.rvCast = Utils.findRequiredViewAsType(source, R.id.rv_cast, StringDecoder.StringDecryptor("ScKit-185c050d1a38ce7da8eeac2990b40387", "ScKit-b3199d0eb2f14840"), RecyclerView.class);
    // The back button is bound without a click listener in this class, so its handling must be
    // attached by the activity itself.
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-ece185cc09a175ab388d455396a3cc5e27479862d6d6acdeaa675bf980baab68", "ScKit-5a95b58c01b5fb99"), ImageView.class);
  }

  /**
   * Releases all references this binding created; calling it twice throws, as does calling it
   * after a failed constructor only if the target was never set.
   */
  @Override
  public void unbind() {
    // Local copy lets the field be cleared at once while the remaining steps still reach the
    // activity.
    ViewDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException
    // instead of silently repeating work.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-563bd73e8a27df57a0e3b8e255e3ecfb8684f7d30200941edd1c203f06007e89", "ScKit-5a95b58c01b5fb99"));
    // Cleared before the field nulling so that any later call hits the guard above even if a step
    // below throws.
    this.target = null;

    // Each activity field set in the constructor is nulled, in the same order, so the activity no
    // longer holds views after unbinding.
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
    target.rlTransparent = null;
    target.ll_play_button_main_layout = null;
    target.ll_watch_trailer_button_main_layout = null;
    target.pb_button_recent_watch = null;
    target.rvCast = null;
    target.iv_back_button = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    ivMovieImageView.setOnClickListener(null);
    // Each saved view reference is cleared right after its listener is removed, leaving this
    // binding holding no views.
    ivMovieImageView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tvReadMoreView.setOnClickListener(null);
    tvReadMoreView = null;
    tvWatchTrailerView.setOnClickListener(null);
    tvWatchTrailerView = null;
  }
}
