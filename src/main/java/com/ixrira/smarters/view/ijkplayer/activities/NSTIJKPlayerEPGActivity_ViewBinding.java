/*
 * Connects the view fields of NSTIJKPlayerEPGActivity to views inside a given root view, then
 * releases those references on request. The constructor looks up every view by its resource ID
 * through ButterKnife's Utils.findRequiredViewAsType, casts it to the requested widget class and
 * writes it straight into the activity's field. unbind() later sets each of those same fields to
 * null and drops the stored target. The call order must be construction first, then at most one
 * unbind(), because a second unbind() throws. The fields cover the player controls: track
 * selection, volume, brightness, locking, play and pause, seeking, back navigation and side
 * panels.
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

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Binds the views of NSTIJKPlayerEPGActivity to its layout and releases them again on unbind.
 */
public class NSTIJKPlayerEPGActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled in; it is non-null from construction until
     * unbind() clears it, and that null value is what makes a repeated unbind() fail.
     */
    public NSTIJKPlayerEPGActivity target;

    /**
     * Looks each view up in source by resource ID and assigns it to the matching activity field.
     * Every lookup is required, so if any ID is absent from the layout, or its view is not of the
     * given class, ButterKnife throws. Construction then stops with the fields before that line
     * already set.
     */
    public NSTIJKPlayerEPGActivity_ViewBinding(NSTIJKPlayerEPGActivity target, View source) {
        // The target is recorded before any lookup, so the binding keeps a reference to the same
        // activity whose fields it writes.
        this.target = target;

        // The third argument of each call is a description string decoded at runtime by
        // StringDecoder. ButterKnife only uses it to build the exception message when a lookup
        // fails, so it does not change which view is bound.
        target.rg_subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_radio_group, StringDecoder.decode("ScKit-a58f2ab355fd2f919c80e609b6647c17702d8bddff923bec4681b1c930643829", "ScKit-afa482844f687f68"), RadioGroup.class);
        // The audio and video radio groups are bound the same way as the subtitle group. Each
        // lookup is keyed only by its own R.id value, so the three groups stay independent even if
        // one of them is empty at runtime.
        target.rg_audio = Utils.findRequiredViewAsType(source, R.id.audio_radio_group, StringDecoder.decode("ScKit-df240273cc77c10567df9170259a14f62661ebf089875bbf5d4ec43c9b475638", "ScKit-1f4b4897a2cf1e65"), RadioGroup.class);
        target.rg_video = Utils.findRequiredViewAsType(source, R.id.video_radio_group, StringDecoder.decode("ScKit-4c36c8d44eba11072b63650baa208d452661ebf089875bbf5d4ec43c9b475638", "ScKit-1f4b4897a2cf1e65"), RadioGroup.class);
        // Subtitle font size controls: a TextView for the label and a FrameLayout around it, each
        // resolved from its own ID.
        target.tv_sub_font_size = Utils.findRequiredViewAsType(source, R.id.tv_sub_font_size, StringDecoder.decode("ScKit-6b206fb2b4a95d294abbe040a7acea40291969aa92c97e64a195f52be07de672", "ScKit-1f4b4897a2cf1e65"), TextView.class);
        target.fl_sub_font_size = Utils.findRequiredViewAsType(source, R.id.fl_sub_font_size, StringDecoder.decode("ScKit-d218b21731ceb6e6c31d1a3f6aa1f170291969aa92c97e64a195f52be07de672", "ScKit-1f4b4897a2cf1e65"), FrameLayout.class);
        // Volume and brightness seek bars. Their containers and text labels follow, so each
        // control has a bar, a LinearLayout and a TextView bound separately.
        target.sb_volume = Utils.findRequiredViewAsType(source, R.id.sb_volume, StringDecoder.decode("ScKit-f38e7b812ef3fcbc4eb309a3d444b16d01747944444bf41ff06bb5bb2670674c", "ScKit-1f4b4897a2cf1e65"), SeekBar.class);
        target.sb_brightness = Utils.findRequiredViewAsType(source, R.id.sb_brightness, StringDecoder.decode("ScKit-4ed88305a08934bf46fff0452cdc9cec963e7a4c7eaee451f6a77b3d397ccced", "ScKit-1f4b4897a2cf1e65"), SeekBar.class);
        target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, StringDecoder.decode("ScKit-c561640b7f9034bbfb23cdc4f9d73f9c963e7a4c7eaee451f6a77b3d397ccced", "ScKit-1f4b4897a2cf1e65"), LinearLayout.class);
        target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, StringDecoder.decode("ScKit-a1fadfcbb21fdc5b2ed1853d22b901d101747944444bf41ff06bb5bb2670674c", "ScKit-1f4b4897a2cf1e65"), LinearLayout.class);
        target.tv_brightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, StringDecoder.decode("ScKit-c4df194e915f00f6edab8e7705d126347d826cffac05d7b37701eeca45570704", "ScKit-1c1a0005af78cdc4"), TextView.class);
        target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, StringDecoder.decode("ScKit-c5feef89db4a1165a6bac52ce0d2cfc4162e844c224fe2dd1c31e0e1382b334b", "ScKit-1c1a0005af78cdc4"), TextView.class);
        target.ll_pause_play = Utils.findRequiredViewAsType(source, R.id.ll_pause_play, StringDecoder.decode("ScKit-2a261c85bca6168786a25d5faa1999b628c693653e2cd593f6c52865a0f52ab6", "ScKit-1c1a0005af78cdc4"), LinearLayout.class);
        target.rl_settings_box = Utils.findRequiredViewAsType(source, R.id.rl_settings_box, StringDecoder.decode("ScKit-d615d205e1cc23cd3f85dc7266297a48efa35d0064b18077a64d38127cbf172e", "ScKit-1c1a0005af78cdc4"), RelativeLayout.class);
        target.rl_episodes_box = Utils.findRequiredViewAsType(source, R.id.rl_episodes_box, StringDecoder.decode("ScKit-48edbcee7a5e8c7e54c07cdad097aeaa4ed5399a34a2c362b33c3db486cb6ace", "ScKit-1c1a0005af78cdc4"), RelativeLayout.class);
        // Screen lock views: the lock icon, its clickable container, the locked overlay and the
        // unlock button are four distinct lookups, so the layout must contain all four IDs.
        target.iv_hp_lock = Utils.findRequiredViewAsType(source, R.id.iv_hp_lock, StringDecoder.decode("ScKit-499682bf532637bf27ffa2d97b4ce51860c28579122f289a3873df35fbd3a82d", "ScKit-1c1a0005af78cdc4"), ImageView.class);
        target.ll_hp_lock_click = Utils.findRequiredViewAsType(source, R.id.ll_hp_lock_click, StringDecoder.decode("ScKit-8955f0e615c4eb9ec7ea5603ccc224c387d3aa22c3f647ec73abe37e03ac4112", "ScKit-1c1a0005af78cdc4"), LinearLayout.class);
        target.ll_screen_locked = Utils.findRequiredViewAsType(source, R.id.ll_screen_locked, StringDecoder.decode("ScKit-62765e4623a87fc0f378baa09273ca34f677a4deb17a0499093e750a50eb2174", "ScKit-1c1a0005af78cdc4"), LinearLayout.class);
        target.iv_unlock_button = Utils.findRequiredViewAsType(source, R.id.iv_unlock_button, StringDecoder.decode("ScKit-a84e7bf4747c83917a5dc8975a656739fd4e53317bd75468efdf51ada367fb8a", "ScKit-4953409e80caad6b"), ImageView.class);
        // The field name drops the tv_ prefix that the ID carries. Binding goes by the R.id
        // constant passed here, not by the field name, and the same holds for the subtitle and
        // video "no track" labels.
        target.no_audio_track = Utils.findRequiredViewAsType(source, R.id.tv_no_audio_track, StringDecoder.decode("ScKit-893ba634a5aa7313b225aa4b1d4e60cdf63a36d2689d17c2f0f01dd48c6b6022", "ScKit-4953409e80caad6b"), TextView.class);
        target.no_subtitle_track = Utils.findRequiredViewAsType(source, R.id.tv_no_subtitle_track, StringDecoder.decode("ScKit-538b4165165f11d8b9d5519ca7641b7f36ae27de182ee605fe568647774f5669", "ScKit-4953409e80caad6b"), TextView.class);
        target.no_video_track = Utils.findRequiredViewAsType(source, R.id.tv_no_video_track, StringDecoder.decode("ScKit-34d9e1dfd8c8fd74d9e6c90491e73f31f63a36d2689d17c2f0f01dd48c6b6022", "ScKit-4953409e80caad6b"), TextView.class);
        target.ll_player_header_footer = Utils.findRequiredViewAsType(source, R.id.ll_player_header_footer, StringDecoder.decode("ScKit-21a9eba225d797b2f77a455874c2977deb3af6b9cb7285e05ef0e9624ca9db4a", "ScKit-4953409e80caad6b"), LinearLayout.class);
        // Play and pause are separate ImageViews rather than one toggling view, each found by its
        // own ID.
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, StringDecoder.decode("ScKit-3880a1d7b262a71bdaee11604747b1ae", "ScKit-4953409e80caad6b"), ImageView.class);
        target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, StringDecoder.decode("ScKit-7e1dd561d7d414761f063ae7088895611366683031f958b3f3ee867eb143fcc9", "ScKit-7d47184548d313fd"), ImageView.class);
        // Although named with a tv_ prefix, these two fields are bound as ImageView. The class
        // argument decides the cast, so the layout views under these IDs must be ImageViews or the
        // lookup throws.
        target.tv_seek_left = Utils.findRequiredViewAsType(source, R.id.tv_seek_left, StringDecoder.decode("ScKit-e03741f0d9a2778c82e4a8d90a602c77632a68c981ce592da53c93ee657f31f3", "ScKit-7d47184548d313fd"), ImageView.class);
        target.tv_seek_right = Utils.findRequiredViewAsType(source, R.id.tv_seek_right, StringDecoder.decode("ScKit-49dd67cebc71b0d3475b431af9e02a3181a22694875f64707d303b8d7acc54e7", "ScKit-7d47184548d313fd"), ImageView.class);
        // Back navigation is spread over several views: a container, separate back icons for the
        // episodes and settings panels, a general back icon and a clickable wrapper.
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, StringDecoder.decode("ScKit-8737724e16d0020acef8f84ed4f96876", "ScKit-7d47184548d313fd"), LinearLayout.class);
        target.iv_back_episodes = Utils.findRequiredViewAsType(source, R.id.iv_back_episodes, StringDecoder.decode("ScKit-685cd38c771915bdf40a0ebbea5c7501970d366fa656ff30b9378792934f76aa", "ScKit-7d47184548d313fd"), ImageView.class);
        target.iv_back_settings = Utils.findRequiredViewAsType(source, R.id.iv_back_settings, StringDecoder.decode("ScKit-3b5d97b8e22273073ccd8d26b1fdfba916d865a02c63a0c0f2391390b29cdf57", "ScKit-7d47184548d313fd"), ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, StringDecoder.decode("ScKit-89f333514ad0b207d96c3b39d7f5e5b1", "ScKit-7d47184548d313fd"), ImageView.class);
        target.ll_back_click = Utils.findRequiredViewAsType(source, R.id.ll_back_click, StringDecoder.decode("ScKit-7f98cbc6f5766f722c7b206c0f4bfa732b84e4bf51233ebd73f8b89c3f8c0ec6", "ScKit-a43928e57cdf1daa"), LinearLayout.class);
        target.iv_audio_subtitle_track = Utils.findRequiredViewAsType(source, R.id.iv_audio_subtitle_track, StringDecoder.decode("ScKit-d9ffbfdf3269ee7349f823d10b2c6f23a584f6ace6562ab74cd9fa92b031213d", "ScKit-a43928e57cdf1daa"), ImageView.class);
        target.ll_crop = Utils.findRequiredViewAsType(source, R.id.ll_crop, StringDecoder.decode("ScKit-1b44a00bf8abbacb8d000d4da21d146d", "ScKit-a43928e57cdf1daa"), LinearLayout.class);
        // Lookups for restart, multi-screen, channel list and the audio/subtitle settings entry
        // follow. Any one of them missing from the layout aborts binding at that point.
        target.iv_hp_play_from_beginning = Utils.findRequiredViewAsType(source, R.id.iv_hp_play_from_beginning, StringDecoder.decode("ScKit-659cb9ec703b514a5f61c65517e08dbe49fb8a91ba78be25e9bac9590854af07c0a171b5a7b08cbb3e9d789503c0cfeb", "ScKit-a43928e57cdf1daa"), ImageView.class);
        target.ll_audio_subtitle_settings = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings, StringDecoder.decode("ScKit-6799097f49621f1ce06d197f068df1e45b884e50c2efe8d79b799309777e4419aaf81182142b36c1123799861f6b089e", "ScKit-a43928e57cdf1daa"), LinearLayout.class);
        target.ll_restart = Utils.findRequiredViewAsType(source, R.id.ll_restart, StringDecoder.decode("ScKit-2a90d4607b737ea5fcf93853d947a29e89fafcfd3469be81d27d1c0e5c504f76", "ScKit-a43928e57cdf1daa"), LinearLayout.class);
        target.ll_multi_screen = Utils.findRequiredViewAsType(source, R.id.ll_multi_screen, StringDecoder.decode("ScKit-de9bd0b48b9676f2d649c200068ff2cbd2ebd1de5a7d46146e214d5fb451f736", "ScKit-54d72c5a95a9cf3f"), LinearLayout.class);
        target.ll_channels_list = Utils.findRequiredViewAsType(source, R.id.ll_channels_list, StringDecoder.decode("ScKit-60259416709289ed1cfc209995b1c732864ca8d187cc18b387cc500eac00c9a3", "ScKit-54d72c5a95a9cf3f"), LinearLayout.class);
        target.tv_episode_name = Utils.findRequiredViewAsType(source, R.id.tv_episode_name, StringDecoder.decode("ScKit-83c47f49c61a095d6b1ad0569b5b94b80607bb3f6839389141b83c35776f9fcd", "ScKit-54d72c5a95a9cf3f"), TextView.class);
        // The empty-state container for an empty category list is required here too. The layout
        // must define it even when it is normally hidden.
        target.ll_no_cat_found = Utils.findRequiredViewAsType(source, R.id.ll_no_cat_found, StringDecoder.decode("ScKit-6600c2f46e7a9c07cee8b35e0e1996d4b8139faaa0fbe954d198198ab7831b4d", "ScKit-54d72c5a95a9cf3f"), LinearLayout.class);
        // This last lookup completes the set; 41 fields are assigned in this constructor.
        target.ll_audio_subtitle_settings_click = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings_click, StringDecoder.decode("ScKit-3ef0dbc27f29501ce6ed2109f2d32c11b0e303483cc4c16659b64b6d1334461d59bcfb21113bff7b83bad5058bd7b3c8", "ScKit-54d72c5a95a9cf3f"), LinearLayout.class);
    }

    /**
     * Reverses the constructor by clearing the same fields. The activity must not use any of these
     * fields after this call, since each becomes null.
     */
    @Override
    public void unbind() {
        // Copied into a local variable so the fields can still be cleared after this.target has
        // been set to null below.
        NSTIJKPlayerEPGActivity target = this.target;
        if (target == null) {
            // Thrown when unbind() runs a second time, or on a binding whose target was already
            // released, because this.target is null after the first call.
            throw new IllegalStateException(StringDecoder.decode("ScKit-680156e6145087e15d9d506ab838096bf706be79c4ca52dc7113bdce562e5043", "ScKit-83dc619cb926de9a"));
        }
        // The stored target is cleared before the fields are nulled, so a later unbind() reaches
        // the check above and throws instead of repeating the work.
        this.target = null;

        // Each view reference is dropped so that the activity no longer holds views after
        // unbinding. The list mirrors the constructor one for one.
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
        target.ll_no_cat_found = null;
        // The last of the 41 fields assigned in the constructor. A view field added there needs a
        // matching null assignment here, or it stays referenced after unbind().
        target.ll_audio_subtitle_settings_click = null;
    }
}
