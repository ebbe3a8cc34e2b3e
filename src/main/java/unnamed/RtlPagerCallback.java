package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.youtube.common.ui.RtlAwareViewPager;

/**
 * The page-change listener an RtlAwareViewPager sets on itself: it hands each page event on to the
 * pager's pageChangeListeners, with positions mirrored against the adapter's count when the layout
 * direction is RTL, so the listeners see the same indices as getCurrentItem.
 */
public final class RtlPagerCallback implements ViewPager.OnPageChangeListener {
    private final RtlAwareViewPager pager;

    public RtlPagerCallback(RtlAwareViewPager pager) {
        this.pager = pager;
    }

    private boolean isRtl() {
        return pager.getResources().getConfiguration().getLayoutDirection() == 1;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isRtl()) {
            int count = pager.getAdapter().getCount();
            if (positionOffset > 0.0f) {
                // Between pages position and position + 1: mirrored, that is between the mirrored
                // page of position + 1 and the one after it.
                position = count - position - 2;
                positionOffset = 1.0f - positionOffset;
                positionOffsetPixels = pager.getWidth() - positionOffsetPixels;
            } else {
                position = count - position - 1;
            }
        }
        for (Object listener : pager.pageChangeListeners) {
            ((ViewPager.OnPageChangeListener) listener).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (isRtl()) {
            position = pager.getAdapter().getCount() - position - 1;
        }
        for (Object listener : pager.pageChangeListeners) {
            ((ViewPager.OnPageChangeListener) listener).onPageSelected(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        for (Object listener : pager.pageChangeListeners) {
            ((ViewPager.OnPageChangeListener) listener).onPageScrollStateChanged(state);
        }
    }
}
