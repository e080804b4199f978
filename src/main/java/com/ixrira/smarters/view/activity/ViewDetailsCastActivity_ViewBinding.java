/*
 * Connects the views of an inflated cast-details layout to the view fields of a
 * ViewDetailsCastActivity, and later disconnects them, following ButterKnife's Unbinder contract.
 * The constructor looks up each view by its resource id inside the given source view, checks it
 * against the expected widget class, and stores it in the matching field of the target activity.
 * unbind() later sets all of those fields back to null and drops the binding's own reference to
 * the activity. The only shared state is the target reference. The intended order is one
 * construction after the layout is inflated, followed by at most one unbind() call.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Holds no views of its own. Every looked-up view is written straight into fields of the target
 * activity, so those fields must stay accessible from this package.
 */
public class ViewDetailsCastActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind(). unbind() treats a null value here as
     * meaning the binding is already released.
     */
    public ViewDetailsCastActivity target;

    /**
     * The source must contain every id listed below. Each lookup is a required one, so a missing
     * view or a view of the wrong class makes ButterKnife's Utils throw IllegalStateException.
     * When that happens, fields assigned by earlier lines stay set on the target.
     */
    public ViewDetailsCastActivity_ViewBinding(ViewDetailsCastActivity target, View source) {
        // Kept so that unbind() can later reach the same activity and clear the fields assigned
        // below.
        this.target = target;

        // The string from StringDecoder.StringDecryptor is only the description that Utils puts
        // into the error message. It has no effect on which view is found; only R.id.toolbar and
        // Toolbar.class decide that.
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, StringDecoder.StringDecryptor("ScKit-6e7ab8aac212d4d3c5ab5b6baa6965f0", "ScKit-cae77ccc50e2dca9"), Toolbar.class);
        target.appbarToolbar = Utils.findRequiredViewAsType(source,
                R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-cec4870b6ebbd7a7d40b949052228cf3be4efc5e3aa0a8a4cfdc4e1060aabace", "ScKit-cae77ccc50e2dca9"), AppBarLayout.class);
        target.rlAccountInfo = Utils.findRequiredViewAsType(source,
                R.id.rl_account_info, StringDecoder.StringDecryptor("ScKit-3af15ba103a1f6fc69422be4dc5d3222a5473d335a63246edd0f2fb169a07fba", "ScKit-cae77ccc50e2dca9"), RelativeLayout.class);
        target.ivMovieImage = Utils.findRequiredViewAsType(source,
                R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-5dadb4eb8ce7074413a80afabcf38828cdb56eb0109ed48a31860f18fa248cc0", "ScKit-cae77ccc50e2dca9"), ImageView.class);
        target.tvDODInfo = Utils.findRequiredViewAsType(source,
                R.id.tv_dod_info, StringDecoder.StringDecryptor("ScKit-e9c2b70bed5f8b1bff344d972e56b8ee73488361555b23b40e61980c11104f77", "ScKit-cae77ccc50e2dca9"), TextView.class);
        // Checked and stored as a ProgressBar, found under R.id.tv_detail_ProgressBar. It is a
        // different id from the LinearLayout bound to llDetailProgressBar further down.
        target.tvdetailprogressbar = Utils.findRequiredViewAsType(source,
                R.id.tv_detail_ProgressBar, StringDecoder.StringDecryptor("ScKit-c1a881064b4e7a54fcd45149b46fd5135857e71e57190fc582a509a7d5f65536", "ScKit-cae77ccc50e2dca9"), ProgressBar.class);
        target.llPersonInfoBox = Utils.findRequiredViewAsType(source,
                R.id.ll_person_info_box, StringDecoder.StringDecryptor("ScKit-5f9b02347d16d8a1be392b752a26287ec047e325049070588f8a400ef34bd4f2", "ScKit-cae77ccc50e2dca9"), LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.scrollView, StringDecoder.StringDecryptor("ScKit-1bb57b7f019b46b733b7fe98ed13f34a6e4e11692992de46a89b1aafe39f14b7", "ScKit-cae77ccc50e2dca9"), ScrollView.class);
        // These five LinearLayouts come from the *_box ids. The second group, starting at
        // llDobBoxInfo, comes from separate *_box_info ids, so the two groups are distinct views.
        target.llDobBox = Utils.findRequiredViewAsType(source,
                R.id.ll_dob_box, StringDecoder.StringDecryptor("ScKit-f4d7d8befe8961bbd7e9a115c8c0e6f9cb5ae63256b50c30f60c92b87e83cd41", "ScKit-cae77ccc50e2dca9"), LinearLayout.class);
        target.llPobBox = Utils.findRequiredViewAsType(source,
                R.id.ll_pob_box, StringDecoder.StringDecryptor("ScKit-bf6dc56729dc1a8dbcb4f2d09a2ea00bcb5ae63256b50c30f60c92b87e83cd41", "ScKit-cae77ccc50e2dca9"), LinearLayout.class);
        target.llGenderBox = Utils.findRequiredViewAsType(source,
                R.id.ll_gender_box, StringDecoder.StringDecryptor("ScKit-e7c2dae11871d38efdef6df860a3041e2747a27f59847388337c72f0bd1d68da", "ScKit-cae77ccc50e2dca9"), LinearLayout.class);
        target.llKnownForBox = Utils.findRequiredViewAsType(source,
                R.id.ll_knownfor_box, StringDecoder.StringDecryptor("ScKit-edf9f2fc259a55b4310839cc792b18275ef83cb3ce2d491c3359de841c9fa388", "ScKit-cae77ccc50e2dca9"), LinearLayout.class);
        target.llDodBox = Utils.findRequiredViewAsType(source,
                R.id.ll_dod_box, StringDecoder.StringDecryptor("ScKit-c9b6dc37b9857c69fe3fd4e3bead8c67cb5ae63256b50c30f60c92b87e83cd41", "ScKit-cae77ccc50e2dca9"), LinearLayout.class);
        // The second argument to StringDecryptor differs from the one used above. As with every
        // lookup here, this call only affects the error message text.
        target.llDobBoxInfo = Utils.findRequiredViewAsType(source,
                R.id.ll_dob_box_info, StringDecoder.StringDecryptor("ScKit-2d9997e3a578b3f3582aa31e7a9a5e4fe37becda4de95165bf84059d4f610a28", "ScKit-4c2f90c18d20605a"), LinearLayout.class);
        target.llPobBoxInfo = Utils.findRequiredViewAsType(source,
                R.id.ll_pob_box_info, StringDecoder.StringDecryptor("ScKit-10ef49516e7a8563dd476f99320cfb4be37becda4de95165bf84059d4f610a28", "ScKit-4c2f90c18d20605a"), LinearLayout.class);
        target.llGenderBoxInfo = Utils.findRequiredViewAsType(source,
                R.id.ll_gender_box_info, StringDecoder.StringDecryptor("ScKit-f70f2548162a66be38f0bf4d2f3aa648f6e34b98362003f52e890b4a82a331b1", "ScKit-4c2f90c18d20605a"), LinearLayout.class);
        target.llKnownForBoxInfo = Utils.findRequiredViewAsType(source,
                R.id.ll_known_for_box_info, StringDecoder.StringDecryptor("ScKit-a56f70e9449402b7cc47abde9fbb4521b9daeeae9012852e149637c0395cd307", "ScKit-4c2f90c18d20605a"), LinearLayout.class);
        target.llDODBoxInfo = Utils.findRequiredViewAsType(source,
                R.id.ll_dod_box_info, StringDecoder.StringDecryptor("ScKit-c6bc516ba94434f88fd2101dcf2aa646e37becda4de95165bf84059d4f610a28", "ScKit-4c2f90c18d20605a"), LinearLayout.class);
        // The logo ImageView is only bound here. Nothing in this binding loads an image into it or
        // changes its visibility.
        target.logo = Utils.findRequiredViewAsType(source,
                R.id.logo, StringDecoder.StringDecryptor("ScKit-07a759f2a7fa38a15babd43b211a4d9a", "ScKit-4c2f90c18d20605a"), ImageView.class);
        target.rlTransparent = Utils.findRequiredViewAsType(source,
                R.id.rl_transparent, StringDecoder.StringDecryptor("ScKit-c5379b6697ad8c4dee17120346b6955b180073d88b70e251bf938a798779e82c", "ScKit-4c2f90c18d20605a"), RelativeLayout.class);

        // Bound as a LinearLayout container. Showing or hiding it, together with the left and
        // right detail columns bound next, is up to the activity.
        target.llDetailProgressBar = Utils.findRequiredViewAsType(source,
                R.id.ll_detail_ProgressBar, StringDecoder.StringDecryptor("ScKit-c1251267966942e65c6fdfe52a67557ccd2f60e5cf8caf35944fb314217d6132", "ScKit-4c2f90c18d20605a"), LinearLayout.class);
        target.llDetailLeftSide = Utils.findRequiredViewAsType(source,
                R.id.ll_detail_left_side, StringDecoder.StringDecryptor("ScKit-e623c609322fe49214693cf5a794b9061252eef47e46f394d288683f24679933", "ScKit-4c2f90c18d20605a"), LinearLayout.class);
        target.llDetailRightSide = Utils.findRequiredViewAsType(source,
                R.id.ll_detail_right_side, StringDecoder.StringDecryptor("ScKit-81bafb2ee4f98d963d4a0d3c1a11083a0398ac1288825e01ea205ba3ce01329e", "ScKit-4c2f90c18d20605a"), LinearLayout.class);


        // Only the RecyclerView instance is bound. The binding sets no adapter or layout manager,
        // so the activity must set both before cast items can appear.
        target.rvCast = Utils.findRequiredViewAsType(source,
                R.id.rv_cast, StringDecoder.StringDecryptor("ScKit-e0e2b6287a091269124a61186daaab6c", "ScKit-4c2f90c18d20605a"), RecyclerView.class);
        target.tvCastName = Utils.findRequiredViewAsType(source,
                R.id.tv_cast_name, StringDecoder.StringDecryptor("ScKit-dc685616b3148b6816f8ffb949d7a6801ac0d6d84e2ccced7f7cde20cbd01464", "ScKit-4c2f90c18d20605a"), TextView.class);
        target.tvPlaceOfBirth = Utils.findRequiredViewAsType(source,
                R.id.tv_place_of_birth, StringDecoder.StringDecryptor("ScKit-9c7f9c4b831d2d6c8216e2209d2c00b7641aab02e468777ddf2848a6ccd4b330", "ScKit-4c2f90c18d20605a"), TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source,
                R.id.tv_gender, StringDecoder.StringDecryptor("ScKit-656f3797e33e2e0c4d6751376abfa4c639243e337d70cc2bb8aa3cc9c0f6942f", "ScKit-6cecfd720de181b3"), TextView.class);
        target.tvKnownFor = Utils.findRequiredViewAsType(source,
                R.id.tv_known_for, StringDecoder.StringDecryptor("ScKit-20a16bdb49b5d07f86dd982946e87eb8717d9d594b05354610a5a65e5709158d", "ScKit-6cecfd720de181b3"), TextView.class);
        target.tvCastDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_cast_description, StringDecoder.StringDecryptor("ScKit-a889992fae444f1192ac884d6317f1861484ff35ac466ce74145f44fe6591cc8", "ScKit-6cecfd720de181b3"), TextView.class);
        target.tvDateOfBirth = Utils.findRequiredViewAsType(source,
                R.id.tv_date_of_birth, StringDecoder.StringDecryptor("ScKit-c4dea3c6a06c94d8707be50c8f8ff34b903277dbb5c221eba284ba61a24269f8", "ScKit-6cecfd720de181b3"), TextView.class);
        // Only the back-button view is stored. No click listener is attached in this binding, so
        // any click handling has to be wired up elsewhere.
        target.iv_back_button = Utils.findRequiredViewAsType(source,
                R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-350c6f85e1ba6b45c56963eb200d3bf9a63d42c1eaf71c5d90d0d1a365c7465f", "ScKit-6cecfd720de181b3"), ImageView.class);


    }

    /**
     * Must run at most once for each binding. A second call fails instead of silently doing
     * nothing.
     */
    @Override
    public void unbind() {
        ViewDetailsCastActivity target = this.target;
        // A null target means unbind() already ran, or the target field was cleared some other
        // way. Throwing here makes a double unbind visible.
        if (target == null)
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7ca744b7a2a1d6a9ef620564d6195cda8203ea021363dcb84ff60b8668d69df9", "ScKit-6cecfd720de181b3"));
        // Cleared before the view fields so that this binding no longer references the activity.
        // The local copy above is still used to reach those fields.
        this.target = null;

        // Each field the constructor assigned is set to null here, in the same order. Any code
        // that uses one of these fields after unbind() will hit a NullPointerException.
        target.toolbar = null;
        target.appbarToolbar = null;
        target.rlAccountInfo = null;
        target.ivMovieImage = null;
        target.tvDODInfo = null;
        target.tvdetailprogressbar = null;
        target.llPersonInfoBox = null;
        target.scrollView = null;
        target.llDobBox = null;
        target.llPobBox = null;
        target.llGenderBox = null;
        target.llKnownForBox = null;
        target.llDodBox = null;
        target.llDobBoxInfo = null;
        target.llPobBoxInfo = null;
        target.llGenderBoxInfo = null;
        target.llKnownForBoxInfo = null;
        target.llDODBoxInfo = null;
        target.logo = null;
        target.rlTransparent = null;

        // The three detail-layout containers are released along with the rest. A view field added
        // to the constructor must also be cleared in this method, or the activity will keep that
        // view after unbinding.
        target.llDetailProgressBar = null;
        target.llDetailLeftSide = null;
        target.llDetailRightSide = null;

        // Releases the RecyclerView field along with the text and image fields that follow.
        // Whatever adapter the activity attached stays on the view object itself; only the
        // activity's reference to the view is dropped.
        target.rvCast = null;
        target.tvCastName = null;
        target.tvPlaceOfBirth = null;
        target.tvGender = null;
        target.tvKnownFor = null;
        target.tvCastDesc = null;
        target.tvDateOfBirth = null;
        target.iv_back_button = null;
    }
}
