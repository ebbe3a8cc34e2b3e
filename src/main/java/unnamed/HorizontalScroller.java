/*
 * Hosts one LithoView inside a horizontal scroll view, measures it at a fixed size, and reports
 * scrolls, draws, flings and touches to an optional listener. When a scroll state and a binding
 * are both set, each scroll change sends a command carrying the scroll offset and child size in
 * density-independent units, then records the new scrollX. A touch handler set through the host
 * interface sees each touch before normal dispatch. With the scroll flag on, child-rect requests
 * and accessibility page scrolls go through computeChildScrollDelta and the page logic here, which
 * share lastScrollY between calls.
 */
package unnamed;

import com.facebook.litho.LithoView;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.HorizontalScrollView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Horizontal scroller with a single LithoView child. When scrollingEnabled is false it
 * neither intercepts nor handles touches and refuses accessibility scrolls. When the feature flag
 * is on, child-rect and accessibility scrolling use this class's own logic instead of the
 * platform's.
 */
public final class HorizontalScroller extends HorizontalScrollView implements TouchHandlerHost {
    public final LithoView content;
    /**
     * Supplies the command, density, conversion context and action handler used by
     * onScrollChanged; no report is sent while it is null.
     */
    public ScrollBinding analytics;
    public ValueAnimator scrollAnimator;
    /**
     * Exact size given to content in onMeasure; both stay 0 until set, which measures the child as
     * 0 by 0.
     */
    public int fixedHeight;
    public int fixedWidth;
    public boolean scrollingEnabled;
    /**
     * Optional callbacks for draw, fling, scroll and touch; each call site checks for null.
     */
    public ScrollListener scrollListener;
    /**
     * Holds the scrollX last seen by onScrollChanged; scroll reporting runs only while it is
     * non-null.
     */
    public ScrollState scrollState;
    /**
     * Top of the rect from the previous computeChildScrollDelta call, starting at 0; the next call
     * compares against it to choose which edge to align.
     */
    private int lastScrollY;
    /**
     * Set by setTouchHandler and read by dispatchTouchEvent; may be null.
     */
    private TouchHandler touchHandler;

    public HorizontalScroller(Context context) {
        super(context);
        scrollingEnabled = true;
        lastScrollY = 0;
        final ComponentContext componentContext = new ComponentContext(context, null, null, null);
        // Value unused; the read only touches FeatureFlags.
        final boolean flagsEnabled = FeatureFlags.enabled;
        content = new LithoView(componentContext);
        this.addView(content);
    }

    @Override
    public final void collectViews(final List list) {
        list.add(content);
    }

    @Override
    public final TouchHandler getCurrentTouchHandler() {
        return touchHandler;
    }

    // Horizontal distance needed to bring the rect into view; 0 if it is already visible.
    final int computeChildScrollDelta(final View view, final Rect rect) {
        final int scrollX = getScrollX();
        final int visibleRight = getWidth() + scrollX;
        final int rectLeft = view.getLeft() + rect.left;
        final int rectRight = view.getLeft() + rect.right;
        final int rectTop = view.getTop() + rect.top;
        // Reads and then overwrites lastScrollY, so every call, including those from the two
        // overrides below, moves the reference top for the next call.
        final int previousTop = this.lastScrollY;
        this.lastScrollY = rectTop;
        int delta = rectLeft - scrollX;
        final int layoutDirection = getLayoutDirection();
        // rtl becomes 1 when either the view or the resource configuration reports
        // LAYOUT_DIRECTION_RTL (1), and 0 otherwise.
        int rtl = 1;
        if (layoutDirection != 1 && this.getResources().getConfiguration().getLayoutDirection() != 1) {
            rtl = 0;
        }
        final int rectWidth = rectRight - rectLeft;
        final int width = getWidth();
        // A rect lying wholly within scrollX to scrollX + width needs no scroll.
        if (rectLeft >= scrollX && rectRight <= visibleRight) {
            delta = 0;
        } else {
            // overflow lines the rect's right edge up with the visible right edge, and delta lines
            // its left edge up with scrollX. Example in LTR with scrollX 100, width 300, child
            // left 0, rect 350..450 and the same top as last time: overflow is 50 and delta is
            // 250, the rect fits, delta <= 0 is false, so 250 is returned.
            final int overflow = rectRight - visibleRight;
            // Choose between aligning the rect's start or its end, depending on direction and layout.
            if (rectWidth > width
                    ? (rtl != 0 ? rectTop >= previousTop : rectTop < previousTop)
                    : (rtl != 0
                            ? (rectTop < previousTop ? delta <= 0 : overflow < 0)
                            : (rectTop < previousTop ? overflow < 0 : delta <= 0))) {
                delta = overflow;
            }
        }
        return delta;
    }

