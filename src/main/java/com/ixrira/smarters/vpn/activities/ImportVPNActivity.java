package com.ixrira.smarters.vpn.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import app.player.launch.PlayerLauncher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Imports a VPN profile, from a file the user picks or from a URL, into the app's profile folder,
 * where VPNLoginActivity lists it. Connecting is left to the VPN itself.
 */
public class ImportVPNActivity extends AppCompatActivity {
    public static final int REQUEST_PICK_FILE = 101;

    public Context context;
    public Thread clockThread = null;
    /** The file picked with the browse button, null until one is picked. */
    public Uri fileUri = null;

    @BindView(R.id.et_certificate)
    public EditText et_certificate;
    @BindView(R.id.btn_import)
    public Button btn_import;
    @BindView(R.id.btn_back)
    public Button btn_back;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.rb_file)
    public RadioButton rb_file;
    @BindView(R.id.rb_url)
    public RadioButton rb_url;
    @BindView(R.id.rl_browse)
    public LinearLayout rl_browse;
    @BindView(R.id.bt_browse)
    public Button bt_browse;
    @BindView(R.id.ll_url)
    public LinearLayout ll_url;
    @BindView(R.id.tv_browse_error)
    public TextView tv_browse_error;
    @BindView(R.id.tv_file_path)
    public TextView tv_file_path;

    /** The folder the imported profiles are kept in. */
    public static File profileDir(Context context) {
        File dir = new File(context.getFilesDir(), "vpn");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_vpn);
        ButterKnife.bind(this);
        context = this;
        rb_file.setChecked(true);
        showSource(true);
        rb_file.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showSource(isChecked);
            }
        });
    }

    /** The file row for a file import, the URL row for a URL import (the two buttons share a group). */
    public void showSource(boolean fromFile) {
        rl_browse.setVisibility(fromFile ? View.VISIBLE : View.GONE);
        ll_url.setVisibility(fromFile ? View.GONE : View.VISIBLE);
        tv_browse_error.setVisibility(View.GONE);
    }

    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.bt_browse) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_PICK_FILE);
        } else if (id == R.id.btn_import) {
            if (rb_file.isChecked()) {
                importFile();
            } else {
                importUrl();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            fileUri = data.getData();
            tv_file_path.setText(fileUri.getPath());
            tv_browse_error.setVisibility(View.GONE);
        }
    }

    public void importFile() {
        if (fileUri == null) {
            tv_browse_error.setVisibility(View.VISIBLE);
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(fileUri)) {
            saveProfile(fileUri.getLastPathSegment(), in);
            finish();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(context, getResources().getString(R.string.m3u_file_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    /** Downloads the profile off the main thread, then stores it and closes the screen. */
    public void importUrl() {
        final String url = et_certificate.getText().toString().trim();
        final Uri uri = Uri.parse(url);
        if (url.isEmpty() || uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
            Toast.makeText(context, getResources().getString(R.string.file_url_not_valid), Toast.LENGTH_SHORT).show();
            return;
        }
        btn_import.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        saveProfile(uri.getLastPathSegment(), response.body().byteStream());
                        saved = true;
                    }
                } catch (IOException | RuntimeException e) {
                }
                final boolean done = saved;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btn_import.setEnabled(true);
                        if (done) {
                            finish();
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.file_url_not_valid), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /** Writes the profile under its own name (a fixed one when it has none) into profileDir. */
    public void saveProfile(String name, InputStream in) throws IOException {
        if (name == null || name.trim().isEmpty()) {
            name = "profile.ovpn";
        }
        name = new File(name).getName();
        try (OutputStream out = new FileOutputStream(new File(profileDir(context), name))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    public void updateClock() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currentDate = Calendar.getInstance().getTime().toString();
                if (time != null) {
                    time.setText(PlayerLauncher.currentTimestamp(context));
                }
                if (date != null) {
                    date.setText(PlayerLauncher.formatDateString(currentDate));
                }
            }
        });
    }

    // Refreshes the date and time labels once a second until interrupted.
    public class ClockTask implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clockThread == null || !clockThread.isAlive()) {
            clockThread = new Thread(new ClockTask());
            clockThread.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (clockThread != null && clockThread.isAlive()) {
            clockThread.interrupt();
        }
    }
}
