/*
 * Registers its page-change listener on the given ViewPager during construction, and holds the tab
 * strip and the last selected position, which is -1 until a selection.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerController {
    public final ViewPager.OnPageChangeListener listener = new PageChangeListener2(this);
    public int currentPosition = -1;
    public ViewPager viewPager;
    public ProgressListener2 tabStrip;

    public ViewPagerController(ViewPager viewPager, ProgressListener2 tabStrip) {
        viewPager.addOnPageChangeListener(this.listener);
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
    }
}
