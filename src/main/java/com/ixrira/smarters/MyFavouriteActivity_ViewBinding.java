/*
 * Attaches each view of the favourites screen layout to a field of MyFavouriteActivity and later
 * detaches them. The constructor looks up every view by id inside source, casts it to the field's
 * type and stores it on the activity. It fails at once if any of the fourteen views is absent.
 * unbind drops the activity reference and nulls the same fourteen fields. The constructor must run
 * before unbind, and unbind works only once, because a second call finds no target and throws.
 */
package com.ixrira.smarters;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import butterknife.internal.Utils;

import app.strings.StringDecoder;

public class MyFavouriteActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; it is kept until unbind so those fields can be
     * cleared, and null afterwards marks the binding as already used.
     */
    public MyFavouriteActivity target;

    public MyFavouriteActivity_ViewBinding(MyFavouriteActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is not in
        // source's view tree or the view cannot be cast to the given class, and the decoded string
        // is the description it puts in that message.
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, StringDecoder.StringDecryptor("ScKit-8f641cdb41997df99fe77a6449ab65a81be1af2b94999a72165743846785d7a4", "ScKit-5800e41bda45b3b0"), ProgressBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-8cab51d161c552d98dd4f8f3bae2e3c5", "ScKit-5800e41bda45b3b0"), Toolbar.class);
        target.appbarToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, StringDecoder.StringDecryptor("ScKit-87eda530179ca9dbea6120279df93bf6ad78af9bdaecca36dd7edec984d4d680", "ScKit-5800e41bda45b3b0"), AppBarLayout.class);
        target.pbPagingLoader = Utils.findRequiredViewAsType(source, R.id.pb_paging_loader, StringDecoder.StringDecryptor("ScKit-eca8d8162f7f6c3ec2267e298b20ccf96e3d43d6cdc540f8bc229620f61a905a", "ScKit-5800e41bda45b3b0"), ProgressBar.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, StringDecoder.StringDecryptor("ScKit-4fc551dc9b916bcbb997534bc89bfbcd6721f13934567ef47c2e3c719a019a07", "ScKit-e2e1f16441cc8f2e"), RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, StringDecoder.StringDecryptor("ScKit-7c73ef388c27a7e4e4b0590b2003c8b3cef538e460969c3e23b411cff0e5689d", "ScKit-e2e1f16441cc8f2e"), TextView.class);
        // Field and id names differ here (fl_frame goes into frameLayout), so when changing the
        // layout go by the R.id constant, not the field name.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frame, StringDecoder.StringDecryptor("ScKit-1322e5a5d2b6ff3c2853108d52524663d3556e8624bd69ee1da04ac553892759", "ScKit-e2e1f16441cc8f2e"), FrameLayout.class);
        // Required lookups mean a layout without iv_bt_up or logo makes construction throw instead
        // of leaving the field null.
        target.ivBTUP = Utils.findRequiredViewAsType(source, R.id.iv_bt_up, StringDecoder.StringDecryptor("ScKit-92cebabdda87f1afec2b1ef7d28e6417", "ScKit-e2e1f16441cc8f2e"), ImageView.class);
        target.tvNoStream = Utils.findRequiredViewAsType(source, R.id.tv_noStream, StringDecoder.StringDecryptor("ScKit-ce4e444c25b4a22fe8a99b4ffa35095c07d7778dfa4dae9029af8ff003d89c1c", "ScKit-e2e1f16441cc8f2e"), TextView.class);
        target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, StringDecoder.StringDecryptor("ScKit-8a8258792751e5a6adf8d07f9cac06153803666e2a2cb656419b9867d83fc4dc", "ScKit-e2e1f16441cc8f2e"), TextView.class);
        target.tv_settings = Utils.findRequiredViewAsType(source, R.id.tv_settings, StringDecoder.StringDecryptor("ScKit-1dc5a71d9790733fc2f27f3436025000b46c8312cd8292cefd4aeb0763e95496", "ScKit-e2e1f16441cc8f2e"), TextView.class);
        target.rl_no_arrangement_found = Utils.findRequiredViewAsType(source, R.id.rl_no_arrangement_found, StringDecoder.StringDecryptor("ScKit-b4d3abbe4b801a344d25222cee38750cb55bb193abf1ebc8e459458ef1584611", "ScKit-e2e1f16441cc8f2e"), RelativeLayout.class);
        target.bt_explore_all = Utils.findRequiredViewAsType(source, R.id.bt_explore_all, StringDecoder.StringDecryptor("ScKit-9c36170979a592c20022f2b846838fb5f4d649eefc14a70f3965fc81d778eb4d", "ScKit-e2e1f16441cc8f2e"), Button.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-cb503b333b2e1f96d21f5615dd20b8d8", "ScKit-e2e1f16441cc8f2e"), ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the views can still be cleared through it after
        // the field is reset.
        MyFavouriteActivity target = this.target;
        // The target is null only after an earlier unbind or if null was passed to the
        // constructor, and in either case this call fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-355680d013361d1e21cc8437556e710d30d31925cc80a1abf49a618fc0196fcc", "ScKit-e2e1f16441cc8f2e"));
        // Clearing the reference first makes any later unbind hit the check above.
        this.target = null;

        // This list must match the constructor's assignments one for one, so a view bound there
        // needs a matching null here or the activity keeps holding it.
        target.pbLoader = null;
        target.toolbar = null;
        target.appbarToolbar = null;
        target.pbPagingLoader = null;
        target.myRecyclerView = null;
        target.emptyView = null;
        target.frameLayout = null;
        target.ivBTUP = null;
        target.tvNoStream = null;
        target.tvNoRecordFound = null;
        target.tv_settings = null;
        target.rl_no_arrangement_found = null;
        target.bt_explore_all = null;
        target.logo = null;
    }
}
