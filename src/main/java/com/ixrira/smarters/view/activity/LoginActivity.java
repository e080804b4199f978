package com.ixrira.smarters.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.LoginCallback;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.activation.LoginPresenter;
import app.database.EntryDbHelper;
import app.database.PrefsHelper;
import app.login.LoginView;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;

/**
 * Log-in to the panel's API: a name for the saved user, the user name, the password and the
 * server URL. The server is saved as the logged-in account's before LoginPresenter asks it; a
 * reply with auth 1 and the active status saves the user to the user list and opens the dashboard.
 */
public class LoginActivity extends AppCompatActivity implements LoginView {

    public Context context;
    public LoginPresenter loginPresenter;
    public ProgressDialog progressDialog;

    public ImageView yourLogioTV;
    public TextView loginTV;
    public LinearLayout activityLogin;
    public Button btn_free_trail;
    public TextView link_transform;
    public RelativeLayout rl_name;
    public RelativeLayout rl_email;
    public RelativeLayout rl_password;
    public RelativeLayout rl_server_url;
    public RelativeLayout rl_bt_submit;
    public Button rl_bt_refresh;
    public LinearLayout password_full;
    public ImageView eyepass;
    public LinearLayout linearLayout;
    public RelativeLayout rl_list_users;
    public ImageView iv_connect_vpn;
    public TextView tv_vpn_con;
    public TextView tv_add_user;
    public ImageView iv_list_users;
    public TextView tv_list_users;
    public RelativeLayout rl_connect_vpn;

    public EditText etName;
    public EditText etUsername;
    public EditText etPassword;
    public EditText etServerUrl;

    /** What was typed for the log-in that is running. */
    public String name, username, password, serverUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        etName = (EditText) findViewById(R.id.et_name);
        etUsername = (EditText) findViewById(R.id.et_username);
        etPassword = (EditText) findViewById(R.id.et_password);
        etServerUrl = (EditText) findViewById(R.id.et_server_url);
        loginPresenter = new LoginPresenter(this, context);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        rl_bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        eyepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the password as typed, or hides it again
                if (etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPassword.setSelection(etPassword.getText().length());
            }
        });
        rl_list_users.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MultiUserActivity.class));
            }
        });
    }

    /** Refuses an empty field at that field; else saves the server and asks it. */
    public void login() {
        name = etName.getText().toString().trim();
        username = etUsername.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        serverUrl = etServerUrl.getText().toString().trim();
        if (name.isEmpty()) {
            refuse(etName, R.string.enter_any_name);
        } else if (username.isEmpty()) {
            refuse(etUsername, R.string.enter_username);
        } else if (password.isEmpty()) {
            refuse(etPassword, R.string.enter_password);
        } else if (serverUrl.isEmpty()) {
            refuse(etServerUrl, R.string.enter_server_url);
        } else {
            saveAccount();
            showProgress();
            loginPresenter.login(username, password);
        }
    }

    /** The account LoginPresenter logs in to, read back through PlayerLauncher. */
    public void saveAccount() {
        getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-8cb89153fe4ea571967fb6e0da224143", "ScKit-e588d5ce8981527a"), username)
                .putString(StringDecoder.StringDecryptor("ScIdp-3s1x22349lj08267u3130347180n9y66", "ScKit-e588d5ce8981527a"), password)
                .putString(UpdateConfig.originUrl, serverUrl)
                .apply();
    }

    public void refuse(EditText field, int messageId) {
        field.setError(getResources().getString(messageId));
        field.requestFocus();
    }

    /** Adds the user to the user list once and makes it the current user. */
    public void saveUser() {
        String mode = StringDecoder.StringDecryptor("ScKit-c026a1f87c0552c78106f35c45ae3749", "ScKit-e588d5ce8981527a");
        EntryDbHelper profileStore = new EntryDbHelper(context);
        if (!profileStore.hasMatch(name, username, password, serverUrl, mode, "")) {
            profileStore.insertEntry(name, username, password, mode, serverUrl);
        }
        PrefsHelper.saveIntPrefB(profileStore.countMatches(name, username, password, serverUrl, mode, ""), context);
        PrefsHelper.saveStringPrefB(mode, context);
    }

    @Override
    public void onLoginResult(LoginCallback loginCallback, String jsonResponse) {
        hideProgress();
        if (loginCallback == null || loginCallback.b() == null) {
            showError(getResources().getString(R.string.invalid_server_response));
        } else if (loginCallback.b().c() == 1) {
            // The account's status is checked as the saved-user log-in (MultiUserAdapter) checks it.
            String status = loginCallback.b().i();
            if (!StringDecoder.StringDecryptor("ScKit-24b3d5a97e452529b1896d14ce971309", "ScKit-051a9bb66b11b216").equals(status)) {
                Toast.makeText(context, getResources().getString(R.string.invalid_status) + status, Toast.LENGTH_SHORT).show();
                return;
            }
            saveUser();
            Toast.makeText(context, getResources().getString(R.string.logged_in), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(context, NewDashboardActivity.class));
            finish();
        } else {
            Toast.makeText(context, getResources().getString(R.string.invalid_details), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoginFailed(String error) {
        hideProgress();
        PlayerLauncher.showShortToast(context, error);
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String errorMessage) {
        hideProgress();
        PlayerLauncher.showShortToast(context, errorMessage);
    }

    @Override
    public void onWarning(String warningMessage) {
    }

    @Override
    public void onLoginListResult(LoginCallback loginCallback, String jsonResponse, ArrayList<String> list) {
    }

    @Override
    public void onListReceived(ArrayList<String> list, String jsonResponse) {
    }

    @Override
    public void onListUpdated(ArrayList<String> list, String jsonResponse) {
    }

    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}
