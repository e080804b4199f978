/*
 * Supplies a ViewPager with one page per FeaturedItem, each an inflated layout whose image Picasso
 * loads from the item's URL. instantiateItem adds the page to the container and returns the view
 * itself as the page key. isViewFromObject compares that key by identity, and destroyItem removes
 * the same view.
 */
package app.ui.home;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rvsmarters.com.R;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.strings.StringDecoder;

public class FeaturedPagerAdapter extends PagerAdapter {

    public Context context;
    public List<FeaturedItem> items;

    public FeaturedPagerAdapter(Context context, List<FeaturedItem> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final LayoutInflater li = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-1f7d0a4e4bccc8ec8b90aed29ac2f37e", "ScKit-5a3c3047b552362b"));
        // Inflated without a parent, so the root layout parameters from the XML are not applied
        // before container.addView attaches the view.
        final View v = li.inflate(R.layout.the_items_layout, null);

        final ImageView mFeaturedImageView = v.findViewById(R.id.my_featured_image);
        Picasso.with(context).load(items.get(position).getImageUrl()).into(mFeaturedImageView);


        // Outline clipping exists only from API 21, so older devices show the image unclipped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mFeaturedImageView.setClipToOutline(true);
        }

        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }
}
