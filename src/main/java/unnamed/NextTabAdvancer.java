/*
 * Consumes each tooltip result by moving the controller's sliding tabs one step: it clicks the tab
 * view after the current page when one exists, and disposes the controller's subscription once the
 * current page is the last.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

import j$.util.Optional;

public final class NextTabAdvancer
  implements ValueConsumer
{
  public final SlidingTabsController controller;
  
  public NextTabAdvancer(SlidingTabsController paramSlidingTabsController)
  {
    this.controller = paramSlidingTabsController;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    // The result is cast but not otherwise read; each call advances by at most one tab.
    TooltipResult localTooltipResult = (TooltipResult)paramObject;
    SlidingTabsController localSlidingTabsController = this.controller;
    SlidingTabLayout localSlidingTabLayout = localSlidingTabsController.tabLayout;
    ViewPager localViewPager1 = localSlidingTabLayout.viewPager;
    int j = Integer.MIN_VALUE;
    int i;
    if (localViewPager1 != null) {
      i = localViewPager1.getCurrentItem();
    } else {
      i = Integer.MIN_VALUE;
    }
    ViewPager localViewPager2 = localSlidingTabLayout.viewPager;
    PagerAdapter localPagerAdapter;
    if (localViewPager2 != null) {
      localPagerAdapter = localViewPager2.getAdapter();
    } else {
      localPagerAdapter = null;
    }
    if (localPagerAdapter != null) {
      j = localPagerAdapter.getCount();
    }
    // Without an adapter the decrement wraps around to Integer.MAX_VALUE.
    if (i < --j)
    {
      // E.g. with 3 pages at item 1, j becomes 2, 1 < 2 holds and tab 2 is clicked; without a
      // pager, i is Integer.MIN_VALUE, stays below j, and i + 1 is negative, so nothing is
      // clicked.
      i++;
      Object localObject;
      // The index is checked against the tab strip's children, not the adapter count; an index out
      // of range gives no view and no click.
      if ((i >= 0) && (i < localSlidingTabLayout.tabStrip.getChildCount())) {
        localObject = localSlidingTabLayout.tabStrip.getChildAt(i);
      } else {
        localObject = null;
      }
      localObject = Optional.ofNullable((View)localObject);
      if (true == ((Optional)localObject).isPresent()) {
        ((View)((Optional)localObject).get()).performClick();
      }
    }
    else
    {
      // E.g. 3 pages at item 2 gives 2 < 2 false, so the controller's subscription is disposed.
      localSlidingTabsController.subscription.dispose();
    }
  }
}
