/*
 * Binds media route UI, both menu items and MediaRouteButtons, to the route selector taken from
 * VolumeController. Each bound item and button is kept as a weak reference in one of two static
 * lists. Every entry point first calls the main-thread check. When
 * VolumeController.getInstanceSafely returns null, no selector is set, but the item or button is
 * still recorded.
 */
package app.remote;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;

import app.auth.common.Preconditions;
import app.client.support.TagLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static app.strings.StringDecoder.decrypt;

public final class MediaRouteHelper {
    /**
     * Weak references let bound items and buttons be garbage-collected; a cleared entry returns
     * null from get().
     */
    public static final List<WeakReference<MenuItem>> menuItems;
    public static final List<WeakReference<MediaRouteButton>> routeButtons;

    static {
        new TagLogger(decrypt("ScKit-464f2949f90dcb7455c999b44e47bb6463124c494b140bff525c453f72274051", "ScKit-9313b35813e2d753"));
        menuItems = new ArrayList<>();
        routeButtons = new ArrayList<>();
    }

    /**
     * Binds the route selector to the menu item with the given id and remembers the item.
     *
     * @param context Context
     * @param menu    the menu
     * @param itemId  the menu item id for the MediaRoute
     * @return the bound menu item
     * @throws IllegalArgumentException if the item is missing or has no {@link MediaRouteActionProvider}
     */
    public static MenuItem addMediaRouteMenuItem(Context context, Menu menu, int itemId) {
        // Delegates with no dialog factory; the missing-item and missing-provider checks happen in
        // the delegate.
        return addMenuItemWithCallback(context, menu, itemId, null);
    }

    /**
     * Binds the route selector to the button and remembers it; a {@code null} button is ignored.
     *
     * @param context Context
     * @param button  the button to bind
     */
    public static void registerButton(Context context, MediaRouteButton button) {
        Preconditions.checkMainThread(decrypt("ScKit-3bf2d72672341bccb564a2e1a8282a0ba32e31251a4a2305edf72cf8af8815348345b4424236b013ae8c1a8ddb81a455", "ScKit-9313b35813e2d753"));
        // A null button is skipped silently, so nothing is bound or recorded.
        if (button != null) {
            bindButtonSelector(context, button, null);
            routeButtons.add(new WeakReference<>(button));
        }
    }

    public static MenuItem addMenuItemWithCallback(Context context, Menu menu, int menuItemId, androidx.mediarouter.app.MediaRouteDialogFactory selectorCallback) {
        Preconditions.checkMainThread(decrypt("ScKit-3bf2d72672341bccb564a2e1a8282a0ba32e31251a4a2305edf72cf8af8815348345b4424236b013ae8c1a8ddb81a455", "ScKit-9313b35813e2d753"));
        Preconditions.checkNotNull(menu);
        // findItem returns null when no item has this id, which leads to the exception in the else
        // branch.
        MenuItem item = menu.findItem(menuItemId);
        if (item != null) {
            try {
                // Without an action provider this throws a bare IllegalArgumentException. The
                // catch rethrows it with a message that includes the id, so both failure paths
                // name the id.
                bindMenuItemProvider(context, item, null);
                // Recorded only after binding succeeds, so an item that fails never enters
                // menuItems.
                menuItems.add(new WeakReference<>(item));
                return item;
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, decrypt("ScKit-19c7e9bc95976b57523df13a4fc8b6397de7e6d8e4743ce8ce35366ffe13002bfeb660048a0107f7491639fd8c29f80de727988977a1c16150c72873c5baf778", "ScKit-9313b35813e2d753"), menuItemId));
            }
        } else {
            throw new IllegalArgumentException(String.format(Locale.ROOT, decrypt("ScKit-e0f7e42ad6f1dccefda7456eb0ca6942e2a9637636d28155fde71366a96d6d6788c2355893ed3b4648d8b0e98fc064f69578aff27aea30380113d15ccaa5ad06", "ScKit-9313b35813e2d753"), menuItemId));
        }
    }

    public static void bindMenuItemProvider(Context context, MenuItem menuItem, androidx.mediarouter.app.MediaRouteDialogFactory customSelector) {
        Preconditions.checkMainThread(decrypt("ScKit-3bf2d72672341bccb564a2e1a8282a0ba32e31251a4a2305edf72cf8af8815348345b4424236b013ae8c1a8ddb81a455", "ScKit-9313b35813e2d753"));
        // Any provider present is assumed to be a MediaRouteActionProvider. One of another type
        // throws ClassCastException, which the caller's IllegalArgumentException handler does not
        // catch.
        MediaRouteActionProvider provider = (MediaRouteActionProvider) androidx.core.view.MenuItemCompat.getActionProvider(menuItem);
        if (provider != null) {
            // With no controller, the provider is left unchanged and no exception is raised.
            VolumeController controller = VolumeController.getInstanceSafely(context);
            if (controller != null) {
                provider.setRouteSelector(controller.getSessionToken());
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void bindButtonSelector(Context context, MediaRouteButton button, androidx.mediarouter.app.MediaRouteDialogFactory callback) {
        Preconditions.checkMainThread(decrypt("ScKit-3bf2d72672341bccb564a2e1a8282a0ba32e31251a4a2305edf72cf8af8815348345b4424236b013ae8c1a8ddb81a455", "ScKit-9313b35813e2d753"));
        // Unlike the menu path, there is no provider check here; without a controller the button
        // is left as it is.
        VolumeController controller = VolumeController.getInstanceSafely(context);
        if (controller != null) {
            button.setRouteSelector(controller.getSessionToken());
        }
    }

}
