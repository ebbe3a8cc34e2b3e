/*
 * ViewPager page listener type that SlidingTabLayout holds to receive forwarded selections.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface SlidingTabPageListener extends ViewPager.OnPageChangeListener {
}
