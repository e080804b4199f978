package com.ixrira.smarters.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.BillingGetDevicesCallback;
import com.ixrira.smarters.model.callback.BillingIsPurchasedCallback;
import com.ixrira.smarters.model.callback.BillingLoginClientCallback;
import com.ixrira.smarters.model.callback.BillingUpdateDevicesCallback;
import com.ixrira.smarters.model.callback.RegisterClientCallback;
import com.rvsmarters.com.R;

import app.activation.BillingPresenter;
import app.player.core.view.billing.BillingView;
import app.player.launch.PlayerLauncher;

/**
 * The premium version: signs in to the billing account and asks the billing server whether this
 * account has bought the app. The screen shows the offer to buy unless the server answers that the
 * purchase is recorded; no answer, a failure or any other status keeps the offer. Buying and
 * signing up happen on the billing website.
 */
public class APPInPurchaseActivity extends AppCompatActivity implements BillingView {
    public static final String PREFS_NAME = "billing_account";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PASSWORD = "password";

    public Context context;
    public BillingPresenter billingPresenter;

    @BindView(R.id.ll_unlock_features)
    public LinearLayout ll_unlock_features;
    @BindView(R.id.ll_signup)
    public LinearLayout ll_signup;
    @BindView(R.id.et_signup_email)
    public EditText et_signup_email;
    @BindView(R.id.et_signup_password)
    public EditText et_signup_password;
    @BindView(R.id.et_signup_confirm_password)
    public EditText et_signup_confirm_password;
    @BindView(R.id.bt_sign_up)
    public Button bt_sign_up;
    @BindView(R.id.ll_sign_in_link)
    public LinearLayout ll_sign_in_link;
    @BindView(R.id.ll_sign_in_link_1)
    public LinearLayout ll_sign_in_link_1;
    @BindView(R.id.ll_sign_in_link_2)
    public LinearLayout ll_sign_in_link_2;
    @BindView(R.id.ll_signin)
    public LinearLayout ll_signin;
    @BindView(R.id.et_sign_in_email)
    public EditText et_sign_in_email;
    @BindView(R.id.et_signin_password)
    public EditText et_signin_password;
    @BindView(R.id.bt_login)
    public Button bt_login;
    @BindView(R.id.bt_proceed)
    public Button bt_proceed;
    @BindView(R.id.bt_cancel)
    public Button bt_cancel;
    @BindView(R.id.ll_sign_up_link)
    public LinearLayout ll_sign_up_link;
    @BindView(R.id.purchaseButton)
    public Button purchaseButton;
    @BindView(R.id.tv_logout)
    public TextView tv_logout;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;
    @BindView(R.id.tv_email_address_logged_in)
    public TextView tv_email_address_logged_in;
    @BindView(R.id.rl_id_logged_in)
    public RelativeLayout rl_id_logged_in;
    @BindView(R.id.tv_app_purchased)
    public TextView tv_app_purchased;
    @BindView(R.id.ll_max_connection)
    public LinearLayout ll_max_connection;
    @BindView(R.id.ll_buy_premium_version)
    public LinearLayout ll_buy_premium_version;
    @BindView(R.id.ll_thanks_for_purchasing)
    public LinearLayout ll_thanks_for_purchasing;
    @BindView(R.id.ll_gpa_found_registered)
    public LinearLayout ll_gpa_found_registered;
    @BindView(R.id.ll_gpa_found_not_registered)
    public LinearLayout ll_gpa_found_not_registered;
    @BindView(R.id.bt_list_devices)
    public Button bt_list_devices;
    @BindView(R.id.tv_price_currency)
    public TextView tv_price_currency;
    @BindView(R.id.tv_price_currency_1)
    public TextView tv_price_currency_1;
    @BindView(R.id.tv_price_currency_2)
    public TextView tv_price_currency_2;
    @BindView(R.id.ll_signup_website)
    public LinearLayout ll_signup_website;
    @BindView(R.id.bt_pay_from_website)
    public Button bt_pay_from_website;
    @BindView(R.id.bt_pay_from_website_1)
    public Button bt_pay_from_website_1;
    @BindView(R.id.ll_forgot_pass_link)
    public LinearLayout ll_forgot_pass_link;

