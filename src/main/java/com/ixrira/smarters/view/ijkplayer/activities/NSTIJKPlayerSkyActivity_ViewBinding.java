/*
 * Copies views from an inflated layout into fields of a NSTIJKPlayerSkyActivity and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by its
 * resource id in the given source view, casts it to the expected widget class and stores it in the
 * matching activity field. It only assigns fields and sets no listeners. The binding object and
 * the activity share state through the target field: it is set when binding and cleared by unbind,
 * which then nulls every field the constructor filled, in the same order. Binding must happen once
 * on a fully inflated hierarchy, and unbind may be called only once afterwards.
 */
package com.ixrira.smarters.view.ijkplayer.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Holds the link between one activity instance and its views for as long as the binding lives. Any
 * new field added to the activity and bound here needs a matching null assignment in unbind, or
 * the activity keeps a reference to a view after unbinding.
 */
public class NSTIJKPlayerSkyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null value here to detect a second
   * call and reject it.
   */
  public NSTIJKPlayerSkyActivity target;

  /**
   * The source view must already contain every listed id with a view of the listed class.
   * ButterKnife's findRequiredViewAsType throws as soon as one id is missing or its view cannot be
   * cast, so binding stops at that view and later fields stay unassigned. Call this after the
   * layout is inflated, before the activity reads any of these fields.
   */
  public NSTIJKPlayerSkyActivity_ViewBinding(NSTIJKPlayerSkyActivity target, View source) {
    // Stored first so that unbind can later reach the same activity, even though the lookups below
    // write to it directly.
    this.target = target;

    // Each call searches the source hierarchy for the id, casts the result to the class in the
    // last argument and returns it. The third argument is a description that ButterKnife places in
    // the exception message when the lookup or cast fails. Here it is produced at runtime by
    // StringDecoder.StringDecryptor from two arguments, so a failing lookup also runs that call.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-9fc19074ff1d4105ca5b8e8d2f0b6522", "ScKit-7c6bf53db362057f"), ImageView.class);
    // Field names do not always match resource ids: rg_subtitle is bound from
    // subtitle_radio_group, and the two lines below follow the same pattern. When renaming an id
    // in the layout, search for the id itself rather than for the field name.
    target.rg_subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_radio_group, StringDecoder.StringDecryptor("ScKit-ba6bbd12086a8a08cd65437167539e60bc671896871ac878f1c73f9e9c086a0b", "ScKit-6ccf3a095fa1aa64"), RadioGroup.class);
    target.rg_audio = Utils.findRequiredViewAsType(source, R.id.audio_radio_group, StringDecoder.StringDecryptor("ScKit-c1a5ff202d3051e5bdd587bf77350c11848644cd455a02d73acd9c53dc3fd9af", "ScKit-6ccf3a095fa1aa64"), RadioGroup.class);
    target.rg_video = Utils.findRequiredViewAsType(source, R.id.video_radio_group, StringDecoder.StringDecryptor("ScKit-b8501146e722673c19ddbd98fc666199848644cd455a02d73acd9c53dc3fd9af", "ScKit-6ccf3a095fa1aa64"), RadioGroup.class);
    target.tv_sub_font_size = Utils.findRequiredViewAsType(source, R.id.tv_sub_font_size, StringDecoder.StringDecryptor("ScKit-2cb80a1da57c9234511cbda2c510407e28973b8311eb3be517b9f5c1615fb69a", "ScKit-6ccf3a095fa1aa64"), TextView.class);
    // The same suffix, sub_font_size, names both a TextView and a FrameLayout, and they are told
    // apart only by id and class. Swapping the ids would make the cast fail at bind time.
    target.fl_sub_font_size = Utils.findRequiredViewAsType(source, R.id.fl_sub_font_size, StringDecoder.StringDecryptor("ScKit-739529e04283a1bf8a810c20ebb7115f28973b8311eb3be517b9f5c1615fb69a", "ScKit-6ccf3a095fa1aa64"), FrameLayout.class);
    // Both SeekBars are fetched as SeekBar, so each layout element must be a SeekBar or a subclass
    // of it. A plain View at either id throws during binding.
    target.sb_volume = Utils.findRequiredViewAsType(source, R.id.sb_volume, StringDecoder.StringDecryptor("ScKit-11625b1b4f23db484a2a7042d8186324e44e7c4b3896ec3ce1dd5252eb29494a", "ScKit-6ccf3a095fa1aa64"), SeekBar.class);
    target.sb_brightness = Utils.findRequiredViewAsType(source, R.id.sb_brightness, StringDecoder.StringDecryptor("ScKit-3012abb5fdf7b4504cac0c61ea751daf3bbb06979c81bd757cd155b437b81981", "ScKit-6ccf3a095fa1aa64"), SeekBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, StringDecoder.StringDecryptor("ScKit-e4aa2f76875d444a1d4c04573bddb64c1aa249aa9349ce424e083fabf6a283be", "ScKit-feceb779e26010ba"), LinearLayout.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, StringDecoder.StringDecryptor("ScKit-85e244e348d7e5ef820d3bc5051fe6e843a461292335602ad5d4d0ffcdf1785c", "ScKit-feceb779e26010ba"), LinearLayout.class);
    target.tv_brightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, StringDecoder.StringDecryptor("ScKit-b1f243ee4f3685ea80467919f3669fda1aa249aa9349ce424e083fabf6a283be", "ScKit-feceb779e26010ba"), TextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, StringDecoder.StringDecryptor("ScKit-65aec42cc63d71a0f3304e353dc80d2e43a461292335602ad5d4d0ffcdf1785c", "ScKit-feceb779e26010ba"), TextView.class);
    target.ll_pause_play = Utils.findRequiredViewAsType(source, R.id.ll_pause_play, StringDecoder.StringDecryptor("ScKit-144230b3156ced807b6d441d841c3c261f7672a31d67c6f892f3726a4455af78", "ScKit-feceb779e26010ba"), LinearLayout.class);
    target.rl_settings_box = Utils.findRequiredViewAsType(source, R.id.rl_settings_box, StringDecoder.StringDecryptor("ScKit-63752689e0b5f184f12f6d144d3726dfd63a2470e3db6411df690cb892c2d88f", "ScKit-feceb779e26010ba"), RelativeLayout.class);
    // The activity gets direct references to both the settings box and the episodes box. Showing
    // or hiding them is left to the activity's own code.
    target.rl_episodes_box = Utils.findRequiredViewAsType(source, R.id.rl_episodes_box, StringDecoder.StringDecryptor("ScKit-fe819863d0b2eeea1ea3aecf8c97719c0080b513abbc915cfae3d4b6488487b2", "ScKit-08fd1b07f870a54a"), RelativeLayout.class);
    target.iv_hp_lock = Utils.findRequiredViewAsType(source, R.id.iv_hp_lock, StringDecoder.StringDecryptor("ScKit-c48b0ca42bc40bfb44f537bc1e4ec6aee28baf53cc51fb5b3b024cad951cb2e1", "ScKit-08fd1b07f870a54a"), ImageView.class);
    target.ll_hp_lock_click = Utils.findRequiredViewAsType(source, R.id.ll_hp_lock_click, StringDecoder.StringDecryptor("ScKit-d7e799ae56e2b2a3a3e7e02cb8f4eeddb167b4ce6cc82d2c679cbaf0c5660aa4", "ScKit-08fd1b07f870a54a"), LinearLayout.class);
    target.ll_screen_locked = Utils.findRequiredViewAsType(source, R.id.ll_screen_locked, StringDecoder.StringDecryptor("ScKit-4d7c70e7c0132e1b9f240492ea0307ff14f5a835177c466798ea28acc460b031", "ScKit-08fd1b07f870a54a"), LinearLayout.class);
    target.iv_unlock_button = Utils.findRequiredViewAsType(source, R.id.iv_unlock_button, StringDecoder.StringDecryptor("ScKit-31118bde280f9960f14f61856b6a53600f8257b068946bc88e16d4a7d8ecf116", "ScKit-af91521869e00517"), ImageView.class);
    // The three no-track labels drop the tv_ prefix that their ids carry, for example
    // no_audio_track is bound from tv_no_audio_track.
    target.no_audio_track = Utils.findRequiredViewAsType(source, R.id.tv_no_audio_track, StringDecoder.StringDecryptor("ScKit-96ad4b8d60bbe70da2d997df8ae4bac8480753be1ee446e582e53b7a186dcde5", "ScKit-af91521869e00517"), TextView.class);
    target.no_subtitle_track = Utils.findRequiredViewAsType(source, R.id.tv_no_subtitle_track, StringDecoder.StringDecryptor("ScKit-d30a75587188a232887d3f632e7bfe198f1a8c6ee1be63b9ec36cf4820d10354", "ScKit-af91521869e00517"), TextView.class);
    target.no_video_track = Utils.findRequiredViewAsType(source, R.id.tv_no_video_track, StringDecoder.StringDecryptor("ScKit-13f49e514a39e5d89ba5f8fcbc7b37ed480753be1ee446e582e53b7a186dcde5", "ScKit-af91521869e00517"), TextView.class);
    target.ll_player_header_footer = Utils.findRequiredViewAsType(source, R.id.ll_player_header_footer, StringDecoder.StringDecryptor("ScKit-5d45da1ad4e4773a7a1f16b72d01876cc68da35e7617aa46ea561c3f86d5eee2", "ScKit-af91521869e00517"), LinearLayout.class);
    // The play and pause images are separate views with separate fields. The activity reaches each
    // one through its own field rather than through a single toggling view.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, StringDecoder.StringDecryptor("ScKit-8784dec8d085cd4bc21fbdc8eaa4886e", "ScKit-af91521869e00517"), ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, StringDecoder.StringDecryptor("ScKit-908626e691a47bdf8463c16050f84ff93fe9bf034a86ada5e66a54d4cc99469a", "ScKit-9553076892a9f749"), ImageView.class);
    // Despite the tv_ prefix, tv_seek_left and tv_seek_right are bound as ImageView. The class
    // argument decides the cast, so the layout element at each id must be an ImageView, and the
    // field type in the activity must accept one.
    target.tv_seek_left = Utils.findRequiredViewAsType(source, R.id.tv_seek_left, StringDecoder.StringDecryptor("ScKit-618c083c79f487a88df95b6dfc789a63df398b87da8908b2fddbb218cf77cd35", "ScKit-9553076892a9f749"), ImageView.class);
    target.tv_seek_right = Utils.findRequiredViewAsType(source, R.id.tv_seek_right, StringDecoder.StringDecryptor("ScKit-c8c64b9bc46dec237c4d18fbf1226f5a5b94b0fe3d1b89e5e69e6432a22fb6db", "ScKit-9553076892a9f749"), ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, StringDecoder.StringDecryptor("ScKit-be934314fae5c2a46455b1451643038b", "ScKit-9553076892a9f749"), LinearLayout.class);
    target.iv_back_episodes = Utils.findRequiredViewAsType(source, R.id.iv_back_episodes, StringDecoder.StringDecryptor("ScKit-ed137d7ed0cd3fbcddaadcbca9e31d97ceefa5451aa23f1efc37490bf9b4ecfc", "ScKit-9553076892a9f749"), ImageView.class);
    target.iv_back_settings = Utils.findRequiredViewAsType(source, R.id.iv_back_settings, StringDecoder.StringDecryptor("ScKit-b20c4dfb58fa8a20c6a306a07e453c7bf809c824240e1b10065374ed163bd67f", "ScKit-947156b4536fda20"), ImageView.class);
    // Several back controls are bound separately: ll_back, iv_back_episodes, iv_back_settings,
    // iv_back, ll_back_click and, further down, iv_back_button. Each one needs its own id in the
    // layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, StringDecoder.StringDecryptor("ScKit-3ae8223acf0e04bbb382e649e94e6033", "ScKit-947156b4536fda20"), ImageView.class);
    target.ll_back_click = Utils.findRequiredViewAsType(source, R.id.ll_back_click, StringDecoder.StringDecryptor("ScKit-9e8d1a7c1217d7d5309f0b2cbb1c1dc6b91623218c4dd0f374a8d6cb9270b911", "ScKit-947156b4536fda20"), LinearLayout.class);
    target.iv_audio_subtitle_track = Utils.findRequiredViewAsType(source, R.id.iv_audio_subtitle_track, StringDecoder.StringDecryptor("ScKit-ed5f3adbf56c3c83b3b834e6f86d7d9a53fe93477ddf722b2d3d4a266757b04d", "ScKit-947156b4536fda20"), ImageView.class);
    target.ll_crop = Utils.findRequiredViewAsType(source, R.id.ll_crop, StringDecoder.StringDecryptor("ScKit-b37587e7e8fa06326152585458ad3b71", "ScKit-947156b4536fda20"), LinearLayout.class);
    target.iv_hp_play_from_beginning = Utils.findRequiredViewAsType(source, R.id.iv_hp_play_from_beginning, StringDecoder.StringDecryptor("ScKit-e70a1052233d4dd7c00dbecc08c7394cf04b2ca9aa367c0bf14cfc653b369f1819fea8861a641b15e484aff77783a381", "ScKit-a331d85bf9d0ba48"), ImageView.class);
    target.ll_audio_subtitle_settings = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings, StringDecoder.StringDecryptor("ScKit-fc4f9ce7d9858ab60d8393f720b49bc1b42919dc6cd4b494220d7b42a697f3c087e297d93af9db92b90e1c2d46222fce", "ScKit-a331d85bf9d0ba48"), LinearLayout.class);
    target.ll_restart = Utils.findRequiredViewAsType(source, R.id.ll_restart, StringDecoder.StringDecryptor("ScKit-fb181de02455eb899d210903fca9464f691290c19df14848de514a72ff8e61c6", "ScKit-a331d85bf9d0ba48"), LinearLayout.class);
    target.ll_multi_screen = Utils.findRequiredViewAsType(source, R.id.ll_multi_screen, StringDecoder.StringDecryptor("ScKit-3b4a768ec0bc2d359386f4665d182a0508d88453dd4d5ce80e0333cb491e9071", "ScKit-a331d85bf9d0ba48"), LinearLayout.class);
    target.ll_channels_list = Utils.findRequiredViewAsType(source, R.id.ll_channels_list, StringDecoder.StringDecryptor("ScKit-c28f483eeeae5178fda236b49b31f789eff5e8e73a4bdb5597d51f837fdce2e8", "ScKit-a331d85bf9d0ba48"), LinearLayout.class);
    target.tv_episode_name = Utils.findRequiredViewAsType(source, R.id.tv_episode_name, StringDecoder.StringDecryptor("ScKit-b82bb2ba1327c038b59d00077122c0d5a651c84c274deffd0d1782b3187d1c68", "ScKit-aad78d4df3389d61"), TextView.class);
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, StringDecoder.StringDecryptor("ScKit-f2b339a111c61ec10007842eade4273ab4522129d4f248e450f1de7572437c8d", "ScKit-aad78d4df3389d61"), TextView.class);
    target.tv_program_name = Utils.findRequiredViewAsType(source, R.id.tv_program_name, StringDecoder.StringDecryptor("ScKit-1f08b2b83889d1119fa2dc73dd338493b06d210fef147f8add0242416e2afd00", "ScKit-aad78d4df3389d61"), TextView.class);
    target.tv_start_stop = Utils.findRequiredViewAsType(source, R.id.tv_start_stop, StringDecoder.StringDecryptor("ScKit-6e6c0712d73e2ff786d56fdf6186f7c26cdbc093d43859950102ed199dc9ebb2", "ScKit-aad78d4df3389d61"), TextView.class);
    // Only the RecyclerView itself is bound. No adapter or layout manager is attached here, so the
    // activity has to set those before the list can show anything.
    target.recycler_view_left_sidebar = Utils.findRequiredViewAsType(source, R.id.recycler_view_left_sidebar, StringDecoder.StringDecryptor("ScKit-ee519384235e138e5690886ccd3112afc639160b6628678062c38101df7022d8ff4cf6a446f26a315019e90f1df19292", "ScKit-aad78d4df3389d61"), RecyclerView.class);
    target.ll_pb_left_categories = Utils.findRequiredViewAsType(source, R.id.ll_pb_left_categories, StringDecoder.StringDecryptor("ScKit-fe0b74baffbd938f97bf21d2ae1ea274d464e95e3c52dd2b629fd53de28a36ca", "ScKit-4f3b8852a7daeea9"), LinearLayout.class);
    target.ll_no_cat_found = Utils.findRequiredViewAsType(source, R.id.ll_no_cat_found, StringDecoder.StringDecryptor("ScKit-267a5ca4ef4d2b3a76f8f1c87ad7ad4443d111ce32279678e385dddd2617c8fa", "ScKit-4f3b8852a7daeea9"), LinearLayout.class);
    target.ll_casting_to_tv = Utils.findRequiredViewAsType(source, R.id.ll_casting_to_tv, StringDecoder.StringDecryptor("ScKit-da608ee6cfa557fa6741b8342dc9f024212ce77f5322b687841e95dd85af4728", "ScKit-4f3b8852a7daeea9"), LinearLayout.class);
    target.tv_casting_status_text = Utils.findRequiredViewAsType(source, R.id.tv_casting_status_text, StringDecoder.StringDecryptor("ScKit-58189f785b8274e417bb546ae640de2e0ec732236ee932303abb12110d49d3d5", "ScKit-6d2c5293563c0a71"), TextView.class);
    target.ll_chromecast_click = Utils.findRequiredViewAsType(source, R.id.ll_chromecast_click, StringDecoder.StringDecryptor("ScKit-dd9ff392bf5baa49cf15dfcb86a59b373d18846b88513fc4b547f0024c6e3b38", "ScKit-6d2c5293563c0a71"), LinearLayout.class);
    // cast_button is bound as an androidx MediaRouteButton. The layout must declare that exact
    // widget class (or a subclass), not a plain Button.
    target.cast_button = Utils.findRequiredViewAsType(source, R.id.cast_button, StringDecoder.StringDecryptor("ScKit-4fab02dd807d67b3aee20afab98d89f29c783cfc060a214f97fa36afd854043d", "ScKit-6d2c5293563c0a71"), MediaRouteButton.class);
    target.iv_radio = Utils.findRequiredViewAsType(source, R.id.iv_radio, StringDecoder.StringDecryptor("ScKit-6ffeed6a548151539f6e4ffdd3aa7ea6fab1da3213d627286656fe56224bce06", "ScKit-6d2c5293563c0a71"), ImageView.class);
    target.ll_bottom_1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_1, StringDecoder.StringDecryptor("ScKit-54018914dc61c62bcf5bae01f0a2ce6dedde73fd8ec169b761320030ac1ff7de", "ScKit-6d2c5293563c0a71"), LinearLayout.class);
    target.ll_bottom_2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_2, StringDecoder.StringDecryptor("ScKit-7dbb3905cad9c3ba6143b9e65dafde224bf120d9a3765d3e55b6aa93628be0b7", "ScKit-fb6d1f684668d503"), LinearLayout.class);
    // header_page_title is bound from the generic id textView, unlike the other fields, whose ids
    // resemble their names. A layout that reuses textView for another element would hand a
    // different view to this field.
    target.header_page_title = Utils.findRequiredViewAsType(source, R.id.textView, StringDecoder.StringDecryptor("ScKit-3acd291ff18731314f7a8607019a5fcc85d55fd854b86d584111594ffbcddddd", "ScKit-fb6d1f684668d503"), TextView.class);
    target.tv_page_name_right_side = Utils.findRequiredViewAsType(source, R.id.tv_page_name_right_side, StringDecoder.StringDecryptor("ScKit-cd4356d999ef596f561be84dfad8538e6ef523d44a8b1b09bd0d0bb4cf307b11", "ScKit-fb6d1f684668d503"), TextView.class);
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-1ab3b657542a7fd9e2ef93688e2df789af81bccc3f89541bb182b1f1de5ce248", "ScKit-fb6d1f684668d503"), ImageView.class);
    // The last binding; the final null assignment in unbind must stay paired with it.
    target.ll_audio_subtitle_settings_click = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings_click, StringDecoder.StringDecryptor("ScKit-49b8dedf99597428a697d6590711c84bde03c1b5ffb2aa8a6c3da8dad60f312afc299a8e8129402c435904d98b0a6eba", "ScKit-2293acc43b7b1fe3"), LinearLayout.class);
  }

  /**
   * Releases the activity's references to its views so that the view hierarchy can be collected
   * once the activity no longer needs it.
   */
  @Override
  public void unbind() {
    // A local copy is taken so that the field can be cleared before the view fields are nulled,
    // while the activity can still be reached through the local variable.
    NSTIJKPlayerSkyActivity target = this.target;
    // A second unbind, or an unbind without a prior binding, finds target already null and throws
    // IllegalStateException. The message text comes from StringDecoder.StringDecryptor, which is
    // called only on this failing path.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-32379b9c2b6d1f0d6204d6a79217c298bfbbbd2f89bf6df256ab32403faa56fe", "ScKit-78474522a804fff1"));
    // Clearing target before touching the views means that an exception thrown later in this
    // method still leaves the binding marked as unbound, so a retry fails at the null check above
    // rather than running twice.
    this.target = null;

    // From here on the activity's view fields become null. Any activity code that reads them after
    // unbind, such as a delayed callback, will hit a NullPointerException unless it checks first.
    target.logo = null;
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
    target.iv_hp_lock = null;
    target.ll_hp_lock_click = null;
    target.ll_screen_locked = null;
    target.iv_unlock_button = null;
    target.no_audio_track = null;
    target.no_subtitle_track = null;
    target.no_video_track = null;
    target.ll_player_header_footer = null;
    target.iv_play = null;
    target.iv_pause = null;
    target.tv_seek_left = null;
    target.tv_seek_right = null;
    target.ll_back = null;
    target.iv_back_episodes = null;
    target.iv_back_settings = null;
    target.iv_back = null;
    target.ll_back_click = null;
    target.iv_audio_subtitle_track = null;
    target.ll_crop = null;
    target.iv_hp_play_from_beginning = null;
    target.ll_audio_subtitle_settings = null;
    target.ll_restart = null;
    target.ll_multi_screen = null;
    target.ll_channels_list = null;
    target.tv_episode_name = null;
    target.tv_channel_name = null;
    target.tv_program_name = null;
    target.tv_start_stop = null;
    target.recycler_view_left_sidebar = null;
    target.ll_pb_left_categories = null;
    target.ll_no_cat_found = null;
    target.ll_casting_to_tv = null;
    target.tv_casting_status_text = null;
    target.ll_chromecast_click = null;
    target.cast_button = null;
    target.iv_radio = null;
    target.ll_bottom_1 = null;
    target.ll_bottom_2 = null;
    target.header_page_title = null;
    target.tv_page_name_right_side = null;
    target.iv_back_button = null;
    // The final field cleared. It mirrors the last lookup in the constructor, keeping the two
    // lists the same length and in the same order.
    target.ll_audio_subtitle_settings_click = null;
  }
}
