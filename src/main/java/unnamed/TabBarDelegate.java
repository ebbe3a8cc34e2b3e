package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.LensesSlidingTabLayout;

/**
 * Holds the lenses tab layout a LensesTabController works for.
 */
public final class TabBarDelegate {
    public final LensesSlidingTabLayout layout;

    public TabBarDelegate(LensesSlidingTabLayout layout) {
        this.layout = layout;
    }
}
