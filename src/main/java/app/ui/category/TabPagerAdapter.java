/*
 * Supplies the parental-control pages of a tabbed pager, plus the custom views and text styles for
 * their tabs. The mode string picks between a two-page set (an M3U page and a settings page) and a
 * five-page set (live, VOD, series and radio category pages, then settings). The constructor fills
 * tabTitles and getItem chooses fragments, each by comparing mode with a decoded constant. The
 * page count comes from the caller's tabCount, not from the mode. The styling helpers only set the
 * typeface and one of two decoded text colours on views made by getTabView.
 */
package app.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixrira.smarters.view.fragment.ParentalControlCategoriesFragment;
import com.ixrira.smarters.view.fragment.ParentalControlM3UFragment;
import com.ixrira.smarters.view.fragment.ParentalControlRadioCategoriesFragment;
import com.ixrira.smarters.view.fragment.ParentalControlSeriesCatFragment;
import com.ixrira.smarters.view.fragment.ParentalControlSettingFragment;
import com.ixrira.smarters.view.fragment.ParentalControlVODCatFragment;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.strings.StringDecoder;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Replaced by tabCount; getItem has pages only for positions 0–1 in one mode and 0–4 in the
     * other, and returns null past them.
     */
    public int pageCount = 4;
    public Context context;
    public String mode;
    /**
     * Five slots; in the two-page mode only the first two are filled and the rest stay null.
     */
    public String[] tabTitles = new String[5];

    public TabPagerAdapter(FragmentManager supportFragmentManager, int tabCount,
                           Context context, ArrayList<Integer> recommendedList,
                           String mode) {
        super(supportFragmentManager);
        new ArrayList<>();
        pageCount = tabCount;
        this.context = context;
        this.mode = mode;
        // In this mode the first title is a decoded constant rather than a string resource.
        if (mode.equals(StringDecoder.StringDecryptor("ScKit-daf68ee03a992137827e212d8eba5d31", "ScKit-58a0bcde2046cf8c"))) {
            tabTitles[0] = StringDecoder.StringDecryptor("ScKit-c5e22a4ceb6e0b823d4ed700a457080d", "ScKit-58a0bcde2046cf8c");
            tabTitles[1] = this.context.getResources().getString(R.string.update_password_heading);
        } else {
            tabTitles[0] = this.context.getResources().getString(R.string.categories);
            tabTitles[1] = this.context.getResources().getString(R.string.vod_categories);
            tabTitles[2] = this.context.getResources().getString(R.string.series_categories);
            tabTitles[3] = this.context.getResources().getString(R.string.radio_categories);
            tabTitles[4] = this.context.getResources().getString(R.string.update_password_heading);
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so
        // each call creates a new instance.
        if (mode.equals(StringDecoder.StringDecryptor("ScKit-0286a2ed12f74c496a3b51ff5461fe4b", "ScKit-e7eb7104b4dbe6b3"))) {
            switch (position) {
                case 0:
                    return new ParentalControlM3UFragment();
                case 1:
                    return new ParentalControlSettingFragment();
                default:
                    return null;
            }

        } else {
            switch (position) {
                case 0:
                    return new ParentalControlCategoriesFragment();
                case 1:
                    return new ParentalControlVODCatFragment();
                case 2:
                    return new ParentalControlSeriesCatFragment();
                case 3:
                    return new ParentalControlRadioCategoriesFragment();
                case 4:
                    return new ParentalControlSettingFragment();
                default:
                    return null;
            }
        }
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the tab layout supplies layout params when it adds the view;
        // position must be 0–4 or the array lookup throws.
        View v = LayoutInflater.from(context).inflate(R.layout.tablayout_invoices, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_tab_service_name);
        tv.setText(tabTitles[position]);
        return v;
    }

    /**
     * Sets the active tab colour; Color.parseColor throws IllegalArgumentException if the decoded
     * string is not a colour.
     */
    public void applyActiveTabStyle(View v, Typeface textTypeface) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-6b2779695fbb4f9bf04628c54974155e", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

    /**
     * The four default-style helpers all apply the same colour; the int argument is not read.
     */
    public void applyDefaultTabStyle(View v, Typeface textTypeface, int i) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-4e82facb24248e005a71421e756688c4", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

    public void applyDefaultTabStyleIndexed(View v, Typeface textTypeface, int i) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-4e82facb24248e005a71421e756688c4", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

    public void applyDefaultTabStyleAlt(View v, Typeface textTypeface) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-4e82facb24248e005a71421e756688c4", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

    public void applyDefaultTabStyleFallback(View v, Typeface textTypeface) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-4e82facb24248e005a71421e756688c4", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

    /**
     * This helper and both inactive-style helpers apply the same colour as applyActiveTabStyle.
     */
    public void applyActiveTabStyleFallback(View v, Typeface textTypeface) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-6b2779695fbb4f9bf04628c54974155e", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

    public void applyInactiveTabStyle(View v, Typeface textTypeface) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-6b2779695fbb4f9bf04628c54974155e", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

    public void applyInactiveTabStyleFallback(View v, Typeface textTypeface) {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tv_tab_service_name);
            textView.setTypeface(textTypeface);
            textView.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-6b2779695fbb4f9bf04628c54974155e", "ScKit-e7eb7104b4dbe6b3")));
        }
    }

}
