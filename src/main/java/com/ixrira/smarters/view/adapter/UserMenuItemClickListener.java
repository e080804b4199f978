/*
 * Handles one row's popup menu in MultiUserAdapter. The constructor captures that row's
 * credentials, user id, position and view holder. The login item replays a click on the row's
 * outer layout. The delete item builds a full-screen confirmation popup, stores it in
 * MultiUserAdapter's static popup slot and wires its buttons. The yes button hands this listener
 * to ConfirmDeleteClickListener, which reads these fields to delete the profile and then dismisses
 * the same popup.
 */
package com.ixrira.smarters.view.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rvsmarters.com.R;

import androidx.appcompat.widget.PopupMenu;

import app.player.launch.PlayerLauncher;

import app.strings.StringDecoder;

/**
 * The fields are public because ConfirmDeleteClickListener reads them directly. position is the
 * index at creation and is never updated afterwards.
 */
public class UserMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MultiUserAdapter adapter;
    public final String userName;
    public final String password;
    public final String serverUrl;
    public final String serverKey;
    public final int userId;
    public final int position;
    public final MultiUserAdapter.MyViewHolder holder;

    public UserMenuItemClickListener(MultiUserAdapter adapter, final String pUserName, final String pPassword, final String pServerUrl, final String pServerKey, final int pUserId, final int pPosition, final MultiUserAdapter.MyViewHolder pHolder) {
        this.adapter = adapter;
        this.userName = pUserName;
        this.password = pPassword;
        this.serverUrl = pServerUrl;
        this.serverKey = pServerKey;
        this.userId = pUserId;
        this.position = pPosition;
        this.holder = pHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.login_user:
                // Login reuses whatever click handler is set on rlOuter instead of repeating the
                // login steps here.
                holder.rlOuter.performClick();
                break;
            case R.id.delete_user:
                // Without a context the delete item does nothing.
                if (MultiUserAdapter.getContext(adapter) != null) {
                    RelativeLayout viewGroup = adapter.activity.findViewById(R.id.rl_password_verification);
                    LayoutInflater layoutInflater = (LayoutInflater) adapter.activity.getSystemService(StringDecoder.decode("ScKit-ee95e9c6670c46e06501fb3323b733d1", "ScKit-dee59feabd05fac9"));
                    // With a non-null root, inflate attaches the layout to viewGroup and returns
                    // that root. In that case popupFrame is the rl_password_verification layout,
                    // not the inflated popup.
                    View popupFrame = layoutInflater.inflate(R.layout.delete_recording_popup, viewGroup);
                    // Each delete request replaces the static popup, so getPopupWindow reaches
                    // only the newest one.
                    MultiUserAdapter.setPopupWindow(new PopupWindow(adapter.activity));
                    MultiUserAdapter.getPopupWindow().setContentView(popupFrame);
                    MultiUserAdapter.getPopupWindow().setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    MultiUserAdapter.getPopupWindow().setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    // Making the popup focusable lets it take key events, so the D-pad moves
                    // between its buttons.
                    MultiUserAdapter.getPopupWindow().setFocusable(true);
                    MultiUserAdapter.getPopupWindow().showAtLocation(popupFrame, Gravity.CENTER, 0, 0);
                    TextView tvMessage = popupFrame.findViewById(R.id.tv_delete_recording);
                    Button bYes = popupFrame.findViewById(R.id.bt_start_recording);
                    Button bNo = popupFrame.findViewById(R.id.bt_close);
                    if (tvMessage != null)
                        tvMessage.setText(MultiUserAdapter.getContext(adapter).getResources().getString(R.string.delete_message));
                    if (bYes != null)
                        bYes.setOnFocusChangeListener(new PlayerLauncher.FocusEffectListener(bYes, adapter.activity));
                    if (bNo != null)
                        bNo.setOnFocusChangeListener(new PlayerLauncher.FocusEffectListener(bNo, adapter.activity));
                    bNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MultiUserAdapter.getPopupWindow().dismiss();
                        }
                    });
                    // ConfirmDeleteClickListener gets this listener so it can read the row data
                    // when yes is pressed.
                    if (bYes != null)
                        bYes.setOnClickListener(new ConfirmDeleteClickListener(UserMenuItemClickListener.this));
                }
                break;
        }
        // false is returned for every item, so the click is reported as not consumed.
        return false;
    }

}
