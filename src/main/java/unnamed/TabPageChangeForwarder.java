/*
 * Relays ViewPager page events to a delegate that must be a SlidingTabPageChangeListener: scroll
 * state is stored on it, scroll positions go to its tab layout, and selections reach the delegate
 * before this layout's indicator moves to the new page.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import com.google.android.apps.youtube.unplugged.lenses.widget.slidingtabs.LensesSlidingTabLayout;

public final class TabPageChangeForwarder implements ViewPager.OnPageChangeListener {
    final ViewPager.OnPageChangeListener delegate;
    final LensesSlidingTabLayout tabLayout;

    public TabPageChangeForwarder(LensesSlidingTabLayout tabLayout, ViewPager.OnPageChangeListener delegate) {
        this.delegate = delegate;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        ((SlidingTabPageChangeListener) delegate).scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((SlidingTabPageChangeListener) delegate).tabLayout
                .onPageScrolled(position, positionOffset);
    }

    @Override
    public final void onPageSelected(int position) {
        delegate.onPageSelected(position);
        // The indicator moves after the delegate has handled the selection.
        tabLayout.moveIndicator(position, true);
    }
}