    public SharedPreferences account() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_in_purchase);
        ButterKnife.bind(this);
        context = this;
        billingPresenter = new BillingPresenter(context, this);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        for (View view : new View[]{iv_back_button, bt_cancel, ll_sign_in_link, ll_sign_in_link_1, ll_sign_in_link_2,
                ll_sign_up_link, bt_login, bt_proceed, bt_sign_up, tv_logout, bt_list_devices, purchaseButton,
                bt_pay_from_website, bt_pay_from_website_1, ll_forgot_pass_link}) {
            view.setOnClickListener(listener);
        }

        showUnpaid();
        if (account().getString(KEY_EMAIL, "").isEmpty()) {
            showSignIn();
        } else {
            showLoggedIn();
            checkPurchase();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_button || id == R.id.bt_cancel) {
            finish();
        } else if (id == R.id.ll_sign_in_link || id == R.id.ll_sign_in_link_1 || id == R.id.ll_sign_in_link_2) {
            showSignIn();
        } else if (id == R.id.ll_sign_up_link) {
            showSignUp();
        } else if (id == R.id.bt_login) {
            String email = et_sign_in_email.getText().toString().trim();
            String password = et_signin_password.getText().toString().trim();
            if (email.isEmpty() || password.isEmpty()) {
                Toast.makeText(context, getResources().getString(R.string.invalid_details), Toast.LENGTH_SHORT).show();
                return;
            }
            billingPresenter.loginClient(email, password, Build.MODEL, PlayerLauncher.getMacAddress2(context), "");
        } else if (id == R.id.bt_proceed) {
            checkPurchase();
        } else if (id == R.id.bt_sign_up) {
            String password = et_signup_password.getText().toString();
            if (et_signup_email.getText().toString().trim().isEmpty() || password.isEmpty()
                    || !password.equals(et_signup_confirm_password.getText().toString())) {
                Toast.makeText(context, getResources().getString(R.string.invalid_details), Toast.LENGTH_SHORT).show();
                return;
            }
            openWebsite();
        } else if (id == R.id.tv_logout) {
            account().edit().clear().apply();
            showUnpaid();
            showSignIn();
        } else if (id == R.id.bt_list_devices) {
            billingPresenter.fetchDevices(account().getString(KEY_EMAIL, ""), PlayerLauncher.getMacAddress2(context), "", 0);
        } else {
            // The purchase, the payment and a forgotten password are all handled on the website.
            openWebsite();
        }
    }

    /** Asks the billing server whether the signed-in account has bought the app. */
    public void checkPurchase() {
        billingPresenter.checkPurchased(account().getString(KEY_EMAIL, ""), account().getString(KEY_PASSWORD, ""),
                PlayerLauncher.getMacAddress2(context), "", "", 0, "", "");
    }

    /** The billing website is the billing server set in the settings. */
    public void openWebsite() {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(getString(R.string.pref_key_billing_url), "");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    public void showUnpaid() {
        ll_buy_premium_version.setVisibility(View.VISIBLE);
        ll_unlock_features.setVisibility(View.VISIBLE);
        ll_thanks_for_purchasing.setVisibility(View.GONE);
        tv_app_purchased.setVisibility(View.GONE);
    }

    public void showPurchased() {
        ll_buy_premium_version.setVisibility(View.GONE);
        ll_unlock_features.setVisibility(View.GONE);
        ll_thanks_for_purchasing.setVisibility(View.VISIBLE);
        tv_app_purchased.setVisibility(View.VISIBLE);
    }

    public void showSignIn() {
        ll_signin.setVisibility(View.VISIBLE);
        ll_signup.setVisibility(View.GONE);
        rl_id_logged_in.setVisibility(View.GONE);
    }

    public void showSignUp() {
        ll_signup.setVisibility(View.VISIBLE);
        ll_signin.setVisibility(View.GONE);
        rl_id_logged_in.setVisibility(View.GONE);
    }

    public void showLoggedIn() {
        ll_signin.setVisibility(View.GONE);
        ll_signup.setVisibility(View.GONE);
        rl_id_logged_in.setVisibility(View.VISIBLE);
        tv_email_address_logged_in.setText(account().getString(KEY_EMAIL, ""));
    }

    /** No loading view: without a billing server set, no request goes out and no answer follows. */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onFailed(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIsPurchasedResponse(BillingIsPurchasedCallback response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            showPurchased();
        } else {
            showUnpaid();
        }
    }

    @Override
    public void onLoginClientResponse(BillingLoginClientCallback response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            account().edit()
                    .putString(KEY_EMAIL, et_sign_in_email.getText().toString().trim())
                    .putString(KEY_PASSWORD, et_signin_password.getText().toString().trim())
                    .apply();
            showLoggedIn();
            checkPurchase();
        } else {
            Toast.makeText(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDevicesResponse(BillingGetDevicesCallback response) {
        Toast.makeText(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** This screen sends no device update and no registration; the answers only re-check. */
    @Override
    public void onUpdateDevicesResponse(BillingUpdateDevicesCallback response) {
        checkPurchase();
    }

    @Override
    public void onRegisterClientResponse(RegisterClientCallback response) {
        checkPurchase();
    }
}
