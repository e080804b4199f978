/*
 * Shows a settings screen where the user picks a multi-screen layout and toggles a "show popup"
 * checkbox, keeping both choices in preferences through PrefsHelper. onCreate picks a TV or
 * regular layout by comparing the PlayerPreferences cached value with UpdateConfig.infoSelector,
 * binds views with ButterKnife, then calls setupViews. setupViews loads the stored checkbox state
 * and screen string, shows the matching preview image, and wires focus and click handlers.
 * btn_multi opens a full-screen PopupWindow of six image choices; tapping one stores a string
 * preference at once, updates the preview and closes the popup. Save writes the checkbox state,
 * shows a toast and leaves the screen, while FocusEffectListener scales and restyles focused
 * controls based on their tags.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.player.launch.UpdateConfig;

import app.database.PrefsHelper;

import app.prefs2.PlayerPreferences;

import app.strings.StringDecoder;

public class MultiSettingActivity extends AppCompatActivity {

    /**
     * Created in onCreate; its cached value decides whether the TV layout is used.
     */
    public PlayerPreferences deviceHelper;
    /**
     * Set to the activity itself at the start of onCreate, so every later use of it refers to this
     * activity.
     */
    public Context context;
    /**
     * These five fields are assigned by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.btn_multi)
    public Button btn_multi;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.back)
    public Button back;
    @BindView(R.id.show_popup)
    public CheckBox showPopup;
    @BindView(R.id.screen_pic)
    public ImageView screen_pic;
    /**
     * The popup image views are looked up again each time showScreenPopup runs, so they are null
     * before the popup is first opened.
     */
    public ImageView defaultImageView;
    public ImageView screen1ImageView;
    public ImageView screen2ImageView;
    public ImageView screen3ImageView;
    public ImageView screen4ImageView;
    public ImageView screen5ImageView;
    /**
     * Replaced on every showScreenPopup call; the selection handlers dismiss whichever popup is
     * current.
     */
    public PopupWindow screenPopup;

    /**
     * Must run after ButterKnife.bind, because btn_multi, save and back are dereferenced below
     * without null checks when their click listeners are attached.
     */
    public final void setupViews() {
        boolean showPopupEnabled = PrefsHelper.READ_BOOLEAN_PREFERENCE_True_DEFAULT(context);
        String screenN = PrefsHelper.READ_STRING_PREFERENCE_DEFAULT_N(context);
        Boolean bool;
        if (showPopupEnabled) {
            bool=Boolean.TRUE;
            this.showPopup.setChecked(true);
        } else {
            bool=Boolean.FALSE;
            this.showPopup.setChecked(false);
        }
        // Writes the value just read back through SAVE_BOOLEAN_PREFERENCE, the same helper
        // saveSettings calls, so both start out holding the read value.
        PrefsHelper.SAVE_BOOLEAN_PREFERENCE(bool, context);

        // Preview image for the stored screen layout
        Resources resources = this.getResources();
        // The stored string is compared with five values from StringDecoder, and the first match
        // selects screen1 to screen5; any other value falls back to default_. screenN is the
        // receiver of equals, so the read must not return null.
        if (screenN.equals(StringDecoder.decode("ScKit-9102b0ff590b8b69bb60cc7ecd42d500",
                "ScKit-ff273ab899d42b7a"))) {
            this.screen_pic.setImageDrawable(resources.getDrawable(R.drawable.screen1));
        } else if (screenN.equals(StringDecoder.decode("ScKit-6721e8e1e1e2e89aaef9958f703da958",
                "ScKit-ff273ab899d42b7a"))) {
            this.screen_pic.setImageDrawable(resources.getDrawable(R.drawable.screen2));
        } else if (screenN.equals(StringDecoder.decode("ScKit-ea2196ff0db1751464a70d15459709a9",
                "ScKit-ff273ab899d42b7a"))) {
            this.screen_pic.setImageDrawable(resources.getDrawable(R.drawable.screen3));
        } else if (screenN.equals(StringDecoder.decode("ScKit-f2b75b202562f0283b7b1610d3611d31",
                "ScKit-ff273ab899d42b7a"))) {
            this.screen_pic.setImageDrawable(resources.getDrawable(R.drawable.screen4));
        } else if (screenN.equals(StringDecoder.decode("ScKit-3456bd023f2717ab34be7b1ab1e93d5e",
                "ScKit-ff273ab899d42b7a"))) {
            this.screen_pic.setImageDrawable(resources.getDrawable(R.drawable.screen5));
        } else {
            this.screen_pic.setImageDrawable(resources.getDrawable(R.drawable.default_));
        }

        // Each control gets its own FocusEffectListener that holds that control, so focus effects
        // apply to the view passed in and not to the one the callback reports.
        CheckBox checkBox = this.showPopup;
        if (checkBox != null) {
            checkBox.setOnFocusChangeListener(new FocusEffectListener(checkBox));
        }
        Button button = this.save;
        if (button != null) {
            button.setOnFocusChangeListener(new FocusEffectListener(button));
        }
        Button button2 = this.back;
        if (button2 != null) {
            button2.setOnFocusChangeListener(new FocusEffectListener(button2));
        }
        Button button3 = this.btn_multi;
        if (button3 != null) {
            button3.setOnFocusChangeListener(new FocusEffectListener(button3));
        }
        // Passes the activity as both the target and the context, so the popup inflates with the
        // activity's theme.
        this.btn_multi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openScreenPopup(MultiSettingActivity.this,MultiSettingActivity.this.context);
            }
        });
        this.save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                invokeSave(MultiSettingActivity.this);
            }
        });
        this.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MultiSettingActivity.this.onBackPressed();
            }
        });
    }

    /**
     * With R.id.screenPopup present, inflate attaches the popup layout to that LinearLayout and
     * returns it as the root. If the lookup gives null, inflate returns the inflated layout
     * itself.
     */
    @SuppressLint("ResourceType")
    public final void showScreenPopup(final Context context) {
        LinearLayout viewGroup = (LinearLayout) MultiSettingActivity.this.findViewById(R.id.screenPopup);
        // Uses the same cached-value test as onCreate to pick the TV popup layout. Both popup
        // layouts must therefore define the six ids looked up below.
        View popupView = ((LayoutInflater) context.getSystemService(
                StringDecoder.decode("ScKit-cc1bbf543a5bf722c4212439ff713370",
                        "ScKit-42ef727fd2d4cdf8")))
                .inflate(new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector) ? R.layout.screen_selector_popup_tv : R.layout.screen_selector_popup, viewGroup);
        this.defaultImageView = (ImageView) popupView.findViewById(R.id.deafult);
        this.screen1ImageView = (ImageView) popupView.findViewById(R.id.screen1);
        this.screen2ImageView = (ImageView) popupView.findViewById(R.id.screen2);
        this.screen3ImageView = (ImageView) popupView.findViewById(R.id.screen3);
        this.screen4ImageView = (ImageView) popupView.findViewById(R.id.screen4);
        this.screen5ImageView = (ImageView) popupView.findViewById(R.id.screen5);

        // MATCH_PARENT in both directions makes the popup cover the window. Being focusable lets
        // it take key focus, which D-pad navigation needs.
        this.screenPopup = new PopupWindow(context);
        this.screenPopup.setContentView(popupView);
        this.screenPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.screenPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.screenPopup.setFocusable(true);

        // Gravity 0 with offsets 0,0 places the popup at the window's top-left corner.
        this.screenPopup.showAtLocation(popupView, 0, 0, 0);

        // Each choice saves its string at once, before Save is pressed, and shows its matching
        // drawable. setupViews later maps a stored string back to a preview only if it equals one
        // of its five compared values.
        this.defaultImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // context is the final parameter captured by this listener, not the activity
                // field.
                PrefsHelper.SAVE_STRING_PREFERENCE_D(StringDecoder.decode("ScKit-4d6d83cae21d0f3d40cd8c9c2d868c4d",
                        "ScKit-496ccf07afe75cd8"),context);
                MultiSettingActivity.this.screen_pic.setImageDrawable(MultiSettingActivity.this.getResources().getDrawable(R.drawable.default_));
                MultiSettingActivity.this.screenPopup.dismiss();
            }
        });

        this.screen1ImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PrefsHelper.SAVE_STRING_PREFERENCE_D(StringDecoder.decode("ScKit-063da33393871c9a69c3685e58f64f7c",
                        "ScKit-2564d6dbe5d63dfb"),context);
                MultiSettingActivity.this.screen_pic.setImageDrawable(MultiSettingActivity.this.getResources().getDrawable(R.drawable.screen1));
                MultiSettingActivity.this.screenPopup.dismiss();
            }
        });

        this.screen2ImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PrefsHelper.SAVE_STRING_PREFERENCE_D(StringDecoder.decode("ScKit-e2f3f558cbe369ec80d1a91e35060fac",
                        "ScKit-2f1a63e8418aa0fd"),context);
                MultiSettingActivity.this.screen_pic.setImageDrawable(MultiSettingActivity.this.getResources().getDrawable(R.drawable.screen2));
                MultiSettingActivity.this.screenPopup.dismiss();
            }
        });

        this.screen3ImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PrefsHelper.SAVE_STRING_PREFERENCE_D(StringDecoder.decode("ScKit-bee234997217a2517cdce70aa9456da9",
                        "ScKit-eec8204c3cacf70c"),context);
                MultiSettingActivity.this.screen_pic.setImageDrawable(MultiSettingActivity.this.getResources().getDrawable(R.drawable.screen3));
                MultiSettingActivity.this.screenPopup.dismiss();
            }
        });
        this.screen4ImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PrefsHelper.SAVE_STRING_PREFERENCE_D(StringDecoder.decode("ScKit-f47f68353d8dac16e42482a35e6ca72a",
                        "ScKit-080ab8359f8c392d"),context);
                MultiSettingActivity.this.screen_pic.setImageDrawable(MultiSettingActivity.this.getResources().getDrawable(R.drawable.screen4));
                MultiSettingActivity.this.screenPopup.dismiss();
            }
        });
        this.screen5ImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PrefsHelper.SAVE_STRING_PREFERENCE_D(StringDecoder.decode("ScKit-815d2289c26e262c24eb574ff2078de4",
                        "ScKit-e30da51e0bae63e7"),context);
                MultiSettingActivity.this.screen_pic.setImageDrawable(MultiSettingActivity.this.getResources().getDrawable(R.drawable.screen5));
                MultiSettingActivity.this.screenPopup.dismiss();
            }
        });
    }

    /**
     * Only the checkbox state is written here; the screen choice was already stored when it was
     * tapped in the popup.
     */
    public final void saveSettings() {
        Boolean bool;
        // The same Boolean goes to SAVE_BOOL_PREFERENCE_B in either branch, then to
        // SAVE_BOOLEAN_PREFERENCE below. For example, an unchecked box writes FALSE to both.
        if (this.showPopup.isChecked()) {
            bool=Boolean.TRUE;
            PrefsHelper.SAVE_BOOL_PREFERENCE_B(bool, context);
        } else {
            bool=Boolean.FALSE;
            PrefsHelper.SAVE_BOOL_PREFERENCE_B(bool, context);
        }

        PrefsHelper.SAVE_BOOLEAN_PREFERENCE(bool, context);

        // Relies on the context field set in onCreate; onBackPressed then finishes the screen
        // after the toast is queued.
        Toast.makeText(context, getResources().getString(R.string.player_setting_save), Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that the field is already set while the activity is
        // created.
        context = this;
        super.onCreate(savedInstanceState);

        deviceHelper=new PlayerPreferences(context);
        // Both content layouts must contain the ids bound by ButterKnife, or bind fails.
        if(deviceHelper.getCachedValue().equals(UpdateConfig.infoSelector))
        {
            setContentView(R.layout.activity_multi_setting_new_tv);
        }
        else
        {
            setContentView(R.layout.activity_multi_setting_new);
        }

        // Binding has to come before setupViews, which reads the bound fields.
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Thin static entry point used by the btn_multi click handler.
     */
    public static void openScreenPopup(MultiSettingActivity multiSettingActivity, Context context) {
        multiSettingActivity.showScreenPopup(context);
    }

    public static void invokeSave(MultiSettingActivity multiSettingActivity) {
        multiSettingActivity.saveSettings();
    }

    /**
     * Returns null until the popup has been opened once.
     */
    public static PopupWindow getScreenPopup(MultiSettingActivity multiSettingActivity) {
        return multiSettingActivity.screenPopup;
    }

    /**
     * On focus gain it picks a highlight background by matching the view's tag against three
     * StringDecoder strings, then scales to 1.09. On focus loss it scales back to 1.0 and restores
     * black_button_dark for tagged views only.
     */
    public class FocusEffectListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusEffectListener(View view2) {
            this.view = view2;
        }

        @Override
        public void onFocusChange(View view2, boolean hasFocus) {
            String str = StringDecoder.decode("ScKit-dec497ad2dd64e136c83001cd35d0d9a",
                    "ScKit-a6bb8e0652ae8f9b");
            String str2 = StringDecoder.decode("ScKit-bf1a8f8aa53896f3849116d67efa0115",
                    "ScKit-a6bb8e0652ae8f9b");
            String str3 = StringDecoder.decode("ScKit-a4a2358cf3538e4f7ad7e0e69839888f",
                    "ScKit-a6bb8e0652ae8f9b");
            // Example: a view whose tag equals str3 gains focus, gets blue_btn_effect and grows to
            // 1.09 on both axes over 150 ms. A view whose tag matches none of the three returns
            // before scaling.
            if (hasFocus) {
                float f = 1.09f;
                if (!hasFocus) {
                    f = 1.0f;
                }
                if (this.view.getTag() != null && this.view.getTag().equals(str3)) {
                    this.view.setBackgroundResource(R.drawable.blue_btn_effect);
                } else if (this.view.getTag() != null && this.view.getTag().equals(str2)) {
                    this.view.setBackgroundResource(R.drawable.back_btn_effect);
                } else if (this.view.getTag() != null && this.view.getTag().equals(str)) {
                    this.view.setBackgroundResource(R.drawable.logout_btn_effect);
                } else {
                    return;
                }
                animateScaleX(f);
                animateScaleY(f);
            } else if (!hasFocus) {
                // On focus loss the scale always returns to 1.0, whatever the tag.
                float f2 = 1.0f;
                if (hasFocus) {
                    f2 = 1.09f;
                }
                animateScaleX(f2);
                animateScaleY(f2);
                animateHighlight(hasFocus);
                // An untagged or unmatched view keeps its current background, since only the three
                // known tags get the dark reset.
                if (!(this.view.getTag() != null && this.view.getTag().equals(str3) || this.view.getTag() != null && this.view.getTag().equals(str2) || this.view.getTag() != null && this.view.getTag().equals(str))) {
                    return;
                }
                this.view.setBackgroundResource(R.drawable.black_button_dark);
            }
        }

        /**
         * Animates the StringDecoder-named property to 0.6 over 150 ms only when hasFocus is true;
         * with false it does nothing.
         */
        public final void animateHighlight(boolean hasFocus) {
            float f = hasFocus ? 0.6f : 0.5f;
            if (hasFocus) {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, StringDecoder.decode("ScKit-ff66ab951eeccea52f35600082cf21fe",
                        "ScKit-a6bb8e0652ae8f9b"), new float[]{f});
                ofFloat.setDuration(150);
                ofFloat.start();
            }
        }

        /**
         * Each call starts a new 150 ms animator from the view's current value to f, so quick
         * focus changes can overlap animations.
         */
        public final void animateScaleX(float f) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, StringDecoder.decode("ScKit-78e90a01ae4fb7c0586576de9839da01",
                    "ScKit-a6bb8e0652ae8f9b"), new float[]{f});
            ofFloat.setDuration(150);
            ofFloat.start();
        }

        public final void animateScaleY(float f) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, StringDecoder.decode("ScKit-b04f4ac17264de601b0eaef47641ea11",
                    "ScKit-a6bb8e0652ae8f9b"), new float[]{f});
            ofFloat.setDuration(150);
            ofFloat.start();
        }
    }
}
