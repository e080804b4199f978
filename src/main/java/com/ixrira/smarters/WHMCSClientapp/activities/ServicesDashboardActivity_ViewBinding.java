/*
 * Connects a ServicesDashboardActivity to the views under a given root view. The constructor looks
 * up each required view by resource id and stores it, typed, in the activity's fields. It also
 * gives eight of those views a debouncing click listener that passes the clicked view to the
 * activity's onclick method. unbind() undoes this: it clears the activity fields, then detaches
 * and drops the eight listeners the binding kept. The constructor must finish before unbind() is
 * called, and unbind() can run only once per binding, because a second call finds target null and
 * throws.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Links the views of one ServicesDashboardActivity to its fields and routes eight clickable views
 * to the activity's single onclick handler. The binding object owns those listeners until unbind()
 * releases them.
 */
public class ServicesDashboardActivity_ViewBinding implements Unbinder {
    /**
     * This is null after unbind() has run, and unbind() uses that to reject a repeated release.
     */
    public ServicesDashboardActivity target;

    /**
     * These eight fields keep the clickable views so unbind() can detach their listeners after the
     * activity fields are gone. Each must be set whenever its listener is set in the constructor.
     */
    public View ivSettingsView;
    public View switchUserView;
    public View notificationView;
    public View accountInfoView;
    public View servicesView;
    public View invoicesView;
    public View ticketsView;
    public View buyNowButton;

