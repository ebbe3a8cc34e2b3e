/*
 * A horizontally scrolling tab strip bound to a ViewPager2. setViewPager clears the strip and
 * prepares a page-change callback and a pre-draw listener, and populateTabs inflates one tab view
 * per adapter page into the SlidingTabIndicator child. Page scrolls move the indicator and keep
 * the active tab centered through scheduleScrollToTab, which waits for a pre-draw pass when a tab
 * is not yet measured. Touches on the strip are passed to the pager as a fake drag, and during a
 * drag onScrollChanged selects the tab under the scroll position through the click listener. The
 * callbacks are registered on window attach and removed on detach.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabTitle;

import java.util.List;

public class PagerTabHost extends InjectableHorizontalScrollView {
    private OnPageChangeCallback pageChangeCallback;
    /**
     * Set when setViewPager finds the pager unmeasured and skips populateTabs; each setViewPager
     * call resets it first.
     */
    public boolean awaitingLayout;
    /**
     * When true and there are at least two pages, the first and last tabs get half the pager's
     * width as an outer margin.
     */
    public boolean centerTabs;
    /**
     * The last x passed to scrollTo or smoothScrollTo, used to skip repeated targets; a drag
     * resets it to Integer.MIN_VALUE.
     */
    protected int lastScrollTarget;
    public TooltipStepBuilder thumbnailLoader;
    public PageIndexListener tabSelectedListener;
    public ItemListProvider2 tabSource;
    public ViewPager2 viewPager;
    public OnPageChangeCallback scrollListener;
    /**
     * Registered on the pager's observer; preDrawObserver remembers that observer so the listener
     * is removed from the same one.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private ViewTreeObserver preDrawObserver;
    /**
     * Waits for an unmeasured tab to be measured. scheduleScrollToTab clears any earlier one
     * first, so at most one is pending.
     */
    private ViewTreeObserver.OnPreDrawListener pendingPreDrawListener;
    private ViewTreeObserver pendingObserver;
    /**
     * Set on down and move events and cleared on up or cancel. While it is set,
     * scheduleScrollToTab does nothing and onScrollChanged picks tabs from the scroll position.
     */
    private boolean touching;
    /**
     * Float.MIN_VALUE marks that no touch is in progress; otherwise this is the x of the last down
     * or move event.
     */
    private float lastTouchX;
    public final SlidingTabIndicator tabStrip;

    public PagerTabHost(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * One listener shared by every tab; onScrollChanged also calls it to select a tab during a
     * drag.
     */
    public final View.OnClickListener tabClickListener;
    /**
     * Zero makes populateTabs do nothing.
     */
    public int tabLayoutResId;
    public int tabStyleIndex;
    /**
     * Id of the title view inside a tab layout, used by populateTabs and updateTabSelection.
     */
    public int tabTitleId;

    /**
     * Registers the callback and the pre-draw listener only after setViewPager has created them,
     * which needs an adapter with more than one page. The observer is kept for later removal.
     */
    private final void attachPageCallback() {
        ViewPager2 viewPager = this.viewPager;
        if (viewPager != null) {
            OnPageChangeCallback callback = this.pageChangeCallback;
            if (callback != null) {
                viewPager.registerOnPageChangeCallback(callback);
            }
            if (preDrawListener != null) {
                (preDrawObserver = this.viewPager.getViewTreeObserver()).addOnPreDrawListener(preDrawListener);
            }
        }
    }

    /**
     * Undoes attachPageCallback and cancels any pending wait for a tab measure. The pre-draw
     * listener is removed only from a live observer, because a dead ViewTreeObserver throws when a
     * listener is removed from it.
     */
    private final void detachPageCallback() {
        removePendingPreDrawListener();
        ViewPager2 viewPager = this.viewPager;
        if (viewPager != null) {
            OnPageChangeCallback callback = this.pageChangeCallback;
            if (callback != null) {
                viewPager.unregisterOnPageChangeCallback(callback);
            }
            if (preDrawListener != null) {
                ViewTreeObserver observer = this.preDrawObserver;
                if (observer != null) {
                    if (observer.isAlive()) {
                        this.preDrawObserver.removeOnPreDrawListener(preDrawListener);
                    }
                    this.preDrawObserver = null;
                }
            }
        }
    }

    public View getTabStrip() {
        return tabStrip;
    }

    protected OnPageChangeCallback createPageCallback() {
        return new ViewPagerPageChangeListener(this);
    }

    public void setTabSelectedListener(PageIndexListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * Also invalidates the strip, which draws the indicator in its own onDraw, so the indicator
     * redraws along with the host.
     */
    @Override
    public final void invalidate() {
        super.invalidate();
        this.tabStrip.invalidate();
    }

    /**
     * The fields are cleared before removal, so the pending state is empty whatever happens next.
     * The listener is removed from the observer it was added to and from this view's current
     * observer, each only if it is alive.
     */
    public final void removePendingPreDrawListener() {
        ViewTreeObserver.OnPreDrawListener listener = this.pendingPreDrawListener;
        ViewTreeObserver observer = this.pendingObserver;
        this.pendingPreDrawListener = null;
        this.pendingObserver = null;
        if (listener != null) {
            if (observer != null && observer.isAlive()) {
                observer.removeOnPreDrawListener(listener);
            }
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(listener);
            }
        }
    }

    /**
     * Tabs with zero measured width are ignored. Example: host width 400, tab left 300, tab width
     * 100 and offset 0 give a target of 300 - 200 + 50 = 150, so the tab's center (350) lands at
     * the host's center.
     */
    public final void scrollToTab(View tab, int offset, boolean smooth) {
        if (tab.getMeasuredWidth() != 0) {
            int tabStart = offset + tab.getLeft();
            int halfWidth = getWidth() / 2;
            int halfTabWidth = tab.getWidth() / 2;
            int lastScrollTarget = this.lastScrollTarget;
            // Scroll so that the tab sits in the middle of this view.
            int target = tabStart - halfWidth + halfTabWidth;
            // A target equal to the previous one is skipped, so a smooth scroll already heading
            // there is not restarted.
            if (target != lastScrollTarget) {
                if (smooth) {
                    smoothScrollTo(target, 0);
                } else {
                    scrollTo(target, 0);
                }
                this.lastScrollTarget = target;
            }
        }
    }

    /**
     * Moves the indicator to the page position and its offset, then scrolls partway toward the
     * next tab without animation. The extra offset is half the two tabs' summed widths times
     * positionOffset: widths 100 and 140 at offset 0.5 give (int)(0.5 * 240 * 0.5) = 60 px. On the
     * last tab the next width counts as 0. Positions outside the strip's children are ignored.
     */
    public final void onPageScrolled(int position, float positionOffset) {
        int childCount;
        SlidingTabIndicator targetTab = this.tabStrip;
        childCount = targetTab.getChildCount();
        if (position >= 0 && position < childCount) {
            targetTab.selectedPosition = position;
            targetTab.positionOffset = positionOffset;
            targetTab.invalidate();
            View currentTab = targetTab.getChildAt(position);
            int currentWidth = currentTab == null ? 0 : currentTab.getWidth();
            View nextTab = targetTab.getChildAt(position + 1);
            int scrollDistance = nextTab == null ? 0 : nextTab.getWidth();
            scheduleScrollToTab(position, (int) (positionOffset * (currentWidth + scrollDistance) * 0.5f), false);
        }
    }

    /**
     * Inflates one tab per adapter page. Tab count follows adapter.getItemCount(), not the number of
     * items from tabSource. Missing items get an empty title and no icon.
     */
    public final void populateTabs() {
        // No tabs are added when there is no adapter or tabLayoutResId is 0.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.viewPager.getAdapter();
        if (adapter != null && this.tabLayoutResId != 0) {
            ItemListProvider2 provider = this.tabSource;
            List items;
            if (provider != null) {
                items = provider.getItems();
            } else {
                items = null;
            }
            // The pager width is read once; half of it becomes the edge margin when tabs are
            // centered.
            int width = this.viewPager.getMeasuredWidth();
            for (int index = 0; index < adapter.getItemCount(); index++) {
                CharSequence title;
                SlidingTabInfoBase tabInfo;
                if (items != null && index < items.size()) {
                    tabInfo = (SlidingTabInfoBase) items.get(index);
                    title = tabInfo.getTitle();
                } else {
                    title = "";
                    tabInfo = null;
                }
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View tabView = inflater.inflate(this.tabLayoutResId, this.tabStrip, false);
                // The title is looked up by tabTitleId, with the tab view itself as the fallback
                // when it is an UnpluggedTextView. A tab with neither is not added to the strip.
                UnpluggedTextView nestedTitle = (UnpluggedTextView) tabView.findViewById(this.tabTitleId);
                if (nestedTitle == null && (tabView instanceof UnpluggedTextView)) {
                    nestedTitle = (UnpluggedTextView) tabView;
                }
                if (nestedTitle != null) {
                    if (tabInfo != null) {
                        int iconResId;
                        iconResId = tabInfo.getDrawableRes();
                        if (iconResId != 0) {
                            // A SlidingTabTitle takes the icon through setIconResource; any other
                            // title gets it as a left compound drawable.
                            if (tabView instanceof SlidingTabTitle) {
                                ((SlidingTabTitle) tabView).setIconResource(tabInfo.getDrawableRes());
                            } else {
                                int iconResId2;
                                iconResId2 = tabInfo.getDrawableRes();
                                nestedTitle.setCompoundDrawablesWithIntrinsicBounds(iconResId2, 0, 0, 0);
                            }
                        }
                    }
                    nestedTitle.setText(title);
                    tabView.setContentDescription(title);
                    if (adapter instanceof HintRendererProvider) {
                        HintRendererProvider hintProvider = (HintRendererProvider) adapter;
                        int hintIndex = index;
                        if (hintProvider.getHintRenderer(hintIndex) != null) {
                            HintRenderer hint = hintProvider.getHintRenderer(hintIndex);
                            // Hints need thumbnailLoader. If the title already has a window token,
                            // the step is shown now and a ViewPagerTabDetachListener is
                            // registered; otherwise only a ViewPagerTabAttachListener is
                            // registered.
                            if (this.thumbnailLoader != null) {
                                if (nestedTitle.getWindowToken() != null) {
                                    this.thumbnailLoader.showStepWithHint(hint.stepId, nestedTitle, hint);
                                    nestedTitle.addOnAttachStateChangeListener(new ViewPagerTabDetachListener(this, hint, nestedTitle));
                                } else {
                                    nestedTitle.addOnAttachStateChangeListener(new ViewPagerTabAttachListener(this, hint, nestedTitle));
                                }
                            }
                        }
                    }
                    // With centerTabs, each tab gets wrap-content params, and only the first and
                    // last get an outer margin. For example, a pager 1080 px wide gives the first
                    // tab a 540 px left margin and the last a 540 px right margin.
                    if (this.centerTabs && adapter.getItemCount() > 1) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        int margin = width / 2;
                        if (index == 0) {
                            layoutParams.setMargins(margin, 0, 0, 0);
                        } else if (index == adapter.getItemCount() - 1) {
                            layoutParams.setMargins(0, 0, margin, 0);
                        }
                        tabView.setLayoutParams(layoutParams);
                    }
                    if (tabView instanceof SlidingTabTitle) {
                        ((SlidingTabTitle) tabView).setIndicatorMargin(this.tabStyleIndex);
                    }
                    tabView.setOnClickListener(this.tabClickListener);
                    this.tabStrip.addView(tabView);
                }
            }
            // After the tabs are added, this applies the selection colors, puts the indicator on
            // the current page with zero offset and scrolls to it, then reports the current page
            // to tabSelectedListener.
            updateTabSelection(this.viewPager.getCurrentItem());
            onPageScrolled(this.viewPager.getCurrentItem(), 0f);
            PageIndexListener pageIndexListener = this.tabSelectedListener;
            if (pageIndexListener != null) {
                int currentIndex;
                currentIndex = this.viewPager.getCurrentItem();
                pageIndexListener.onPageIndexSelected(currentIndex);
            }
        }
    }

    /**
     * Ignored while the user is touching the strip, and for indices outside the strip's children.
     * A tab that is not yet measured is scrolled to from a pre-draw listener on its observer,
     * which replaces any earlier pending one, so only the latest request waits.
     */
    public final void scheduleScrollToTab(int tabIndex, int offset, boolean smooth) {
        if (!this.touching) {
            SlidingTabIndicator tabStrip = this.tabStrip;
            int childCount = tabStrip.getChildCount();
            if (tabIndex >= 0 && tabIndex < childCount) {
                View currentTab = tabStrip.getChildAt(tabIndex);
                if (currentTab != null) {
                    if (currentTab.getMeasuredWidth() == 0) {
                        // Wait until the tab has been measured before scrolling to it.
                        removePendingPreDrawListener();
                        ViewTreeObserver observer = currentTab.getViewTreeObserver();
                        ViewTreeObserver.OnPreDrawListener listener = new ViewPagerTabMeasureListener(this, currentTab, offset, smooth);
                        // Stored so that removePendingPreDrawListener, called also from
                        // detachPageCallback, can remove the listener later.
                        this.pendingObserver = observer;
                        this.pendingPreDrawListener = listener;
                        observer.addOnPreDrawListener(listener);
                    } else {
                        scrollToTab(currentTab, offset, smooth);
                    }
                }
            }
        }
    }

    /**
     * Clears the old tabs and unhooks the previous pager before switching. The callbacks are
     * created lazily and reused across pagers. With no adapter, or with one page or fewer, nothing
     * is registered and no tabs are built. While the view is detached, registration waits for
     * onAttachedToWindow.
     */
    public final void setViewPager(ViewPager2 viewPager) {
        SlidingTabIndicator tabStrip = this.tabStrip;
        tabStrip.removeAllViews();
        detachPageCallback();
        this.viewPager = viewPager;
        this.awaitingLayout = false;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter != null && adapter.getItemCount() > 1) {
            if (this.pageChangeCallback == null) {
                this.pageChangeCallback = createPageCallback();
            }
            if (this.preDrawListener == null) {
                this.preDrawListener = new ViewPagerPreDrawListener(this);
            }
            if (isAttachedToWindow()) {
                attachPageCallback();
                // Population is postponed while the pager has no width, because populateTabs uses
                // that width for the centering margins.
                if (viewPager.getMeasuredWidth() == 0) {
                    this.awaitingLayout = true;
                } else {
                    populateTabs();
                }
            }
        }
    }

    /**
     * Marks the child whose index equals position, if any, as selected and the rest as unselected.
     * A SlidingTabTitle child handles this itself. For other children, the title TextView (the
     * child itself, or the view found by tabTitleId) gets a theme color through ThemeColors, with
     * one attribute for the selected state and another for the rest.
     */
    public final void updateTabSelection(int position) {
        int index = 0;
        while (true) {
            SlidingTabIndicator tabStrip = this.tabStrip;
            int childCount = tabStrip.getChildCount();
            if (index >= childCount) {
                return;
            }
            if (tabStrip.getChildAt(index) instanceof SlidingTabTitle) {
                ((SlidingTabTitle) tabStrip.getChildAt(index)).setTabSelected(position == index);
            } else {
                TextView text;
                if (tabStrip.getChildAt(index) instanceof TextView) {
                    text = (TextView) tabStrip.getChildAt(index);
                } else {
                    text = (TextView) tabStrip.getChildAt(index).findViewById(this.tabTitleId);
                }
                int selectedColor;
                if (position == index) {
                    selectedColor = 2130971115;
                } else {
                    selectedColor = 2130971117;
                }
                text.setTextColor(ThemeColors.resolveColor(getContext(), selectedColor));
            }
            index++;
        }
    }

    /**
     * Restores the scroll and selection for the pager's current page, then registers again the
     * callbacks that onDetachedFromWindow removed.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewPager2 viewPager = this.viewPager;
        if (viewPager != null) {
            scheduleScrollToTab(viewPager.getCurrentItem(), 0, false);
            updateTabSelection(this.viewPager.getCurrentItem());
        }
        attachPageCallback();
    }

    @Override
    protected final void onDetachedFromWindow() {
        detachPageCallback();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (touching) {
            // Resetting it lets the next scrollToTab call scroll even when it computes the same
            // target as before the drag.
            lastScrollTarget = Integer.MIN_VALUE;
            ViewPager2 viewPager = this.viewPager;
            int selectedIndex = viewPager != null ? viewPager.getCurrentItem() : Integer.MIN_VALUE;
            int index = 0;
            int tabsRight = 0;
            // Select the tab under the scroll position while the user drags the strip.
            while (true) {
                ViewPager2 pager = this.viewPager;
                View tab = null;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter;
                if (pager != null) {
                    adapter = pager.getAdapter();
                } else {
                    adapter = null;
                }
                if (index >= (adapter != null ? adapter.getItemCount() : Integer.MIN_VALUE)) {
                    return;
                }
                if (index >= 0) {
                    SlidingTabIndicator tabStrip = this.tabStrip;
                    if (index < tabStrip.getChildCount()) {
                        tab = tabStrip.getChildAt(index);
                    }
                }
                if (tab != null) {
                    tabsRight += tab.getMeasuredWidth();
                    if (scrollX < tabsRight) {
                        if (index != selectedIndex) {
                            tab.performHapticFeedback(1);
                            tabClickListener.onClick(tab);
                        }
                        return;
                    }
                }
                index++;
            }
        }
    }

    /**
     * Passes finger movement on the strip to the pager as a fake drag. The action codes are
     * MotionEvent's: 0 down, 1 up, 2 move, 3 cancel. A down only records x. Each move applies the
     * change since the previous event, so x going from 200 to 185 calls fakeDragBy(-15), and a
     * fake drag starts on the first nonzero change. Up or cancel ends the drag. It always returns
     * true, so the view keeps getting the gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (this.viewPager != null) {
            int actionMasked = event.getActionMasked();
            float previousX = Float.MIN_VALUE;
            handleAction: {
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            previousX = lastTouchX;
                            lastTouchX = event.getX();
                            break handleAction;
                        }
                        if (actionMasked != 3) {
                            break handleAction;
                        }
                    }
                    // Up or cancel: finish the pager's fake drag and let it settle.
                    lastTouchX = Float.MIN_VALUE;
                    this.viewPager.endFakeDrag();
                } else {
                    lastTouchX = event.getX();
                }
            }
            // On a down event previousX is still Float.MIN_VALUE, so the change is 0 and no drag
            // starts.
            if (lastTouchX != Float.MIN_VALUE) {
                float deltaX = previousX != Float.MIN_VALUE ? event.getX() - previousX : 0f;
                if (Math.abs(deltaX) > 0.0F) {
                    if (!this.viewPager.isFakeDragging()) {
                        // Begin a fake drag on the pager.
                        this.viewPager.beginFakeDrag();
                    }
                    this.viewPager.fakeDragBy(deltaX);
                }
            }
        }
        // Updates touching: down and move set it, while up and cancel clear it and smoothly scroll
        // back to the pager's current tab. Any other action leaves it unchanged.
        int action = event.getActionMasked();
        if (action != 0) {
            ViewPager2 pager;
            if (action == 1) {
                touching = false;
                pager = this.viewPager;
                scheduleScrollToTab(pager != null ? pager.getCurrentItem() : Integer.MIN_VALUE, 0, true);
                return true;
            }
            if (action != 2) {
                if (action != 3) {
                    return true;
                }
                touching = false;
                pager = this.viewPager;
                scheduleScrollToTab(pager != null ? pager.getCurrentItem() : Integer.MIN_VALUE, 0, true);
                return true;
            }
        }
        touching = true;
        return true;
    }

    /**
     * Makes the strip this view's child. The view never over-scrolls (mode 2), hides its scrollbar
     * and fills the viewport. The strip is centered horizontally (gravity 1) with its indicator
     * on, padded on both sides by a dimension resource, matches the parent's width and wraps its
     * height (-1, -2), and is centered vertically (gravity 16).
     */
    public PagerTabHost(Context c, AttributeSet attrs, int defStyleAttr) {
        super(c, attrs, defStyleAttr);
        this.tabLayoutResId = 0;
        this.centerTabs = false;
        this.tabStyleIndex = 0;
        this.lastTouchX = Float.MIN_VALUE;
        this.awaitingLayout = false;
        this.tabClickListener = new ViewPagerTabClickListener(this);
        setOverScrollMode(2);
        setHorizontalScrollBarEnabled(false);
        this.setFillViewport(true);
        this.tabStrip = new SlidingTabIndicator(c);
        SlidingTabIndicator tabStrip = this.tabStrip;
        tabStrip.setGravity(1);
        SlidingTabIndicator tabStrip2 = this.tabStrip;
        tabStrip2.drawIndicator = true;
        Resources tabResources = this.getResources();
        int tabStripPadding = tabResources.getDimensionPixelSize(2131168426);
        this.tabStrip.setPadding(tabStripPadding, 0, tabStripPadding, 0);
        FrameLayout.LayoutParams tabsParams = new FrameLayout.LayoutParams(-1, -2);
        tabsParams.gravity = 16;
        this.tabStrip.setLayoutParams(tabsParams);
        View viewTabStrip = this.getTabStrip();
        this.addView(viewTabStrip);
    }
}
