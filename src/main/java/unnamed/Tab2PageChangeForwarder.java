/*
 * Relays ViewPager2 page events to a delegate that must be a ViewPagerPageChangeListener: scroll
 * state is stored on it, scroll positions go to its owner, and selections reach the delegate
 * before the tab indicator moves to the new page.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.google.android.apps.youtube.unplugged.lenses.widget.slidingtabs.LensesSlidingTabLayout2;

public final class Tab2PageChangeForwarder extends OnPageChangeCallback {
    final OnPageChangeCallback delegate;
    final LensesSlidingTabLayout2 tabLayout;

    public Tab2PageChangeForwarder(LensesSlidingTabLayout2 tabLayout, OnPageChangeCallback delegate) {
        this.delegate = delegate;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        ((ViewPagerPageChangeListener) delegate).scrollState = state;
    }

    @Override
    public final void onPageSelected(int position) {
        delegate.onPageSelected(position);
        // The indicator is moved after the delegate has handled the selection.
        tabLayout.moveIndicator(position, true);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((ViewPagerPageChangeListener) delegate).owner
                .onPageScrolled(position, positionOffset);
    }
}
