package media.player.res;

import com.rvsmarters.com.R;

/**
 * Styleable attribute arrays of the player's own views.
 */
public final class Styleable {
    public static final int[] IjkListPreference = R.styleable.IjkListPreference;

    private Styleable() {
    }
}
