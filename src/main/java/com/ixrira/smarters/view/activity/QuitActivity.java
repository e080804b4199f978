/*
 * Shows a quit confirmation screen whose single "yes" layout closes the activity, as does the back
 * key. Views are injected by ButterKnife in onCreate, and then a click listener and a focus
 * listener are attached to the yes layout, which also takes initial focus. The focus listener
 * swaps the layout's background and the save label's text colour between focused and unfocused
 * styles. It does this only when the layout's tag equals a decoded marker string.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class QuitActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.ll_yes_button_main_layout)
    public LinearLayout ll_yes_button_main_layout;

    @BindView(R.id.btn_save)
    public TextView btn_save;
    public Context context;

    /**
     * This needs ll_yes_button_main_layout to be bound already, so it is called only after
     * ButterKnife.bind.
     */
    public final void setOnClickListeners() {
        this.ll_yes_button_main_layout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the yes layout is registered with this listener, so any other id is ignored.
        if (view.getId() == R.id.ll_yes_button_main_layout) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The context is assigned before super.onCreate so the focus listener's colour lookups
        // through it always find it set.
        this.context = this;
        super.onCreate(bundle);
        setContentView(R.layout.activity_quit);

        ButterKnife.bind(this);

        setOnClickListeners();
        LinearLayout linearLayout = this.ll_yes_button_main_layout;
        // The focus listener is attached, and then focus is requested, so the highlight is applied
        // to the layout's first focus gain.
        linearLayout.setOnFocusChangeListener(new FocusHighlighter(linearLayout));
        this.ll_yes_button_main_layout.requestFocus();
    }

    /**
     * The listener acts on the view passed to its constructor and ignores the view argument of
     * onFocusChange.
     */
    public class FocusHighlighter implements View.OnFocusChangeListener {
        public final View view;

        public FocusHighlighter(View view) {
            this.view = view;
        }

        @Override
        @SuppressLint({"ResourceType"})
        public void onFocusChange(View view2, boolean hasFocus) {
            // The decoded marker selects the login-style pair of drawables together with a
            // text-colour change, while any other tag gets only the track selector background.
            String str = StringDecoder.StringDecryptor("ScKit-bf58cbb6d06cd976c39b23a3cfc2023c", "ScKit-eaff609cd62fc685");
            if (hasFocus) {
                View view3 = this.view;
                // On gaining focus: a matching tag gives the focused drawable and white text, a
                // non-null non-matching tag gives selector_tracks_layout, and a null tag changes
                // nothing.
                if (view3 == null || view3.getTag() == null || !this.view.getTag().equals(str)) {
                    View view4 = this.view;
                    if (view4 == null || view4.getTag() == null) {
                        return;
                    }
                    this.view.setBackground(QuitActivity.this.getResources().getDrawable(R.drawable.selector_tracks_layout));
                    return;
                }
                this.view.setBackgroundResource(R.drawable.login_btn_focused);
                QuitActivity.this.btn_save.setTextColor(QuitActivity.this.context.getResources().getColor(R.color.white));
            } else if (!hasFocus) {
                View view5 = this.view;
                // On losing focus, only a matching tag is restored, to the unfocused drawable with
                // black text, so other tags keep whatever background they had.
                if (view5 == null || view5.getTag() == null || !this.view.getTag().equals(str)) {
                    return;
                }
                this.view.setBackgroundResource(R.drawable.login_btn_unfocused);
                QuitActivity.this.btn_save.setTextColor(QuitActivity.this.context.getResources().getColor(R.color.black));
            }
        }
    }
}
