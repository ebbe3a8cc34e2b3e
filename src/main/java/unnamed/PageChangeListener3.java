/*
 * Listener for the fragment's ViewPager. During scrolling it calls onPagerScrolled on the
 * previous, current and next pages that are ScrollAwarePage. This happens only when the sliding
 * view is absent or fully slid out. On selection it reports the move from the last selected
 * position to the adapter, when that adapter is a ProgressListener2, and records the new position.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

final class PageChangeListener3 implements ViewPager.OnPageChangeListener {
    final InjectableFragmentBase3 fragment;

    public PageChangeListener3(InjectableFragmentBase3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int scrollState) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        InjectableFragmentBase3 fragment = this.fragment;
        BottomSlideScrollListener slideScrollListener = fragment.slideScrollListener;
        View slidingView = slideScrollListener.slidingView;
        if (slidingView != null) {
            // Fully slid out means translated up by the whole slide distance. For example, a
            // distance of 100 gives -100, and a translation of -40 returns early.
            int hiddenTranslation = -slideScrollListener.slideDistance;
            // Skip while the sliding view is not fully slid out.
            if (slidingView.getTranslationY() > hiddenTranslation) {
                return;
            }
        }

        // Position 0 has no previous page.
        if (position > 0) {
            BrowsePagerAdapter previousAdapter = fragment.pagerAdapter;
            int previousPosition = position - 1;
            if (previousAdapter.getPage(previousPosition) instanceof ScrollAwarePage) {
                ScrollAwarePage page = (ScrollAwarePage) previousAdapter.getPage(previousPosition);
                page.onPagerScrolled();
            }
        }

        BrowsePagerAdapter closePage = fragment.pagerAdapter;
        if (closePage.getPage(position) instanceof ScrollAwarePage) {
            ScrollAwarePage currentPage = (ScrollAwarePage) closePage.getPage(position);
            currentPage.onPagerScrolled();
        }

        int nextPosition = position + 1;
        // Bounds check, because the last page has no next page.
        if (nextPosition < fragment.pagerAdapter.pages.size()) {
            BrowsePagerAdapter openPage = fragment.pagerAdapter;
            if (openPage.getPage(nextPosition) instanceof ScrollAwarePage) {
                ScrollAwarePage nextPage = (ScrollAwarePage) openPage.getPage(nextPosition);
                nextPage.onPagerScrolled();
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        InjectableFragmentBase3 fragment = this.fragment;
        int previousPosition = fragment.lastSelectedPosition;
        // A negative last position turns tracking off: nothing is reported and the position is not
        // updated, so it stays negative.
        if (previousPosition >= 0) {
            PagerAdapter adapter = fragment.viewPager.adapter;
            if (adapter instanceof ProgressListener2) {
                ProgressListener2 listener = (ProgressListener2) adapter;
                listener.onRangeChanged(previousPosition, position);
            }
            // Recorded after reporting, so the next selection reports from this position.
            fragment.lastSelectedPosition = position;
        }

    }
}
