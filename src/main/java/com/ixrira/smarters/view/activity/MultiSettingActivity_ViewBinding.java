/*
 * Binds the five ButterKnife-annotated views of MultiSettingActivity. The constructor looks up
 * each required view by id and casts it to its field type, failing if one is missing. unbind
 * clears those fields and the target reference.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class MultiSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null.
     */
    public MultiSettingActivity target;

    public MultiSettingActivity_ViewBinding(MultiSettingActivity multiSettingActivity, View view) {
        this.target = multiSettingActivity;
        // The third argument is the description ButterKnife uses in its error message when the id
        // is absent or the view has the wrong type.
        multiSettingActivity.btn_multi = Utils.findRequiredViewAsType(view, R.id.btn_multi, StringDecoder.decode("ScKit-a0ba22152e2444d0eed810d2f2af1c03c714d297169d85ef487a0692e67df6c2", "ScKit-23b5e2bc45e5b06b"), Button.class);
        multiSettingActivity.save = Utils.findRequiredViewAsType(view, R.id.save, StringDecoder.decode("ScKit-5376f935ee09351e1d019c56bad1946c", "ScKit-23b5e2bc45e5b06b"), Button.class);
        multiSettingActivity.back = Utils.findRequiredViewAsType(view, R.id.back, StringDecoder.decode("ScKit-4f2c31dea1a99df020a9db24ef0d12b6", "ScKit-23b5e2bc45e5b06b"), Button.class);
        multiSettingActivity.showPopup = Utils.findRequiredViewAsType(view, R.id.show_popup, StringDecoder.decode("ScKit-d4987f320390c5cad07eb11a2952e5edc714d297169d85ef487a0692e67df6c2", "ScKit-23b5e2bc45e5b06b"), CheckBox.class);
        multiSettingActivity.screen_pic = Utils.findRequiredViewAsType(view, R.id.screen_pic, StringDecoder.decode("ScKit-ff2746ffd63968a8fcc3ccb90229fc9145362a11927ba2ec64ba2f640d3d42e5", "ScKit-23b5e2bc45e5b06b"), ImageView.class);
    }

    /**
     * A second unbind finds target already null and throws IllegalStateException, so each binding
     * can be released only once.
     */
    @Override
    public void unbind() {
        MultiSettingActivity multiSettingActivity = this.target;
        if (multiSettingActivity != null) {
            this.target = null;
            multiSettingActivity.btn_multi = null;
            multiSettingActivity.save = null;
            multiSettingActivity.back = null;
            multiSettingActivity.showPopup = null;
            multiSettingActivity.screen_pic = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.decode("ScKit-d7a2e747113118db81d99060e0100d464fd0c2223e6d037d9ce294b5723955e5", "ScKit-23b5e2bc45e5b06b"));
    }
}
