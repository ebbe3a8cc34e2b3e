/*
 * Draws a tab bar that marks the selected tab with an indicator view, which is moved and resized
 * under the tab strip. On API 30 and higher it also pads the bar's bottom by window insets.
 * getContainerView builds the view tree once, and that call also creates indicatorView, which
 * moveIndicator needs, so it must run before any selection arrives. setListener routes the
 * inherited selection callback into onTabSelected. That method moves the indicator at once, or
 * hands off to a pre-draw listener when the tab has no width yet, and then attaches a
 * layout-change listener to the stored controller's tabLayout.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget.slidingtabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

import androidx.viewpager.widget.ViewPager;
import unnamed.SlidingTabPageChangeListener;
import unnamed.SlidingTabWidthAnimator;
import unnamed.SlidingTabsController;
import unnamed.TabIndexListener;
import unnamed.TabLayoutWidthListener;
import unnamed.TabPageChangeForwarder;
import unnamed.TabScrollOnPreDraw;
import unnamed.ThemeColors;

@Deprecated
public class LensesSlidingTabLayout extends SlidingTabLayout implements TabIndexListener {
    /**
     * Kept so that a new move can cancel a running animation before it starts another.
     */
    private ValueAnimator indicatorAnimator;
    private View containerView;
    /**
     * Set by setListener; onTabSelected casts it to SlidingTabsController on every selection.
     */
    private TabIndexListener listener;
    /**
     * Created in getContainerView; it stays GONE until moveIndicator first finds a measured tab.
     */
    public View indicatorView;

    public LensesSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LensesSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final View getContainerView() {
        // Built once and cached, so later calls return the same FrameLayout and tabStrip is only
        // ever added to one parent.
        if (containerView == null) {
            FrameLayout containerView = new FrameLayout(getContext());
            // Full width, wrapped height, centered vertically
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.CENTER_VERTICAL;
            containerView.setLayoutParams(containerParams);

            indicatorView = new View(getContext());
            indicatorView.setBackgroundColor(ThemeColors.resolveColor(getContext(), 2130971115));
            indicatorView.setVisibility(View.GONE);

            View topDivider = new View(getContext());
            topDivider.setBackgroundColor(ThemeColors.resolveColor(getContext(), 2130971061));
            topDivider.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, getResources().getDimensionPixelSize(2131166555)));

            // FrameLayout draws its children in the order they are added: the divider at the
            // bottom, the indicator over it, and the tab strip over both. Neither the divider nor
            // the indicator gets a gravity, so both sit at the top-left, and the indicator's
            // horizontal place comes only from translationX.
            containerView.addView(topDivider);
            containerView.addView(indicatorView);
            containerView.addView(tabStrip);

            this.containerView = containerView;
        }

        return containerView;
    }

    @Override
    protected final ViewPager.OnPageChangeListener createTabStripAdapter() {
        SlidingTabPageChangeListener pageChangeListener = new SlidingTabPageChangeListener(this);
        return new TabPageChangeForwarder(this, pageChangeListener);
    }

    @Override
    public final void setListener(TabIndexListener listener) {
        this.listener = listener;
        // Making this the inherited tabSelectedListener puts onTabSelected between a tab selection
        // and the stored listener.
        this.tabSelectedListener = this;
    }

    @Override
    public final void onTabSelected(int tabIndex) {
        View tabView = null;
        // An out-of-range index leaves tabView null, which falls through to moveIndicator, and
        // that call returns without changing anything.
        if (tabIndex >= 0 && tabIndex < tabStrip.getChildCount()) {
            tabView = tabStrip.getChildAt(tabIndex);
        }
        if (tabView != null && tabView.getMeasuredWidth() == 0) {
            // Wait for the tab to be measured before moving the indicator
            final ViewTreeObserver viewTreeObserver = tabView.getViewTreeObserver();
            final View finalTabView = tabView;
            viewTreeObserver.addOnPreDrawListener(new TabScrollOnPreDraw(this, finalTabView, viewTreeObserver, tabIndex));
        } else {
            moveIndicator(tabIndex, false /* shouldAnimate */);
        }

        TabIndexListener tabIndexListener = this.listener;
        // The stored listener must be a SlidingTabsController or this cast throws. A null listener
        // fails on the tabLayout access.
        SlidingTabsController controller = (SlidingTabsController) tabIndexListener;
        TabLayoutWidthListener listener = new TabLayoutWidthListener(controller);
        // This runs on every selection, so each call adds another TabLayoutWidthListener to
        // tabLayout.
        controller.tabLayout.addOnLayoutChangeListener(listener);
    }

    public final void moveIndicator(int tabIndex, boolean shouldAnimate) {
        View tabView = null;
        if (tabIndex >= 0 && tabIndex < tabStrip.getChildCount()) {
            tabView = tabStrip.getChildAt(tabIndex);
        }
        // A missing or unmeasured tab is skipped, and the indicator keeps its last size, offset
        // and visibility.
        if (tabView == null || tabView.getMeasuredWidth() == 0) {
            return;
        }

        // Cancelled first so that an earlier animation cannot keep writing to indicatorView after
        // this move.
        if (indicatorAnimator != null && indicatorAnimator.isStarted()) {
            indicatorAnimator.cancel();
        }

        Resources r = tabView.getContext().getResources();
        int indicatorHeight = r.getDimensionPixelSize(2131168352);
        // Target size is the tab's measured width by a fixed dimension-resource height.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                tabView.getMeasuredWidth(), indicatorHeight);

        indicatorView.setVisibility(VISIBLE);

        if (!shouldAnimate) {
            indicatorView.setLayoutParams(layoutParams);
            // Without animation the indicator jumps: a tab at x = 240 that is 120 wide gives a
            // 120-pixel-wide indicator shifted 240 pixels from the left edge.
            indicatorView.setTranslationX(tabView.getX());
        } else {
            float startTranslationX = indicatorView.getTranslationX();
            float translationXDifference = tabView.getX() - startTranslationX;

            // Width animates from the indicator's current measured width to the tab's, for example
            // from 100 to 120. The update listener receives the start offset and the distance, for
            // example start 0 and tab x 240 give a difference of 240, along with the final params.
            indicatorAnimator = ValueAnimator.ofInt(
                    indicatorView.getMeasuredWidth(),
                    tabView.getMeasuredWidth());
            indicatorAnimator.addUpdateListener(new SlidingTabWidthAnimator(this, startTranslationX, translationXDifference, layoutParams));
            indicatorAnimator.setDuration(100L);
            indicatorAnimator.start();
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // setPadding replaces all four sides, so left, top and right become 0 and any padding set
        // elsewhere is overwritten.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Pad the bottom by the system bar insets
            setPadding(0, 0, 0, insets.getInsets(519).bottom);
        }
        // Returned unconsumed, so the same insets go on being dispatched.
        return insets;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Applies the same bottom padding at attach from the root insets, so it does not wait
            // for the next inset dispatch. When there are no root insets, the padding is left as
            // it is.
            WindowInsets insets = getRootWindowInsets();
            if (insets != null) {
                setPadding(0, 0, 0, insets.getInsets(519).bottom);
            }
        }
    }
}
