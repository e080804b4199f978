/*
 * Holds the views of a native banner ad row so an adapter can fill them once an ad is loaded. The
 * constructor finds the ad container first and looks up the title, social context, icon and
 * call-to-action inside it, and the getters return those same references.
 */
package app.ui.category;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.rvsmarters.com.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdLayout adLayout;
    public TextView titleView;
    public TextView socialContextView;
    public Button ctaButton;
    public MediaView iconView;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        adLayout = itemView.findViewById(R.id.native_banner_ad_container);
        // These lookups search inside the container, so the row layout must contain it or this
        // line throws.
        titleView = adLayout.findViewById(R.id.native_ad_title);
        socialContextView = adLayout.findViewById(R.id.native_ad_social_context);
        iconView = adLayout.findViewById(R.id.native_icon_view);
        ctaButton = adLayout.findViewById(R.id.native_ad_call_to_action);
    }

    public NativeAdLayout getAdLayout() {
        return adLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSocialContextView() {
        return socialContextView;
    }

    public Button getCtaButton() {
        return ctaButton;
    }

    public MediaView getIconView() {
        return iconView;
    }
}
