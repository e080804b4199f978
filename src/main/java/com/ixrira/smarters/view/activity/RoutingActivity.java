package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;
import app.strings.StringDecoder;

/**
 * The launcher: five rows lead to the ways into the app, log-in with an M3U playlist, log-in to
 * the panel's API, playing files from the device, playing a single stream, and the saved users.
 */
public class RoutingActivity extends AppCompatActivity {

    public Context context;

    public RelativeLayout rl_login_with_m3u;
    public ImageView iv_login_with_m3u;
    public TextView tv_login_with_m3u;
    public ImageView iv_login_with_m3u_arrow;
    public RelativeLayout rl_login_with_xtream_codes_api;
    public ImageView iv_login_with_xtream_codes_api;
    public TextView tv_login_with_xtream_codes_api;
    public ImageView iv_login_with_xtream_codes_api_arrow;
    public RelativeLayout rl_play_from_device;
    public ImageView iv_play_from_device;
    public TextView tv_play_from_device;
    public ImageView iv_play_from_device_arrow;
    public RelativeLayout rl_play_single_stream;
    public ImageView iv_play_single_stream;
    public TextView tv_play_single_stream;
    public ImageView iv_play_single_stream_arrow;
    public RelativeLayout rl_list_users;
    public ImageView iv_list_users;
    public TextView tv_list_users;
    public ImageView iv_list_users_arrow;
    public TextView tv_link2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_routing);
        ButterKnife.bind(this);
    }

    /** Shared handler of the five rows (RoutingActivity_ViewBinding), told apart by id. */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_login_with_m3u:
                startActivity(new Intent(context, LoginM3uActivity.class));
                break;
            case R.id.rl_login_with_xtream_codes_api:
                startActivity(new Intent(context, LoginActivity.class));
                break;
            case R.id.rl_play_from_device:
                startActivity(new Intent(context, Local_media_Activity.class));
                break;
            case R.id.rl_play_single_stream:
                playSingleStream();
                break;
            case R.id.rl_list_users:
                startActivity(new Intent(context, MultiUserActivity.class));
                break;
        }
    }

    /** Asks for a stream URL and plays it from that URL, as an M3U movie plays; an empty one is refused. */
    public void playSingleStream() {
        final EditText url = new EditText(context);
        new AlertDialog.Builder(context).setTitle(tv_play_single_stream.getText()).setView(url)
                .setPositiveButton(R.string.nav_play, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String stream = url.getText().toString().trim();
                        if (stream.isEmpty()) {
                            Toast.makeText(context, R.string.file_url_not_valid, Toast.LENGTH_SHORT).show();
                        } else {
                            PlayerLauncher.launchPlayer(context, stream, 0, StringDecoder.decrypt("ScKit-ee3b29be8f35122449acfe713ed5590b", "ScKit-7040e4b75eefcfe9"),
                                    "", "", stream, null, "");
                        }
                    }
                }).setNegativeButton(R.string.set_cancel, null).show();
    }
}
