/*
 * Binds the HoneyPlayer instance's view fields to the views of an inflated layout and later
 * releases them, following the ButterKnife Unbinder pattern. The constructor takes the target and
 * a root View, looks up each child by its R.id, checks its type and stores it in the matching
 * target field. unbind then clears the same fields in the same order and drops the link to the
 * target. The only state is the target reference, which the constructor sets once and unbind
 * nulls. Construction must come first, and unbind can succeed only once per binding.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixrira.smarters.view.ijkplayer.widget.media.NSTIJKPlayerEpisodes;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * One instance serves one target. The binding only assigns fields: no click or other listeners are
 * attached here, so unbind has none to remove.
 */
public class HoneyPlayer_ViewBinding implements Unbinder {
    /**
     * Holds the bound HoneyPlayer until unbind runs and is null afterwards; unbind checks that
     * null to reject a second call. The field is public, so code that clears it directly would
     * also make the next unbind throw.
     */
    public HoneyPlayer target;

    /**
     * Every id below is looked up under source, so each R.id must exist somewhere in that tree
     * with a compatible view type. Assignments run top to bottom. If a lookup fails partway, the
     * fields above it are already set, the fields below keep their previous values, and the
     * constructor throws without producing a binding to unbind.
     */
    public HoneyPlayer_ViewBinding(HoneyPlayer target, View source) {
        // Stored before any lookup, so the reference is in place even if a later lookup throws.
        this.target = target;
        // Utils.findRequiredViewAsType finds the view by id and casts it to the given class,
        // throwing an IllegalStateException when the id is absent or the view has an incompatible
        // type. The third argument is the description used in that exception message; here
        // StringDecoder.StringDecryptor computes it at run time instead of it being written as a
        // literal. Every binding below follows the same pattern.
        target.ll_player_header = Utils.findRequiredViewAsType(source, R.id.ll_player_header, StringDecoder.StringDecryptor("ScKit-459d3ec702aa3a98e55dbb36ffe12b0d4cd684258354aaa09ece5abdcafe5f71", "ScKit-896874330bff2626"), LinearLayout.class);
        target.ll_player_footer = Utils.findRequiredViewAsType(source, R.id.ll_player_footer, StringDecoder.StringDecryptor("ScKit-86b8c61a879467e63a0bbcea81df9f1d004577f50fc88f5e20d1cc51d93aaf8c", "ScKit-bcb791adc97218a1"), LinearLayout.class);
        // The field name and the layout id differ here: mVideoView is taken from
        // R.id.ll_video_view and must be an NSTIJKPlayerEpisodes. A layout that puts a plain view
        // or another player class under that id fails at this line.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.ll_video_view, StringDecoder.StringDecryptor("ScKit-18a92c3472f36dc79686cf772badda763ca6272a1b55f556673234de2543e567", "ScKit-bcb791adc97218a1"), NSTIJKPlayerEpisodes.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, StringDecoder.StringDecryptor("ScKit-f62629404861ee686cdc30abbfa1ca7f", "ScKit-bcb791adc97218a1"), ImageView.class);
        target.ll_back_click = Utils.findRequiredViewAsType(source, R.id.ll_back_click, StringDecoder.StringDecryptor("ScKit-b25e61aeb09c174f6ac4a3940d89847b321c02682bcc2c8bc482062dfd6ee5d0", "ScKit-bcb791adc97218a1"), LinearLayout.class);
        // The clickable wrapper is bound separately from the settings panel on the
        // ll_audio_subtitle_settings line below and the track icon on the next line. All three ids
        // are required, so removing any of them from the layout breaks construction rather than
        // leaving a null field.
        target.ll_audio_subtitle_settings_click = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings_click, StringDecoder.StringDecryptor("ScKit-f36d750b30e73c04db4fa7c8bfbc1496fdae3d7de950b95f20752db26a552c649a38849b406433813b495523e6ed6867", "ScKit-bcb791adc97218a1"), LinearLayout.class);
        target.iv_audio_subtitle_track = Utils.findRequiredViewAsType(source, R.id.iv_audio_subtitle_track, StringDecoder.StringDecryptor("ScKit-04f910fdb6d75b6257c04aa2c99a0dd2cd89e5a9ad82b59642106945409aa93b", "ScKit-007bad0f9a4fba85"), ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, StringDecoder.StringDecryptor("ScKit-83a4edffc1007e8d6ceea944c256514b", "ScKit-007bad0f9a4fba85"), ImageView.class);
        target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, StringDecoder.StringDecryptor("ScKit-28f02143d396feb977122c89a9af263b1531e2f3ac848be595b9712253ad07bb", "ScKit-007bad0f9a4fba85"), ImageView.class);
        // The cast is checked against the declared class, so a SeekBar subclass in the layout
        // still binds, while any other widget type fails. sb_volume and sb_brightness further down
        // use their own ids and are separate views from this one.
        target.hp_seekbar = Utils.findRequiredViewAsType(source, R.id.hp_seekbar, StringDecoder.StringDecryptor("ScKit-d38d60dbe4acab5d983dc74e793939446f62fd97eeccd393abfb5a6e6590e1cb", "ScKit-007bad0f9a4fba85"), SeekBar.class);
        target.ll_episodes = Utils.findRequiredViewAsType(source, R.id.ll_episodes, StringDecoder.StringDecryptor("ScKit-e64b0488fe6b3f85ef9b7f38b70b934e8f5444a5214d5225e4be7f0bb47c026c", "ScKit-007bad0f9a4fba85"), LinearLayout.class);
        target.ll_crop = Utils.findRequiredViewAsType(source, R.id.ll_crop, StringDecoder.StringDecryptor("ScKit-c6479000325866ee71926cda88eb2dee", "ScKit-546ef3db772df636"), LinearLayout.class);
        target.ll_playback_speed = Utils.findRequiredViewAsType(source, R.id.ll_playback_speed, StringDecoder.StringDecryptor("ScKit-de1fa09878d4b682d9f00ade43722fcc4b41c10cf88e7ece14b2e2e6a65252ba", "ScKit-546ef3db772df636"), LinearLayout.class);
        target.iv_playback = Utils.findRequiredViewAsType(source, R.id.iv_playback, StringDecoder.StringDecryptor("ScKit-99c886d004ca4aa20c6a597620e6d942471e030a5ddd392b5f7368b25c57a5df", "ScKit-546ef3db772df636"), ImageView.class);
        target.ll_next_episode = Utils.findRequiredViewAsType(source, R.id.ll_next_episode, StringDecoder.StringDecryptor("ScKit-997d15be36dd7b185ec949b2daaf6ef386e8d60e519b24f56368943cbdbc0ba8", "ScKit-546ef3db772df636"), LinearLayout.class);
        target.ll_audio_subtitle_settings = Utils.findRequiredViewAsType(source, R.id.ll_audio_subtitle_settings, StringDecoder.StringDecryptor("ScKit-545493682dbbcf42ed8239fd467e835333da142e66aac460093fa8b9a65f2d0015515f451c9293e7e88a4b008c92b0e1", "ScKit-546ef3db772df636"), LinearLayout.class);
        // ll_back, iv_back_episodes and iv_back_settings come from different ids than
        // ll_back_click and iv_back above. Each field refers to its own view even though the names
        // are alike.
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, StringDecoder.StringDecryptor("ScKit-330f9a0c7978fde2179b14f936df7bec", "ScKit-bab85c9863d8d59c"), LinearLayout.class);
        target.iv_back_episodes = Utils.findRequiredViewAsType(source, R.id.iv_back_episodes, StringDecoder.StringDecryptor("ScKit-633e81e4d0850beac1df7c3a16cbe627e7a7e2d11d76d744f1842878f80c3e06", "ScKit-bab85c9863d8d59c"), ImageView.class);
        target.iv_back_settings = Utils.findRequiredViewAsType(source, R.id.iv_back_settings, StringDecoder.StringDecryptor("ScKit-e0c1853c9f72982f0a181907efa50c39a5b97bcefd10fba4aaf2323b0f9fd8aa", "ScKit-bab85c9863d8d59c"), ImageView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, StringDecoder.StringDecryptor("ScKit-4c270962ecf9a69f66f9a4b7568a0903661f3a2210442275f355d553322596bd", "ScKit-bab85c9863d8d59c"), TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, StringDecoder.StringDecryptor("ScKit-2f795f6ae272f6de907b3b40b6ec3e6fae95778fc6e7efb0ee5bbf19163b056c", "ScKit-bab85c9863d8d59c"), TextView.class);
        target.ll_aspect_ratio = Utils.findRequiredViewAsType(source, R.id.ll_aspect_ratio, StringDecoder.StringDecryptor("ScKit-66fdeed510a1cc35dff73684e2a8d49697bc142a9ce96b82d29c2549d8c61810", "ScKit-9d29094a42c4b342"), LinearLayout.class);
        // The three radio groups are bound from ids that do not follow the field names:
        // subtitle_radio_group, audio_radio_group and video_radio_group. Renaming either the field
        // or the id requires changing this line to keep them paired.
        target.rg_subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_radio_group, StringDecoder.StringDecryptor("ScKit-76f0dbd13bd0b4b752f13835939e7ef2459e625b686fc5f23492e9f48757f9c6", "ScKit-9d29094a42c4b342"), RadioGroup.class);
        target.rg_audio = Utils.findRequiredViewAsType(source, R.id.audio_radio_group, StringDecoder.StringDecryptor("ScKit-26307654be7bfae61b3d531b61eb414b5558cf6f88ef67cccfdb0994c783e1af", "ScKit-9d29094a42c4b342"), RadioGroup.class);
        target.rg_video = Utils.findRequiredViewAsType(source, R.id.video_radio_group, StringDecoder.StringDecryptor("ScKit-d4bc48df452e7c378fe199995816a21f5558cf6f88ef67cccfdb0994c783e1af", "ScKit-9d29094a42c4b342"), RadioGroup.class);
        // The three empty-track labels show the same mismatch: no_audio_track, no_subtitle_track
        // and no_video_track are read from the tv_no_* ids. All of them are required, so the
        // layout must contain them even when tracks exist.
        target.no_audio_track = Utils.findRequiredViewAsType(source, R.id.tv_no_audio_track, StringDecoder.StringDecryptor("ScKit-986fe2d5b83e42f004ab87e0e576f4f5bce24012e0d1f1e19d1744888d999e72", "ScKit-9d29094a42c4b342"), TextView.class);
        target.no_subtitle_track = Utils.findRequiredViewAsType(source, R.id.tv_no_subtitle_track, StringDecoder.StringDecryptor("ScKit-c21c07d2900a6a32e245f724ec486804e0973cbd8b294c731f07e55a71bdbfe3", "ScKit-371f967773310bfb"), TextView.class);
        target.no_video_track = Utils.findRequiredViewAsType(source, R.id.tv_no_video_track, StringDecoder.StringDecryptor("ScKit-c98991601a88b9762d69868ca634f22ff8958cabc5b868025896d2e4264f0bc8", "ScKit-371f967773310bfb"), TextView.class);
        target.tv_sub_font_size = Utils.findRequiredViewAsType(source, R.id.tv_sub_font_size, StringDecoder.StringDecryptor("ScKit-3ce519a66f3fe1829694a202ae005935dc67cac1a27224c5eec985ba774c164b", "ScKit-371f967773310bfb"), TextView.class);
        target.fl_sub_font_size = Utils.findRequiredViewAsType(source, R.id.fl_sub_font_size, StringDecoder.StringDecryptor("ScKit-0ccb5d6095bec7be5b50d630ad72161edc67cac1a27224c5eec985ba774c164b", "ScKit-371f967773310bfb"), FrameLayout.class);
        target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, StringDecoder.StringDecryptor("ScKit-e35ba897ae923e3f967f47cd3cb758de4fb23f5f8ecca13e5b9a3dec667ffb65", "ScKit-5d885828d76d585d"), TextView.class);
        // Both boxes are cast to RelativeLayout. Changing either box in the layout to another
        // ViewGroup type such as a FrameLayout would make this cast fail.
        target.rl_episodes_box = Utils.findRequiredViewAsType(source, R.id.rl_episodes_box, StringDecoder.StringDecryptor("ScKit-0e909cced86741fc58aa99beff2585304ae71237a87f4c3c8052b9f6b0b033e0", "ScKit-5d885828d76d585d"), RelativeLayout.class);
        target.rl_settings_box = Utils.findRequiredViewAsType(source, R.id.rl_settings_box, StringDecoder.StringDecryptor("ScKit-ce6ba9e657db092eb8088ec063b4ac17c02374523dd0d1742203cb5bb15072c5", "ScKit-5d885828d76d585d"), RelativeLayout.class);
        // myRecyclerView is read from R.id.my_recycler_view and must be an androidx RecyclerView
        // or a subclass of it.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-8e6254bb3bdd800b1c617491f0d94057905010486374725753b381011a20985a", "ScKit-5d885828d76d585d"), RecyclerView.class);
        // The seek labels and frames come in left and right pairs, each bound to its own id. For
        // the count labels and the frames, right is bound before left, which has no effect because
        // each lookup is independent of the others.
        target.tv_seek_left = Utils.findRequiredViewAsType(source, R.id.tv_seek_left, StringDecoder.StringDecryptor("ScKit-33133522f9e523de23043c3e4a65b88882d73463f252f3a0e5b423eb24f90989", "ScKit-658ba07a3c65f244"), TextView.class);
        target.tv_seek_right = Utils.findRequiredViewAsType(source, R.id.tv_seek_right, StringDecoder.StringDecryptor("ScKit-40690b8ff740640a7ab5eb5330f05fb975f36b574cc034a18a92f7cd6c2c2892", "ScKit-658ba07a3c65f244"), TextView.class);
        target.tv_seek_count_right = Utils.findRequiredViewAsType(source, R.id.tv_seek_count_right, StringDecoder.StringDecryptor("ScKit-53cd4997bf995c7951ba409dc7a11bf55bee60038231831bf1c5e1d6fd3f3898", "ScKit-658ba07a3c65f244"), TextView.class);
        target.tv_seek_count_left = Utils.findRequiredViewAsType(source, R.id.tv_seek_count_left, StringDecoder.StringDecryptor("ScKit-53cd4997bf995c7951ba409dc7a11bf51e807dffab633616d460bd6d7fcd13a1", "ScKit-658ba07a3c65f244"), TextView.class);
        target.fl_seek_right = Utils.findRequiredViewAsType(source, R.id.fl_seek_right, StringDecoder.StringDecryptor("ScKit-be772a5b35984ef625ab6ff49698b48328aaa8da60541d8ad4b8a112d2ab8efe", "ScKit-9173a0b88345b5dd"), FrameLayout.class);
        target.fl_seek_left = Utils.findRequiredViewAsType(source, R.id.fl_seek_left, StringDecoder.StringDecryptor("ScKit-b546cfeaf51f286823aae7edd861da24b9dcf28f01e157d45cf26caa4278abcc", "ScKit-9173a0b88345b5dd"), FrameLayout.class);
        // The volume and brightness controls are bound as a SeekBar, a LinearLayout container and
        // a TextView label each, all from distinct ids, so the two sets never share a view.
        target.sb_volume = Utils.findRequiredViewAsType(source, R.id.sb_volume, StringDecoder.StringDecryptor("ScKit-3fe90c91d4ed5f253ccb7c56413980e93dfb16daef11ea997d4bd3b8c665a105", "ScKit-9173a0b88345b5dd"), SeekBar.class);
        target.sb_brightness = Utils.findRequiredViewAsType(source, R.id.sb_brightness, StringDecoder.StringDecryptor("ScKit-746ac7de58f872a3f4a8c60c34540786b81a9b464ab441fc292f0df61c2f5390", "ScKit-9173a0b88345b5dd"), SeekBar.class);
        target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, StringDecoder.StringDecryptor("ScKit-1c073a03edcd525c0419a2bedf07886510a1fcdd9623dd0dc5bc79a93c5176c5", "ScKit-9f7bfedf9ebb59aa"), LinearLayout.class);
        target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, StringDecoder.StringDecryptor("ScKit-44d4630883027bd5bfe585a394afaccf22a2a817271c756799149e1535c7f948", "ScKit-9f7bfedf9ebb59aa"), LinearLayout.class);
        target.tv_brightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, StringDecoder.StringDecryptor("ScKit-c6579a85153ef7f54408ca8d2ebbddc610a1fcdd9623dd0dc5bc79a93c5176c5", "ScKit-9f7bfedf9ebb59aa"), TextView.class);
        target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, StringDecoder.StringDecryptor("ScKit-b3c79c46bfe2a55155622ba5a47735c422a2a817271c756799149e1535c7f948", "ScKit-9f7bfedf9ebb59aa"), TextView.class);
        target.ll_pause_play = Utils.findRequiredViewAsType(source, R.id.ll_pause_play, StringDecoder.StringDecryptor("ScKit-cf157104b5eff28f7521714cda86f0174bc8eb6516b2c4f40f5f233045e775bc", "ScKit-4282102ca5404ee8"), LinearLayout.class);
        target.tv_episode_name = Utils.findRequiredViewAsType(source, R.id.tv_episode_name, StringDecoder.StringDecryptor("ScKit-05796614f47fc5c4e611ad556db943d00a8ea6b153c4961c2bcbea940e76313a", "ScKit-4282102ca5404ee8"), TextView.class);
        target.tv_current_season = Utils.findRequiredViewAsType(source, R.id.tv_current_season, StringDecoder.StringDecryptor("ScKit-4e4dfd1e8aec4252d206efc5c77f87e9a533ccd08cd18b1abd0d354842bb237b", "ScKit-4282102ca5404ee8"), TextView.class);
        // The lock-related views are iv_hp_lock, ll_hp_lock_click, ll_screen_locked and
        // iv_unlock_button. They are all required, so the layout has to include the locked overlay
        // even if it starts hidden.
        target.iv_hp_lock = Utils.findRequiredViewAsType(source, R.id.iv_hp_lock, StringDecoder.StringDecryptor("ScKit-4fbcd002214ffcc4f2dab7e1d51453ee2c0f079d1ba8b6df1bb107486187e0d2", "ScKit-4282102ca5404ee8"), ImageView.class);
        target.ll_hp_lock_click = Utils.findRequiredViewAsType(source, R.id.ll_hp_lock_click, StringDecoder.StringDecryptor("ScKit-52d163211bd435b0443ce4ce268d65d63d30f9e285cb3a44fe68dd25690bc769", "ScKit-f9deb128f80c981a"), LinearLayout.class);
        target.ll_screen_locked = Utils.findRequiredViewAsType(source, R.id.ll_screen_locked, StringDecoder.StringDecryptor("ScKit-3637a5512178793c24cfe2b26d956b89201765d48a75f7c1ea5c44e39bb137bc", "ScKit-f9deb128f80c981a"), LinearLayout.class);
        target.iv_unlock_button = Utils.findRequiredViewAsType(source, R.id.iv_unlock_button, StringDecoder.StringDecryptor("ScKit-e43875c31cc7502df15a21e3be254f33b635bb4c74f0c4598d34136e7393bba6", "ScKit-f9deb128f80c981a"), ImageView.class);
        // The autoplay group is rl_next_episode, iv_next_episode, cancel_autoplay,
        // tv_seconds_left, tv_autoplay_next_episode_button and ll_auto_play_next_episode. Note
        // that rl_next_episode is a RelativeLayout with its own id, distinct from the LinearLayout
        // ll_next_episode bound earlier.
        target.rl_next_episode = Utils.findRequiredViewAsType(source, R.id.rl_next_episode, StringDecoder.StringDecryptor("ScKit-219da75b15fc9a7cd391c1d838fe326c9b8598addf697fcff0409d1f3e329794", "ScKit-fc5b9435e606b584"), RelativeLayout.class);
        target.iv_next_episode = Utils.findRequiredViewAsType(source, R.id.iv_next_episode, StringDecoder.StringDecryptor("ScKit-365c73bb2aa43805c3bcd30bdaac4a549b8598addf697fcff0409d1f3e329794", "ScKit-fc5b9435e606b584"), ImageView.class);
        target.cancel_autoplay = Utils.findRequiredViewAsType(source, R.id.cancel_autoplay, StringDecoder.StringDecryptor("ScKit-34d55d740090b0c27a8ef494e9da84cd83d9c9b012912dd9a54fa63a1e855c2b", "ScKit-fc5b9435e606b584"), TextView.class);
        target.tv_seconds_left = Utils.findRequiredViewAsType(source, R.id.tv_seconds_left, StringDecoder.StringDecryptor("ScKit-701784c1343043ecb2a5c5dbfc308d0434dc0bc34342da1d5ef22c9b5683dd33", "ScKit-fc5b9435e606b584"), TextView.class);
        target.tv_autoplay_next_episode_button = Utils.findRequiredViewAsType(source, R.id.tv_autoplay_next_episode_button, StringDecoder.StringDecryptor("ScKit-0cdc1fd8e4937dd1a0f56384e1f1dbb4107b413d8b1966bb5263a54b2fb5ca4525324ad3b3f44d296d26ec934a628936", "ScKit-4de1fa965e745025"), TextView.class);
        target.ll_auto_play_next_episode = Utils.findRequiredViewAsType(source, R.id.ll_auto_play_next_episode, StringDecoder.StringDecryptor("ScKit-fcec1b0ba1f29e95b936df17daf1ac4d5c5c677b69f11102354b2a84bf0b8697fae4f4da642d6559b0a2570ae66f8127", "ScKit-4de1fa965e745025"), LinearLayout.class);
        // mHudView is another field whose name does not match its id: it comes from R.id.hud_view
        // and must be a TableLayout.
        target.mHudView = Utils.findRequiredViewAsType(source, R.id.hud_view, StringDecoder.StringDecryptor("ScKit-86559be6335349dbeaae7d0e3c8f499b2dc10b4f1c450736c71806909eb97900", "ScKit-4de1fa965e745025"), TableLayout.class);
        target.ll_chromecast_click = Utils.findRequiredViewAsType(source, R.id.ll_chromecast_click, StringDecoder.StringDecryptor("ScKit-b9bf579e3692c24ac0971eab79a182ce0f74a7a5fdbea2bbe2d774fc1de06c8e", "ScKit-f9b812409333cf47"), LinearLayout.class);
        // cast_button must be an androidx.mediarouter MediaRouteButton. The layout has to declare
        // that class, or a subclass, under R.id.cast_button for the cast to succeed.
        target.cast_button = Utils.findRequiredViewAsType(source, R.id.cast_button, StringDecoder.StringDecryptor("ScKit-9e7dbd5c064b23303f6dfcd1ae15fc6529213f6530ea404c5ee7a2fd68322a3d", "ScKit-f9b812409333cf47"), MediaRouteButton.class);
        target.ll_casting_to_tv = Utils.findRequiredViewAsType(source, R.id.ll_casting_to_tv, StringDecoder.StringDecryptor("ScKit-b077e1504b1dc66902b9aa02fef5854542ad164eea48a98954a5ea529672266b", "ScKit-f9b812409333cf47"), LinearLayout.class);
        target.tv_casting_status_text = Utils.findRequiredViewAsType(source, R.id.tv_casting_status_text, StringDecoder.StringDecryptor("ScKit-f7c551e719504adac213cfca15a540215eae654fe04da12ee7a3a8cab38ca859", "ScKit-92620c2c7206ce24"), TextView.class);
        target.rl_movie_poster_box = Utils.findRequiredViewAsType(source, R.id.rl_movie_poster_box, StringDecoder.StringDecryptor("ScKit-1d2ca2cfc9934f0eb5f10786cce37baf02ed0b3010e36a03d61b4402b8242abb", "ScKit-92620c2c7206ce24"), RelativeLayout.class);
        target.iv_movie_poster_box = Utils.findRequiredViewAsType(source, R.id.iv_movie_poster_box, StringDecoder.StringDecryptor("ScKit-9a2f88b1a5db22b08866099128c5f25102ed0b3010e36a03d61b4402b8242abb", "ScKit-92620c2c7206ce24"), ImageView.class);
        // The poster box and its image are bound as a RelativeLayout and an ImageView.
        // iv_hp_play_from_beginning and ll_restart are a separate pair and do not overlap with the
        // play and pause icons bound earlier.
        target.iv_hp_play_from_beginning = Utils.findRequiredViewAsType(source, R.id.iv_hp_play_from_beginning, StringDecoder.StringDecryptor("ScKit-abb1c01e69657af0d20f90df6a0cedbee9b33cc9663920eab3a6e4e782774debaefcece60f919bfe6fe5ebd40d42cb47", "ScKit-92620c2c7206ce24"), ImageView.class);
        target.ll_restart = Utils.findRequiredViewAsType(source, R.id.ll_restart, StringDecoder.StringDecryptor("ScKit-06697dd2c90653d79882b7db51ef94ec4e491b636d940ce152794f1a4c5b7c7f", "ScKit-02273f29c215bf21"), LinearLayout.class);
        target.ll_play_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_play_button_main_layout, StringDecoder.StringDecryptor("ScKit-cfa89df7a990e3d756c5575d7757060b51ae458a6c19a7dd6c41d910b8d02e584e491b636d940ce152794f1a4c5b7c7f", "ScKit-02273f29c215bf21"), LinearLayout.class);
        // This is the last binding. Any field added to the target here must also be added to
        // unbind, or it is never cleared; one added to unbind alone is never set.
        target.ll_season_button_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_season_button_main_layout, StringDecoder.StringDecryptor("ScKit-fa8679c81367eb87fb1ab4400c14063f28db8972acde436844e4f75bd490e3a1baa17fd9d23f6fd4f8bc71c4f4e1ddb6", "ScKit-02273f29c215bf21"), LinearLayout.class);
    }

    /**
     * Unbinder's single method. It releases the target's view references so that the views are no
     * longer reachable through the target's fields.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled a few
        // lines down.
        HoneyPlayer target = this.target;
        // Null means unbind already ran, or the public field was cleared elsewhere. Repeating the
        // call throws instead of silently doing nothing.
        if (target == null) {
            // The message for this exception is also computed at run time by
            // StringDecoder.StringDecryptor.
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-3a3f528f838d393cd7679b03398bb4640c21e87eadf3e184120536a3082ee61b", "ScKit-9236b1860993aac7"));
        }
        // Cleared before the fields, so the binding drops the target first. Any later unbind on
        // this object then fails the check above.
        this.target = null;
        // Each field the constructor assigned is set back to null here, in the same order. After
        // this, target code that uses one of these fields without a null check gets a
        // NullPointerException.
        target.ll_player_header = null;
        target.ll_player_footer = null;
        // Only the field is nulled. No method is called on the player view here, so whatever state
        // the view holds is left unchanged.
        target.mVideoView = null;
        target.iv_back = null;
        target.ll_back_click = null;
        target.ll_audio_subtitle_settings_click = null;
        target.iv_audio_subtitle_track = null;
        target.iv_play = null;
        target.iv_pause = null;
        target.hp_seekbar = null;
        target.ll_episodes = null;
        target.ll_crop = null;
        target.ll_playback_speed = null;
        target.iv_playback = null;
        target.ll_next_episode = null;
        target.ll_audio_subtitle_settings = null;
        target.ll_back = null;
        target.iv_back_episodes = null;
        target.iv_back_settings = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.ll_aspect_ratio = null;
        target.rg_subtitle = null;
        target.rg_audio = null;
        target.rg_video = null;
        target.no_audio_track = null;
        target.no_subtitle_track = null;
        target.no_video_track = null;
        target.tv_sub_font_size = null;
        target.fl_sub_font_size = null;
        target.tv_speed = null;
        target.rl_episodes_box = null;
        target.rl_settings_box = null;
        // Only the reference is dropped. The RecyclerView keeps whatever adapter and layout
        // manager it had, since nothing here touches them.
        target.myRecyclerView = null;
        target.tv_seek_left = null;
        target.tv_seek_right = null;
        target.tv_seek_count_right = null;
        target.tv_seek_count_left = null;
        target.fl_seek_right = null;
        target.fl_seek_left = null;
        target.sb_volume = null;
        target.sb_brightness = null;
        target.ll_brightness = null;
        target.ll_volume = null;
        target.tv_brightness = null;
        target.tv_volume = null;
        target.ll_pause_play = null;
        target.tv_episode_name = null;
        target.tv_current_season = null;
        target.iv_hp_lock = null;
        target.ll_hp_lock_click = null;
        target.ll_screen_locked = null;
        target.iv_unlock_button = null;
        target.rl_next_episode = null;
        target.iv_next_episode = null;
        target.cancel_autoplay = null;
        target.tv_seconds_left = null;
        target.tv_autoplay_next_episode_button = null;
        target.ll_auto_play_next_episode = null;
        // mHudView is cleared under its field name, not its id, the same as mVideoView and
        // myRecyclerView above.
        target.mHudView = null;
        target.ll_chromecast_click = null;
        // The cast button is released like the other views, with no call made on it, so its own
        // state is untouched.
        target.cast_button = null;
        target.ll_casting_to_tv = null;
        target.tv_casting_status_text = null;
        target.rl_movie_poster_box = null;
        target.iv_movie_poster_box = null;
        target.iv_hp_play_from_beginning = null;
        target.ll_restart = null;
        target.ll_play_button_main_layout = null;
        // This is the final clear. The list above mirrors the constructor's bindings one for one,
        // and keeping the two lists in step is what lets unbind release every reference the
        // constructor made.
        target.ll_season_button_main_layout = null;
    }
}
