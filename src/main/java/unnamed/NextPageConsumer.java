/*
 * Advances the pager by one tab. It clicks the tab view after the current item through the host's
 * tab click listener, or disposes the presenter's pageSubscription when no such tab exists, which
 * ends the hint chain.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class NextPageConsumer implements ValueConsumer {
    public final Function2 function;

    public NextPageConsumer(final Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(final Object obj) {
        // The wrapped function must be a NextPageFunction.
        final PagerPresenter presenter = ((NextPageFunction)this.function).presenter;
        final PagerTabHost pageView = presenter.pageView;
        final ViewPager2 viewPager = pageView.viewPager;
        // Without a ViewPager2 the target is Integer.MIN_VALUE + 1, which is negative, so no tab
        // is found.
        final int n = 1 + ((viewPager != null) ? viewPager.getCurrentItem() : Integer.MIN_VALUE);
        final View view = null;
        View child;
        if (n >= 0) {
            final SlidingTabIndicator tabStrip = pageView.tabStrip;
            // Example: with current item 2 and three tabs the target is 3, which is past the end,
            // so child stays null and the subscription is disposed.
            if (n < tabStrip.getChildCount()) {
                child = tabStrip.getChildAt(n);
            }
            else {
                child = null;
            }
        }
        else {
            child = view;
        }
        if (child == null) {
            presenter.pageSubscription.dispose();
        }
        else {
            pageView.tabClickListener.onClick(child);
        }
    }
}