    /**
     * target receives the views and source is the root searched for every id. If an id is absent
     * from source, or its view is not of the requested class, the Butter Knife Utils call throws
     * and the constructor never finishes; fields assigned before that point stay set on the
     * activity, and no binding object is returned to unbind them.
     */
    public ServicesDashboardActivity_ViewBinding(ServicesDashboardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it in one step. The decoded string
        // is only the description Butter Knife puts into its exception message when the lookup or
        // cast fails, so it has no effect on a successful bind.
        target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.decode("ScKit-325288b2d39cfa0ab224491764015431", "ScKit-8daeaf6d5b07d8b2"), TextView.class);
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.decode("ScKit-cec2a4ee7a7529b76b46d977cedce947", "ScKit-8daeaf6d5b07d8b2"), TextView.class);
        target.pb_loader_service = Utils.findRequiredViewAsType(source, R.id.pb_loader_service, StringDecoder.decode("ScKit-66f4d5bb179167659744cc6b162a7508f9e28355617b7425384cc3604c64fe85", "ScKit-8daeaf6d5b07d8b2"), AVLoadingIndicatorView.class);
        target.pb_loader_invoice = Utils.findRequiredViewAsType(source, R.id.pb_loader_invoice, StringDecoder.decode("ScKit-66f4d5bb179167659744cc6b162a75087982409efa8bc47952295aaa1308a914", "ScKit-8daeaf6d5b07d8b2"), AVLoadingIndicatorView.class);
        target.pb_loader_ticket = Utils.findRequiredViewAsType(source, R.id.pb_loader_ticket, StringDecoder.decode("ScKit-66f4d5bb179167659744cc6b162a75083b6526f7aceae404600924eaf0bad52c", "ScKit-8daeaf6d5b07d8b2"), AVLoadingIndicatorView.class);
        target.tv_service_count = Utils.findRequiredViewAsType(source, R.id.tv_service_count, StringDecoder.decode("ScKit-3d355bec5afed4fce25ff2fe4d5e46f242b09a42e7a2c4877a1a89d3cbe85e6e", "ScKit-8daeaf6d5b07d8b2"), TextView.class);
        target.tv_invoice_count = Utils.findRequiredViewAsType(source, R.id.tv_invoice_count, StringDecoder.decode("ScKit-dcdbd38453b1c3dd4d7ae4fc4ac311c242b09a42e7a2c4877a1a89d3cbe85e6e", "ScKit-8daeaf6d5b07d8b2"), TextView.class);
        target.tv_ticket_count = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, StringDecoder.decode("ScKit-0be24dfdd3dfd846963baf0bd203cdb52934482cc1644a90fdc1047ee0e9f31e", "ScKit-8daeaf6d5b07d8b2"), TextView.class);
        // Each clickable view is first fetched as a plain View and only then cast. The listener
        // below therefore attaches to the untyped reference kept in ivSettingsView, while the
        // activity receives an ImageView reference to the same object.
        View view = Utils.findRequiredView(source, R.id.iv_settings, StringDecoder.decode("ScKit-7f3773efdd0b340792e24f8d118a5fb58b26de5e4c8ab61a2496bf45d74c959a479183c202d27e89c306837d8e0fe0ae", "ScKit-8daeaf6d5b07d8b2"));
        target.iv_settings = Utils.castView(view, R.id.iv_settings, StringDecoder.decode("ScKit-8e7c00fb168bb6a560c7ab6bf9c54c23f1c78bb2ccf0402bb645c8ad98067d92", "ScKit-f90ed297b34d9818"), ImageView.class);
        // The view is stored before its listener is set, so every view that gets a listener is
        // also one unbind() can clear.
        ivSettingsView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has re-enabled clicks after the previous one. A fast double tap, even one spread
        // across two of these eight views, therefore reaches onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This calls the constructor parameter target, not the field. Setting this.target
                // to null in unbind() would not stop the call on its own; removing the listener
                // there is what stops clicks from reaching the activity.
                target.onclick(view);
            }
        });
        // Same find, cast, store and listen order as iv_settings. The activity field here is
        // ivSwitchUser, while the binding keeps the same view as switchUserView.
        View view2 = Utils.findRequiredView(source, R.id.switch_user, StringDecoder.decode("ScKit-3054b0b9b6746a0a8ca9e21be368206b2bb9bc5b1f27dfbff37c6bbaf025e353b5d60808a1fbeb302757d4373df5e8fd", "ScKit-f90ed297b34d9818"));
        target.ivSwitchUser = Utils.castView(view2, R.id.switch_user, StringDecoder.decode("ScKit-3054b0b9b6746a0a8ca9e21be368206b12d600a5e38b0092503955277e335030", "ScKit-f90ed297b34d9818"), ImageView.class);
        switchUserView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_notification, StringDecoder.decode("ScKit-1784da16dde7156b342215fc15a9cb63aa5fdb1ade9e74b9410e4c3e16e166412449cda78b3c08368bb5741667ab8d00", "ScKit-f90ed297b34d9818"));
        target.iv_notification = Utils.castView(view3, R.id.iv_notification, StringDecoder.decode("ScKit-1784da16dde7156b342215fc15a9cb639310513c9d49341e7d3f934ab545c186", "ScKit-f90ed297b34d9818"), ImageView.class);
        notificationView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        // tv_notification is only assigned and gets no listener, so unbind() only nulls the field.
        target.tv_notification = Utils.findRequiredViewAsType(source, R.id.tv_notification, StringDecoder.decode("ScKit-7f000a42fa9ac498bdb0a356151a63019310513c9d49341e7d3f934ab545c186", "ScKit-f90ed297b34d9818"), TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.account_info, StringDecoder.decode("ScKit-233ec6ea87cc0f1937495538f2ca7e5f012ea97aa4d377a65ba9be9ae42008c1b5d60808a1fbeb302757d4373df5e8fd", "ScKit-f90ed297b34d9818"));
        target.account_info = Utils.castView(view4, R.id.account_info, StringDecoder.decode("ScKit-233ec6ea87cc0f1937495538f2ca7e5f81cb1bcfc8f8e5fa499344d6d9e99ae7", "ScKit-f90ed297b34d9818"), ImageView.class);
        accountInfoView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        target.tvAccountinfoButton = Utils.findRequiredViewAsType(source, R.id.tv_account_info_button, StringDecoder.decode("ScKit-d4daaeed5e7dbc1996450886711880053b71511667af0f3ebd8d8cb0881c8c3c", "ScKit-5f7c365c41639db0"), TextView.class);
        // All eight listeners pass the clicked view itself to the one onclick method. When this
        // row is tapped, that method receives the ll_services LinearLayout and must tell it apart
        // from the other seven views.
        View view5 = Utils.findRequiredView(source, R.id.ll_services, StringDecoder.decode("ScKit-b552f069e9438263a8eddf71595f860b795212757a2638a43c753108de9914f8e1c9b6777f2be4e7a1d1550baf149b08", "ScKit-5f7c365c41639db0"));
        target.ll_services = Utils.castView(view5, R.id.ll_services, StringDecoder.decode("ScKit-b552f069e9438263a8eddf71595f860b2341e5a2da370cf756acbad4c20aadc0", "ScKit-5f7c365c41639db0"), LinearLayout.class);
        servicesView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_invoices, StringDecoder.decode("ScKit-60b1b875da700878fda8f4230bf365c6795212757a2638a43c753108de9914f8e1c9b6777f2be4e7a1d1550baf149b08", "ScKit-5f7c365c41639db0"));
        target.ll_invoices = Utils.castView(view6, R.id.ll_invoices, StringDecoder.decode("ScKit-60b1b875da700878fda8f4230bf365c62341e5a2da370cf756acbad4c20aadc0", "ScKit-5f7c365c41639db0"), LinearLayout.class);
        invoicesView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ll_tickets, StringDecoder.decode("ScKit-2ffeae5a66be4829098145ae849645457a8a13240ec5bfa899cdd92eaa13d0d4f613f5e8c4c286e5555449b2e9b375eb", "ScKit-5f7c365c41639db0"));
        target.ll_tickets = Utils.castView(view7, R.id.ll_tickets, StringDecoder.decode("ScKit-2ffeae5a66be4829098145ae84964545cd98ade6c7a0597820b2345f77365703", "ScKit-5f7c365c41639db0"), LinearLayout.class);
        ticketsView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        // ll_buy_now gets a typed field but no listener. The clickable buy-now view is
        // btn_buy_now, found three lookups later, and that view is the one kept in buyNowButton.
        target.ll_buy_now = Utils.findRequiredViewAsType(source, R.id.ll_buy_now, StringDecoder.decode("ScKit-1b352452839977f888d39eac67232b813c6eed51f561a09772854b238422885e", "ScKit-5f7c365c41639db0"), LinearLayout.class);
        target.tv_freetrai_time = Utils.findRequiredViewAsType(source, R.id.tv_freetrai_time, StringDecoder.decode("ScKit-b422e91ed52ab46bba06a82418d2e7b58edad4f2119d63c5809b3bbd178e31c2", "ScKit-7f4ea8a90a39ae63"), TextView.class);
        target.tv_free_trial_title = Utils.findRequiredViewAsType(source, R.id.tv_free_trial_title, StringDecoder.decode("ScKit-33ef95c0e5336667dbc7d0d027cfe4326b4731aee0f54634456e61897bb445af", "ScKit-7f4ea8a90a39ae63"), TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.btn_buy_now, StringDecoder.decode("ScKit-77e6b0aaf80b249f75864eb1db65d251dea0bf628737a0641ed144527d24c1607c2d033c4556feeebd1834a095a2c243", "ScKit-7f4ea8a90a39ae63"));
        target.btn_buy_now = Utils.castView(view8, R.id.btn_buy_now, StringDecoder.decode("ScKit-77e6b0aaf80b249f75864eb1db65d251fcaabbbdf380e84357e432ac6cca77c5", "ScKit-7f4ea8a90a39ae63"), Button.class);
        // btn_buy_now is the eighth and last clickable view, and unbind() detaches it last.
        buyNowButton = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        target.tvSwitchUserButton = Utils.findRequiredViewAsType(source, R.id.tv_switch_user_button, StringDecoder.decode("ScKit-dc045e9791e244f7c32a2a734bff2d7d6526ab088a01d1c451d9ac57a17edf5f", "ScKit-7f4ea8a90a39ae63"), TextView.class);
        target.tvSettingsButton = Utils.findRequiredViewAsType(source, R.id.tv_settings_button, StringDecoder.decode("ScKit-4765a7d2d405903fc0bfa178907673cb7ade988ffb457c6e9937e84adcf3e30e", "ScKit-7f4ea8a90a39ae63"), TextView.class);
    }

    /**
     * Releases in a fixed order: the guard and the target reset first, then the activity fields,
     * then the eight listeners. A second call throws IllegalStateException before it touches
     * anything.
     */
    @Override
    public void unbind() {
        ServicesDashboardActivity servicesDashboardActivity = this.target;
        if (servicesDashboardActivity == null) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-7b5a7fa5f8c3941523e2a671fea71642817cceb3fdbf172673f960b4173dc56b", "ScKit-4e27c3fb23ba6850"));
        }
        // target is cleared before any other step. If a later step throws, the next unbind() call
        // is still rejected by the check above instead of running the release again.
        this.target = null;
        // Nulling these fields drops the activity's references into the view tree. Activity code
        // that reads them after unbind() sees null, so any such access must first check that the
        // views are still bound.
        servicesDashboardActivity.date = null;
        servicesDashboardActivity.time = null;
        servicesDashboardActivity.pb_loader_service = null;
        servicesDashboardActivity.pb_loader_invoice = null;
        servicesDashboardActivity.pb_loader_ticket = null;
        servicesDashboardActivity.tv_service_count = null;
        servicesDashboardActivity.tv_invoice_count = null;
        servicesDashboardActivity.tv_ticket_count = null;
        servicesDashboardActivity.iv_settings = null;
        servicesDashboardActivity.ivSwitchUser = null;
        servicesDashboardActivity.iv_notification = null;
        servicesDashboardActivity.tv_notification = null;
        servicesDashboardActivity.account_info = null;
        servicesDashboardActivity.tvAccountinfoButton = null;
        servicesDashboardActivity.ll_services = null;
        servicesDashboardActivity.ll_invoices = null;
        servicesDashboardActivity.ll_tickets = null;
        servicesDashboardActivity.ll_buy_now = null;
        servicesDashboardActivity.tv_freetrai_time = null;
        servicesDashboardActivity.tv_free_trial_title = null;
        servicesDashboardActivity.btn_buy_now = null;
        servicesDashboardActivity.tvSwitchUserButton = null;
        servicesDashboardActivity.tvSettingsButton = null;
        // Each kept view has its listener removed and then its reference dropped. Every listener
        // holds the activity through the captured target, so detaching it keeps the view from
        // holding the activity through this binding. This step depends on all eight fields having
        // been set by a completed constructor.
        this.ivSettingsView.setOnClickListener(null);
        this.ivSettingsView = null;
        this.switchUserView.setOnClickListener(null);
        this.switchUserView = null;
        this.notificationView.setOnClickListener(null);
        this.notificationView = null;
        this.accountInfoView.setOnClickListener(null);
        this.accountInfoView = null;
        this.servicesView.setOnClickListener(null);
        this.servicesView = null;
        this.invoicesView.setOnClickListener(null);
        this.invoicesView = null;
        this.ticketsView.setOnClickListener(null);
        this.ticketsView = null;
        this.buyNowButton.setOnClickListener(null);
        this.buyNowButton = null;
    }
}
