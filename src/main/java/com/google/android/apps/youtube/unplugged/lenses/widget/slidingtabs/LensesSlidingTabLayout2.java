/*
 * A tab bar for a ViewPager2 pager that marks the selected tab with an indicator view, moved and
 * resized beneath the tab strip. On API 30 and higher it pads its bottom by window insets.
 * getTabStrip lazily creates the wrapper and the indicator. setTabSelectedListener diverts
 * selections into onPageIndexSelected, which places the indicator directly, or through a pre-draw
 * listener when the tab has no width yet, and then hooks a layout-change listener onto the stored
 * presenter's pageView. indicatorView is null until getTabStrip has run.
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

import unnamed.LayoutChangeListener6;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import unnamed.PagerPresenter;
import unnamed.PagerTabHost;
import unnamed.PageIndexListener;
import unnamed.SlidingTab2WidthAnimator;
import unnamed.Tab2PageChangeForwarder;
import unnamed.Tab2ScrollOnPreDraw;
import unnamed.ThemeColors;
import unnamed.ViewPagerPageChangeListener;

public class LensesSlidingTabLayout2 extends PagerTabHost implements PageIndexListener {
    /**
     * Kept so that a move arriving mid-animation can cancel the old animator first.
     */
    private ValueAnimator indicatorAnimator;
    private View containerView;
    /**
     * Set by setTabSelectedListener and cast to PagerPresenter on every selection, so any other
     * type throws ClassCastException.
     */
    private PageIndexListener listener;
    /**
     * Starts GONE and becomes visible the first time moveIndicator sees a measured tab.
     */
    public View indicatorView;

    public LensesSlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LensesSlidingTabLayout2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final View getTabStrip() {
        // Lazily built and cached, so repeated calls return one wrapper and never re-parent
        // tabStrip.
        if (containerView == null) {
            FrameLayout containerView = new FrameLayout(this.getContext());
            // Full width, wrapped height, centered vertically
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.CENTER_VERTICAL;
            containerView.setLayoutParams(containerParams);

            indicatorView = new View(this.getContext());
            indicatorView.setBackgroundColor(ThemeColors.resolveColor(this.getContext(), 2130971115));
            indicatorView.setVisibility(View.GONE);

            View topDivider = new View(this.getContext());
            topDivider.setBackgroundColor(ThemeColors.resolveColor(this.getContext(), 2130971061));
            topDivider.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, this.getResources().getDimensionPixelSize(2131166555)));

            // Stacking follows add order: the divider underneath, the indicator next, and the tab
            // strip drawn on top. Neither the divider nor the indicator gets a gravity, so both
            // sit at the top-left, and the indicator is placed horizontally by translationX alone.
            containerView.addView(topDivider);
            containerView.addView(indicatorView);
            containerView.addView(tabStrip);

            this.containerView = containerView;
        }

        return this.containerView;
    }

    @Override
    protected final OnPageChangeCallback createPageCallback() {
        ViewPagerPageChangeListener pageChangeListener = new ViewPagerPageChangeListener(this);
        return new Tab2PageChangeForwarder(this, pageChangeListener);
    }

    @Override
    public final void setTabSelectedListener(PageIndexListener listener) {
        this.listener = listener;
        // Pointing the inherited tabSelectedListener at this routes each tab selection through
        // onPageIndexSelected before the stored listener is used.
        this.tabSelectedListener = this;
    }

    @Override
    public final void onPageIndexSelected(int tabIndex) {
        View tabView = null;
        // For an index outside the strip, tabView stays null and moveIndicator returns with no
        // change.
        if (tabIndex >= 0 && tabIndex < tabStrip.getChildCount()) {
            tabView = tabStrip.getChildAt(tabIndex);
        }
        if (tabView != null && tabView.getMeasuredWidth() == 0) {
            // Wait for the tab to be measured before moving the indicator
            final ViewTreeObserver viewTreeObserver = tabView.getViewTreeObserver();
            final View finalTabView = tabView;
            // The pre-draw listener receives this layout, the tab and its observer, but not the
            // index.
            viewTreeObserver.addOnPreDrawListener(new Tab2ScrollOnPreDraw(this, finalTabView, viewTreeObserver));
        } else {
            moveIndicator(tabIndex, false /* shouldAnimate */);
        }

        PageIndexListener tabIndexListener = this.listener;
        PagerPresenter presenter = (PagerPresenter) tabIndexListener;
        LayoutChangeListener6 listener = new LayoutChangeListener6(presenter);
        // A new LayoutChangeListener6 is added to pageView on every selection.
        presenter.pageView.addOnLayoutChangeListener(listener);
    }

    public final void moveIndicator(int tabIndex, boolean shouldAnimate) {
        View tabView = null;
        if (tabIndex >= 0 && tabIndex < tabStrip.getChildCount()) {
            tabView = tabStrip.getChildAt(tabIndex);
        }
        // Returns early for a missing or zero-width tab, leaving the indicator as it was.
        if (tabView == null || tabView.getMeasuredWidth() == 0) {
            return;
        }

        // Stops a running animator so that only the new move updates indicatorView.
        if (indicatorAnimator != null && indicatorAnimator.isStarted()) {
            indicatorAnimator.cancel();
        }

        Resources r = tabView.getContext().getResources();
        int indicatorHeight = r.getDimensionPixelSize(2131168352);
        // Final indicator size is the tab's measured width by a height taken from a dimension
        // resource.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                tabView.getMeasuredWidth(), indicatorHeight);

        indicatorView.setVisibility(VISIBLE);

        if (!shouldAnimate) {
            indicatorView.setLayoutParams(layoutParams);
            // Immediate placement: a tab at x = 300 that is 80 wide gives an 80-pixel indicator
            // translated 300.
            indicatorView.setTranslationX(tabView.getX());
        } else {
            float startTranslationX = indicatorView.getTranslationX();
            float translationXDifference = tabView.getX() - startTranslationX;

            // Width animates from the indicator's current measured width to the tab's over 100 ms.
            // With the indicator at translation 300 and the new tab at x = 100, start 300 and
            // difference -200 go to the update listener along with the final params.
            indicatorAnimator = ValueAnimator.ofInt(
                    indicatorView.getMeasuredWidth(),
                    tabView.getMeasuredWidth());
            indicatorAnimator.addUpdateListener(new SlidingTab2WidthAnimator(this, startTranslationX, translationXDifference, layoutParams));
            indicatorAnimator.setDuration(100L);
            indicatorAnimator.start();
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // All four padding sides are overwritten: left, top and right become 0, and only the
        // bottom comes from the insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Pad the bottom by the system bar insets
            setPadding(0, 0, 0, insets.getInsets(519).bottom);
        }
        // The insets are returned unchanged rather than consumed.
        return insets;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Re-applies the bottom padding at attach from the root insets. When none are
            // available, the padding stays as it was.
            WindowInsets insets = getRootWindowInsets();
            if (insets != null) {
                setPadding(0, 0, 0, insets.getInsets(519).bottom);
            }
        }
    }
}
