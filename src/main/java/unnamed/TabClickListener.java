/*
 * Turns a click on a tab view into a page change by finding the view's index among the tab strip's
 * children.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public final class TabClickListener implements View.OnClickListener {
    final SlidingTabLayout tabLayout;
    public TabClickListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
    @Override
    public final void onClick(View view) {
        int tabsCount = tabLayout.tabStrip.getChildCount();

        for(int index = 0; index < tabsCount; ++index) {
            if (view == tabLayout.tabStrip.getChildAt(index)) {
                // setCurrentItem is skipped only when the tab is already current and a page
                // listener is set; with no listener, clicking the current tab still calls it.
                if (tabLayout.viewPager.getCurrentItem() != index || tabLayout.pageChangeListener == null) {
                    tabLayout.viewPager.setCurrentItem(index);
                }
                // A view matches at most one child, so the search stops at the first hit; a view
                // not in the strip changes nothing.
                break;
            }
        }
    }
}
