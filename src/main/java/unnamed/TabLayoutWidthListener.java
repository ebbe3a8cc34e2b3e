/*
 * Layout-change listener that, once the tab layout is laid out shorter than 200dp, detaches
 * itself, marks the controller ready, publishes the hint and, if the layout is active, selects the
 * presenter.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

public final class TabLayoutWidthListener
  implements View.OnLayoutChangeListener
{
  final SlidingTabsController controller;
  
  public TabLayoutWidthListener(SlidingTabsController paramSlidingTabsController)
  {
    this.controller = paramSlidingTabsController;
  }
  
  @Override
  public final void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
  {
    // The pixel height is divided by density and rounded: e.g. 300 px at density 2.0 is 150 dp,
    // which is under 200, so the block runs.
    float f = paramView.getResources().getDisplayMetrics().density;
    // Waits until the laid-out height drops below 200dp.
    if (Math.round((paramInt4 - paramInt2) / f) < 200)
    {
      SlidingTabsController localSlidingTabsController = this.controller;
      SlidingTabLayout localSlidingTabLayout = localSlidingTabsController.tabLayout;
      localSlidingTabLayout.removeOnLayoutChangeListener(this);
      // ready is set before publishTabs, which shows no hint while it is false.
      localSlidingTabsController.ready = true;
      localSlidingTabsController.publishTabs();
      if (localSlidingTabLayout.isActive()) {
        localSlidingTabsController.tabsPresenter.observable.setSelected(true);
      }
    }
  }
}
