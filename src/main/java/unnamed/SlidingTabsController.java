/*
 * Drives a sliding tab layout and its per-tab hints. The constructor configures the layout and
 * registers this as its tab-selected and page listener. Selecting a tab attaches a
 * TabLayoutWidthListener that later sets ready and calls publishTabs, and selecting a page calls
 * publishTabs directly. publishTabs shows the current tab's hint through tabLoader and subscribes
 * a NextTabAdvancer, paired with ContinuedStatePredicate, to the hint's results. updateVisibility
 * shows the layout only when there is more than one page and forceHidden is false.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

import java.util.List;

public final class SlidingTabsController
  implements SlidingTabPageListener, TabIndexListener
{
  public final SlidingTabLayout tabLayout;
  /**
   * Its observable is set selected by onPageSelected for type-1 tabs, and by
   * TabLayoutWidthListener when the layout is active.
   */
  public final ObserverEntry tabsPresenter;
  public TooltipController tabLoader;
  private final Scheduler2 scheduler;
  public ClientSettingsStore currentTeam;
  public boolean forceHidden;
  public boolean ready = false;
  /**
   * Starts as EmptyDisposable.INSTANCE, so subscription is never null when disposed or checked.
   */
  public Disposable subscription = EmptyDisposable.INSTANCE;
  /**
   * The listener attached by the last onTabSelected, kept so the next call can detach it first and
   * leave at most one attached.
   */
  private TabLayoutWidthListener widthListener;
  
  public SlidingTabsController(Scheduler2 paramScheduler2, SlidingTabLayout paramSlidingTabLayout, View paramView)
  {
    this.scheduler = paramScheduler2;
    this.tabsPresenter = new ObserverEntry(new ObservableSelection(), new NoOpObserver());
    this.tabLayout = paramSlidingTabLayout;
    paramSlidingTabLayout.tabSelectedListener = this;
    paramSlidingTabLayout.addPageListener(this);
    paramSlidingTabLayout.customTabViews = true;
    paramSlidingTabLayout.tabSizeResId = 2131166814;
    paramSlidingTabLayout.tabViewLayoutId = 2131624782;
    paramSlidingTabLayout.tabViewTextViewId = 2131429924;
    SlidingTabIndicator localSlidingTabIndicator = paramSlidingTabLayout.tabStrip;
    localSlidingTabIndicator.titleId = 2131429924;
    // A zero offset and zero height leave the selection indicator with no size; invalidate redraws
    // the strip with these values.
    localSlidingTabIndicator.indicatorBottomOffset = 0;
    localSlidingTabIndicator.indicatorHeight = 0;
    localSlidingTabIndicator.invalidate();
    // Only a given view gets the insets listener, which keeps its bottom margin equal to the
    // bottom window inset.
    if (paramView != null)
    {
      BottomMarginInsetsListener2 localBottomMarginInsetsListener2 = new BottomMarginInsetsListener2();
      AccessibilityCompat localAccessibilityCompat = AccessibilityDefaults.instance;
      WindowInsetsHelper.setInsetsListener(paramView, localBottomMarginInsetsListener2);
    }
  }
  
  @Override
  public final void onPageScrollStateChanged(int paramInt) {}
  
  @Override
  public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  @Override
  public final void onPageSelected(int paramInt)
  {
    publishTabs();
    Object localObject = tabLayout;
    if ((((SlidingTabLayout)localObject).isActive()) && (!((WatchNextResponseProcessor)((SlidingTabLayout)localObject).tabProvider).fragmentInfos.isEmpty()))
    {
      localObject = ((WatchNextResponseProcessor)tabLayout.tabProvider).fragmentInfos;
      ViewPager localViewPager = tabLayout.viewPager;
      // Only a tab info whose getType is 1 selects the presenter; other types leave it unchanged.
      if (((SlidingTabInfoBase)((List)localObject).get(localViewPager != null ? localViewPager.getCurrentItem() : Integer.MIN_VALUE)).getType() == 1) {
        tabsPresenter.observable.setSelected(true);
      }
    }
  }
  
  @Override
  public final void onTabSelected(int paramInt)
  {
    // Replaces the previous listener on every selection. Each one removes itself once the layout
    // height is under 200dp.
    if (widthListener != null) {
      tabLayout.removeOnLayoutChangeListener(widthListener);
    }
    TabLayoutWidthListener localTabLayoutWidthListener = new TabLayoutWidthListener(this);
    widthListener = localTabLayoutWidthListener;
    tabLayout.addOnLayoutChangeListener(localTabLayoutWidthListener);
  }
  
  // Shows the hint of the current tab and advances to the next tab each time it is continued.
  public final void publishTabs()
  {
    SlidingTabLayout localSlidingTabLayout = tabLayout;
    ViewPager localViewPager = localSlidingTabLayout.viewPager;
    HintDefinition localHintDefinition = null;
    if (localViewPager != null)
    {
      int i = localViewPager.getCurrentItem();
      int j = Integer.MIN_VALUE;
      // The hint stays null when there is no pager, when the current item is Integer.MIN_VALUE, or
      // when there are no tab infos.
      if ((i != Integer.MIN_VALUE) && (!((WatchNextResponseProcessor)localSlidingTabLayout.tabProvider).fragmentInfos.isEmpty()))
      {
        List localList = ((WatchNextResponseProcessor)localSlidingTabLayout.tabProvider).fragmentInfos;
        ViewPager localViewPager2 = localSlidingTabLayout.viewPager;
        localHintDefinition = ((SlidingTabInfoBase)localList.get(localViewPager2 != null ? localViewPager2.getCurrentItem() : j)).getHintTarget();
      }
    }
    if (localHintDefinition != null)
    {
      ClientSettingsStore localClientSettingsStore = currentTeam;
      // A hint is requested only when currentTeam, ready and tabLoader are all set and
      // shouldShowHint returns false for it; if any of these fails, nothing is shown.
      if ((localClientSettingsStore != null) && (ready) && (tabLoader != null) && (!TooltipHintUtil.shouldShowHint(localHintDefinition, localClientSettingsStore)))
      {
        boolean bool = subscription.isDisposed();
        TooltipController localTooltipController = tabLoader;
        // While the previous subscription is live, the hint is dismissed instead and no second
        // subscription is made.
        if (!bool)
        {
          localTooltipController.dismissHint(localHintDefinition);
          return;
        }
        ObservableSource2 localObservableSource2 = localTooltipController.showHint(localHintDefinition, 1, localSlidingTabLayout, true, true);
        Scheduler2 localScheduler2 = scheduler;
        int k = Observable2.BUFFER_SIZE;
        // getClass throws NullPointerException for a null scheduler before anything is subscribed.
        localScheduler2.getClass();
        bvnd.a(k, "bufferSize");
        bwav localObserveOn = new bwav(localObservableSource2, localScheduler2, k);
        Scheduler3 localHookFunction = ErrorReporter6.schedulerHook;
        bvzp localFilter = new bvzp(localObserveOn, new ContinuedStatePredicate());
        localHookFunction = ErrorReporter6.schedulerHook;
        // NextTabAdvancer receives each result passed on; bvnb.e and bvnb.c fill the other two
        // callback slots.
        CallbackObserver localObserver = new CallbackObserver(new NextTabAdvancer(this), bvnb.e, bvnb.c);
        try
        {
          SubscribeHook localBiHookFunction = ErrorReporter6.registry;
          bvmb localPredicate2 = localFilter.b;
          bvzo localFilterObserver = new bvzo(localObserver, localPredicate2);
          localFilter.a.i(localFilterObserver);
        }
        catch (NullPointerException localNullPointerException)
        {
          throw localNullPointerException;
        }
        catch (Throwable localThrowable)
        {
          // throwIfFatal rethrows fatal throwables; any other throwable is reported to
          // ErrorReporter6.onError and thrown again inside a NullPointerException whose cause is
          // the original.
          Exceptions.throwIfFatal(localThrowable);
          ErrorReporter6.onError(localThrowable);
          NullPointerException localNullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          localNullPointerException2.initCause(localThrowable);
          throw localNullPointerException2;
        }
        // Stored only after subscribing returns, so on failure subscription keeps its earlier,
        // already disposed value.
        subscription = localObserver;
        return;
      }
    }
    // With no hint the subscription is ended; when a hint exists but its conditions fail, the
    // subscription is left running.
    if (localHintDefinition == null) {
      subscription.dispose();
    }
  }
  
  /**
   * Returns true only when it makes the layout visible. E.g. three pages with forceHidden false
   * sets VISIBLE (0) and returns true; one page, no adapter, or forceHidden true sets GONE (8) and
   * returns false.
   */
  public final boolean updateVisibility()
  {
    SlidingTabLayout localSlidingTabLayout = tabLayout;
    ViewPager localViewPager = localSlidingTabLayout.viewPager;
    PagerAdapter localPagerAdapter = localViewPager != null ? localViewPager.getAdapter() : null;
    int i = 8;
    boolean bool = false;
    if ((localPagerAdapter != null) && (localPagerAdapter.getCount() > 1))
    {
      int j;
      if (true != forceHidden) {
        j = 0;
      } else {
        j = i;
      }
      localSlidingTabLayout.setVisibility(j);
      if (!forceHidden) {
        bool = true;
      }
    }
    else
    {
      localSlidingTabLayout.setVisibility(8);
    }
    return bool;
  }
}
