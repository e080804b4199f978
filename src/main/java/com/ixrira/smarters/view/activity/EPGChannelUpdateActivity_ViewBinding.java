/*
 * Binds the views of an EPG channel update screen to fields of the activity, wires its two buttons
 * to the activity's click handler, and undoes all of this on unbind. The constructor finds each
 * required view in the source hierarchy, casts it and stores it on the target. The save and back
 * buttons also get debounced listeners that forward to target.onViewClicked. Their views are kept
 * here so unbind can remove those listeners. unbind must follow construction and may run only
 * once, because a second call finds target null and throws.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class EPGChannelUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null means the binding has already been
     * released.
     */
    public EPGChannelUpdateActivity target;

    /**
     * Kept apart from the target's button field because unbind nulls that field before it detaches
     * the listener.
     */
    public View saveChangesView;

    public View backPlayerSelectionView;

    public EPGChannelUpdateActivity_ViewBinding(final EPGChannelUpdateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not a Toolbar, and the decoded text is the description ButterKnife puts in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode("ScKit-16b9d33563800a0c71fd049148f25367", "ScKit-5600c97ca1cfb50b"), Toolbar.class);
        target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.decode("ScKit-fa2f668a4ab0c4c42e9c44e3e39da0d7730c0cecefa1df7ddd67e12b200cfe37", "ScKit-5600c97ca1cfb50b"), AppBarLayout.class);
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also receive the click listener.
        view = Utils.findRequiredView(source, R.id.bt_save_changes, StringDecoder.decode("ScKit-7ea501709165a387cca39b58a8d47c4570f22f1b76ac5609a2cd74f388ec218844d3e2df50d9a55c5e3e14bef342198f035384d06c251595af07eb8835b92c52", "ScKit-5600c97ca1cfb50b"));
        target.btSaveChanges = Utils.castView(view, R.id.bt_save_changes, StringDecoder.decode("ScKit-1bb23fdd3659454977972b135eb8c83589ffee527752cfc5141b500c08b01c96", "ScKit-b7ad7908c4de78e4"), Button.class);
        saveChangesView = view;
        // ButterKnife's debouncing listener ignores clicks on debounced views until the click
        // being handled has finished, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                // Both buttons share this handler, so the activity must tell them apart by
                // clickedView.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back_playerselection, StringDecoder.decode("ScKit-7c138a8bfd124cfc84b8dd483abb87e8c07ed0d4228d5b4cc978412bb33531b82433e70f81b31ded224eb9560336aa027fd26604be5a24cf7c9defc2dbcdae1e", "ScKit-b7ad7908c4de78e4"));
        target.btnBackPlayerselection = Utils.castView(view, R.id.btn_back_playerselection, StringDecoder.decode("ScKit-7c138a8bfd124cfc84b8dd483abb87e8f9c4bd1865f02befabc562e3b947cc76", "ScKit-b7ad7908c4de78e4"), Button.class);
        backPlayerSelectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rgRadio = Utils.findRequiredViewAsType(source, R.id.rg_radio, StringDecoder.decode("ScKit-985beaeee5faa6eea3c7441b6ae5aeb1", "ScKit-b7ad7908c4de78e4"), RadioGroup.class);
        target.rbwithepg = Utils.findRequiredViewAsType(source, R.id.rb_withepg, StringDecoder.decode("ScKit-58f4d359b47ad59e978af5eea747e9ca0ab3ca807841f2341c03d1ed6179aa27", "ScKit-b7ad7908c4de78e4"), RadioButton.class);
        target.rballchannels = Utils.findRequiredViewAsType(source, R.id.rb_allchannels, StringDecoder.decode("ScKit-c495c3435c7102eaf55ee42bf5e5d2379f1be76123a949e6fd5ff44e29e09432", "ScKit-b7ad7908c4de78e4"), RadioButton.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-cdb3457d85b3f3b182af725059822bef", "ScKit-b7ad7908c4de78e4"), TextView.class);
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.decode("ScKit-2ec6d19bbc9a48bb6d14dcdcb1fa08ce", "ScKit-b7ad7908c4de78e4"), TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.decode("ScKit-dcf1d8651bcf6e2d6e019fb759245052", "ScKit-b7ad7908c4de78e4"), ImageView.class);
    }

    @Override
    public void unbind() {
        EPGChannelUpdateActivity target = this.target;
        // Rejects a second unbind instead of failing later on the already-nulled view references.
        if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-9c6496dc423d5829624c4df9c2b7be615933c537563ce5702d69ced6aebb1ad9", "ScKit-b7ad7908c4de78e4"));
        // Cleared before the rest of the teardown, so any later unbind reaches the guard above.
        this.target = null;

        // Releases the activity's references to views that belong to a layout it no longer uses.
        target.toolbar = null;
        target.appbarToolbar = null;
        target.btSaveChanges = null;
        target.btnBackPlayerselection = null;
        target.rgRadio = null;
        target.rbwithepg = null;
        target.rballchannels = null;
        target.date = null;
        target.time = null;
        target.logo = null;

        // Detaching the listener removes the path from the button back to the target activity
        // through the anonymous class.
        saveChangesView.setOnClickListener(null);
        saveChangesView = null;
        backPlayerSelectionView.setOnClickListener(null);
        backPlayerSelectionView = null;
    }
}
