/*
 * Binds views from the layout of NSTIJKPlayerSkyTvActivity to that activity's fields, and later
 * releases them, using the ButterKnife Unbinder pattern. The constructor looks up each view by
 * resource id under one root view, checks its class and stores it in a field of the target
 * activity. unbind clears those same fields and the stored target. The constructor needs a root
 * that already contains every id listed. unbind works only once per binding, because a second call
 * finds the target already null and throws.
 */
package com.ixrira.smarters.view.ijkplayer.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * A non-null target means the views are currently bound to the activity; unbind is the only place
 * that resets it.
 */
public class NSTIJKPlayerSkyTvActivity_ViewBinding implements Unbinder {

  /**
   * Set once by the constructor and cleared by unbind, which treats a null value as proof that
   * unbinding already happened.
   */
  public NSTIJKPlayerSkyTvActivity target;

  /**
   * Every lookup goes through Utils.findRequiredViewAsType, which throws an IllegalStateException
   * when an id is absent under source or the view found is not of the requested class. The whole
   * binding then fails instead of leaving a null or wrongly typed field to crash later. Each
   * assigned field must be reachable from this package and able to hold the class passed as the
   * last argument.
   */
  public NSTIJKPlayerSkyTvActivity_ViewBinding(NSTIJKPlayerSkyTvActivity target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor never returns, so no
    // Unbinder exists for that attempt and unbind cannot be called on it.
    this.target = target;

    // The decoded third argument is only the description ButterKnife places in its error message.
    // Which view is returned depends on source and the id alone.
    target.rg_subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_radio_group, StringDecoder.decrypt("ScKit-9a43a014e160600b5c1a4844be2c14800214d34c66b9212f8b42fcc0049fcc52", "ScKit-eb1a03bab603dce0"), RadioGroup.class);
    target.rg_audio = Utils.findRequiredViewAsType(source, R.id.audio_radio_group, StringDecoder.decrypt("ScKit-2f1c0547d89ec704ad4c7d7e10b83c0dc487bce8b2b6b2ab0444e6d99afac163", "ScKit-eb1a03bab603dce0"), RadioGroup.class);
    // The subtitle, audio and video groups are bound unconditionally, so all three ids must stay
    // in the layout even if a screen never shows one of them.
    target.rg_video = Utils.findRequiredViewAsType(source, R.id.video_radio_group, StringDecoder.decrypt("ScKit-00b984754d45ffb44828f0540ab3d813c487bce8b2b6b2ab0444e6d99afac163", "ScKit-eb1a03bab603dce0"), RadioGroup.class);
    target.tv_sub_font_size = Utils.findRequiredViewAsType(source, R.id.tv_sub_font_size, StringDecoder.decrypt("ScKit-a9b767174fb9301f3804337ba936065fe827298f7f36ac5dea9b0c4b4e852c7c", "ScKit-eb1a03bab603dce0"), TextView.class);
    target.fl_sub_font_size = Utils.findRequiredViewAsType(source, R.id.fl_sub_font_size, StringDecoder.decrypt("ScKit-97b4e4cf1d52a8c9cef183804300e5cde827298f7f36ac5dea9b0c4b4e852c7c", "ScKit-eb1a03bab603dce0"), FrameLayout.class);
    // The volume and brightness SeekBars, with their LinearLayout and TextView companions bound
    // just after, are all required. Removing any one of these ids from the layout makes
    // construction throw.
    target.sb_volume = Utils.findRequiredViewAsType(source, R.id.sb_volume, StringDecoder.decrypt("ScKit-40aa37bf420e0614028a2d28d2a121cc432800509564ebf17f21486809661fdb", "ScKit-eb1a03bab603dce0"), SeekBar.class);
    target.sb_brightness = Utils.findRequiredViewAsType(source, R.id.sb_brightness, StringDecoder.decrypt("ScKit-ec81d67aeb59e25464a05144c04d8a1992d76f2426dc8984470986df57490bff", "ScKit-eb1a03bab603dce0"), SeekBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, StringDecoder.decrypt("ScKit-7eb6aeb209e590eaab0a2d44bb579a1877f5ddfa39b6f72b3e607898aa15549b", "ScKit-2afea732c533b0b3"), LinearLayout.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, StringDecoder.decrypt("ScKit-387cbf6195c53b38a298acd4b362c537f75a47d357e6aa7f18bd3c9e4f58871d", "ScKit-2afea732c533b0b3"), LinearLayout.class);
    target.tv_brightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, StringDecoder.decrypt("ScKit-1a3debdcb58b22b66c8f8a5d135cc74c77f5ddfa39b6f72b3e607898aa15549b", "ScKit-2afea732c533b0b3"), TextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, StringDecoder.decrypt("ScKit-2b26a42bc86dc024cd7bef4e9ee3044ef75a47d357e6aa7f18bd3c9e4f58871d", "ScKit-2afea732c533b0b3"), TextView.class);
    target.ll_pause_play = Utils.findRequiredViewAsType(source, R.id.ll_pause_play, StringDecoder.decrypt("ScKit-2b5b2ba4fa811b73a039bfbb66bed02c7038cbf7a4607d51b642b53bdcf8e6af", "ScKit-2afea732c533b0b3"), LinearLayout.class);
    // The lookups from here on use a wider gap before the description argument. That spacing has
    // no effect on behavior.
    target.rl_settings_box = Utils.findRequiredViewAsType(source, R.id.rl_settings_box,    StringDecoder.decrypt("ScKit-eb2f7607b3991788c492e1976c748830da59c33f7140459db0630de24bdce3bb", "ScKit-2afea732c533b0b3"), RelativeLayout.class);
    target.rl_episodes_box = Utils.findRequiredViewAsType(source, R.id.rl_episodes_box,     StringDecoder.decrypt("ScKit-1b98a03147db5b115c24bb5c26a70bc9dd69c1de0a9d3c8f2537dfb59d49d4b7", "ScKit-637b583bb223e84f"), RelativeLayout.class);
    // rl_episodes_box and rl_episodes_box_player are separate ids, and both are required. A layout
    // carrying only one of them fails to bind.
    target.rl_episodes_box_player = Utils.findRequiredViewAsType(source, R.id.rl_episodes_box_player,     StringDecoder.decrypt("ScKit-1b98a03147db5b115c24bb5c26a70bc9c035b4cef505ba12e096d9178c4bd9bf", "ScKit-637b583bb223e84f"), RelativeLayout.class);
    target.no_audio_track = Utils.findRequiredViewAsType(source, R.id.tv_no_audio_track,     StringDecoder.decrypt("ScKit-f04a4388c1febe6789b7f0d7746a4d3cc95d530306b23d8f7aad085d16ce5d1f", "ScKit-637b583bb223e84f"), TextView.class);
    target.no_subtitle_track = Utils.findRequiredViewAsType(source, R.id.tv_no_subtitle_track,     StringDecoder.decrypt("ScKit-95978699c51336d12015f4c80c2c18df9272275b2ccab2e49cb666211a99dfde", "ScKit-637b583bb223e84f"), TextView.class);

    // The three no-track TextViews are distinct from the radio groups above, so both kinds of view
    // for each track type must exist in the layout.
    target.no_video_track = Utils.findRequiredViewAsType(source, R.id.tv_no_video_track,     StringDecoder.decrypt("ScKit-39f408753bc3e07ea1f0fa9cc766fc31c95d530306b23d8f7aad085d16ce5d1f", "ScKit-637b583bb223e84f"), TextView.class);
    target.ll_player_header_footer = Utils.findRequiredViewAsType(source, R.id.ll_player_header_footer,     StringDecoder.decrypt("ScKit-909b97ddc7c2688b26832fb55bfc937d4dea57029ef97b65823f1a96f17d4aaa", "ScKit-637b583bb223e84f"), LinearLayout.class);
    // Play and pause are two separate ImageViews rather than one toggled image. Both are bound,
    // and both are cleared in unbind.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play,     StringDecoder.decrypt("ScKit-41247d79e76926ff7d6a75bf50fe7f46", "ScKit-ae0e02f3cefa5123"), ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause,      StringDecoder.decrypt("ScKit-d076e93e2f62156d27c854dd70aa4711357e16e4f482bb4483bc888a506dfeac", "ScKit-ae0e02f3cefa5123"), ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back,     StringDecoder.decrypt("ScKit-4795fdbf9090f9806d6bdce480a61ab5", "ScKit-ae0e02f3cefa5123"), LinearLayout.class);
    target.iv_back_episodes = Utils.findRequiredViewAsType(source, R.id.iv_back_episodes,     StringDecoder.decrypt("ScKit-cc935bfd3e8cb6d2e91790f5f2452499c8779ad6996496c61ce7de6752175808", "ScKit-ae0e02f3cefa5123"), ImageView.class);
    target.iv_back_settings = Utils.findRequiredViewAsType(source, R.id.iv_back_settings,     StringDecoder.decrypt("ScKit-f2f5b18eb878ab3e396bd65e69ade50725d8bfcc10a04079990824981600b5ac", "ScKit-ae0e02f3cefa5123"), ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back,     StringDecoder.decrypt("ScKit-f3eb8d436c9b77cc6437a5c6fd33d259", "ScKit-ae0e02f3cefa5123"), ImageView.class);
    // ll_back_click is a different id from ll_back above. Each is looked up on its own, so the
    // layout must keep both.
    target.ll_back_click = Utils.findRequiredViewAsType(source, R.id.ll_back_click,     StringDecoder.decrypt("ScKit-5bac1aba70d9147ea0933953464d6db82f7d70411bbcb03afe0cf39169d4fc26", "ScKit-c7dc7103fc3ae7c9"), LinearLayout.class);
    target.iv_audio_subtitle_track = Utils.findRequiredViewAsType(source, R.id.iv_audio_subtitle_track,     StringDecoder.decrypt("ScKit-6be859deaf61364fb7faf5cc8beb60e54b8c0dc8011a65f271b44b501db92fdd", "ScKit-c7dc7103fc3ae7c9"), ImageView.class);
    target.ll_crop = Utils.findRequiredViewAsType(source, R.id.ll_crop,     StringDecoder.decrypt("ScKit-66e1522dd9211fa40469f3d0f55dffc3", "ScKit-c7dc7103fc3ae7c9"), LinearLayout.class);
    target.ll_audio_subtitle_settings = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings,     StringDecoder.decrypt("ScKit-9aaf88e7e43a4474356af7927ed2306680d4130d2b5f4527b22ad3a3c898b1eb55a12e412ff2c20935584abcf034c66e", "ScKit-c7dc7103fc3ae7c9"), LinearLayout.class);
    target.ll_multi_screen = Utils.findRequiredViewAsType(source, R.id.ll_multi_screen,     StringDecoder.decrypt("ScKit-2a7e7241b8a4eead9df53f91a65d0ac27bf5af1cc259f2420bedb10f6ebc3126", "ScKit-c7dc7103fc3ae7c9"), LinearLayout.class);
    // Channel list, previous and next channel containers are bound as plain LinearLayouts. Only
    // the class check applies here, not any specific content.
    target.ll_channels_list = Utils.findRequiredViewAsType(source, R.id.ll_channels_list,     StringDecoder.decrypt("ScKit-1b673ccab2c42e2d099e212b95bf6722bdc97171dbb63cd46c05387b6aecb725", "ScKit-aaf77762baf24b07"), LinearLayout.class);
    target.ll_previous_channel = Utils.findRequiredViewAsType(source, R.id.ll_previous_channel,     StringDecoder.decrypt("ScKit-ab712fb69d53c4f2766a4343ab5d710862fbddfbff81b98acd6056df9b31dcb7", "ScKit-aaf77762baf24b07"), LinearLayout.class);
    target.ll_next_channel = Utils.findRequiredViewAsType(source, R.id.ll_next_channel,     StringDecoder.decrypt("ScKit-a3aaba805d90014a5f10df286e30321b57aa63ab677017dcfd0f2e21a21cb20e", "ScKit-aaf77762baf24b07"), LinearLayout.class);
    target.tv_episode_name = Utils.findRequiredViewAsType(source, R.id.tv_episode_name,     StringDecoder.decrypt("ScKit-e4d0911717264e1da4e2d330a3aaccf27e9cc8d59fb0a488a91e9d85489aa754", "ScKit-aaf77762baf24b07"), TextView.class);
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar,     StringDecoder.decrypt("ScKit-789438891802dc1708775c799a5dd958a3d575a64ede55dc19f58620c02518ce", "ScKit-aaf77762baf24b07"), LinearLayout.class);
    target.ll_top_right_setting = Utils.findRequiredViewAsType(source, R.id.ll_top_right_setting,     StringDecoder.decrypt("ScKit-efd32eb338100a67dd256f3366b518fe07d67aecd0d67307b4de6166395e7585", "ScKit-c933aedff03285a5"), LinearLayout.class);
    target.ll_top_left_back = Utils.findRequiredViewAsType(source, R.id.ll_top_left_back,     StringDecoder.decrypt("ScKit-dc2e59bfaf961f03bf7f48eeb16fd8fc95a01747d45bd840edd36d64358874b3", "ScKit-c933aedff03285a5"), LinearLayout.class);
    target.ll_bottom_footer_icons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_footer_icons,     StringDecoder.decrypt("ScKit-3b0bb56039df9bc112d40be0d1f214558541a06c87228c7c254df3202d2b079e", "ScKit-c933aedff03285a5"), LinearLayout.class);
    // Both sidebar lists are bound as RecyclerView, so the layout views behind these ids must be
    // RecyclerView instances or subclasses for the type check to pass.
    target.recycler_view_left_sidebar = Utils.findRequiredViewAsType(source, R.id.recycler_view_left_sidebar,     StringDecoder.decrypt("ScKit-fcfe782331a40f59f2f2ca94ab919fa0525c0b9960d0bcbedfcd1aa03a932554d9aa150b1e13b9a247420b41f5e27735", "ScKit-c933aedff03285a5"), RecyclerView.class);
    target.recycler_view_left_sidebar_player = Utils.findRequiredViewAsType(source, R.id.recycler_view_left_sidebar_player,     StringDecoder.decrypt("ScKit-fcfe782331a40f59f2f2ca94ab919fa0525c0b9960d0bcbedfcd1aa03a9325547a1415faecdf9fa482e6d6679a840901", "ScKit-c933aedff03285a5"), RecyclerView.class);
    // The search field must be an EditText; a plain TextView under this id would fail the class
    // check.
    target.et_search_left_side = Utils.findRequiredViewAsType(source, R.id.et_search_left_side,     StringDecoder.decrypt("ScKit-28da3112cbfafdb544af04f4459d3847e20208b48e4f2301a332099a0ae2292f", "ScKit-5fa5018a2d433820"), EditText.class);
    target.ll_no_cat_found = Utils.findRequiredViewAsType(source, R.id.ll_no_cat_found,     StringDecoder.decrypt("ScKit-4b5e1fd844389e9ee4f4462bf89c2573b01a9cff476c518e2fa1769888fbee25", "ScKit-5fa5018a2d433820"), LinearLayout.class);
    // Like the episodes box, the sidebar empty-state container has a _player twin, and both ids
    // are required.
    target.ll_no_cat_found_player = Utils.findRequiredViewAsType(source, R.id.ll_no_cat_found_player,     StringDecoder.decrypt("ScKit-4b5e1fd844389e9ee4f4462bf89c2573fca7899d07db3443aec06f982d22d3cf", "ScKit-5fa5018a2d433820"), LinearLayout.class);
    target.rl_search_cat = Utils.findRequiredViewAsType(source, R.id.rl_search_cat,     StringDecoder.decrypt("ScKit-3767c72f8d6bea35de86184141d44b0dbb425ceab33dfb108e3ec821b63dc9c9", "ScKit-5fa5018a2d433820"), RelativeLayout.class);
    target.ll_click_to_play = Utils.findRequiredViewAsType(source, R.id.ll_click_to_play,     StringDecoder.decrypt("ScKit-e7f270e369ede97bf170e57c86438f5ee2654c3d1ad246bf0b7640b01c8f7dc9", "ScKit-5fa5018a2d433820"), LinearLayout.class);
    target.iv_radio = Utils.findRequiredViewAsType(source, R.id.iv_radio,     StringDecoder.decrypt("ScKit-f8f1a9345b3d7768818b458bc8ed8b29b70860440bb2ab7a3813f6ff8aaeca5b", "ScKit-ccf151014a7cefc6"), ImageView.class);
    // The field header_page_title is filled from the generic id R.id.textView, not from an id
    // matching its name. Renaming that id in the layout breaks this binding even though the field
    // name is unchanged.
    target.header_page_title = Utils.findRequiredViewAsType(source, R.id.textView,     StringDecoder.decrypt("ScKit-138e3ab6c5f9f27d7fc92c3a3026799a799f64914fd131d00fdbec78d49ab90b", "ScKit-ccf151014a7cefc6"), TextView.class);
    // Assignments run one after another. If this final lookup throws, every earlier field of the
    // activity has already been set while the binding object is never created.
    target.ll_audio_subtitle_settings_click = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings_click,     StringDecoder.decrypt("ScKit-19d8c1b01c74691728876786f2d671d07cafd189cb4394fe18e9a97271c3bdf6028e71c7334abd59ade1565b5a5bfe2d", "ScKit-ccf151014a7cefc6"), LinearLayout.class);
  }

  /**
   * Implements Unbinder by dropping every view reference set in the constructor, so the activity
   * holds none of these views afterwards.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is reset just
    // below.
    NSTIJKPlayerSkyTvActivity target = this.target;
    // A null target means unbind has already run for this binding. The exception turns a repeated
    // call into a visible failure instead of a silent no-op.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt("ScKit-2b197088a3841b0bbe916b7c533c232a276bea6a9e5f295fc032a5d0bda70231", "ScKit-49baa9c5ed521805"));
    // Cleared before the fields, so the binding no longer refers to the activity, and any later
    // call is rejected by the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order. A field
    // added to the constructor needs a matching line in this list, or the activity keeps holding
    // that view after unbinding.
    target.rg_subtitle = null;
    target.rg_audio = null;
    target.rg_video = null;
    target.tv_sub_font_size = null;
    target.fl_sub_font_size = null;
    target.sb_volume = null;
    target.sb_brightness = null;
    target.ll_brightness = null;
    target.ll_volume = null;
    target.tv_brightness = null;
    target.tv_volume = null;
    target.ll_pause_play = null;
    target.rl_settings_box = null;
    target.rl_episodes_box = null;
    target.rl_episodes_box_player = null;
    target.no_audio_track = null;
    target.no_subtitle_track = null;
    target.no_video_track = null;
    target.ll_player_header_footer = null;
    target.iv_play = null;
    target.iv_pause = null;
    target.ll_back = null;
    target.iv_back_episodes = null;
    target.iv_back_settings = null;
    target.iv_back = null;
    // Matches the separate ll_back_click lookup, which is cleared on its own, just as it was bound
    // on its own.
    target.ll_back_click = null;
    target.iv_audio_subtitle_track = null;
    target.ll_crop = null;
    target.ll_audio_subtitle_settings = null;
    target.ll_multi_screen = null;
    target.ll_channels_list = null;
    target.ll_previous_channel = null;
    target.ll_next_channel = null;
    target.tv_episode_name = null;
    target.ll_toolbar = null;
    target.ll_top_right_setting = null;
    target.ll_top_left_back = null;
    target.ll_bottom_footer_icons = null;
    target.recycler_view_left_sidebar = null;
    target.recycler_view_left_sidebar_player = null;
    target.et_search_left_side = null;
    target.ll_no_cat_found = null;
    target.ll_no_cat_found_player = null;
    target.rl_search_cat = null;
    target.ll_click_to_play = null;
    target.iv_radio = null;
    // The field bound from R.id.textView is cleared under its own field name, header_page_title.
    target.header_page_title = null;
    // Last field cleared. From here on all these fields of the activity are null, so activity code
    // reading them must run before unbind or check for null.
    target.ll_audio_subtitle_settings_click = null;
  }
}
