/*
 * Decides whether to set the presenter's selection observable to selected, and runs on the
 * scheduler after scroll-state changes or a short layout. An empty page list does nothing. The
 * check also stops when any page's tooltip spec is rejected by shouldShowHint, or when some page
 * has position 1 and the current page does not. Otherwise it calls setSelected(true), and callers
 * stop scheduling it once selected is true.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PageLoadCheckRunnable implements Runnable {
    public final PagerPresenter presenter;

    public PageLoadCheckRunnable(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final PagerPresenter presenter = this.presenter;
        if (!presenter.pages.isEmpty()) {
            final List pages = presenter.pages;
            if (!(pages instanceof Collection) || !pages.isEmpty()) {
                final Iterator iterator = pages.iterator();
                while (iterator.hasNext()) {
                    // Pages with no tracking info, or whose info has no tooltip spec, don't block
                    // selection.
                    final SlidingTabInfoBase trackingInfo = ((TabFragmentInfoValue)iterator.next()).getTrackingInfo();
                    if (trackingInfo != null) {
                        final HintRenderer tooltipSpec = ((SlidingTabInfo)trackingInfo).tooltipSpec;
                        // A single rejected spec ends the run without selecting; a later run can
                        // check again.
                        if (tooltipSpec != null && !TooltipHintUtil.shouldShowHint(tooltipSpec, presenter.pageTracker)) {
                            return;
                        }
                    }
                }
            }
            final List currentPages = presenter.pages;
            final ViewPager2 viewPager = presenter.pageView.viewPager;
            // Without a ViewPager2, or with an index outside pages, value is null and the
            // position-1 scan runs.
            final int currentItem = (viewPager != null) ? viewPager.getCurrentItem() : Integer.MIN_VALUE;
            final TabFragmentInfoValue value = (TabFragmentInfoValue) (currentItem >= 0 && currentItem < currentPages.size() ? currentPages.get(currentItem) : null);
            // Continues only if the current page has position 1, or no page has position 1.
            if (value == null || value.getPosition() != 1) {
                final List allPages = presenter.pages;
                if (!(allPages instanceof Collection) || !allPages.isEmpty()) {
                    final Iterator iterator2 = allPages.iterator();
                    while (iterator2.hasNext()) {
                        // Example: if the current page reports position 0 and another page reports
                        // 1, the run returns here. If the current page itself reports 1, the scan
                        // is skipped.
                        if (((TabFragmentInfoValue)iterator2.next()).getPosition() == 1) {
                            return;
                        }
                    }
                }
            }
            presenter.stateHolder.observable.setSelected(true);
        }
    }
}
