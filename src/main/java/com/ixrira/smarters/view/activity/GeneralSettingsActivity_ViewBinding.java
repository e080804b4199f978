/*
 * Looks up every settings widget in a given view tree by resource id, checks its type, and stores
 * it in the matching field of a GeneralSettingsActivity. The save and back buttons also get
 * debounced click listeners that forward to the activity's onViewClicked. The constructor does all
 * lookups at once and stops at the first id it cannot find or cast. unbind() later clears each of
 * those fields, detaches both listeners and drops the activity reference, so it must follow a
 * completed constructor and may run only once. Beyond the activity's own fields, the only state
 * kept is the activity and the two button views needed to remove the listeners.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Binds the views of a GeneralSettingsActivity to its fields and wires two click handlers; unbind()
 * reverses every binding. One instance serves one activity and is spent once unbind() has run.
 */
public class GeneralSettingsActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind(). unbind() treats null here as its
     * already-unbound marker, so it should only be set by the constructor.
     */
    public GeneralSettingsActivity activity;
    /**
     * The same object as activity.btSaveChanges, held separately so unbind() can clear its
     * listener after the activity field has been nulled.
     */
    public View saveChangesView;
    /**
     * The same object as activity.btnBackPlayerselection, kept for the same listener cleanup in
     * unbind().
     */
    public View backButtonView;

    /**
     * source is the root searched for every id, so it must contain all of them. Each required
     * lookup throws IllegalStateException when its id is absent or the view is not of the
     * requested class. Fields bound before that point stay set, and because no Unbinder is
     * returned, nothing clears them.
     */
    public GeneralSettingsActivity_ViewBinding(GeneralSettingsActivity activity, View source) {
        this.activity = activity;
        // The third argument of each lookup is a string returned at runtime by
        // StringDecoder.StringDecryptor from two constants. Utils only uses it in the exception
        // message, so it never affects which view gets bound.
        activity.autoStart = Utils.findRequiredViewAsType(source, R.id.auto_start, StringDecoder.StringDecryptor("ScKit-fc305545901203214e058c8eb1a1e040ca9d78ac60ee0450d00467c4d491e08c", "ScKit-012322445cf2e8f3"), CheckBox.class);
        activity.fullEPG = Utils.findRequiredViewAsType(source, R.id.epg_full, StringDecoder.StringDecryptor("ScKit-20ef7af4cec0554c6197377736442c90", "ScKit-012322445cf2e8f3"), CheckBox.class);
        activity.activesubtitle = Utils.findRequiredViewAsType(source, R.id.subtitles_default, StringDecoder.StringDecryptor("ScKit-7259f0492c5bd5ce9147f1eff9ad6c3571f91022668c451523e7b4d6838e064d", "ScKit-012322445cf2e8f3"), CheckBox.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-f301f6b927e3f18f30831f1a41d9db09", "ScKit-012322445cf2e8f3"), Toolbar.class);
        activity.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-3e7db83f5528ef2a153b37523128a970ff12cf338048720ff7f6185b59d480a7", "ScKit-012322445cf2e8f3"), AppBarLayout.class);
        View view;
        // The save button is looked up as a plain View first, so the listener can be attached to
        // it. It is then cast to Button for the field. The same View is kept in saveChangesView so
        // unbind() can detach its listener without going through the activity field.
        view = Utils.findRequiredView(source, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-a5d7b7da57943a7bb3d2339b50153722f503ac72597a19aee48d0a5e4e98cbc29e18704310e3a0c7e0d81a3d5da98b797bd6d2831c0142b1d8dda357eb5c6901", "ScKit-012322445cf2e8f3"));
        activity.btSaveChanges = Utils.castView(view, R.id.bt_save_changes, StringDecoder.StringDecryptor("ScKit-a5d7b7da57943a7bb3d2339b5015372202c33659fa1d3b337aff2ae491eda60f", "ScKit-012322445cf2e8f3"), Button.class);
        saveChangesView = view;
        // DebouncingOnClickListener drops a click that arrives before its previous click has
        // finished being posted. That state is shared by every instance, so two quick taps, even
        // on two different buttons, produce only one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons route to the same onViewClicked with the clicked view, so the
                // activity has to tell them apart by the view's id. The activity here is the
                // constructor parameter, captured by the listener.
                activity.onViewClicked(v);
            }
        });
        // This follows the same pattern as the save button. backButtonView holds the view so the
        // listener can be cleared in unbind().
        view = Utils.findRequiredView(source, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-b3ad8b1b6272855abfe4f5a470096e64ce105d64681721186fb205b53af4cbe4b495d278427c5f18adb115d10d494e30e790e187abbdd8c624c883221f3e8ef2", "ScKit-012322445cf2e8f3"));
        activity.btnBackPlayerselection = Utils.castView(view, R.id.btn_back_playerselection, StringDecoder.StringDecryptor("ScKit-713439782ee22616914825ec551f894a17afce9ae2656452dccdda6bfd1cd794", "ScKit-f9573975d6e6ee18"), Button.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // From here on the fields are plain typed lookups without listeners. unbind() only needs
        // to null them, and any field added below must also be nulled there.
        activity.tv_useragent = Utils.findRequiredViewAsType(source, R.id.tv_useragent, StringDecoder.StringDecryptor("ScKit-4972699bb3c7191efd1bb6b1f60ac6deeed3529c0ad0b81713fa5fba7945de78", "ScKit-f9573975d6e6ee18"), TextView.class);
        activity.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-5951a3d0b853b7603a4acbe5d2499153", "ScKit-f9573975d6e6ee18"), TextView.class);
        activity.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-30ae68527e5801cedd1ad8320bc23fd4", "ScKit-f9573975d6e6ee18"), TextView.class);
        activity.spinnerEPG = Utils.findRequiredViewAsType(source, R.id.language_select, StringDecoder.StringDecryptor("ScKit-0547734a9a16cb2e93968c129ea8f35f9b665b3d5c53003b53ce2c94abb0f9da", "ScKit-f9573975d6e6ee18"), Spinner.class);
        activity.etUserAgent = Utils.findRequiredViewAsType(source, R.id.et_user_agent, StringDecoder.StringDecryptor("ScKit-547cda9969920aaa509787102a3a4d12e96a174ce49c90fd5f6ad0be4f30632d", "ScKit-f9573975d6e6ee18"), EditText.class);
        activity.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-cdbdb263c8838f0829c30abe5b48cd9a", "ScKit-f9573975d6e6ee18"), ImageView.class);
        activity.autoplay = Utils.findRequiredViewAsType(source, R.id.autoplay, StringDecoder.StringDecryptor("ScKit-1a8b388cfcc7e40abf7218555778c151c76f2f699bd84ca3da78746f62217cd0", "ScKit-f9573975d6e6ee18"), CheckBox.class);
        activity.tv_auto_play_in = Utils.findRequiredViewAsType(source, R.id.tv_auto_play_in, StringDecoder.StringDecryptor("ScKit-be3eed6ddaeea9e013c1140b90a6c0ae0013d103c521a446a63f6c250587ddf0", "ScKit-f9573975d6e6ee18"), TextView.class);
        activity.fl_auto_play_in = Utils.findRequiredViewAsType(source, R.id.fl_auto_play_in, StringDecoder.StringDecryptor("ScKit-d37ab070ce40ea7bb9cb6c5408aa2cc466777393e46ed046324121d9916197ce", "ScKit-8eec6b21b915ee83"), FrameLayout.class);
        activity.fl_recently_added_limit = Utils.findRequiredViewAsType(source, R.id.fl_recently_added_limit, StringDecoder.StringDecryptor("ScKit-5564344c42dbe7be7d99d17283338674cd09b0c402959d2faec2f5eecab08f02", "ScKit-8eec6b21b915ee83"), FrameLayout.class);
        activity.fl_recently_watched_limit_live = Utils.findRequiredViewAsType(source, R.id.fl_recently_watched_limit_live, StringDecoder.StringDecryptor("ScKit-5564344c42dbe7be7d99d172833386742e91d187814e9ac8572a4f81aff3e50a5115fffead9d9fd1accda63b5d7a6322", "ScKit-8eec6b21b915ee83"), FrameLayout.class);
        activity.picinpic = Utils.findRequiredViewAsType(source, R.id.picinpic, StringDecoder.StringDecryptor("ScKit-ac167980ec8deee1d5d0b53bb434225ac5696448f6b67bf0bbc25f8a902609fe", "ScKit-8eec6b21b915ee83"), CheckBox.class);
        activity.auto_clear_cache = Utils.findRequiredViewAsType(source, R.id.auto_clear_cache, StringDecoder.StringDecryptor("ScKit-2580544a309c55527e8cda2d9b707f36f654fd02148ffa15d72c057b0ca2b4a2", "ScKit-8eec6b21b915ee83"), CheckBox.class);
        activity.show_epg_in_channels_list = Utils.findRequiredViewAsType(source, R.id.show_epg_in_channels_list, StringDecoder.StringDecryptor("ScKit-c2ba71d5e6b8a8e8ca9eae22083aca1437ec1b2f6f6ea20f37ed391b3b9e85a8de5766e9586c920a3b88e671241f8287", "ScKit-8eec6b21b915ee83"), CheckBox.class);
        activity.tv_recently_added_limit = Utils.findRequiredViewAsType(source, R.id.tv_recently_added_limit, StringDecoder.StringDecryptor("ScKit-7504346e83bed0ad4d30d405dd752742cd09b0c402959d2faec2f5eecab08f02", "ScKit-8eec6b21b915ee83"), TextView.class);
        activity.tv_recently_watched_limit_live = Utils.findRequiredViewAsType(source, R.id.tv_recently_watched_limit_live, StringDecoder.StringDecryptor("ScKit-7504346e83bed0ad4d30d405dd7527422e91d187814e9ac8572a4f81aff3e50a5115fffead9d9fd1accda63b5d7a6322", "ScKit-8eec6b21b915ee83"), TextView.class);

        // The field is typed TextView, so the lookup accepts a Button or any other TextView
        // subclass under this id. A non-TextView view makes the cast check throw.
        activity.bt_clear_now = Utils.findRequiredViewAsType(source, R.id.bt_clear_now, StringDecoder.StringDecryptor("ScKit-d30064e7311962e419bbd3bc1e65ecd563808612cd226a1c81cff13a8d29d264", "ScKit-e6e275d613c88131"), TextView.class);
        activity.auto_play_channel_in_live = Utils.findRequiredViewAsType(source, R.id.auto_play_channel_in_live, StringDecoder.StringDecryptor("ScKit-7c499ea7f984044373dd8b2e71101d63e6fe66dafb6ba4c98889ad95a69314b5bff43b88adaaa4dd939d26c443344fd1", "ScKit-e6e275d613c88131"), CheckBox.class);
        activity.ll_auto_play_next_episode = Utils.findRequiredViewAsType(source, R.id.ll_auto_play_next_episode, StringDecoder.StringDecryptor("ScKit-331657677549a42a7b945e8c0011b0f27cd8566ea27c12e91ef9cc8cdac029a7bff43b88adaaa4dd939d26c443344fd1", "ScKit-e6e275d613c88131"), LinearLayout.class);
        activity.ll_recently_added_limit = Utils.findRequiredViewAsType(source, R.id.ll_recently_added_limit, StringDecoder.StringDecryptor("ScKit-f08c376e143fa4603b87fd11fd2cb745517853440cc2881e549939e264676657", "ScKit-e6e275d613c88131"), LinearLayout.class);
        activity.ll_recently_watched_limit_live = Utils.findRequiredViewAsType(source, R.id.ll_recently_watched_limit_live, StringDecoder.StringDecryptor("ScKit-f08c376e143fa4603b87fd11fd2cb74571b060e7f6b59634fa35a4ba9e92a87ee4ec833adeb2915b74c473449c010250", "ScKit-e6e275d613c88131"), LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is needed because this.activity is cleared before the fields are released.
        GeneralSettingsActivity activity = this.activity;
        if (activity == null) {
            // A second call to unbind() lands here, because the first call nulls this.activity.
            // Unbinding is therefore one-shot, and callers must not invoke it twice.
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-d91074b7f255c4fa1f93c091001b77840ad6b46a8279f4d3445ea93a1b064565", "ScKit-ab74b3ab7398f84d"));
        }
        // Cleared before anything else so the one-shot check above still holds if a later step in
        // this method throws.
        this.activity = null;
        // Nulling these fields only drops the activity's references into the view tree. The views
        // themselves are neither removed from their parent nor changed.
        activity.autoStart = null;
        activity.fullEPG = null;
        activity.activesubtitle = null;
        activity.toolbar = null;
        activity.appbarToolbar = null;
        activity.btSaveChanges = null;
        activity.btnBackPlayerselection = null;

        activity.tv_useragent = null;
        activity.date = null;
        activity.time = null;
        activity.spinnerEPG = null;
        activity.etUserAgent = null;
        activity.logo = null;
        activity.autoplay = null;
        activity.tv_auto_play_in = null;
        activity.fl_auto_play_in = null;
        activity.fl_recently_added_limit = null;
        activity.fl_recently_watched_limit_live = null;
        activity.picinpic = null;
        activity.auto_clear_cache = null;
        activity.show_epg_in_channels_list = null;
        activity.tv_recently_added_limit = null;
        activity.tv_recently_watched_limit_live = null;

        activity.bt_clear_now = null;
        activity.auto_play_channel_in_live = null;
        activity.ll_auto_play_next_episode = null;
        activity.ll_recently_added_limit = null;
        activity.ll_recently_watched_limit_live = null;
        // Nulling the activity fields is not enough, because each listener still holds the
        // activity and keeps it reachable through the view until the listener is replaced.
        // saveChangesView is non-null here since the constructor either set it or threw before
        // returning.
        saveChangesView.setOnClickListener(null);
        saveChangesView = null;
        // The back button gets the same treatment. Both views are nulled after their listeners are
        // cleared, so this binding keeps no reference to the view tree once unbind() returns.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
