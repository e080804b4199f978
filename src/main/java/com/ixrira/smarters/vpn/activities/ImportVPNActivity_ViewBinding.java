/*
 * Connects an ImportVPNActivity to the views of its layout, using the ButterKnife helpers. The
 * constructor looks up each required view in source by id and writes it into a field of the
 * target, and the import, back and browse buttons also get debounced click listeners that forward
 * to target.onclick. The binding keeps those three button views so unbind can later clear the
 * target's fields and detach the listeners. unbind is meant to run once after construction; a
 * second call throws IllegalStateException because the target is already null.
 */
package com.ixrira.smarters.vpn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class ImportVPNActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is what makes a repeated unbind
     * throw.
     */
    public ImportVPNActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these three buttons.
     */
    public View importButtonView;
    public View backButtonView;
    public View browseButtonView;

    public ImportVPNActivity_ViewBinding(final ImportVPNActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an EditText; the
        // decoded text is the description ButterKnife puts in that error.
        target.et_certificate = Utils.findRequiredViewAsType(source, R.id.et_certificate, StringDecoder.decode("ScKit-dffbcabbb54833593640e2822523a01fe78de" +
                "e08df65ecdddc66a60072488234", "ScKit-e7504edeac32b6a0"), EditText.class);
        // The button is fetched as a plain View so the same object can be stored for unbind and
        // given a listener; castView then checks that it is a Button.
        View view = Utils.findRequiredView(source, R.id.btn_import, StringDecoder.decode("ScKit-7555d546e3fa38cf05cd266ee191bd0977" +
                "2accfe419208549673aec45a5401040a816800dbcdfc2f07d736ea77208634", "ScKit-e7504edeac32b6a0"));
        target.btn_import = Utils.castView(view, R.id.btn_import, StringDecoder.decode("ScKit-3502a4ec4818a03ec4" +
                "2d7b877c364674cceb307e0d2612d4ccb62d8150639894", "ScKit-905b973230ba9a2a"), Button.class);
        importButtonView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely; the
        // clicked view is passed on, so the single target.onclick handler receives which button
        // was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onclick(view4);
            }
        });
        // Same lookup, cast, store and listener steps as for the import button.
        View view2 = Utils.findRequiredView(source, R.id.btn_back, StringDecoder.decode("ScKit-ad73ecf87d46aa41a4f4cae3876c65d7dc" +
                "1eb5b3df7d8c44baaf301ce004cb3457d5c9595adfae2fc7b5414369489d53", "ScKit-905b973230ba9a2a"));
        target.btn_back = Utils.castView(view2, R.id.btn_back, StringDecoder.decode("ScKit-ad73ecf87d46aa41a4f4ca" +
                "e3876c65d776153fc9fee4963370640f45712eee39", "ScKit-905b973230ba9a2a"), Button.class);
        backButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onclick(view4);
            }
        });
        target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-8539e0353ceadfd9fe8ff222f4b53649", "ScKit-905" +
                "b973230ba9a2a"), TextView.class);
        // This id is taken from butterknife's R class, not the app's R like every other lookup
        // here.
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.decode("ScKit-1f032de93d328f7fde8650e3f0b9fab5", "ScKit-905b" +
                "973230ba9a2a"), TextView.class);
        target.rb_file = Utils.findRequiredViewAsType(source, R.id.rb_file, StringDecoder.decode("ScKit-8251f157cc4076412dae5da2a7c4fc95", "ScKit-" +
                "905b973230ba9a2a"), RadioButton.class);
        target.rb_url = Utils.findRequiredViewAsType(source, R.id.rb_url, StringDecoder.decode("ScKit-bdf294c1e99713c007ffdf96e8078eaa", "ScKi" +
                "t-905b973230ba9a2a"), RadioButton.class);
        target.rl_browse = Utils.findRequiredViewAsType(source, R.id.rl_browse, StringDecoder.decode("ScKit-5c98cd68e434d14b7d" +
                "4c1d0211f517ed53c2b6a13ab14e6c81d4271cca6b2ca8", "ScKit-905b973230ba9a2a"), LinearLayout.class);
        // The browse button follows the same pattern, and its stored view is released in unbind.
        View view3 = Utils.findRequiredView(source, R.id.bt_browse, StringDecoder.decode("ScKit-149288ecc8b844e782b4e7" +
                "934233226a7e40d7522a0c542ec43b049cc642b7d64da3a8d99485e5c9fd01685eb08d2a7e", "ScKit-905b9732" +
                "30ba9a2a"));
        target.bt_browse = Utils.castView(view3, R.id.bt_browse, StringDecoder.decode("ScKit-14928" +
                "8ecc8b844e782b4e7934233226a53c2b6a13ab14e6c81d4271cca6b2ca8", "ScKit-905b973230ba9a2a"), Button.class);
        browseButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onclick(view4);
            }
        });
        target.ll_url = Utils.findRequiredViewAsType(source, R.id.ll_url, StringDecoder.decode("ScKit-1f2beec9d22468caa17fd76e34550f2f", "ScKit-905b9" +
                "73230ba9a2a"), LinearLayout.class);
        target.tv_browse_error = Utils.findRequiredViewAsType(source, R.id.tv_browse_error, StringDecoder.decode("ScKit-5b1d12522438" +
                "18efa316d54e808093bb95a20234aa8da51264292095640db1aa", "ScKit-905b973230ba9a2a"), TextView.class);
        target.tv_file_path = Utils.findRequiredViewAsType(source, R.id.tv_file_path, StringDecoder.decode(
                "ScKit-d9c303ac38d7401ac6c38f3f667f9b5d7b80193dcb8fe18194dd3caa1b65f141", "ScKit" +
                "-905b973230ba9a2a"), TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity's fields are still
        // reachable.
        ImportVPNActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("ScKit-4cbf56b1e5f3696f" +
                "be349a3cff7366f1d9a6c4843472a9d36dfcdc20f73af175", "ScKit-6e106ee5c9805960"));
        this.target = null;

        // Clearing these drops the activity's references to the views bound above.
        target.et_certificate = null;
        target.btn_import = null;
        target.btn_back = null;
        target.date = null;
        target.time = null;
        target.rb_file = null;
        target.rb_url = null;
        target.rl_browse = null;
        target.bt_browse = null;
        target.ll_url = null;
        target.tv_browse_error = null;
        target.tv_file_path = null;

        // The listeners capture target, so they are detached from the stored views, and those
        // views released, to leave the binding holding no view or activity.
        importButtonView.setOnClickListener(null);
        importButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        browseButtonView.setOnClickListener(null);
        browseButtonView = null;
    }
}
