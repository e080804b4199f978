package com.ixrira.smarters.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;
import app.strings.StringDecoder;
import app.ui.category.TabPagerAdapter;

/**
 * The parental-control screen's content. The first visit sets the password; later visits ask for
 * it, and only the right one opens the tabs where categories are locked and unlocked and the
 * password is changed (two tabs for a playlist user, five for a panel user). The host must
 * implement OnInteractionListener.
 */
public class ParentalCotrolFragment extends Fragment {

    public LinearLayout llSetPassword;
    public EditText etNewPassword;
    public EditText etConfirmPassword;
    public Button btSetPassword;
    public LinearLayout llEnterPassword;
    public EditText etPassword;
    public Button btSubmitPassword;
    public LinearLayout llTabs;
    public TabLayout tabLayout;
    public ViewPager viewPager;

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
        View rootView = inflater.inflate(R.layout.fragment_parental_control, container, false);
        llSetPassword = rootView.findViewById(R.id.ll_set_password);
        etNewPassword = rootView.findViewById(R.id.et_new_password);
        etConfirmPassword = rootView.findViewById(R.id.et_confirm_password);
        btSetPassword = rootView.findViewById(R.id.bt_set_password);
        llEnterPassword = rootView.findViewById(R.id.ll_enter_password);
        etPassword = rootView.findViewById(R.id.et_password);
        btSubmitPassword = rootView.findViewById(R.id.bt_submit_password);
        llTabs = rootView.findViewById(R.id.ll_tabs);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);

        boolean passwordSet = !PrefsStore.readParentalPassword(getContext()).isEmpty();
        llSetPassword.setVisibility(passwordSet ? View.GONE : View.VISIBLE);
        llEnterPassword.setVisibility(passwordSet ? View.VISIBLE : View.GONE);
        llTabs.setVisibility(View.GONE);
        btSetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPassword();
            }
        });
        btSubmitPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPassword();
            }
        });
        return rootView;
    }

    public final void setPassword() {
        String password = etNewPassword.getText().toString();
        if (password.isEmpty()) {
            PlayerLauncher.showShortToast(getContext(), getResources().getString(R.string.enter_password));
        } else if (!password.equals(etConfirmPassword.getText().toString())) {
            PlayerLauncher.showShortToast(getContext(), getResources().getString(R.string.password_does_not_match));
        } else {
            PrefsStore.saveParentalPassword(password, getContext());
            showTabs();
        }
    }

    /**
     * A wrong password is refused and the tabs stay closed.
     */
    public final void checkPassword() {
        if (etPassword.getText().toString().equals(PrefsStore.readParentalPassword(getContext()))) {
            showTabs();
        } else {
            etPassword.setText("");
            PlayerLauncher.showShortToast(getContext(), getResources().getString(R.string.invalid_password));
        }
    }

    public final void showTabs() {
        llSetPassword.setVisibility(View.GONE);
        llEnterPassword.setVisibility(View.GONE);
        llTabs.setVisibility(View.VISIBLE);
        String mode = PrefsStore.getLoginType(getContext());
        boolean playlist = mode.equals(StringDecoder.StringDecryptor("ScKit-6198e0406c3ae32280aeb64c2b5a38a1", "ScKit-e588d5ce8981527a"));
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), playlist ? 2 : 5, getContext(),
                new ArrayList<Integer>(), mode);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
    }
}
