/*
 * RecyclerView that toggles between showing only its items and showing the items followed by
 * sections, animating its height between the two. setAdapter must receive a RecyclerComponent, and
 * setDisplayItems must supply the ItemsHolder before setExpanded is called. Each toggle refreshes
 * the adapter contents and the content description. The collapsed height is captured from the
 * laid-out height on the first toggle, and the expanded height is estimated once from the row
 * height.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import unnamed.RecyclerComponent;
import unnamed.DogfoodAsserts;
import unnamed.Expandable;
import unnamed.ItemsHolder;
import unnamed.ItemsHolderView;

/** RecyclerView that displays display items and allows user to expand to view hidden items. */
public class ExpandableDisplayItemRecyclerView extends RecyclerView implements Expandable, ItemsHolderView {

    private ItemsHolder displayItems;
    private ObjectAnimator heightAnimator;
    /**
     * MIN_VALUE means not yet measured. Each height is computed once and then reused for every
     * later toggle.
     */
    private int collapsedHeight = Integer.MIN_VALUE;
    private int expandedHeight = Integer.MIN_VALUE;

    private boolean expanded = false;

    public ExpandableDisplayItemRecyclerView(Context context) {
        this(context, null);
    }

    public ExpandableDisplayItemRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableDisplayItemRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The animator finds setCurrentHeight by reflection from the property name, so that setter
        // must stay public and keep its name.
        this.heightAnimator = ObjectAnimator.ofInt(this, "currentHeight", 0);
        this.heightAnimator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        this.heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.expanded = false;
    }

    /**
     * The string receives the visible count and the total; for example, 4 items and 2 sections
     * give 4 and 6 when collapsed, and 6 and 6 when expanded.
     */
    private void updateContentDescription() {
        int totalNumItems = displayItems.items.size() + displayItems.sections.size();
        if (expanded) {
            setContentDescription(getResources().getString(2132018710,
                    totalNumItems, totalNumItems));
        } else {
            setContentDescription(getResources().getString(2132018710,
                    displayItems.items.size(), totalNumItems));
        }
    }

    private void updateAdapterItems() {
        // Expanding shows the items followed by the sections. Collapsing resets the adapter to the items alone.
        if (expanded) {
            ((RecyclerComponent) getAdapter()).setItems(displayItems.items);
            ((RecyclerComponent) getAdapter()).addItems(displayItems.sections);
        } else {
            ((RecyclerComponent) getAdapter()).setItems(displayItems.items);
        }
    }

    @Override
    public final void setAdapter(RecyclerView.Adapter adapter) {
        // updateAdapterItems later casts the adapter to RecyclerComponent.
        if (!(adapter instanceof RecyclerComponent)) {
            DogfoodAsserts.assertIllegalArgument("Must supply a DisplayItemAdapter to ExpandableDisplayItemRecyclerView.", new Object[0]);
        }
        // Layout is re-enabled before the adapter is attached, so a suppressed layout does not
        // keep the new adapter from being laid out.
        suppressLayout(false);
        super.setAdapter(adapter);
        requestLayout();
    }

    @Override
    public final void setDisplayItems(ItemsHolder displayItems) {
        // The reference is kept, so later toggles read the same holder.
        this.displayItems = displayItems;
        // Turn nested scrolling off, stopping a nested scroll that is in progress.
        setNestedScrollingEnabled(false);
        if (getAdapter() != null) {
            updateAdapterItems();
            updateContentDescription();
        }
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // Measured only while collapsed, so the captured value is the collapsed layout height.
        if (collapsedHeight == Integer.MIN_VALUE && !this.expanded) {
            collapsedHeight = getHeight();
        }
        // Needs a column count. Without one no expanded height exists, and toggling changes the
        // contents without animating.
        if (expandedHeight == Integer.MIN_VALUE && displayItems.columnCount != Integer.MIN_VALUE) {
            // Partial rows count as whole rows. For example, 6 items in 3 columns at 400px give 200px per row, and
            // 3 sections add one row, so the expanded height is 600px.
            int itemsRows = Math.max(1, (displayItems.items.size() + displayItems.columnCount - 1) / displayItems.columnCount);
            int itemRowHeight = getHeight() / itemsRows;
            int sectionsRows = (displayItems.sections.size() + displayItems.columnCount - 1) / displayItems.columnCount;
            expandedHeight = getHeight() + itemRowHeight * sectionsRows;
        }
        boolean wasExpanded = this.expanded;
        this.expanded = !wasExpanded;
        // Here expanded is the parameter, not the field. When wasExpanded is true, the start and
        // end heights are swapped so the animation runs from the expanded height down to the
        // collapsed one.
        if (expanded && expandedHeight != Integer.MIN_VALUE) {
            int startHeight = collapsedHeight;
            int endHeight = expandedHeight;
            if (wasExpanded) {
                int t = startHeight;
                startHeight = endHeight;
                endHeight = t;
            }
            heightAnimator.setIntValues(startHeight, endHeight);
            heightAnimator.start();
        }
        updateAdapterItems();
        updateContentDescription();
    }

    @Override
    public final boolean isExpanded() {
        return expanded;
    }

    /**
     * Called on each animator frame; writing the layout height and requesting layout resizes the
     * view step by step.
     */
    public void setCurrentHeight(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }
}