    @Override
    protected final int computeScrollDeltaToGetChildRectOnScreen(final Rect rect) {
        // With the flag off the platform computes the delta.
        if (!FeatureFlags.scrollFixEnabled) {
            return super.computeScrollDeltaToGetChildRectOnScreen(rect);
        }
        // Measures against content, the view added in the constructor, because this override
        // receives only the rect.
        return this.computeChildScrollDelta(content, rect);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // The handler's message goes to TouchDispatcher before the scroll view's own dispatch,
        // whose result is returned unchanged.
        if (touchHandler != null && touchHandler.message != null) {
            TouchDispatcher.dispatch(touchHandler.message, this, motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        // The listener runs after the view and its child have drawn.
        if (scrollListener != null) {
            scrollListener.onDraw(this);
        }
    }

    @Override
    public final void fling(final int velocityX) {
        super.fling(velocityX);
        // The flag is set after super.fling starts the fling; nothing in this class clears it.
        if (scrollListener != null) {
            scrollListener.flinging = true;
        }
    }

    @Override
    public final void setTouchHandler(final TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // With scrolling disabled the view never takes touches away from its children.
        return scrollingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The child is measured EXACTLY fixedWidth by fixedHeight whatever the parent offers, so
        // it can be wider than the viewport and scroll.
        content.measure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY));
        // This view takes its sizes from the parent's specs regardless of mode; an UNSPECIFIED
        // spec of size 0 yields 0.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected final void onScrollChanged(final int left, final int top, final int oldLeft, final int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // Reporting needs both scrollState and analytics; scrollState.scrollX is still refreshed
        // when analytics is null.
        if (scrollState != null) {
            final ScrollBinding binding = analytics;
            if (binding != null) {
                final int scrollX = this.getScrollX();
                final int previousScrollX = this.scrollState.scrollX;
                // Index 0 is the LithoView added in the constructor.
                final View child = this.getChildAt(0);
                final CommandOuterClass$Command command = binding.commandHolder.getCommand();
                // Each builder is copied on write before its instance is changed, and presenceBits
                // mark the set fields: bit 1 for offsetX, bit 2 for height and bit 1 for width.
                // Pixels are divided by density, so scrollX 300 at density 3 gives 100.
                final ScrollOffsetBuilder offset = (ScrollOffsetBuilder) ScrollOffset.defaultInstance.createBuilder();
                offset.copyOnWrite();
                final ScrollOffset offsetInstance = (ScrollOffset) offset.instance;
                offsetInstance.presenceBits |= 1;
                final float density = binding.density;
                offsetInstance.offsetX = scrollX / density;
                final ScrollOffset scrollOffset = (ScrollOffset) offset.build();
                final BoundsRectBuilder boundsBuilder = (BoundsRectBuilder) BoundsRect.defaultInstance.createBuilder();
                final float measuredHeight = child.getMeasuredHeight();
                boundsBuilder.copyOnWrite();
                final BoundsRect heightInstance = (BoundsRect) boundsBuilder.instance;
                heightInstance.presenceBits |= 2;
                heightInstance.height = measuredHeight / density;
                final float measuredWidth = child.getMeasuredWidth();
                boundsBuilder.copyOnWrite();
                final BoundsRect widthInstance = (BoundsRect) boundsBuilder.instance;
                widthInstance.presenceBits |= 1;
                widthInstance.width = measuredWidth / density;
                final BoundsRect bounds = (BoundsRect) boundsBuilder.build();
                // The request gets width and height -1, type 3, no tag and a weak reference to
                // this view, plus the data source and provider from the binding's conversion
                // context.
                final ActionRequest request = new ActionRequest();
                final ConversionContext defaultContext = ConversionContext.defaultContext;
                // A missing default context fails here with a NullPointerException before anything
                // is dispatched.
                if (defaultContext == null) {
                    throw new NullPointerException("Null conversionContext");
                }
                request.conversionContext = defaultContext;
                request.width = -1;
                request.height = -1;
                request.type = 3;
                request.tag = null;
                // A WeakReference lets the view be collected even while the request is still held.
                request.viewRef = new WeakReference<>(this);
                final ConversionContextImpl clientData = (ConversionContextImpl) binding.conversionContext;
                request.dataSource = clientData.dataSource;
                request.provider = clientData.provider;
                ViewStateReporter.attachViewState(request, this, scrollOffset, bounds, density);
                request.task = TaskFactory.create(request.options.executor, request.options.scheduler, request.options);
                // The dispatch result is subscribed at once, and the observer is not kept.
                final bvjr dispatch = binding.actionHandler.dispatch(command, request.build());
                final ResultObserver resultObserver = new ResultObserver();
                try {
                    final SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    dispatch.subscribe(resultObserver);
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                catch (Throwable t) {
                    // Only a NullPointerException may leave subscribe, so other failures are wrapped in one.
                    Exceptions.throwIfFatal(t);
                    // The failure goes to Exceptions.throwIfFatal and ErrorReporter6.onError first.
                    // It is then rethrown wrapped, with the original as the cause.
                    ErrorReporter6.onError(t);
                    final NullPointerException ex2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    ex2.initCause(t);
                    throw ex2;
                }
            }
            scrollState.scrollX = this.getScrollX();
        }
        if (scrollListener != null) {
            // The listener hears every scroll change, whether or not reporting ran.
            scrollListener.onScrolled(this);
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Returning false without calling super means the view neither scrolls nor passes the
        // touch to the listener.
        if (!scrollingEnabled) {
            return false;
        }
        final boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (scrollListener != null) {
            scrollListener.onTouched(this, motionEvent);
        }
        return onTouchEvent;
    }

    @Override
    public final boolean performAccessibilityAction(final int action, final Bundle arguments) {
        if (!FeatureFlags.scrollFixEnabled) {
            return super.performAccessibilityAction(action, arguments);
        }
        if (!scrollingEnabled) {
            return false;
        }
        // pageWidth is the inner width, and max is the farthest scrollX, never below 0. Example:
        // width 300, no padding and content 1000 give page 300 and max 700.
        final int pageWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        final int max = Math.max(0, content.getWidth() - pageWidth);
        int rtl;
        if (this.getLayoutDirection() == 1 || this.getResources().getConfiguration().getLayoutDirection() == 1) {
            rtl = 1;
        }
        else {
            rtl = 0;
        }
        // Scroll-forward skips ahead to the block below. Backward and scroll-left are handled
        // here, scroll-right falls through to the block below, and any other action goes to the
        // platform.
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == android.R.id.accessibilityActionScrollLeft) {
                int target;
                // Backward moves toward a larger scrollX in RTL and a smaller one in LTR, clamped
                // to 0..max; if there is no movement it returns false. Example in LTR at scrollX
                // 200: target is max(0, -100) = 0.
                if (rtl != 0) {
                    target = Math.min(this.getScrollX() + pageWidth, max);
                }
                else {
                    target = Math.max(0, this.getScrollX() - pageWidth);
                }
                if (target != this.getScrollX()) {
                    this.smoothScrollTo(target, 0);
                    return true;
                }
                return false;
            }
            if (action != android.R.id.accessibilityActionScrollRight) {
                return super.performAccessibilityAction(action, arguments);
            }
        }
        int min;
        // Forward and scroll-right mirror this. In LTR at 600 with max 700 the target is min(900,
        // 700) = 700; at 700 the target equals scrollX and false is returned.
        if (rtl != 0) {
            min = Math.max(0, this.getScrollX() - pageWidth);
        }
        else {
            min = Math.min(this.getScrollX() + pageWidth, max);
        }
        if (min == this.getScrollX()) {
            return false;
        }
        this.smoothScrollTo(min, 0);
        return true;
    }

    @Override
    public final boolean requestChildRectangleOnScreen(final View view, final Rect rect, final boolean immediate) {
        if (!FeatureFlags.scrollFixEnabled) {
            return super.requestChildRectangleOnScreen(view, rect, immediate);
        }
        // This call also updates lastScrollY.
        final int computeChildScrollDelta = this.computeChildScrollDelta(view, rect);
        // A needed shift is applied here and reported as handled; a zero delta leaves the request
        // to the platform.
        if (computeChildScrollDelta != 0) {
            // immediate jumps at once, and otherwise the scroll animates.
            if (immediate) {
                this.scrollBy(computeChildScrollDelta, 0);
            }
            else {
                this.smoothScrollBy(computeChildScrollDelta, 0);
            }
            return true;
        }
        return super.requestChildRectangleOnScreen(view, rect, immediate);
    }
}
