/*
 * Function2 form of the next-tab step: it clicks the tab after the pager's current item, or
 * disposes pageSubscription when no such tab exists, then returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.Unit;

public final class NextPageFunction implements Function2 {
    public final PagerPresenter presenter;

    public NextPageFunction(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(final Object obj) {
        final PagerTabHost pageView = this.presenter.pageView;
        final ViewPager2 viewPager = pageView.viewPager;
        // A missing ViewPager2 gives Integer.MIN_VALUE + 1, which is negative, so the tab lookup
        // is skipped.
        final int n = 1 + ((viewPager != null) ? viewPager.getCurrentItem() : Integer.MIN_VALUE);
        View child = null;
        if (n >= 0) {
            final SlidingTabIndicator tabStrip = pageView.tabStrip;
            // Example: at item 0 with two tabs, the target 1 is in range and that tab is clicked.
            if (n < tabStrip.getChildCount()) {
                child = tabStrip.getChildAt(n);
            }
        }
        if (child == null) {
            this.presenter.pageSubscription.dispose();
        }
        else {
            pageView.tabClickListener.onClick(child);
        }
        return Unit.INSTANCE;
    }
}
