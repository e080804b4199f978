package com.ixrira.smarters.vpn.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Picks one of the imported VPN profiles and stores the user name and password to log in to it
 * with. The VPN itself is a device that this app does not hold, so connecting stores the log-in
 * and reports that no connection could be made.
 */
public class VPNLoginActivity extends AppCompatActivity {
    public static final String PREFS_NAME = "vpn_login";
    public static final String KEY_USERNAME = "username_";
    public static final String KEY_PASSWORD = "password_";

    public Context context;
    public ArrayList<String> profiles = new ArrayList<>();

    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_username)
    public EditText et_username;
    @BindView(R.id.btn_connect)
    public Button btn_connect;
    @BindView(R.id.btn_back)
    public Button btn_back;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.iv_spinner_down)
    public ImageView iv_spinner_down;
    @BindView(R.id.username_p)
    public LinearLayout username_p;
    @BindView(R.id.password_p)
    public LinearLayout password_p;
    @BindView(R.id.spinner_server)
    public Spinner spinner_server;

    public SharedPreferences prefs() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_login);
        ButterKnife.bind(this);
        context = this;
        spinner_server.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored log-in of the chosen profile fills the fields.
                String profile = profiles.get(position);
                et_username.setText(prefs().getString(KEY_USERNAME + profile, ""));
                et_password.setText(prefs().getString(KEY_PASSWORD + profile, ""));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listed again on every resume, so a profile imported meanwhile shows up.
        profiles.clear();
        String[] names = ImportVPNActivity.profileDir(context).list();
        if (names != null) {
            Collections.addAll(profiles, names);
            Collections.sort(profiles);
        }
        spinner_server.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, profiles));
    }

    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.ll_import_certificate) {
            startActivity(new Intent(context, ImportVPNActivity.class));
        } else if (id == R.id.btn_save) {
            if (saveLogin()) {
                Toast.makeText(context, getResources().getString(R.string.player_setting_save), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_connect) {
            if (saveLogin()) {
                Toast.makeText(context, getResources().getString(R.string.could_not_connect), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the user name and password under the selected profile; false, with a message, when
     * no profile is imported yet or a field is empty.
     */
    public boolean saveLogin() {
        Object selected = spinner_server.getSelectedItem();
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (selected == null || username.isEmpty() || password.isEmpty()) {
            Toast.makeText(context, getResources().getString(R.string.invalid_details), Toast.LENGTH_SHORT).show();
            return false;
        }
        String profile = new File(selected.toString()).getName();
        prefs().edit()
                .putString(KEY_USERNAME + profile, username)
                .putString(KEY_PASSWORD + profile, password)
                .apply();
        return true;
    }
}
