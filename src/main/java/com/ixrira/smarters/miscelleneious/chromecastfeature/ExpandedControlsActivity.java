/*
 * Extends the Cast framework's full-screen controller only to add a Cast button, taken from the
 * expanded_controller menu, to its options menu.
 */
package com.ixrira.smarters.miscelleneious.chromecastfeature;

import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.rvsmarters.com.R;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base menu is built first, and the inflated items are added after it.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // This binds the media_route_menu_item entry to the Cast route chooser.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

}
