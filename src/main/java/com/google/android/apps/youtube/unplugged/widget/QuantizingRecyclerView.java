/*
 * Makes a nested-scrolling RecyclerView land on whole items. A fling becomes an estimated pixel
 * distance, which is divided by the size of the first laid-out child to get an item count and then
 * fed to smoothScrollToPosition. When scrolling goes idle with snapping on, the view scrolls so an
 * item edge lines up with the leading padding. Attribute values read at construction are pushed
 * into a QuantizedLoggingLinearLayoutManager when one is installed, so setLayoutManager depends on
 * initAttributes having run first. On attach it can gather PositionListener views under a chosen
 * ancestor and notify them when a position settles.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DogfoodAsserts;
import unnamed.PositionListener;
import unnamed.QuantizedSmoothScroller;
import unnamed.RecyclerAccessibilityDelegate;
import unnamed.RecyclerDataObserver;
import unnamed.Styleables;
import unnamed.ViewUtils;

public class QuantizingRecyclerView extends NestedScrollingRecyclerView {
    /**
     * Used only in fling(), where rate/(rate−1) is the exponent applied to the logged velocity
     * term.
     */
    private static final float decelerationRate = 2.3582017F;
    /**
     * One observer instance follows the current adapter: setAdapter unregisters it from the old
     * adapter and registers it on the new one only when they differ.
     */
    private final RecyclerView.AdapterDataObserver scrollObserver = new RecyclerDataObserver(this);
    private int edgeOffset;
    private boolean findPositionListeners;
    private float flingScale = 1.0f;
    private float maxFlingSpeed = 60.0f;
    private double physicalCoefficient;
    /**
     * Null until onAttachedToWindow runs with findPositionListeners set; notifyPositionIfIdle does
     * nothing while it is null.
     */
    private List positionListeners;
    private int rootViewId;
    private boolean snapEnabled;

    public QuantizingRecyclerView(Context context) {
        super(context);
        initAttributes(null);
    }

    public QuantizingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public QuantizingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private final void initAttributes(AttributeSet attrs) {
        setAccessibilityDelegateCompat(new RecyclerAccessibilityDelegate(this));
        setVerticalFadingEdgeEnabled(false);
        setOverScrollMode(2);
        // Computed once per instance from display density, so fling distance estimates scale with
        // screen density.
        physicalCoefficient = getResources().getDisplayMetrics().density * 386.0885886511961d * 160.0d * 0.8399999737739563d;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.RECYCLER_VIEW, 0, 0);
            // Attribute indexes: 1 enables the listener search, 6 is the ancestor id, 0 enables
            // snapping, 2 scales fling velocity, 3 is the maximum fling speed and 5 is the edge
            // offset in pixels.
            this.findPositionListeners = a.getBoolean(1, false);
            this.rootViewId = a.getResourceId(6, 0);
            if (this.findPositionListeners) {
                Object[] objArr = new Object[0];
                // A listener search needs an ancestor to search from, and id 0 means no ancestor
                // was given.
                if (this.rootViewId == 0) {
                    DogfoodAsserts.assertIllegalArgument("You must specify a rootViewId when findAdapterPositionListeners is true.", objArr);
                }
            }
            this.snapEnabled = a.getBoolean(0, false);
            this.flingScale = a.getFloat(2, 1.0f);
            this.maxFlingSpeed = a.getFloat(3, 60.0f);
            this.edgeOffset = a.getDimensionPixelSize(5, 0);
            a.recycle();
        }
    }

    private final void notifyPositionListeners() {
        // Each view is checked again with instanceof before the callback, and onPositionSettled
        // carries no position.
        for (View view : (List<View>) this.positionListeners) {
            if (view instanceof PositionListener) {
                ((PositionListener) view).onPositionSettled();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        if (this.L != 0) {
            RecyclerView parent = super.a();
            if (parent != null) {
                parent.stopNestedScroll();
            }
        }
        // Snap to the nearest item once scrolling has settled.
        if (this.snapEnabled && state == 0) {
            // Horizontal case: aligns the left edge of the child under the left padding with that
            // padding. Example: padding 16, child left −40, so delta is 56 and scrolling by −56
            // moves that left edge to 16.
            if ((this.n instanceof LinearLayoutManager) && ((LinearLayoutManager) this.n).getOrientation() == 0) {
                int threshold = getPaddingLeft();
                // Snapping is skipped once the last item is completely visible, so the end of the
                // list is not pulled back to align with the padding.
                boolean beforeLastItem = (this.n instanceof LinearLayoutManager) && ((LinearLayoutManager) this.n).findLastCompletelyVisibleItemPosition() != this.m.getItemCount() + (-1);
                if (beforeLastItem) {
                    View closestChild = findChildViewUnder(threshold, 0.0f);
                    if (closestChild != null) {
                        int delta = threshold - closestChild.getLeft();
                        if (Math.abs(delta) > 0) {
                            smoothScrollBy(-delta, 0);
                        }
                    }
                }
                return;
            }
            // Vertical case, taken by any layout manager that is not a horizontal
            // LinearLayoutManager.
            int threshold2 = getPaddingTop();
            View closestChild2 = findChildViewUnder(0.0f, threshold2);
            if (closestChild2 != null) {
                // Snaps to the child's bottom if at least half of it has scrolled past the
                // padding, otherwise to its top. Example: padding 0, top −60, height 100 gives
                // 0.6, so the target is the bottom at 40 and the view scrolls by 40.
                int delta2 = (((float) (threshold2 - closestChild2.getTop())) / ((float) closestChild2.getHeight()) >= 0.5f ? closestChild2.getBottom() : closestChild2.getTop()) - threshold2;
                if (Math.abs(delta2) > 0) {
                    smoothScrollBy(0, delta2);
                }
            }
        }
    }

    @Override
    public final void setAdapter(RecyclerView.Adapter newAdapter) {
        // Moves the shared observer only when the adapter actually changes, so setting the same
        // adapter twice does not register it twice.
        if (!(this.m == null || this.m == newAdapter)) {
            RecyclerView.AdapterDataObserver observer = this.scrollObserver;
            this.m.unregisterAdapterDataObserver(observer);
        }
        if (!(newAdapter == null || this.m == newAdapter)) {
            RecyclerView.AdapterDataObserver observer2 = this.scrollObserver;
            newAdapter.registerAdapterDataObserver(observer2);
        }
        // Layout is un-suppressed before the swap; after the swap a layout is requested and
        // listeners are checked against the new data.
        suppressLayout(false);
        super.setAdapter(newAdapter);
        requestLayout();
        notifyPositionIfIdle();
    }

    @Override
    public final void setLayoutManager(RecyclerView.LayoutManager layout) {
        // Detaches the outgoing manager's scroll listener so a replaced manager stops receiving
        // scroll events.
        if (this.n instanceof QuantizedLoggingLinearLayoutManager) {
            RecyclerView.OnScrollListener oldScrollListener = ((QuantizedLoggingLinearLayoutManager) this.n).scrollListener;
            removeOnScrollListener(oldScrollListener);
        }
        if (layout instanceof QuantizedLoggingLinearLayoutManager) {
            QuantizedLoggingLinearLayoutManager manager = (QuantizedLoggingLinearLayoutManager) layout;
            // Pushes this view's attribute values into the manager, and creates its smooth
            // scroller only if it has none yet.
            manager.quantizeEnabled = true;
            if (manager.smoothScroller == null) {
                Context context = manager.context;
                manager.smoothScroller = new QuantizedSmoothScroller(manager, context);
            }
            manager.scrollScale = this.flingScale;
            manager.quantizationStep = this.edgeOffset;
            float f = this.maxFlingSpeed;
            // A zero or negative max fling speed throws before the listener is added or the
            // manager is installed, although the manager's fields above have already been changed.
            if (f > 0.0f) {
                manager.scrollQuantum = f;
                RecyclerView.OnScrollListener scrollListener = manager.scrollListener;
                addOnScrollListener(scrollListener);
                super.setLayoutManager(manager);
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            super.setLayoutManager(layout);
        }
    }

    @Override
    public final boolean fling(int velocityX, int velocityY) {
        int itemDelta;
        // Only quantized managers get item-based flings; any other manager uses the default fling.
        if (this.n instanceof QuantizedLoggingLinearLayoutManager) {
            int childCount = getChildCount();
            if (childCount != 0) {
                int velocity = (this.n instanceof LinearLayoutManager && ((LinearLayoutManager) this.n).getOrientation() == 0) ? velocityX : velocityY;
                // Below the system minimum fling velocity the delta is 0, so the fling re-targets
                // the first visible item.
                if (Math.abs(velocity) < ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    itemDelta = 0;
                } else {
                    // Estimated fling distance in pixels, turned into a number of items below.
                    double splineDeceleration = Math.log(Math.abs((double) (velocity * this.flingScale)) * 0.3499999940395355d / (((double) ViewConfiguration.getScrollFriction()) * this.physicalCoefficient));
                    // Distance = friction × coefficient × exp(rate/(rate−1) × log(|velocity ×
                    // flingScale| × 0.35 / (friction × coefficient))), so it grows faster than
                    // linearly with velocity.
                    double distance = (((double) ViewConfiguration.getScrollFriction()) * this.physicalCoefficient) * Math.exp((((double) decelerationRate) / (((double) decelerationRate) - 1.0d)) * splineDeceleration);
                    int itemSize = 0;
                    // The item size comes from the first child with a positive size along the
                    // scroll axis; if every child measures 0, the delta stays 0.
                    for (int i = 0; i < childCount; i++) {
                        View child = getChildAt(i);
                        if ((this.n instanceof LinearLayoutManager) && ((LinearLayoutManager) this.n).getOrientation() == 0) {
                            itemSize = child.getWidth();
                        } else {
                            itemSize = child.getHeight();
                        }
                        if (itemSize > 0) {
                            break;
                        }
                    }
                    if (itemSize == 0) {
                        itemDelta = 0;
                    } else {
                        // At least one item per qualifying fling. Example: distance 1000 and size
                        // 300 give 3 forward; a negative velocity gives −(3−1) = −2.
                        itemDelta = Math.max(((int) distance) / itemSize, 1);
                        if (velocity < 0) {
                            itemDelta = -(itemDelta - 1);
                        }
                    }
                }
            } else {
                itemDelta = 0;
            }
            int itemPosition = ((LinearLayoutManager) this.n).findFirstVisibleItemPosition();
            // If a nested parent consumes the pre-fling, no scroll happens, but true is still
            // returned so the default fling does not run either.
            if (!dispatchNestedPreFling(velocityX, velocityY)) {
                // Clamped at 0. Example: first visible 1 with delta −2 targets 0.
                smoothScrollToPosition(Math.max(itemPosition + itemDelta, 0));
                dispatchNestedFling(velocityX, velocityY, true);
            }
            return true;
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public final void aj() {
        notifyPositionIfIdle();
    }

    public final void notifyPositionIfIdle() {
        // Requires listeners gathered on attach, an adapter, and a quantized manager; otherwise
        // nothing happens.
        if (this.positionListeners != null && this.m != null && (this.n instanceof QuantizedLoggingLinearLayoutManager)) {
            this.m.getItemCount();
            QuantizedLoggingLinearLayoutManager qlm = (QuantizedLoggingLinearLayoutManager) this.n;
            int settledPosition;
            // When the last item is fully visible, that item counts as settled; otherwise the item
            // under the leading padding edge counts.
            if (qlm.findLastCompletelyVisibleItemPosition() == this.m.getItemCount() - 1) {
                settledPosition = qlm.findLastCompletelyVisibleItemPosition();
            } else {
                View child;
                if ((this.n instanceof LinearLayoutManager) && ((LinearLayoutManager) this.n).getOrientation() == 0) {
                    child = findChildViewUnder(getPaddingLeft(), 0.0f);
                } else {
                    child = findChildViewUnder(0.0f, getPaddingTop());
                }
                // No child under the padding edge, or no view holder for it, means no
                // notification.
                if (child == null) {
                    return;
                }
                View itemView = findContainingItemView(child);
                RecyclerView.ViewHolder holder = itemView == null ? null : getChildViewHolder(itemView);
                if (holder == null) {
                    return;
                }
                settledPosition = holder.getLayoutPosition();
            }
            if (settledPosition != Integer.MIN_VALUE) {
                notifyPositionListeners();
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        View view;
        super.onAttachedToWindow();
        if (this.findPositionListeners) {
            ViewGroup root = null;
            // The walk starts at the parent, not this view, and stops at the first ancestor whose
            // id matches and is a ViewGroup.
            view = (View) getParent();
            while (true) {
                if (view == null) {
                    break;
                } else if (view.getId() == this.rootViewId && (view instanceof ViewGroup)) {
                    root = (ViewGroup) view;
                    break;
                } else {
                    view = (View) view.getParent();
                }
            }
            // The list is rebuilt on every attach so reattaching does not duplicate entries; it
            // stays empty if no ancestor matches.
            this.positionListeners = new ArrayList();
            if (root != null) {
                this.positionListeners.addAll(ViewUtils.findAllOfType(root, PositionListener.class));
            }
            // Listeners are told immediately when an adapter is already set at attach time.
            if (this.m != null) {
                this.m.getItemCount();
                notifyPositionListeners();
            }
        }
    }
}
