package unnamed;

import android.view.View;

/**
 * The secondary tab bar a LensesSlidingTabLayout reports its selected tab to, with the content view
 * shown under it.
 */
public abstract class SecondaryTabBar implements TabBar {
    public View contentView;
}
