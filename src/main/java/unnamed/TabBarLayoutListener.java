package unnamed;

import android.view.View;

/**
 * Layout-change listener that LensesSlidingTabLayout adds to a secondary tab bar's content view
 * when a tab is selected.
 */
public final class TabBarLayoutListener implements View.OnLayoutChangeListener {
    public final SecondaryTabBar tabBar;

    public TabBarLayoutListener(SecondaryTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
