/*
 * Tablet form of the watch screen. It adds a side container beside the player that holds its own
 * ViewPager, tab strip, error screen and loading view. The side views show in landscape and are
 * gone otherwise. onCreateView looks these views up, initPager builds a WatchNextPagerAdapter and
 * binds it to the side pager and tab strip, and showWatchNext fills it with a response. onSlide
 * shrinks and moves the player container toward the mini player while fading the views around it.
 * Error and controls-visibility events go to both the inherited observableAdapter and
 * pagerAdapter, and initPager reads fields that onCreateView sets.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.apps.youtube.unplugged.widget.ErrorScreenView;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;
import com.google.android.apps.youtube.unplugged.widget.StatusBarFrameLayout;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObservableAdapter;
import unnamed.PlaybackError;
import unnamed.PlayerBlockedEvent;
import unnamed.ClickListener;
import unnamed.PanelListener;
import unnamed.ErrorRetryListener2;
import unnamed.ErrorRetryAction;
import unnamed.PlaybackCallback;
import unnamed.ErrorClickListener;
import unnamed.UpdateTask;
import unnamed.TouchHandlerFactory;
import unnamed.MinimizedController;
import unnamed.PlaybackStateEvent;
import unnamed.SelectedVideoEvent;
import unnamed.ErrorActionEvent;
import unnamed.ErrorActionEventListener;
import unnamed.ControlsVisibilityEvent;
import unnamed.WatchNextPagerAdapter;
import unnamed.PageCollection;
import unnamed.PagerBinding;
import unnamed.PagerConfig;
import unnamed.TouchTargetSource;
import unnamed.TouchController;
import unnamed.PlayerPage;
import unnamed.PanelView;
import unnamed.TabController;
import unnamed.PanelState;
import androidx.fragment.app.FragmentManager;
import unnamed.TimeBarPresenter;
import unnamed.PresenterBase;
import unnamed.TitleBinderImpl;
import unnamed.PlaybackSource;
import unnamed.ErrorMapper;
import unnamed.PlaybackType;
import unnamed.ErrorMapper2;
import unnamed.ExperimentFlags;
import unnamed.ImageLoader;
import unnamed.SectionType;
import unnamed.DisplayUtil;
import unnamed.HostFactory;
import unnamed.Subscribe;
import unnamed.ProtoEventStream;
import unnamed.px;
import unnamed.PlaybackErrorEvent;
import unnamed.PlaybackState;

public class TabletWatchFragment
  extends MobileWatchFragment
{
  /**
   * Wraps the side SlidingTabLayout; its hidden flag and visibility change in showWatchNext and
   * onExpanded.
   */
  private TabController tabsHelper;
  private WatchNextPagerAdapter pagerAdapter;
  private ViewPager viewPager;
  private View loadingView;
  private ErrorScreenView errorView;
  /**
   * Found under contentRoot, not rootView, in onCreateView.
   */
  public View footerView;
  public View leftSideView;
  public View rightSideView;
  /**
   * Ties the side pager to the adapter; created in initPager and released in onDestroyView.
   */
  private PagerBinding pagerSyncHelper;
  private PanelView playerView;
  public final Handler handler = new Handler();
  public final Runnable updateTask = new UpdateTask(this);

  @Override
  protected final PresenterBase createTitleBinder()
  {
    // Needs rootView to be inflated already, since the time label is looked up from it.
    TimeBarPresenter localTimeBarPresenter = new TimeBarPresenter((TextView)rootView.findViewById(R.id.time_bar_time));

    return new TitleBinderImpl(getContext(), localTimeBarPresenter);
  }

  @Override
  protected final TouchTargetSource createController(View paramView, HostFactory paramHostFactory) {
    // ViewConfiguration supplies the device's touch thresholds; the handler factory wraps the host
    // factory passed in.
    TouchController localTouchController = new TouchController(ViewConfiguration.get(getContext()), paramView);
    TouchHandlerFactory localTouchHandlerFactory = new TouchHandlerFactory(paramHostFactory);

    localTouchController.touchHandler = localTouchHandlerFactory;

    return localTouchController;
  }

  @Override
  protected final TouchTargetSource createMinimizedController() {
    return new MinimizedController(this, rootView);
  }

  @Override
  protected final int getPanelWidth()
  {
    // In landscape the panel takes two thirds of the screen width, e.g. 1920 px gives (1920 +
    // 1920) / 3 = 1280; otherwise it spans the full width.
    if (deviceInfo.isLandscape()) {
      int i = getResources().getDisplayMetrics().widthPixels;

      return (i + i) / 3;
    }

    return getResources().getDisplayMetrics().widthPixels;
  }

  @Override
  protected final void applyConfiguration(Configuration paramConfiguration)
  {
    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; visibility 0 is VISIBLE and 8 is GONE.
    // Side containers appear only in landscape.
    if (paramConfiguration.orientation == 2) {
      leftSideView.setVisibility(0);
      rightSideView.setVisibility(0);
    } else {
      leftSideView.setVisibility(8);
      rightSideView.setVisibility(8);
    }
    updateForConfiguration(paramConfiguration, this.panelState == PanelState.MINIMIZED);
  }

  @Override
  protected final void showWatchNext(WatchNextResponseModel paramWatchNextResponseModel)
  {
    super.showWatchNext(paramWatchNextResponseModel);

    // A response has arrived, so the loading and error views give way to the side pager.
    tabsHelper.hidden = false;
    errorView.setVisibility(8);
    loadingView.setVisibility(8);
    viewPager.setVisibility(0);

    // hasResponse is set before the pages are built from the response and watchData.
    pagerAdapter.hasResponse = true;
    pagerAdapter.setWatchNext(paramWatchNextResponseModel, watchData);
    // The tab strip shows only when there is more than one page. Offset slot 5 holds the strip's
    // measured height and is added only on the change from hidden to shown. With one page the
    // strip is gone and the slot is removed.
    if (pagerAdapter.pages.size() > 1) {
      if (tabsHelper.tabLayout.getVisibility() != 0) {
        tabsHelper.show();
        layoutHelper.addOffset(5, tabsHelper.tabLayout.getMeasuredHeight());
      }
    } else {
      tabsHelper.tabLayout.setVisibility(8);
      layoutHelper.removeOffset(5);
    }
    // The stream type is stored on the adapter and also dispatched to it as a SelectedVideoEvent.
    PlaybackType localStreamType = pagerAdapter.streamType = streamType;
    pagerAdapter.dispatchStreamType(new SelectedVideoEvent(localStreamType));

    ViewPager localViewPager = viewPager;
    int i = pagerAdapter.currentIndex;
    // Jumps to the adapter's current index with no scroll animation.
    localViewPager.setCurrentItem(i, false);
    viewPager.a(pagerAdapter.pages.size());
    onWatchNextAdapterUpdated(pagerAdapter);
  }

  @Override
  protected final void showPlaybackResult(PlaybackErrorEvent paramPlaybackErrorEvent)
  {
    super.showPlaybackResult(paramPlaybackErrorEvent);
    // Nothing changes when an empty state or an error is already on screen; this is the same test
    // as the isEmptyStateShown override.
    if ((super.isEmptyStateShown()) || (isErrorVisible())) {
      return;
    }
    // If a page is showing, the error code goes to both adapters as an ErrorActionEvent with a
    // PlaybackCallback. If not, the side container shows the mapped error itself.
    PlayerPage localPlayerPage = (PlayerPage)pagerAdapter.getCurrentPage();
    if (localPlayerPage != null) {
      errorView.setVisibility(8);
      loadingView.setVisibility(8);
      viewPager.setVisibility(0);

      int i = paramPlaybackErrorEvent.errorCode;
      PlaybackCallback localPlaybackCallback = new PlaybackCallback(this);
      observableAdapter.dispatch(new ErrorActionEvent(i, localPlaybackCallback));
      pagerAdapter.dispatch(new ErrorActionEvent(i, localPlaybackCallback));
    }
    else if (errorView != null) {
      viewPager.setVisibility(8);
      loadingView.setVisibility(8);
      errorView.setVisibility(0);
      UnpluggedError localUnpluggedError = ErrorMapper.toUnpluggedError(paramPlaybackErrorEvent);

      errorView.showError(localUnpluggedError, null);
      ErrorClickListener localErrorClickListener = new ErrorClickListener(this);
      ErrorScreenView localErrorScreenView = errorView;
      localErrorScreenView.retryListener = localErrorClickListener;
      // The retry listener is always stored, but it is attached as the click listener only when
      // retry is enabled on the error screen.
      if (localErrorScreenView.retryEnabled) localErrorScreenView.setOnClickListener(localErrorClickListener);
    }
  }

  @Override
  @Subscribe
  public void handleUpluggedPlayerBlockedEvent(PlayerBlockedEvent paramPlayerBlockedEvent)
  {
    super.handleUpluggedPlayerBlockedEvent(paramPlayerBlockedEvent);
  }

  @Override
  protected final void setPlaybackState(PlaybackState paramPlaybackState)
  {
    super.setPlaybackState(paramPlaybackState);

    // The new state is both kept on the adapter and dispatched to it as a PlaybackStateEvent.
    pagerAdapter.playbackState = paramPlaybackState;
    pagerAdapter.dispatchPlaybackState(new PlaybackStateEvent(paramPlaybackState));
  }

  @Override
  protected final void initPager() {
    super.initPager();

    // The same PagerConfig instance is given to the adapter and to the tab layout below, so both
    // read one configuration.
    ExperimentFlags localExperimentFlags = dependencies.experimentFlags;
    PagerConfig localPagerConfig = new PagerConfig(localExperimentFlags, false, true);
    PageCollection localPageCollection = new PageCollection();
    FragmentManager localFragmentManager = getChildFragmentManager();
    ProtoEventStream localProtoEventStream = protoEventStream;
    ClickListener localClickListener = new ClickListener(this);

    List localList = new ArrayList();
    // The adapter receives a one-element list built from the side tab layout.
    localList.add(getTabsHelper().tabLayout.a());

    ImageLoader localImageLoader = imageLoader;
    WatchNextPagerAdapter localWatchNextPagerAdapter = new WatchNextPagerAdapter(localPageCollection, localFragmentManager, localProtoEventStream, null, localPagerConfig, localClickListener, localList, localImageLoader, new PanelListener(this));

    pagerAdapter = localWatchNextPagerAdapter;
    // The player panel is attached only when onCreateView found one.
    if (playerView != null) {
      pagerAdapter.panelView = playerView;
    }

    viewPager.setAdapter(pagerAdapter);
    tabsHelper.tabLayout.pagerConfig = localPagerConfig;

    // Must run after setAdapter so the binding sees the attached adapter.
    pagerSyncHelper = new PagerBinding(viewPager, pagerAdapter);

    // Lets the player controller reach the new adapter when a controller exists.
    if (playerController != null)
      playerController.watchNextAdapter = pagerAdapter;
  }

  @Override
  protected final boolean isEmptyStateShown()
  {
    // Also counts an error shown in the side container or on the current player page as an empty
    // state.
    return (super.isEmptyStateShown()) || (isErrorVisible());
  }

  /**
   * Returns true when the current player page shows its error. With no page, or a page without an
   * error, it returns true only if errorView exists and is VISIBLE; a null errorView gives false.
   */
  private boolean isErrorVisible() {
    boolean visible = true;

    PlayerPage localPlayerPage = (PlayerPage)pagerAdapter.getCurrentPage();
    if ((localPlayerPage == null) || (!((PlayerPage)pagerAdapter.getCurrentPage()).isErrorShown())) {
      if (errorView != null) {
        if (errorView.getVisibility() != 0) {
          return false;
        }
      } else {
        visible = false;
      }
    }
    return visible;
  }

  @Override
  protected final void refreshPagers() {
    // Notifies the attached pagers and observers of both adapters that their data changed.
    ObservableAdapter localObservableAdapter = observableAdapter;
    localObservableAdapter.notifyDataSetChanged();

    // WatchNextPagerAdapter is used here through its ObservableAdapter type.
    ObservableAdapter localPagerAdapter = pagerAdapter;
    localPagerAdapter.notifyDataSetChanged();
  }

  @Override
  protected final void resetTabs() {
    // Both the main and the side tab strips scroll back to their selected tab without animation.
    SlidingTabLayout localSlidingTabLayout1 = mainTabsHelper.tabLayout;
    localSlidingTabLayout1.scrollToTab(localSlidingTabLayout1.selectedIndex, false);

    SlidingTabLayout localSlidingTabLayout2 = tabsHelper.tabLayout;
    localSlidingTabLayout2.scrollToTab(localSlidingTabLayout2.selectedIndex, false);
  }

  @Override
  public final void onSlide(float paramFloat)
  {
    onPanelOffsetChanged(paramFloat);
    // The controller counts as sliding whenever the offset is non-zero.
    playerController.sliding = (paramFloat != 0.0F);
    if (paramFloat == 0.0F) {
      rootView.setTag(R.id.trail_end_ad_active, sizeState);
    }

    // f1 is the fraction of travel toward the mini player: 0 when expanded and 1 at the mini
    // player's top. f2 fades twice as fast and reaches 0 half way. With top 1000 and offset 250,
    // f1 = 0.25 and f2 = 0.5, so background alpha is 127.
    float f1 = paramFloat / layoutHolder.miniPlayer.bounds.top;
    float f2 = Math.max(0.0F, 1.0F - (f1 + f1));

    mainPager.setAlpha(f2);
    if (mainPager.getBackground() != null) {
      mainPager.getBackground().setAlpha((int)(255.0F * f2));
    }

    leftSideView.setAlpha(f2);
    if (leftSideView.getBackground() != null) {
      leftSideView.getBackground().setAlpha((int)(255.0F * f2));
    }

    if (statusBarView.getBackground() != null) {
      statusBarView.getBackground().setAlpha((int)(255.0F * f2));
    }

    // Width moves linearly from the panel width to the mini-player width. With a panel of 1280, a
    // mini width of 400 and f1 = 0.25, 1280 - 880 * 0.25 = 1060.
    ViewGroup.LayoutParams localLayoutParams1 = playerContainer.getLayoutParams();

    float f3 = getPanelWidth();
    float f4 = f3 - (f3 - layoutHolder.miniPlayer.bounds.width()) * f1;

    if (paramFloat == 0.0F) {
      localLayoutParams1.width = ((int)f3);
    }
    else {
      localLayoutParams1.width = ((int)f4);
    }

    // Only at exactly f1 == 1 does the fixed mini-player height apply. Otherwise height keeps a
    // 16:9 ratio, e.g. 1060 / 1.777 ≈ 596.
    if (f1 == 1.0F) {
      int j = DisplayUtil.getMiniPlayerHeight(getResources());
      localLayoutParams1.height = j;
    }
    else {
      localLayoutParams1.height = ((int)(localLayoutParams1.width / 1.777F));
    }

    playerContainer.setLayoutParams(localLayoutParams1);

    // Shifts the root right toward the mini player's left edge in proportion to f1.
    rootView.setTranslationX(layoutHolder.miniPlayer.bounds.left * f1);

    int i = layoutHolder.miniPlayer.bounds.top;
    int k = getHostActivity().getResources().getDisplayMetrics().heightPixels;
    int m = localLayoutParams1.height;
    float f5 = 1.0F - f1;
    slideOffset = paramFloat;
    updateExpansion(f5);
    // Expansion is 1 - f1, clamped to [0, 1] for the progress value.
    sizeState.progress = Math.max(0.0F, Math.min(1.0F, f5));
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View localView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // Runs after super inflates rootView. The side pager, tabs, error screen and loading view all
    // live inside leftSideView.
    leftSideView = rootView.findViewById(R.id.side_container);
    viewPager = ((ViewPager)leftSideView.findViewById(R.id.side_pager));
    tabsHelper = new TabController(localView.getContext(), (SlidingTabLayout)leftSideView.findViewById(R.id.side_tabs));
    errorView = ((ErrorScreenView)leftSideView.findViewById(R.id.side_container_error));
    loadingView = leftSideView.findViewById(R.id.side_container_loading);
    errorView.section = SectionType.WATCH_NEXT;
    footerView = contentRoot.findViewById(R.id.footer);

    // Binds the side tabs to the side pager before initPager gives that pager an adapter.
    tabsHelper.tabLayout.setViewPager(viewPager, false);
    px.b(tabsHelper.tabLayout, 0.0F);

    rightSideView = rootView.findViewById(R.id.right_side_container);
    playerView = ((PanelView)rootView.findViewById(R.id.player_panel));

    // In the View API a null listener still makes the root clickable, so taps on it are consumed
    // and don't pass to views below.
    rootView.setOnClickListener(null);

    return localView;
  }

  @Override
  public final void onDestroyView()
  {
    // The binding removes its page-change listener and drops both references before super tears
    // down the view.
    if (pagerSyncHelper != null) {
      PagerBinding localPagerBinding = pagerSyncHelper;
      if (localPagerBinding.viewPager != null) {
        localPagerBinding.viewPager.removeOnPageChangeListener(localPagerBinding.pageChangeListener);
        localPagerBinding.viewPager = null;
      }
      localPagerBinding.adapter = null; } 
    super.onDestroyView();
  }

  @Override
  public final void onResume() {
    super.onResume();

    // With no current page yet, the side container shows only the loading view.
    PlayerPage localPlayerPage = (PlayerPage)pagerAdapter.getCurrentPage();
    if (localPlayerPage == null) {
      viewPager.setVisibility(8);
      errorView.setVisibility(8);
      loadingView.setVisibility(0);
    }
  }

  @Override
  protected final void onExpanded() {
    // On expanding, both pagers return to page 0, the side tabs hide with their offset slot
    // removed, and controls become visible in both adapters.
    // This scrolls smoothly only after the pager's first layout.
    mainPager.setCurrentItem(0);

    observableAdapter.dispatch(new ControlsVisibilityEvent(true));

    viewPager.setCurrentItem(0);

    TabController localTabController = tabsHelper;
    localTabController.hidden = true;
    localTabController.tabLayout.setVisibility(8);

    // Removes offset slot 5, the one showWatchNext adds for the side tab strip.
    layoutHelper.removeOffset(5);
    pagerAdapter.dispatch(new ControlsVisibilityEvent(true));
  }

  @Override
  public final void showPlaybackError(PlaybackError paramPlaybackError, String paramString1, long paramLong, PlaybackSource paramPlaybackSource, String paramString2) {
    super.showPlaybackError(paramPlaybackError, paramString1, paramLong, paramPlaybackSource, paramString2);
    // Mirrors showPlaybackResult. The retry listeners capture the same four playback arguments
    // given here, and the full error screen also shows details mapped from the error.
    if ((super.isEmptyStateShown()) || (isErrorVisible())) {
      return;
    }
    PlayerPage localPlayerPage = (PlayerPage)pagerAdapter.getCurrentPage();
    if (localPlayerPage != null) {
      errorView.setVisibility(8);
      loadingView.setVisibility(8);
      viewPager.setVisibility(0);

      ErrorRetryListener2 localErrorRetryListener2 = new ErrorRetryListener2(this, paramString1, paramLong, paramPlaybackSource, paramString2);
      observableAdapter.dispatch(new ErrorActionEventListener(paramPlaybackError, localErrorRetryListener2));
      pagerAdapter.dispatch(new ErrorActionEventListener(paramPlaybackError, localErrorRetryListener2));
    }
    else if (errorView != null) {
      viewPager.setVisibility(8);
      loadingView.setVisibility(8);
      errorView.setVisibility(0);
      UnpluggedError localUnpluggedError = new UnpluggedError(paramPlaybackError);

      errorView.showError(localUnpluggedError, ErrorMapper2.getErrorDetails(paramPlaybackError));
      ErrorRetryAction localErrorRetryAction = new ErrorRetryAction(this, paramString1, paramLong, paramPlaybackSource, paramString2);

      ErrorScreenView localErrorScreenView = errorView;
      localErrorScreenView.retryListener = localErrorRetryAction;
      if (localErrorScreenView.retryEnabled) localErrorScreenView.setOnClickListener(localErrorRetryAction); 
    }
  }

  @Override
  protected final void clearPending() {
    observableAdapter.dispatch(new ControlsVisibilityEvent(false));
    // pagerAdapter is null until initPager runs, and pages get the event only when one is current;
    // the observableAdapter dispatch has no such guard.
    if ((pagerAdapter != null) && (pagerAdapter.getCurrentPage() != null))
      pagerAdapter.dispatch(new ControlsVisibilityEvent(false));
  }

  @Override
  protected final int getLayoutId()
  {
    // This layout must contain the side_container, side_pager and player_panel ids looked up in
    // onCreateView.
    return R.layout.side_container_yt_tv_tablet_layout;
  }

  @Override
  protected final void resetLayout() {
    super.resetLayout();

    leftSideView.setVisibility(8);
    rightSideView.setVisibility(8);

    // -1 is MATCH_PARENT: the status bar spans the width and loses its top margin.
    statusBarView.getLayoutParams().width = -1;
    if ((statusBarView instanceof StatusBarFrameLayout)) {
      StatusBarFrameLayout localStatusBarFrameLayout = (StatusBarFrameLayout)statusBarView;
      if ((localStatusBarFrameLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
        ((ViewGroup.MarginLayoutParams)localStatusBarFrameLayout.getLayoutParams()).topMargin = 0;
    }
  }

  @Override
  protected final void updateSideViews(boolean paramBoolean)
  {
    super.updateSideViews(paramBoolean);

    // Side containers are VISIBLE in landscape and GONE otherwise. The status bar's top margin is
    // then set from the frame's a() value.
    int i = deviceInfo.isLandscape() ? 0 : 8;

    leftSideView.setVisibility(i);
    rightSideView.setVisibility(i);

    if ((statusBarView instanceof StatusBarFrameLayout)) {
      StatusBarFrameLayout localStatusBarFrameLayout = (StatusBarFrameLayout)statusBarView;
      int j = localStatusBarFrameLayout.a();
      if ((localStatusBarFrameLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
        ((ViewGroup.MarginLayoutParams)localStatusBarFrameLayout.getLayoutParams()).topMargin = j;
    }
  }

  @Override
  protected final void applyWindowInsets(boolean paramBoolean)
  {
    super.applyWindowInsets(paramBoolean);
    // Hides both side containers whatever the orientation, then sets the status-bar margin the
    // same way updateSideViews does.
    leftSideView.setVisibility(8);
    rightSideView.setVisibility(8);

    if ((statusBarView instanceof StatusBarFrameLayout)) {
      StatusBarFrameLayout localStatusBarFrameLayout = (StatusBarFrameLayout)statusBarView;
      int i = localStatusBarFrameLayout.a();
      if ((localStatusBarFrameLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
        ((ViewGroup.MarginLayoutParams)localStatusBarFrameLayout.getLayoutParams()).topMargin = i;
    }
  }

  @Override
  protected final void showErrorWithAction(PlaybackError paramPlaybackError, View.OnClickListener paramOnClickListener)
  {
    // Dispatches to both adapters with no empty-state or visibility check, unlike
    // showPlaybackError.
    observableAdapter.dispatch(new ErrorActionEventListener(paramPlaybackError, paramOnClickListener));
    pagerAdapter.dispatch(new ErrorActionEventListener(paramPlaybackError, paramOnClickListener));
  }

  @Override
  protected final void showErrorWithActionId(int paramInt, View.OnClickListener paramOnClickListener) {
    observableAdapter.dispatch(new ErrorActionEvent(paramInt, paramOnClickListener));
    pagerAdapter.dispatch(new ErrorActionEvent(paramInt, paramOnClickListener));
  }

  @Override
  public final TabController getTabsHelper() {
    return tabsHelper;
  }

  @Override
  protected final WatchNextPagerAdapter getPagerAdapter() {
    // Null until initPager has run.
    return pagerAdapter;
  }
}
