/*
 * A vertical container that inflates one child per adapter item, without recycling, and toggles
 * between a collapsed height and a full height. onMeasure sums the first collapsedChildCount
 * children into collapsedHeight and all children plus padding into expandedHeight. An
 * ObjectAnimator drives the "currentHeight" property through setCurrentHeight to animate between
 * the two. When collapsed, children after the first are hidden from accessibility. A tooltip step
 * is shown on the header child once onToggled and onResult have both reported true.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.apps.youtube.unplugged.R;

import unnamed.AccessibilityOrderDelegate;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.BooleanCallback;
import unnamed.BottomSlideScrollListener;
import unnamed.DisclosureControlBinder;
import unnamed.Expandable;
import unnamed.ExpandAnimationEndListener;
import unnamed.InjectedExpandableAdapterLayout;
import unnamed.LayoutRunnable;
import unnamed.HintRenderer;
import unnamed.TooltipStepController;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.VisibilityListener3;

public class ExpandableAdapterLinearLayout extends InjectedExpandableAdapterLayout implements Expandable, DisclosureControlBinder, VisibilityListener3, BooleanCallback {
    /**
     * The last child built by rebuildChildren whose view carries a tooltip_step tag; it anchors
     * the tooltip.
     */
    private View headerView;
    public boolean expanded;
    public Adapter adapter;
    public TooltipStepController expandController;
    public DisclosureControl disclosureControl;
    public TabContainerChildRecyclerView recyclerView;
    /**
     * The number of leading children whose heights form collapsedHeight.
     */
    public int collapsedChildCount = 1;
    public final LayoutRunnable expandListener = new LayoutRunnable(this);
    /**
     * ObjectAnimator resolves "currentHeight" to setCurrentHeight, which sets the layout height on
     * each frame.
     */
    private ObjectAnimator heightAnimator;
    /**
     * The first height spec seen, reused for later full measures so that heights forced by
     * setCurrentHeight do not change the measured content size.
     */
    private int savedHeightSpec;
    /**
     * laidOut and windowVisible both have to be true before the tooltip is shown.
     */
    private boolean specSaved = false, laidOut, windowVisible;
    private int collapsedHeight, expandedHeight;
    /**
     * Forces onMeasure to recompute both heights even while the animator runs.
     */
    private boolean needsMeasure;

    public ExpandableAdapterLinearLayout(Context context) {
        super(context);
        initAnimator();
    }

    private final void initAnimator() {
        this.heightAnimator = ObjectAnimator.ofInt(this, "currentHeight", 0);
        // config_mediumAnimTime is a platform integer resource giving the duration in
        // milliseconds.
        this.heightAnimator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        this.heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.heightAnimator.addListener(new ExpandAnimationEndListener(this));
        // Both heights stay 0 until the first recomputing measure, which needsMeasure forces.
        this.expandedHeight = 0;
        this.collapsedHeight = 0;
        this.needsMeasure = true;
    }

    /**
     * Shows the header's tooltip step, anchored to the header's title view or, failing that, to
     * the header itself. Does nothing without an expandController. Callers check that headerView
     * is non-null.
     */
    private final void sendAccessibilityFocus() {
        if (this.expandController != null) {
            HintRenderer step = (HintRenderer) headerView.getTag(R.id.tooltip_step);
            View view = headerView.findViewById(R.id.title);
            if (view == null) {
                view = headerView;
            }
            // force=true lets the tooltip style overwrite attributes already present in that
            // context's theme.
            view.getContext().getTheme().applyStyle(R.style.UnpluggedEducationTooltipStyle, true);
            if (expandController.canShow(step, view)) {
                expandController.showStep(step, 1, view, null);
            }
        }
    }

    private final void updateChildAccessibility() {
        int childCount = getChildCount();
        // Child 0 is never changed. The others get 1 (IMPORTANT_FOR_ACCESSIBILITY_YES) when
        // expanded and 4 (NO_HIDE_DESCENDANTS) when collapsed.
        for (int i = 0; i < childCount; i++) {
            if (i > 0) {
                getChildAt(i).setImportantForAccessibility(true == expanded ? 1 : 4);
            }
        }
    }

    @Override
    public final void onResult(boolean b) {
        // Records window visibility and shows the tooltip if the layout was already reported as
        // laid out.
        this.windowVisible = b;
        if (laidOut && b && this.headerView != null) {
            sendAccessibilityFocus();
        }
    }

    @Override
    public final void setExpanded(boolean b) {
        int startHeight, endHeight;
        if (!b) {
            this.expanded = !expanded;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            requestLayout();
        } else {
            if (this.expanded) {
                startHeight = this.expandedHeight;
                endHeight = this.collapsedHeight;
            } else {
                startHeight = this.collapsedHeight;
                endHeight = this.expandedHeight;
            }
            this.heightAnimator.setIntValues(startHeight, endHeight);
            this.heightAnimator.start();
            // Flipped after the start heights are chosen, since the choice reads the old state.
            this.expanded ^= true;
        }
        TabContainerChildRecyclerView tabContainerChildRecyclerView2 = this.recyclerView;
        // After collapsing, the recycler view's tabContainerHelper, when present, is asked to
        // animateOpen.
        if (tabContainerChildRecyclerView2 != null && !this.expanded) {
            BottomSlideScrollListener tabContainerHelper = tabContainerChildRecyclerView2.tabContainerHelper;
            if (tabContainerHelper != null) {
                tabContainerHelper.animateOpen();
            }
        }
        updateChildAccessibility();
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final void bindControl(DisclosureControl disclosureControl) {
        this.disclosureControl = disclosureControl;
    }

    @Override
    public final void onToggled(boolean b) {
        // Records the laid-out state and shows the tooltip if the window is already visible.
        this.laidOut = b;
        if (b && this.windowVisible && this.headerView != null) {
            sendAccessibilityFocus();
        }
    }

    /**
     * The adapter must be set. needsMeasure is raised when there were or will be children, so the
     * heights are recomputed. Each position gets a fresh view holder, created and bound directly
     * through the adapter, plus an AccessibilityOrderDelegate holding its position.
     */
    public final void rebuildChildren() {
        this.needsMeasure = getChildCount() > 0 || this.adapter.getItemCount() > 0;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        this.headerView = null;
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            Adapter tvHomeFeedAdapter = this.adapter;
            RecyclerView.ViewHolder viewHolder = tvHomeFeedAdapter.createViewHolder(this, tvHomeFeedAdapter.getItemViewType(i));
            View view = viewHolder.itemView;
            view.setAccessibilityDelegate(new AccessibilityOrderDelegate(this, i));
            this.adapter.bindViewHolder(viewHolder, i);
            if (view.getTag(R.id.tooltip_step) != null) {
                this.headerView = view;
            }
            addView(view);
        }
        updateChildAccessibility();
        requestLayout();
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        if (!this.specSaved) {
            this.savedHeightSpec = i2;
            this.specSaved = true;
        }
        if (this.needsMeasure || (this.heightAnimator != null && !this.heightAnimator.isRunning())) {
            super.onMeasure(i, this.savedHeightSpec);
            this.expandedHeight = getPaddingTop() + getPaddingBottom();
            this.collapsedHeight = 0;
            for (int i3 = 0; i3 < getChildCount(); i3++) {
                View childAt = getChildAt(i3);
                // Each child's layout params must be MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                // Children still at height 0 are measured with the current specs so they count
                // toward the sums.
                if (childAt.getMeasuredHeight() == 0) {
                    measureChild(childAt, i, i2);
                }
                int measuredHeight = childAt.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                if (i3 < this.collapsedChildCount) {
                    this.collapsedHeight += measuredHeight;
                }
                this.expandedHeight += measuredHeight;
            }
            // Keeps the measured width and reports the height of the current state.
            setMeasuredDimension(getMeasuredWidth(), this.expanded ? this.expandedHeight : this.collapsedHeight);
            this.needsMeasure = false;
            return;
        }
        super.onMeasure(i, i2);
    }

    /**
     * Animator target. Besides setting the layout height, it asks each child to lay out again at
     * the new size.
     */
    public void setCurrentHeight(int i) {
        getLayoutParams().height = i;
        requestLayout();
        int childCount = getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            getChildAt(i2).requestLayout();
        }
    }

    public ExpandableAdapterLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAnimator();
    }

    public ExpandableAdapterLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initAnimator();
    }
}
