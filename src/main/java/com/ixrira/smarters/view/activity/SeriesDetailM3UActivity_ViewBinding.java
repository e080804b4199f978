/*
 * Binds the widgets of a series-detail screen's layout to fields of SeriesDetailM3UActivity and
 * routes its clickable widgets to that activity's single click handler. The constructor runs once
 * with the inflated root view and fills each activity field with a looked-up, type-checked widget.
 * Six of those widgets also get a debounced click listener, and their plain View references are
 * kept here. unbind later undoes all of this: it clears the activity's fields, detaches the
 * listeners and drops the kept views, and it may be called only once per binding.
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

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Implements Unbinder so the owner can release every binding with one unbind call, normally when
 * the activity's views are torn down, and this object holds the only record of which views carry
 * listeners.
 */
public class SeriesDetailM3UActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks this binding as already
     * released, and unbind relies on that to reject a second call.
     */
    public SeriesDetailM3UActivity target;

    /**
     * These six fields hold the views that received click listeners. They exist only so unbind can
     * reach those views again to remove the listeners, because the typed activity fields are
     * nulled before that happens.
     */
    public View addToFavView;
    public View playView;
    public View backButtonView;
    public View readMoreView;
    public View readMoreGenreView;
    public View watchTrailerView;

    /**
     * Looks up every required view under the given root, one after another. If any id is missing
     * or has the wrong type, the exception is thrown at that point, so the activity fields and
     * listeners set earlier in the sequence stay assigned while the later ones stay untouched. The
     * activity's fields must be accessible from this package, because they are assigned directly
     * here.
     */
    public SeriesDetailM3UActivity_ViewBinding(SeriesDetailM3UActivity seriesDetailM3UActivity, View view) {
        this.target = seriesDetailM3UActivity;
        // findRequiredViewAsType finds the view by id under the root and casts it to the given
        // class. A missing view or a failed cast raises an IllegalStateException, and the
        // description string from StringDecoder.StringDecryptor is used only in that exception's
        // message. This pattern applies to every non-clickable widget below.
        seriesDetailM3UActivity.logo = Utils.findRequiredViewAsType(view, R.id.logo, StringDecoder.StringDecryptor("ScKit-768868fc7539db9f009a1f99e7eeeef7", "ScKit-705f6c7863b4b24c"), ImageView.class);
        seriesDetailM3UActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-787b74092fbf396dcf8ef8b803182622", "ScKit-705f6c7863b4b24c"), Toolbar.class);
        seriesDetailM3UActivity.appbarToolbar = Utils.findRequiredViewAsType(view, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-59313aa3f8e5beaf13ef1e20f38d6ebdab83e3947c14be728c73a0ae0f2f849e", "ScKit-705f6c7863b4b24c"), AppBarLayout.class);
        seriesDetailM3UActivity.tvAccountInfo = Utils.findRequiredViewAsType(view, R.id.tv_account_info, StringDecoder.StringDecryptor("ScKit-126fd95143f4b98a6501740713e54d232dad6de68cfd859a3d962ca3db9ddb57", "ScKit-705f6c7863b4b24c"), TextView.class);
        seriesDetailM3UActivity.rlAccountInfo = Utils.findRequiredViewAsType(view, R.id.rl_account_info, StringDecoder.StringDecryptor("ScKit-59d513abb47548b0dbd921368b7b897a2dad6de68cfd859a3d962ca3db9ddb57", "ScKit-705f6c7863b4b24c"), RelativeLayout.class);
        seriesDetailM3UActivity.ivMovieImage = Utils.findRequiredViewAsType(view, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-601e5d05e2c5eb0397c08eed5431cac425584852209fb13fdd92d38bc1b82343", "ScKit-705f6c7863b4b24c"), ImageView.class);
        // Clickable widgets are looked up in two steps: first as a plain View, which is what
        // receives the listener and is stored for unbind, and then cast to their field type.
        View viewAddToFav = Utils.findRequiredView(view, R.id.tv_add_to_fav, StringDecoder.StringDecryptor("ScKit-5cecd312ad8f71451ebd78dc3cf311271fc0a69cf21a2cb3e50ddb2301673b42380d53279a49a57aeccd1460f16104e8", "ScKit-705f6c7863b4b24c"));
        // castView only checks and casts the already-found view. It raises IllegalStateException
        // with the given description if the view is not a TextView, so a wrong widget type in the
        // layout fails here and not later in the activity.
        seriesDetailM3UActivity.tvAddToFav = Utils.castView(viewAddToFav, R.id.tv_add_to_fav, StringDecoder.StringDecryptor("ScKit-71a5e122274e25819b0176c1ee6ebadc4449439ea064b13138a13852d6b1e418", "ScKit-4e08a2ca1db2a404"), TextView.class);
        // Kept so unbind can clear this listener, because the activity field tvAddToFav is nulled
        // before the listeners are removed.
        this.addToFavView = viewAddToFav;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled on the main thread, so a fast double tap reaches the activity once. The
        // anonymous listener captures the activity parameter, which keeps the activity reachable
        // from this view until unbind removes the listener.
        viewAddToFav.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every one of the six clickable widgets calls the same onViewClicked method, so
                // that method has to tell them apart by the clicked view, for example by its id. A
                // new clickable widget needs a new case there as well as a binding here.
                seriesDetailM3UActivity.onViewClicked(view);
            }
        });
        seriesDetailM3UActivity.tvMovieName = Utils.findRequiredViewAsType(view, R.id.tv_movie_name, StringDecoder.StringDecryptor("ScKit-e09c81ed7f2acd5a14dd82c5a937ed5245fd2c400259e1db74292a180f853e27", "ScKit-4e08a2ca1db2a404"), TextView.class);
        // The play widget follows the same find, cast, store and listen sequence as the
        // add-to-favourite widget above.
        View viewPlay = Utils.findRequiredView(view, R.id.tv_play, StringDecoder.StringDecryptor("ScKit-453f78bedd79107e02762e1534c6a24766f4f1c994adeef47450e1f8ff648e00ef02c5e3a8d2f9de6f80b119758e47c0", "ScKit-4e08a2ca1db2a404"));
        seriesDetailM3UActivity.tvPlay = Utils.castView(viewPlay, R.id.tv_play, StringDecoder.StringDecryptor("ScKit-a8cdb8e241997316531fdb0553e3247b", "ScKit-4e08a2ca1db2a404"), TextView.class);
        this.playView = viewPlay;
        viewPlay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                seriesDetailM3UActivity.onViewClicked(view);
            }
        });
        seriesDetailM3UActivity.tvMovieInfo = Utils.findRequiredViewAsType(view, R.id.tv_movie_info, StringDecoder.StringDecryptor("ScKit-56cedb09148be837159ed8528dff33b112b4c34a0494b466894bddde777c3b14", "ScKit-4e08a2ca1db2a404"), TextView.class);
        seriesDetailM3UActivity.tvDirector = Utils.findRequiredViewAsType(view, R.id.tv_director, StringDecoder.StringDecryptor("ScKit-3914bd0f5f781992f1495716a69e94bab2f18ed5917a6033ca10b78f4e7609d2", "ScKit-4e08a2ca1db2a404"), TextView.class);
        seriesDetailM3UActivity.tvDirectorInfo = Utils.findRequiredViewAsType(view, R.id.tv_director_info, StringDecoder.StringDecryptor("ScKit-3914bd0f5f781992f1495716a69e94ba54cb474af8cc6d5d075424ee95aa1723", "ScKit-4e08a2ca1db2a404"), TextView.class);
        seriesDetailM3UActivity.tvCast = Utils.findRequiredViewAsType(view, R.id.tv_cast, StringDecoder.StringDecryptor("ScKit-dbb2231c312ed4ca9a2d0a46867a32bd", "ScKit-2c31d571d3928f59"), TextView.class);
        seriesDetailM3UActivity.tvCastInfo = Utils.findRequiredViewAsType(view, R.id.tv_cast_info, StringDecoder.StringDecryptor("ScKit-2415539c56bc0be9b1dbaaff2a9dd6c325335fc957f233698cff5a997437c21f", "ScKit-2c31d571d3928f59"), TextView.class);
        seriesDetailM3UActivity.tvReleaseDate = Utils.findRequiredViewAsType(view, R.id.tv_release_date, StringDecoder.StringDecryptor("ScKit-321bb128bd1fd4bac32e73a2a9fd848109b9721ca969f3555c2c44e62c757237", "ScKit-2c31d571d3928f59"), TextView.class);
        seriesDetailM3UActivity.tvReleaseDateInfo = Utils.findRequiredViewAsType(view, R.id.tv_release_date_info, StringDecoder.StringDecryptor("ScKit-321bb128bd1fd4bac32e73a2a9fd8481452e87e2d971266bb1213e7b9b901b9e", "ScKit-2c31d571d3928f59"), TextView.class);
        seriesDetailM3UActivity.ratingBar = Utils.findRequiredViewAsType(view, R.id.rating, StringDecoder.StringDecryptor("ScKit-df950e0e02f54da80cdfcf183f188201e5c30bc853600f5389ac40e15a77fc8d", "ScKit-2c31d571d3928f59"), RatingBar.class);
        seriesDetailM3UActivity.ivFavourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, StringDecoder.StringDecryptor("ScKit-ce927a136dff7380f1fb8ce1abcdec8addec5c76d23d3e9b7bad3cce66c78d7a", "ScKit-2c31d571d3928f59"), ImageView.class);
        seriesDetailM3UActivity.tvMovieGenere = Utils.findRequiredViewAsType(view, R.id.tv_movie_genere, StringDecoder.StringDecryptor("ScKit-f28aab35ab817221706b5b8b91e5367b5b46b1a2781ba2008158ec07dc1f551c", "ScKit-2c31d571d3928f59"), TextView.class);
        seriesDetailM3UActivity.tv_genre_info = Utils.findRequiredViewAsType(view, R.id.tv_genre_info, StringDecoder.StringDecryptor("ScKit-274f3611c022e71846cf8225338fe0b69deb92e25c7f2765c07e090db7daaa10", "ScKit-4412aeb54c9fd3e4"), TextView.class);
        // The progress bar and the back control sit next to each other in the binding order. The
        // back control is one of the six clickable widgets, and its clicks reach the activity only
        // through onViewClicked, not through any separate back handling here.
        seriesDetailM3UActivity.tvdetailprogressbar = Utils.findRequiredViewAsType(view, R.id.tv_detail_ProgressBar, StringDecoder.StringDecryptor("ScKit-cf053054fcd52a44e2f89ca72180decb8639db08ab2ebb3a581424d9657d9efb", "ScKit-4412aeb54c9fd3e4"), ProgressBar.class);
        View viewBack = Utils.findRequiredView(view, R.id.tv_detail_back_btn, StringDecoder.StringDecryptor("ScKit-cf34d8b68a7d9f5847f0b3c67251d5d1a64651f8cf16403d1e1b4934cf4aad3a438d65c459f44f367cab884bb79282eaeb351d6622ad74286a3ad71c6629994c", "ScKit-4412aeb54c9fd3e4"));
        seriesDetailM3UActivity.tvdetailbackbutton = Utils.castView(viewBack, R.id.tv_detail_back_btn, StringDecoder.StringDecryptor("ScKit-cf34d8b68a7d9f5847f0b3c67251d5d1b6d95fc713ac07cebe802ae0414155fb", "ScKit-4412aeb54c9fd3e4"), TextView.class);
        this.backButtonView = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                seriesDetailM3UActivity.onViewClicked(view);
            }
        });
        seriesDetailM3UActivity.tvMovieDuration = Utils.findRequiredViewAsType(view, R.id.tv_movie_duration, StringDecoder.StringDecryptor("ScKit-03c41b0eba7c91e966178f431e07b025844422b8b9fdff267604530e99b9adc0", "ScKit-4412aeb54c9fd3e4"), TextView.class);
        seriesDetailM3UActivity.tvMovieDurationInfo = Utils.findRequiredViewAsType(view, R.id.tv_movie_duration_info, StringDecoder.StringDecryptor("ScKit-03c41b0eba7c91e966178f431e07b025de246ca2a5b678f2654c9b92fa1e576b", "ScKit-4412aeb54c9fd3e4"), TextView.class);
        // The paired fields, such as a box and the box with the same name plus Info, are bound as
        // separate LinearLayouts. Each id must exist in the layout even if the activity later
        // hides one of them.
        seriesDetailM3UActivity.llMovieInfoBox = Utils.findRequiredViewAsType(view, R.id.ll_movie_info_box, StringDecoder.StringDecryptor("ScKit-cb67b7c7f61426ca04ac8e198dd4a49edd413c28e2c691710d6ee6c1b69d9511", "ScKit-7a0741a7cc1c591f"), LinearLayout.class);
        seriesDetailM3UActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, StringDecoder.StringDecryptor("ScKit-aba043aba7e6c1cada7b5e1695dbf448495d53ae7e1d9adaf257ba57d044136e", "ScKit-7a0741a7cc1c591f"), ScrollView.class);
        seriesDetailM3UActivity.llDirectorBox = Utils.findRequiredViewAsType(view, R.id.ll_director_box, StringDecoder.StringDecryptor("ScKit-225919ff4887d46ad15900af334d9ad0f597e7880b728ee0b1d2d1cfc6e7bfe3", "ScKit-7a0741a7cc1c591f"), LinearLayout.class);
        seriesDetailM3UActivity.llReleasedBox = Utils.findRequiredViewAsType(view, R.id.ll_released_box, StringDecoder.StringDecryptor("ScKit-aa966a62960aae4130349c40dd97007f8276caa9c3eb5a03d6d423acd6e8f251", "ScKit-7a0741a7cc1c591f"), LinearLayout.class);
        seriesDetailM3UActivity.llDurationBox = Utils.findRequiredViewAsType(view, R.id.ll_duration_box, StringDecoder.StringDecryptor("ScKit-07b74432562e6b19cc9b515173701bfd295d1d1120afdfa472fcf3554987dd22", "ScKit-7a0741a7cc1c591f"), LinearLayout.class);
        seriesDetailM3UActivity.llGenreBox = Utils.findRequiredViewAsType(view, R.id.ll_genre_box, StringDecoder.StringDecryptor("ScKit-b81f923dd2b866b2389619096e86001bf53ba6b04d399a048cf216f8d0ed72c8", "ScKit-7a0741a7cc1c591f"), LinearLayout.class);
        seriesDetailM3UActivity.llCastBox = Utils.findRequiredViewAsType(view, R.id.ll_cast_box, StringDecoder.StringDecryptor("ScKit-38148f7778ce34f2fdad96d98e8c45fe97d5dd9601ec2c662e34b70035f8dcef", "ScKit-82f2abe97e6ca868"), LinearLayout.class);
        seriesDetailM3UActivity.llDirectorBoxInfo = Utils.findRequiredViewAsType(view, R.id.ll_director_box_info, StringDecoder.StringDecryptor("ScKit-bd8dabe07e55086be22173f70692d3717f5ad6681960f63e2ef6a61c343e3b14", "ScKit-82f2abe97e6ca868"), LinearLayout.class);
        seriesDetailM3UActivity.llReleasedBoxInfo = Utils.findRequiredViewAsType(view, R.id.ll_released_box_info, StringDecoder.StringDecryptor("ScKit-6c9ac3a75f18b1524ee00947f2748594af9d1ac4139fdf6c4dd1053887f61069", "ScKit-82f2abe97e6ca868"), LinearLayout.class);
        seriesDetailM3UActivity.llDurationBoxInfo = Utils.findRequiredViewAsType(view, R.id.ll_duration_box_info, StringDecoder.StringDecryptor("ScKit-5175bc24970c9168729ca91189e56e9b0fa051d5f7aeec38042556b5d64ee171", "ScKit-82f2abe97e6ca868"), LinearLayout.class);
        seriesDetailM3UActivity.llGenreBoxInfo = Utils.findRequiredViewAsType(view, R.id.ll_genre_box_info, StringDecoder.StringDecryptor("ScKit-7fb3e4106a85ebd1b3d4aff4914507c8bdf899c331866da4604127d9e2fd00b8", "ScKit-82f2abe97e6ca868"), LinearLayout.class);
        seriesDetailM3UActivity.llCastBoxInfo = Utils.findRequiredViewAsType(view, R.id.ll_cast_box_info, StringDecoder.StringDecryptor("ScKit-ace7cf5023ad931520d8d78545af8b666a36b3bbbb224da6580ac3393827ece1", "ScKit-7c66550556c67c90"), LinearLayout.class);
        // The two read-more widgets and the trailer widget below are the last of the six clickable
        // views. All three share the same dispatch to onViewClicked.
        View viewReadMore = Utils.findRequiredView(view, R.id.tv_readmore, StringDecoder.StringDecryptor("ScKit-e07fe4d95b61b372b3e7261f61870399c43aefc70226d978a519f1058395de0cbc195750486b99772b118e8049ba066b", "ScKit-7c66550556c67c90"));
        seriesDetailM3UActivity.tvReadMore = Utils.castView(viewReadMore, R.id.tv_readmore, StringDecoder.StringDecryptor("ScKit-e07fe4d95b61b372b3e7261f61870399c8c8051cc84d4360b146d558655eb22d", "ScKit-7c66550556c67c90"), TextView.class);
        this.readMoreView = viewReadMore;
        viewReadMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                seriesDetailM3UActivity.onViewClicked(view);
            }
        });
        View viewReadMoreGenre = Utils.findRequiredView(view, R.id.tv_readmore_genre, StringDecoder.StringDecryptor("ScKit-e07fe4d95b61b372b3e7261f6187039957aef51138d7caf57231b36df01af3779cf33ac81727187500889ede7c9479424d7fe66c1cf55a72d733d0473645ae1b", "ScKit-7c66550556c67c90"));
        seriesDetailM3UActivity.tvReadMoreGenre = Utils.castView(viewReadMoreGenre, R.id.tv_readmore_genre, StringDecoder.StringDecryptor("ScKit-e07fe4d95b61b372b3e7261f61870399b71fb744739c590dc87c7aead4e931de", "ScKit-7c66550556c67c90"), TextView.class);
        this.readMoreGenreView = viewReadMoreGenre;
        viewReadMoreGenre.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                seriesDetailM3UActivity.onViewClicked(view);
            }
        });
        // The trailer widget is the sixth and final view stored for listener removal. Any
        // clickable widget added after it needs its own field and matching lines in unbind, or its
        // listener will keep the activity referenced.
        View viewWatchTrailer = Utils.findRequiredView(view, R.id.tv_watch_trailer, StringDecoder.StringDecryptor("ScKit-5abcadac75acabe5faa929258f9faa85b3703a5469a4a1cdfeaf464360f1f2d0647867ca619164b5e7da4e38fba7f5db0112fb9886e2b7682ab15f1e188c1ef1", "ScKit-1ea8ae524943ac33"));
        seriesDetailM3UActivity.tvWatchTrailer = Utils.castView(viewWatchTrailer, R.id.tv_watch_trailer, StringDecoder.StringDecryptor("ScKit-5abcadac75acabe5faa929258f9faa852790bd7e874fce351fa03e8c9fda46c6", "ScKit-1ea8ae524943ac33"), TextView.class);
        this.watchTrailerView = viewWatchTrailer;
        viewWatchTrailer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                seriesDetailM3UActivity.onViewClicked(view);
            }
        });
        // The remaining lookups are plain typed bindings with no listeners, so unbind only has to
        // null their activity fields.
        seriesDetailM3UActivity.rlTransparent = Utils.findRequiredViewAsType(view, R.id.rl_transparent, StringDecoder.StringDecryptor("ScKit-2957343372b5fe80b92345cca4b4440dba6166698a31542b0cf4e635d392ebc0", "ScKit-1ea8ae524943ac33"), RelativeLayout.class);
        seriesDetailM3UActivity.llDetailProgressBar = Utils.findRequiredViewAsType(view, R.id.ll_detail_ProgressBar, StringDecoder.StringDecryptor("ScKit-cc4b9d35f5a34f2a2a600a948e29c4dc129aca7bdc158d984db59937018c4549", "ScKit-1ea8ae524943ac33"), LinearLayout.class);
        seriesDetailM3UActivity.llDetailLeftSide = Utils.findRequiredViewAsType(view, R.id.ll_detail_left_side, StringDecoder.StringDecryptor("ScKit-aa569396c08fb1a473f96b99991e1352c12d7ce179d1bb5b8c6cf4a6310b6c74", "ScKit-1ea8ae524943ac33"), LinearLayout.class);
        seriesDetailM3UActivity.llDetailRightSide = Utils.findRequiredViewAsType(view, R.id.ll_detail_right_side, StringDecoder.StringDecryptor("ScKit-53a16fb87615fa16b82c48fb785b97dae01c02f62c7eaaffb061f32653dd8798", "ScKit-9a480188cad27c5a"), LinearLayout.class);
    }

    /**
     * Releases the binding in a fixed order. It first checks and clears target, then nulls every
     * bound activity field, and then detaches and drops the six clickable views. After it returns,
     * the activity's view fields are null, so any use of them needs a new binding.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        SeriesDetailM3UActivity seriesDetailM3UActivity = this.target;
        // A null target means unbind has already run for this binding, or never had a target. The
        // call fails with an IllegalStateException instead of silently doing nothing.
        if (seriesDetailM3UActivity == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-022d94071557dea0db511e48510d8966fb5d4ff1bb0a52441680a139519cd842", "ScKit-193619d9da4deb63"));
        }
        // Cleared before any other work, so a second unbind call is rejected by the check above
        // even if this one stops partway.
        this.target = null;
        // Each field assigned in the constructor is set back to null here, letting the widget tree
        // be collected once the activity releases it. A field added to the constructor must also
        // be cleared in this list.
        seriesDetailM3UActivity.logo = null;
        seriesDetailM3UActivity.toolbar = null;
        seriesDetailM3UActivity.appbarToolbar = null;
        seriesDetailM3UActivity.tvAccountInfo = null;
        seriesDetailM3UActivity.rlAccountInfo = null;
        seriesDetailM3UActivity.ivMovieImage = null;
        seriesDetailM3UActivity.tvAddToFav = null;
        seriesDetailM3UActivity.tvMovieName = null;
        seriesDetailM3UActivity.tvPlay = null;
        seriesDetailM3UActivity.tvMovieInfo = null;
        seriesDetailM3UActivity.tvDirector = null;
        seriesDetailM3UActivity.tvDirectorInfo = null;
        seriesDetailM3UActivity.tvCast = null;
        seriesDetailM3UActivity.tvCastInfo = null;
        seriesDetailM3UActivity.tvReleaseDate = null;
        seriesDetailM3UActivity.tvReleaseDateInfo = null;
        seriesDetailM3UActivity.ratingBar = null;
        seriesDetailM3UActivity.ivFavourite = null;
        seriesDetailM3UActivity.tvMovieGenere = null;
        seriesDetailM3UActivity.tv_genre_info = null;
        seriesDetailM3UActivity.tvdetailprogressbar = null;
        seriesDetailM3UActivity.tvdetailbackbutton = null;
        seriesDetailM3UActivity.tvMovieDuration = null;
        seriesDetailM3UActivity.tvMovieDurationInfo = null;
        seriesDetailM3UActivity.llMovieInfoBox = null;
        seriesDetailM3UActivity.scrollView = null;
        seriesDetailM3UActivity.llDirectorBox = null;
        seriesDetailM3UActivity.llReleasedBox = null;
        seriesDetailM3UActivity.llDurationBox = null;
        seriesDetailM3UActivity.llGenreBox = null;
        seriesDetailM3UActivity.llCastBox = null;
        seriesDetailM3UActivity.llDirectorBoxInfo = null;
        seriesDetailM3UActivity.llReleasedBoxInfo = null;
        seriesDetailM3UActivity.llDurationBoxInfo = null;
        seriesDetailM3UActivity.llGenreBoxInfo = null;
        seriesDetailM3UActivity.llCastBoxInfo = null;
        seriesDetailM3UActivity.tvReadMore = null;
        seriesDetailM3UActivity.tvReadMoreGenre = null;
        seriesDetailM3UActivity.tvWatchTrailer = null;
        seriesDetailM3UActivity.rlTransparent = null;
        seriesDetailM3UActivity.llDetailProgressBar = null;
        seriesDetailM3UActivity.llDetailLeftSide = null;
        seriesDetailM3UActivity.llDetailRightSide = null;
        // The listeners are removed from the stored plain views because each anonymous listener
        // holds the activity. Clearing only the fields would leave the views pointing back to the
        // activity through those listeners. Each stored view is then nulled so this binding keeps
        // no view references.
        this.addToFavView.setOnClickListener(null);
        this.addToFavView = null;
        this.playView.setOnClickListener(null);
        this.playView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.readMoreView.setOnClickListener(null);
        this.readMoreView = null;
        this.readMoreGenreView.setOnClickListener(null);
        this.readMoreGenreView = null;
        this.watchTrailerView.setOnClickListener(null);
        this.watchTrailerView = null;
    }
}
