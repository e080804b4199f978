package com.ixrira.smarters.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rvsmarters.com.R;

import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;

/**
 * The last parental-control tab: changes the password, after the old one is given and the new
 * one is typed twice. The host must implement OnInteractionListener.
 */
public class ParentalControlSettingFragment extends Fragment {

    public EditText tvOldPassword;
    public EditText tvNewPassword;
    public EditText tvConfirmPassword;
    public Button btSavePassword;
    public Unbinder unbinder;

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnInteractionListener {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnInteractionListener)) {
            throw new RuntimeException(context + " must implement OnInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_parental_control_setting, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Saves the new password when the old one is right and both new entries match; tells the
     * user otherwise.
     */
    public void onViewClicked() {
        Context context = getContext();
        String oldPassword = tvOldPassword.getText().toString();
        String newPassword = tvNewPassword.getText().toString();
        if (!oldPassword.equals(PrefsStore.readParentalPassword(context))) {
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.invalid_old_password));
        } else if (newPassword.isEmpty()) {
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.enter_password));
        } else if (!newPassword.equals(tvConfirmPassword.getText().toString())) {
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.password_does_not_match));
        } else {
            PrefsStore.saveParentalPassword(newPassword, context);
            tvOldPassword.setText("");
            tvNewPassword.setText("");
            tvConfirmPassword.setText("");
            PlayerLauncher.showShortToast(context, getResources().getString(R.string.password_updated));
        }
    }
}
