package com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import unnamed.ItemListProvider2;
import unnamed.SlidingTabIndicator;
import unnamed.SlidingTabInfoBase;
import unnamed.SlidingTabPageChangeListener;
import unnamed.SlidingTabPageListener;
import unnamed.SlidingTabPreDrawListener;
import unnamed.SlidingTabScroller;
import unnamed.TabClickListener;
import unnamed.TabIndexListener;
import unnamed.TabMeasureListener;
import unnamed.ThemeColors;
import unnamed.TooltipStepBuilder;

/**
 * Horizontally scrolling tab strip bound to a ViewPager. One tab view per adapter page is added
 * to tabStrip, and the strip is kept scrolled so the current tab stays centred. Page changes of
 * the pager move the indicator; a click on a tab moves the pager.
 */
public class SlidingTabLayout extends SlidingTabScroller {
    public ViewPager viewPager;
    public final SlidingTabIndicator tabStrip;
    /**
     * True when setViewPager ran while the pager had zero measured width, so populateTabs waits
     * for the next pre-draw.
     */
    public boolean awaitingLayout;
    /** Index of the tab last shown as selected by updateTabSelection. */
    public int selectedIndex;
    /** Supplies the tab infos (titles and icons), one per page. */
    public ItemListProvider2 tabProvider;
    public TooltipStepBuilder tabTracker;
    /** Told of the selected tab after the tabs are populated. */
    public TabIndexListener tabSelectedListener;
    /** Told of every page change of the pager. */
    public SlidingTabPageListener pageChangeListener;
    /** True to inflate tabViewLayoutId for each tab instead of a plain TextView. */
    public boolean customTabViews;
    public int tabSizeResId;
    public int tabViewLayoutId;
    public int tabViewTextViewId;
    public final View.OnClickListener tabClickListener;
    /**
     * Last x passed to scrollTo or smoothScrollTo. A repeat request for the same target is
     * skipped.
     */
    protected int lastScrollTarget;
    private ViewPager.OnPageChangeListener tabStripAdapter;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private ViewTreeObserver preDrawObserver;
    private ViewTreeObserver.OnPreDrawListener pendingPreDrawListener;
    private ViewTreeObserver pendingObserver;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.tabClickListener = new TabClickListener(this);
        this.lastScrollTarget = Integer.MIN_VALUE;
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        this.tabStrip = new SlidingTabIndicator(context);
        this.tabStrip.drawIndicator = true;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = 16;
        this.tabStrip.setLayoutParams(params);
        addView(getContainerView());
    }

    /** The view added as this scroll view's only child; holds tabStrip. */
    public View getContainerView() {
        return tabStrip;
    }

    /** Builds the listener registered on the pager. */
    protected ViewPager.OnPageChangeListener createTabStripAdapter() {
        return new SlidingTabPageChangeListener(this);
    }

    /** The listener this layout registers on its pager. */
    public final ViewPager.OnPageChangeListener getPageChangeListener() {
        if (tabStripAdapter == null) {
            tabStripAdapter = createTabStripAdapter();
        }
        return tabStripAdapter;
    }

    public void setListener(TabIndexListener listener) {
        this.tabSelectedListener = listener;
    }

    public final void addPageListener(SlidingTabPageListener listener) {
        this.pageChangeListener = listener;
    }

    /** Whether the tabs are shown for a pager. */
    public final boolean isActive() {
        return viewPager != null && isShown();
    }

    private void attachPageCallback() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(getPageChangeListener());
            if (preDrawListener != null) {
                (preDrawObserver = viewPager.getViewTreeObserver()).addOnPreDrawListener(preDrawListener);
            }
        }
    }

    private void detachPageCallback() {
        removePendingPreDrawListener();
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            if (tabStripAdapter != null) {
                viewPager.removeOnPageChangeListener(tabStripAdapter);
            }
            ViewTreeObserver observer = this.preDrawObserver;
            if (preDrawListener != null && observer != null) {
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(preDrawListener);
                }
                this.preDrawObserver = null;
            }
        }
    }

    /**
     * Clears the old tabs and binds the given pager. With a measured pager the tabs are built at
     * once; otherwise on the next pre-draw.
     */
    public final void setViewPager(ViewPager viewPager, boolean smooth) {
        tabStrip.removeAllViews();
        detachPageCallback();
        this.viewPager = viewPager;
        this.awaitingLayout = false;
        if (viewPager == null) {
            return;
        }
        if (this.preDrawListener == null) {
            this.preDrawListener = new SlidingTabPreDrawListener(this);
        }
        if (isAttachedToWindow()) {
            attachPageCallback();
            if (viewPager.getMeasuredWidth() == 0) {
                this.awaitingLayout = true;
            } else {
                populateTabs();
                scheduleScrollToTab(viewPager.getCurrentItem(), 0, smooth);
            }
        }
    }

    /** Adds one tab view per adapter page and marks the current one selected. */
    public final void populateTabs() {
        ViewPager viewPager = this.viewPager;
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        tabStrip.removeAllViews();
        List items = tabProvider != null ? tabProvider.getItems() : null;
        for (int index = 0; index < adapter.getCount(); index++) {
            CharSequence title;
            if (items != null && index < items.size()) {
                title = ((SlidingTabInfoBase) items.get(index)).getTitle();
            } else {
                title = adapter.getPageTitle(index);
            }
            View tabView;
            TextView titleView;
            if (customTabViews && tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                View nested = tabView.findViewById(tabViewTextViewId);
                titleView = nested instanceof TextView ? (TextView) nested
                        : tabView instanceof TextView ? (TextView) tabView : null;
            } else {
                titleView = new TextView(getContext());
                if (tabSizeResId != 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(tabSizeResId));
                }
                tabView = titleView;
            }
            if (titleView != null) {
                titleView.setText(title);
            }
            tabView.setContentDescription(title);
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);
        }
        int current = viewPager.getCurrentItem();
        updateTabSelection(current);
        onPageScrolled(current, 0f);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(current);
        }
    }

    /** Moves the pager to the given tab and shows it selected. */
    public final void selectTab(int index, boolean smooth) {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null || index < 0 || index >= tabStrip.getChildCount()) {
            return;
        }
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, smooth);
        }
        updateTabSelection(index);
        scheduleScrollToTab(index, 0, smooth);
    }

    /** Only the tab at position is shown as selected. */
    public final void updateTabSelection(int position) {
        this.selectedIndex = position;
        for (int index = 0; index < tabStrip.getChildCount(); index++) {
            View child = tabStrip.getChildAt(index);
            if (child instanceof SlidingTabTitle) {
                ((SlidingTabTitle) child).setTabSelected(position == index);
            } else {
                child.setSelected(position == index);
                View text = child instanceof TextView ? child : child.findViewById(tabViewTextViewId);
                if (text instanceof TextView) {
                    ((TextView) text).setTextColor(ThemeColors.resolveColor(getContext(),
                            position == index ? 2130971115 : 2130971117));
                }
            }
        }
    }

    /** Out-of-range positions are ignored, so the indicator always names an existing tab. */
    public final void onPageScrolled(int position, float positionOffset) {
        SlidingTabIndicator strip = this.tabStrip;
        if (position >= 0 && position < strip.getChildCount()) {
            strip.selectedPosition = position;
            strip.positionOffset = positionOffset;
            strip.invalidate();
            View currentTab = strip.getChildAt(position);
            int currentWidth = currentTab == null ? 0 : currentTab.getWidth();
            View nextTab = strip.getChildAt(position + 1);
            int nextWidth = nextTab == null ? 0 : nextTab.getWidth();
            scheduleScrollToTab(position, (int) (positionOffset * (currentWidth + nextWidth) * 0.5f), false);
        }
    }

    /**
     * Scrolls now if the tab has been measured; otherwise on the tab's next pre-draw. Only one
     * deferred scroll is kept.
     */
    public final void scheduleScrollToTab(int tabIndex, int offset, boolean smooth) {
        if (tabIndex < 0 || tabIndex >= tabStrip.getChildCount()) {
            return;
        }
        View tab = tabStrip.getChildAt(tabIndex);
        if (tab == null) {
            return;
        }
        if (tab.getMeasuredWidth() == 0) {
            removePendingPreDrawListener();
            ViewTreeObserver observer = tab.getViewTreeObserver();
            ViewTreeObserver.OnPreDrawListener listener = new TabMeasureListener(this, tab, offset, smooth);
            this.pendingObserver = observer;
            this.pendingPreDrawListener = listener;
            observer.addOnPreDrawListener(listener);
        } else {
            scrollToTab(tab, offset, smooth);
        }
    }

    /** Scrolls so that the tab (moved by offset) sits in the middle of this view. */
    public final void scrollToTab(View tab, int offset, boolean smooth) {
        if (tab.getMeasuredWidth() == 0) {
            return;
        }
        int target = offset + tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2;
        if (target != lastScrollTarget) {
            if (smooth) {
                smoothScrollTo(target, 0);
            } else {
                scrollTo(target, 0);
            }
            lastScrollTarget = target;
        }
    }

    /** Cancels the pending tab-measure listener, if any. */
    public final void removePendingPreDrawListener() {
        ViewTreeObserver.OnPreDrawListener listener = this.pendingPreDrawListener;
        ViewTreeObserver observer = this.pendingObserver;
        this.pendingPreDrawListener = null;
        this.pendingObserver = null;
        if (listener != null) {
            if (observer != null && observer.isAlive()) {
                observer.removeOnPreDrawListener(listener);
            }
            ViewTreeObserver own = getViewTreeObserver();
            if (own.isAlive()) {
                own.removeOnPreDrawListener(listener);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            scheduleScrollToTab(viewPager.getCurrentItem(), 0, false);
            updateTabSelection(viewPager.getCurrentItem());
        }
        attachPageCallback();
    }

    @Override
    protected void onDetachedFromWindow() {
        detachPageCallback();
        super.onDetachedFromWindow();
    }
}
