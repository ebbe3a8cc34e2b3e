/*
 * Lays out RecyclerView items in rows across the scroll axis, starting a new row when the next
 * item no longer fits, and scrolls those rows vertically or horizontally. onLayoutChildren picks
 * an anchor position and coordinate, then fill repeatedly asks the shared FlowLayoutEngine
 * (rowCache) for the section of the current position and calls layoutSection, which builds or
 * reuses a cached row, attaches and measures its views and places them. scrollBy,
 * collectAdjacentPrefetchPositions and onFocusSearchFailed reuse the same LayoutState through
 * prepareLayoutState, and recycleOutOfBounds drops children that a scroll pushes out. The
 * LayoutState and OrientationHelper are created lazily by ensureLayoutState, and adapter
 * notifications invalidate the engine's cached rows from the first affected position. Static
 * switches alter several measuring, recycling and caching steps.
 */
package com.google.android.libraries.elements.converters.layout;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.AnchorInfo;
import unnamed.CacheIntegrityException;
import unnamed.ChildInfo;
import unnamed.FlowCell;
import unnamed.FlowConfig;
import unnamed.FlowLayoutEngine;
import unnamed.FlowRow;
import unnamed.FlowSection;
import unnamed.HorizontalOrientationHelper;
import unnamed.ItemSizeLookup;
import unnamed.ItemState;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.LayoutMetricsHolder;
import unnamed.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.LayoutManager.LayoutPrefetchRegistry;
import unnamed.LayoutState;
import unnamed.LinearSmoothScroller;
import unnamed.ListUtil;
import androidx.recyclerview.widget.OrientationHelper;
import unnamed.PrunePredicate;
import unnamed.PrunePredicateCollecting;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import unnamed.ScrollVectorProvider;
import unnamed.SmoothScroller;
import unnamed.State;
import unnamed.StringConcat;
import unnamed.VerticalOrientationHelper;
import unnamed.ViewDropHandler;
import unnamed.ViewHolder;

/**
 * Rows are built per section and kept in rowCache, and a backward fill checks new rows against
 * those cached rows, so scrolling back keeps the same row breaks. Orientation 0 scrolls
 * horizontally and 1 vertically, as canScrollHorizontally and canScrollVertically show; the other
 * axis is the cross axis, along which a row's items sit side by side.
 */
public class FlowLayoutManager extends LayoutManager implements ViewDropHandler,
        ScrollVectorProvider {
    /**
     * Static switches shared by every instance. The ones read below are checked at the moment of
     * use, so changing one affects the next pass of managers that already exist; sRecycleOnDetach
     * is the exception, copied once by the constructor.
     */
    public static boolean treeMapCacheEnabled;
    public static boolean sRecycleRowCache;
    public static boolean sDetachLayoutViews;
    public static boolean sRecycleItemsEnabled;
    public static boolean sReuseRowInfo;
    public static boolean sSkipMeasure;
    public static boolean sMeasureWithSpec;
    public static boolean sTrimCache;
    public static boolean sCheckRowInfo;
    public static boolean sClearCellViews;
    public static boolean sRecycleOnDetach;
    public static boolean sHandleGoneViews;
    public static boolean sDetachWhenScrap;
    public static boolean sUseDefaultItemMargins;
    public static boolean sShareEmptyMargins;
    public static boolean sReleaseRowsOnClear;
    public static boolean sCheckFocus;
    public static boolean sCheckSectionMap;
    public static boolean sMeasureLimits;
    /**
     * 0 for horizontal and 1 for vertical scrolling; it picks the OrientationHelper created in
     * ensureLayoutState and which padding sides frame a row's cross axis.
     */
    public final int orientation;
    /**
     * Both spacings are pixel values rounded from the dp values of the FlowConfig and are passed
     * on to rowCache through the LayoutMetricsHolder.
     */
    public final int verticalSpacing;
    public final int horizontalSpacing;
    /**
     * Recomputed by onLayoutChildren, onFocusSearchFailed, prepareForDrop and
     * collectInitialPrefetchPositions, where it is true only for horizontal orientation under a
     * right-to-left layout direction (getLayoutDirection() == 1). When true, filling toward the
     * end visits decreasing adapter positions.
     */
    boolean reverseLayout = false;
    /**
     * Null until ensureLayoutState creates it for this manager's orientation; code that can run
     * before the first layout calls ensureLayoutState before reading it.
     */
    public OrientationHelper orientationHelper;
    /**
     * Row and section cache built from the LayoutMetricsHolder: layoutSection reads and extends
     * it, fill trims it, and adapter callbacks and size changes invalidate or clear it. Its own
     * OrientationHelper is set separately in ensureLayoutState.
     */
    public final FlowLayoutEngine rowCache;
    /**
     * Position the next layout must show, or -1. pendingScrollOffset is its distance from the
     * start padding (from the end padding in reverse layout), or Integer.MIN_VALUE when
     * onLayoutChildren should derive the coordinate itself. onLayoutCompleted resets both.
     */
    public int pendingScrollPosition;
    public int pendingScrollOffset;
    /**
     * Copied from FlowConfig in the constructor and handed to the engine through the holder.
     */
    public int cellSizeMode;
    public boolean hasPendingLayout;
    public boolean shouldRecycle;
    /**
     * Optional per-position source of fixed cell sizes and section ends. It is null after
     * construction; while null, cell sizes come from the section style or from measuring the view,
     * and only the last adapter item ends a section.
     */
    public ItemSizeLookup itemSizeLookup;
    /**
     * Shared cursor for the current fill: position, offset, available space, direction and
     * scrolling offset. Created by ensureLayoutState and reused by layout, scrolling, prefetch and
     * focus search; the preparation methods overwrite its fields before each fill.
     */
    LayoutState layoutState;
    /**
     * Combined by XOR with reverseLayout to decide whether layout starts from the anchor's end
     * side and which edge gap is closed first.
     */
    public boolean stackFromEnd = false;
    /**
     * State handed to onRestoreInstanceState and not yet applied; onLayoutChildren turns its
     * anchor into pendingScrollPosition and onLayoutCompleted clears it. While it is non-null,
     * assertNotInLayoutOrScroll skips its check.
     */
    public SavedState pendingSavedState = null;
    /**
     * Reused anchor record (position, coordinate, fromEnd, valid). onLayoutChildren recomputes it
     * only when it is invalid or a scroll or restore is pending; pre-layout and onLayoutCompleted
     * invalidate it.
     */
    final AnchorInfo anchorInfo;
    /**
     * Snapshot of sRecycleOnDetach taken at construction; when true, onDetachedFromWindow recycles
     * every view and clears the engine.
     */
    private final boolean recycleViewsOnDetach;
    /**
     * Always true, so the scrollbar computations take their pixel-based branches and accept partly
     * visible edge children.
     */
    private final boolean smoothScrollbarEnabled = true;
    /**
     * Result record reused for every layoutSection call; fill resets consumed and the three flags
     * before each call so a previous chunk's finished flag cannot end the next one.
     */
    private final ItemState layoutChunkResult;
    /**
     * Number of positions collectInitialPrefetchPositions registers from the anchor.
     */
    private final int initialPrefetchItemCount;
    /**
     * Holds the stackFromEnd value of the last completed onLayoutChildren. onLayoutChildren reuses
     * an attached reference child as anchor only while it still matches, and onSaveInstanceState
     * XORs it with reverseLayout to record the saved side.
     */
    private boolean lastLayoutReversed;
    /**
     * First visible position seen at the last cache-trim check in fill, or -1; the next check runs
     * once the first visible position has moved by 30 or more.
     */
    private int lastMeasuredPosition;
    /**
     * Ends as 4 after construction, the value copied into the holder for the engine.
     */
    private int rowLayoutMode;

    /**
     * Converts the configured spacing from dp (TypedValue unit 1) to pixels and rounds half away
     * from zero: 7.6 px becomes 8 and -7.6 becomes -8. The derived values are then copied into a
     * LayoutMetricsHolder from which the FlowLayoutEngine is built.
     */
    public FlowLayoutManager(FlowConfig flowConfig) {
        this.pendingScrollPosition = -1;
        this.lastMeasuredPosition = -1;
        this.pendingScrollOffset = Integer.MIN_VALUE;
        this.anchorInfo = new AnchorInfo(this);
        this.layoutChunkResult = new ItemState();
        this.initialPrefetchItemCount = 2;
        // cellSizeMode, rowLayoutMode and the two booleans get provisional values here and are
        // reassigned below; rowLayoutMode is 4 when copied into the holder.
        this.cellSizeMode = -1;
        this.rowLayoutMode = 1;
        this.hasPendingLayout = false;
        this.shouldRecycle = false;
        this.orientation = flowConfig.orientation;
        float horizontalPx = TypedValue.applyDimension(1, flowConfig.horizontalSpacing, flowConfig.displayMetrics);
        double horizontalPxDouble = horizontalPx;
        this.horizontalSpacing = (int) (horizontalPx > 0.0F ? horizontalPxDouble + 0.5 : horizontalPxDouble + -0.5);
        float verticalPx = TypedValue.applyDimension(1, flowConfig.verticalSpacing, flowConfig.displayMetrics);
        this.verticalSpacing = (int) (verticalPx + (!(verticalPx > 0.0F) ? -0.5 : 0.5));
        this.cellSizeMode = flowConfig.cellSizeMode;
        this.rowLayoutMode = 4;
        this.hasPendingLayout = false;
        this.shouldRecycle = false;
        this.itemSizeLookup = null;
        DisplayMetrics displayMetrics = flowConfig.displayMetrics;
        // The holder gathers the derived metrics so the engine starts with the same orientation,
        // spacing and modes as this manager.
        LayoutMetricsHolder layoutMetricsHolder = new LayoutMetricsHolder(displayMetrics);
        layoutMetricsHolder.orientation = orientation;
        layoutMetricsHolder.horizontalSpacing = horizontalSpacing;
        layoutMetricsHolder.verticalSpacing = verticalSpacing;
        layoutMetricsHolder.cellSizeMode = cellSizeMode;
        layoutMetricsHolder.rowLayoutMode = rowLayoutMode;
        rowCache = new FlowLayoutEngine(layoutMetricsHolder);
        // Copied once, so changing the static switch later affects only managers built afterwards.
        this.recycleViewsOnDetach = sRecycleOnDetach;
    }

    /**
     * Scrollbar thumb size. The start and end children are the first and last partly visible
     * children in layout order, swapped under reverseLayout. With the pixel scrollbar the extent
     * is the span from the start child's decorated start to the end child's decorated end, capped
     * at the total space: children spanning 40 to 1100 in a 1000 px area give 1000. Returns 0
     * without children, without visible edge children or with no items.
     */
    private int computeScrollExtent(State state) {
        int childCount = getChildCount();
        int extent = 0;
        if (childCount != 0) {
            ensureLayoutState();
            boolean smoothScrollbar = this.smoothScrollbarEnabled;
            boolean reverse = this.reverseLayout;
            boolean completelyVisible = !smoothScrollbar;
            View startChild;
            if (reverse) {
                startChild = findOneVisibleChild(getChildCount() - 1, -1, completelyVisible, true);
            } else {
                startChild = findOneVisibleChild(0, getChildCount(), completelyVisible, true);
            }
            View endChild;
            if (this.reverseLayout) {
                endChild = findOneVisibleChild(0, getChildCount(), completelyVisible, true);
            } else {
                endChild = findOneVisibleChild(getChildCount() - 1, -1, completelyVisible, true);
            }
            if (startChild != null && endChild != null) {
                OrientationHelper orientationHelper = this.orientationHelper;
                // Item count: during pre-layout the previous count minus items deleted while
                // invisible, otherwise the current count; the same expression recurs throughout
                // this class.
                if (getChildCount() != 0 && (state.mInPreLayout
                        ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                        : state.mItemCount) != 0) {
                    if (!smoothScrollbar) {
                        extent = Math.abs(getPosition(startChild) - getPosition(endChild)) + 1;
                    } else {
                        int span = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
                        extent = Math.min(orientationHelper.getTotalSpace(), span);
                    }
                }
            }
        }
        return extent;
    }

    /**
     * Scrollbar thumb position, estimated from how many items come before the visible ones: the
     * smallest visible position, or in reverse layout the number of items after the largest. The
     * pixel variant multiplies that count by the average visible item size and adds how far the
     * start child is scrolled past the start padding. Example: positions 10 to 14 span 500 px, so
     * 100 px each; 10 items give 1000, and a start child at -30 with padding 0 adds 30, giving
     * 1030.
     */
    private int computeScrollOffset(State state) {
        int childCount = getChildCount();
        int offset = 0;
        if (childCount != 0) {
            ensureLayoutState();
            boolean smoothScrollbar = this.smoothScrollbarEnabled;
            boolean reverse = this.reverseLayout;
            boolean completelyVisible = !smoothScrollbar;
            View startChild;
            if (reverse) {
                startChild = findOneVisibleChild(getChildCount() - 1, -1, completelyVisible, true);
            } else {
                startChild = findOneVisibleChild(0, getChildCount(), completelyVisible, true);
            }
            View endChild;
            if (this.reverseLayout) {
                endChild = findOneVisibleChild(0, getChildCount(), completelyVisible, true);
            } else {
                endChild = findOneVisibleChild(getChildCount() - 1, -1, completelyVisible, true);
            }
            if (startChild != null && endChild != null) {
                OrientationHelper orientationHelper = this.orientationHelper;
                boolean reverseNow = this.reverseLayout;
                int itemCount = state.mInPreLayout
                        ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                        : state.mItemCount;
                if (getChildCount() != 0 && itemCount != 0) {
                    int minPosition = Math.min(getPosition(startChild), getPosition(endChild));
                    int maxPosition = Math.max(getPosition(startChild), getPosition(endChild));
                    offset = reverseNow
                            ? Math.max(0, (state.mInPreLayout
                                    ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                    : state.mItemCount) - maxPosition - 1)
                            : Math.max(0, minPosition);
                    if (smoothScrollbar) {
                        offset = Math.round(offset * ((float) Math.abs(orientationHelper.getDecoratedEnd(endChild)
                                - orientationHelper.getDecoratedStart(startChild))
                                / (Math.abs(getPosition(startChild) - getPosition(endChild)) + 1))
                                + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
                    }
                }
            }
        }
        return offset;
    }

    /**
     * Estimated total content length: average pixel size of the visible items times the item
     * count, truncated to int. Example: five visible items spanning 500 px with 50 items give 100
     * * 50 = 5000. Returns 0 without children, visible edge children or items.
     */
    private int computeScrollRange(State state) {
        int childCount = getChildCount();
        int range = 0;
        if (childCount != 0) {
            ensureLayoutState();
            boolean smoothScrollbar = this.smoothScrollbarEnabled;
            boolean reverse = this.reverseLayout;
            boolean completelyVisible = !smoothScrollbar;
            View startChild;
            if (reverse) {
                startChild = findOneVisibleChild(getChildCount() - 1, -1, completelyVisible, true);
            } else {
                startChild = findOneVisibleChild(0, getChildCount(), completelyVisible, true);
            }
            View endChild;
            if (this.reverseLayout) {
                endChild = findOneVisibleChild(0, getChildCount(), completelyVisible, true);
            } else {
                endChild = findOneVisibleChild(getChildCount() - 1, -1, completelyVisible, true);
            }
            if (startChild != null && endChild != null) {
                OrientationHelper orientationHelper = this.orientationHelper;
                if (getChildCount() != 0) {
                    boolean inPreLayout = state.mInPreLayout;
                    if ((inPreLayout
                            ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                            : state.mItemCount) != 0) {
                        range = !smoothScrollbar
                                ? inPreLayout
                                        ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                        : state.mItemCount
                                : (int) ((float) (orientationHelper.getDecoratedEnd(endChild)
                                        - orientationHelper.getDecoratedStart(startChild))
                                        / (Math.abs(getPosition(startChild) - getPosition(endChild)) + 1)
                                        * (state.mInPreLayout
                                                ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                                : state.mItemCount));
                    }
                }
            }
        }
        return range;
    }

    private int fillToEnd(int endOffset, Recycler recycler, State state, boolean canOffsetChildren) {
        int gap = orientationHelper.getEndAfterPadding() - endOffset;
        int fixOffset;
        if (gap > 0) {
            // A negative delta makes scrollBy move children toward the end and return the negative
            // distance it managed, so the sign is flipped here.
            fixOffset = -scrollBy(-gap, recycler, state);
            int newEndOffset = endOffset + fixOffset;
            if (canOffsetChildren) {
                int remainingGap = orientationHelper.getEndAfterPadding() - newEndOffset;
                if (remainingGap > 0) {
                    orientationHelper.offsetChildren(remainingGap);
                    fixOffset += remainingGap;
                }
            }
        } else {
            fixOffset = 0;
        }
        return fixOffset;
    }

    /**
     * Mirror of fillToEnd for a gap at the start padding: a positive gap is scrolled away with a
     * positive delta, and the returned shift is negative because children move toward the start.
     * Example: content starting at 50 with start padding 0 and a full scroll returns -50.
     */
    private int fillToStart(int startOffset, Recycler recycler, State state, boolean canOffsetChildren) {
        int gap = startOffset - orientationHelper.getStartAfterPadding();
        int fixOffset;
        if (gap > 0) {
            fixOffset = -scrollBy(gap, recycler, state);
            int newStartOffset = startOffset + fixOffset;
            if (canOffsetChildren) {
                int remainingGap = newStartOffset - orientationHelper.getStartAfterPadding();
                if (remainingGap > 0) {
                    orientationHelper.offsetChildren(-remainingGap);
                    fixOffset -= remainingGap;
                }
            }
        } else {
            fixOffset = 0;
        }
        return fixOffset;
    }

    /**
     * Books one laid-out row into the LayoutState and returns its consumed size for fill's
     * remaining-space count. The offset moves by consumed in the layout direction: offset 300,
     * direction -1 and consumed 120 give 180.
     */
    private int applyLayoutChunk(Recycler recycler, State state, LayoutState layoutState, ItemState layoutChunkResult) {
        int offset = layoutState.offset;
        int consumed = layoutChunkResult.consumed;
        layoutState.offset = offset + layoutState.layoutDirection * consumed;
        int available = layoutState.available - consumed;
        layoutState.available = available;
        int scrollingOffset = layoutState.scrollingOffset;
        // While scrolling, the scrolling offset grows by the consumed size but is pulled back by
        // any overrun of the available space, and children past the new limit are recycled.
        // Integer.MIN_VALUE marks a non-scrolling fill in which nothing is recycled here.
        if (scrollingOffset != Integer.MIN_VALUE) {
            int newScrollingOffset = layoutState.scrollingOffset = scrollingOffset + consumed;
            if (available < 0) {
                layoutState.scrollingOffset = newScrollingOffset + available;
            }
            recycleOutOfBounds(recycler, layoutState, state);
        }
        return consumed;
    }

    /**
     * Lays out the single row containing layoutState.currentPosition. First it finds that row in
     * flowSection's cache, or builds rows from the section's resume point until one covers the
     * position; then it attaches a view for every cell, measures them, spreads them across the
     * cross axis and places them at layoutState.offset. On success itemState.consumed is the row
     * extent and currentPosition moves past the row; when a view cannot be obtained,
     * itemState.finished is set instead.
     */
    private void layoutSection(Recycler recycler, State state, LayoutState layoutState, ItemState itemState,
            FlowSection flowSection, int widthSpec, int heightSpec) {
        int layoutDirection = getLayoutDirection();
        int currentPosition = layoutState.currentPosition;
        if (flowSection != null) {
            int position = flowSection.firstPosition;
            if (position <= currentPosition) {
                boolean isRtl;
                if (layoutDirection == 1) {
                    isRtl = true;
                } else {
                    isRtl = false;
                }
                // A non-negative nextRowPosition is where earlier calls stopped building rows;
                // building resumes there instead of at the section's first position.
                int nextRowPosition = flowSection.nextRowPosition;
                if (nextRowPosition >= 0) {
                    position = nextRowPosition;
                }
                int lastPosition = flowSection.lastPosition;
                FlowRow row;
                findRow: {
                    // Position already covered: the section's known last position (when positive)
                    // reaches it, or building has gone past it, so its row must be in the cache.
                    if (lastPosition > 0 && lastPosition >= currentPosition || position > currentPosition) {
                        row = (FlowRow) flowSection.rows.get(currentPosition);
                        if (row != null) {
                            break findRow;
                        }
                        // A missing cached row throws CacheIntegrityException unless sCheckRowInfo
                        // is set, in which case the section rebuilds its rows and building
                        // restarts from its resume point or its first position.
                        if (!FlowLayoutManager.sCheckRowInfo) {
                            throw new CacheIntegrityException(StringConcat.surround(currentPosition,
                                    "Section claims to cover position ",
                                    " but row info is missing from cache."));
                        }
                        flowSection.rebuildRows(rowCache);
                        position = flowSection.nextRowPosition;
                        if (position < 0) {
                            position = flowSection.firstPosition;
                        }
                    }
                    row = null;
                    // Builds the rows of the section until the requested position is covered.
                    while (position < (state.mInPreLayout
                            ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                            : state.mItemCount) && position >= 0 && (currentPosition < 0 || position <= currentPosition)) {
                        // A non-empty cached row is stepped over; an absent or empty row is
                        // replaced by a new one built cell by cell.
                        row = (FlowRow) flowSection.rows.get(position);
                        if (row == null || row.cells.isEmpty()) {
                            FlowCell style = flowSection.style;
                            FlowLayoutEngine engine = rowCache;
                            if (style != null) {
                                List rowPool;
                                // With sReuseRowInfo a row is taken from the end of the engine's
                                // pool instead of allocated; only its style is assigned here.
                                if (FlowLayoutManager.sReuseRowInfo && !(rowPool = engine.rowPool).isEmpty()) {
                                    row = (FlowRow) rowPool.remove(rowPool.size() - 1);
                                    row.style = style;
                                } else {
                                    row = new FlowRow(style);
                                }
                            } else {
                                List rowPool;
                                if (FlowLayoutManager.sReuseRowInfo && !(rowPool = engine.rowPool).isEmpty()) {
                                    row = (FlowRow) rowPool.remove(rowPool.size() - 1);
                                } else {
                                    row = new FlowRow();
                                }
                            }
                            // Each pass tries to add one position to the row; continue comes back
                            // here for the next position, and leaving the rowDone block means the
                            // row is closed.
                            while (true) {
                                ItemSizeLookup lookup = itemSizeLookup;
                                rowDone: {
                                    // At position 0, a section with a negative firstPosition gets
                                    // lastPosition -1 and the row is stored as its last row before
                                    // any cell is added.
                                    if (lookup != null ? position == 0 : position == 0) {
                                        if (flowSection.firstPosition < 0) {
                                            flowSection.lastPosition = -1;
                                            row.isLastRow = true;
                                            flowSection.addRow(row);
                                            break rowDone;
                                        }
                                        position = 0;
                                    }
                                    // A cell's size can be known without a view: from the lookup,
                                    // or, when the style caps items per row, from the available
                                    // space minus the style's padding (1000 minus 32 gives 968).
                                    // Only when neither is known must the view be fetched and
                                    // measured here.
                                    int lookupSize;
                                    if (lookup == null) {
                                        lookupSize = -1;
                                    } else {
                                        lookupSize = lookup.getFixedSize(position);
                                    }
                                    int maxItems;
                                    int styleSize;
                                    if (style != null && (maxItems = style.maxItemsPerRow) != -1 && maxItems > 0) {
                                        styleSize = (int) Math.floor((float) (rowCache.getAvailableSpace(this)
                                                - style.getTotalPadding(orientation)));
                                    } else {
                                        styleSize = -1;
                                    }
                                    boolean needsView;
                                    if (lookupSize == -1) {
                                        if (styleSize == -1) {
                                            needsView = true;
                                        } else {
                                            needsView = false;
                                        }
                                    } else {
                                        needsView = false;
                                    }
                                    findViewByPosition(position);
                                    boolean added;
                                    View view;
                                    addCell: {
                                        // Fixed-size cell: recorded without a view, with mode 2
                                        // for a lookup size and 3 for a style size, and flagged
                                        // needsMeasure so it is measured once its view is attached
                                        // in the second phase.
                                        if (!needsView) {
                                            if (lookupSize != -1) {
                                                styleSize = lookupSize;
                                            }
                                            int sizeMode = lookupSize == -1 ? 3 : 2;
                                            ChildInfo childInfo = new ChildInfo(null, position, styleSize, sizeMode);
                                            FlowLayoutEngine cellEngine = rowCache;
                                            int fixedSize = childInfo.fixedSize;
                                            int cellPosition = childInfo.position;
                                            addFixed: {
                                                fits: {
                                                    // A backward fill must reproduce the cached row of
                                                    // this position: previousRow is looked up once, for
                                                    // the first cell, and a position missing from it is
                                                    // rejected, so rows end where earlier layout ended
                                                    // them.
                                                    if (layoutState.itemDirection == -1) {
                                                        if (row.cells.isEmpty() && row.previousRow == null) {
                                                            row.previousRow = cellEngine.getRowForPosition(cellPosition);
                                                        }
                                                        FlowRow previousRow = row.previousRow;
                                                        if (previousRow != null) {
                                                            List previousCells = previousRow.cells;
                                                            int size = previousCells.size();
                                                            int index = 0;
                                                            while (index < size) {
                                                                int previousPosition = ((ChildInfo) previousCells.get(index)).position;
                                                                index++;
                                                                if (previousPosition == cellPosition) {
                                                                    break fits;
                                                                }
                                                            }
                                                            added = false;
                                                            break addFixed;
                                                        }
                                                    }
                                                    // The first cell sets usedSpace to the style's start
                                                    // padding and is accepted whatever its size. A later
                                                    // cell is rejected if it would pass start padding
                                                    // plus available space: padding 16, available 1000,
                                                    // used 900 and a 200 px cell give 1100 > 1016.
                                                    int startPadding = row.style.getStartPadding(isRtl, cellEngine.orientation);
                                                    int usedSpace = row.usedSpace;
                                                    if (usedSpace == 0) {
                                                        row.usedSpace = startPadding;
                                                    } else if (usedSpace + fixedSize > startPadding + cellEngine.getAvailableSpace(this)) {
                                                        added = false;
                                                        break addFixed;
                                                    }
                                                }
                                                // usedSpace also includes the style's item spacing
                                                // after each cell, while itemsExtent holds cell
                                                // sizes only; the gap computation later uses
                                                // itemsExtent.
                                                row.itemsExtent += fixedSize;
                                                row.usedSpace = row.usedSpace + fixedSize + row.style.itemSpacing;
                                                childInfo.needsMeasure = true;
                                                row.cells.add(childInfo);
                                                added = true;
                                            }
                                            view = null;
                                        } else {
                                            // The view is taken from the attached children, or
                                            // else fetched from the recycler and added in adapter
                                            // order. A RuntimeException from the recycler leaves
                                            // it null, and the fill then stops.
                                            view = findViewByPosition(position);
                                            if (view == null) {
                                                try {
                                                    view = recycler.getViewForPosition(position);
                                                    addViewByPosition(view, position);
                                                } catch (RuntimeException e) {
                                                    view = null;
                                                }
                                            }
                                            if (view == null) {
                                                itemState.finished = true;
                                                return;
                                            }
                                            // The view is measured at once with unspecified specs
                                            // (-1) because its size decides whether it fits into
                                            // the row.
                                            ChildInfo childInfo = new ChildInfo(view, position, -1, 4);
                                            measureChild(view, childInfo, flowSection.style, -1, -1);
                                            FlowLayoutEngine cellEngine = rowCache;
                                            fits: {
                                                // Same backward-fill rule as for fixed cells, keyed
                                                // on the view's adapter position.
                                                if (layoutState.itemDirection == -1) {
                                                    int viewPosition = getPosition(view);
                                                    if (row.cells.isEmpty() && row.previousRow == null) {
                                                        row.previousRow = cellEngine.getRowForPosition(viewPosition);
                                                    }
                                                    FlowRow previousRow = row.previousRow;
                                                    if (previousRow != null) {
                                                        List previousCells = previousRow.cells;
                                                        int size = previousCells.size();
                                                        int index = 0;
                                                        while (index < size) {
                                                            int previousPosition = ((ChildInfo) previousCells.get(index)).position;
                                                            index++;
                                                            if (previousPosition == viewPosition) {
                                                                break fits;
                                                            }
                                                        }
                                                        added = false;
                                                        break addCell;
                                                    }
                                                }
                                                // The first cell is accepted as is; later cells
                                                // compare usedSpace plus FlowRow.getCellWidth
                                                // against start padding plus available space.
                                                int startPadding = row.style.getStartPadding(isRtl, cellEngine.orientation);
                                                if (row.usedSpace == 0) {
                                                    row.usedSpace = startPadding;
                                                } else {
                                                    int cellWidth = FlowRow.getCellWidth(cellEngine, childInfo, view);
                                                    if (row.usedSpace + cellWidth > startPadding + cellEngine.getAvailableSpace(this)) {
                                                        added = false;
                                                        break addCell;
                                                    }
                                                }
                                            }
                                            int cellPosition = childInfo.position;
                                            ArrayList cells = row.cells;
                                            // A backward fill opening a new row for a position
                                            // that already has a cached row: if this view's
                                            // cross-axis size equals that row's last cell size,
                                            // usedSpace becomes width minus right padding minus
                                            // the last cell's right edge (width minus left padding
                                            // minus its left edge in right-to-left, height minus
                                            // bottom padding minus its bottom for horizontal).
                                            // Throws IllegalStateException if the cached row has
                                            // no cells.
                                            if (cells.isEmpty() && layoutState.layoutDirection == -1) {
                                                FlowRow previousRow = cellEngine.getRowForPosition(cellPosition);
                                                if (previousRow != null) {
                                                    ArrayList previousCells = previousRow.cells;
                                                    if (previousCells.isEmpty()) {
                                                        throw new IllegalStateException();
                                                    }
                                                    ChildInfo lastCell = (ChildInfo) ListUtil.last(previousCells);
                                                    OrientationHelper helper = cellEngine.orientationHelper;
                                                    int sizeInOther = helper.getDecoratedMeasurementInOther(view);
                                                    int lastCellSize;
                                                    // The last cell's cross-axis size comes from its
                                                    // laid-out bounds when it has them, else its
                                                    // measured size, else its fixed size, else 0.
                                                    if (lastCell.hasBounds) {
                                                        int end;
                                                        int start;
                                                        if (cellEngine.orientation == 1) {
                                                            end = lastCell.right;
                                                            start = lastCell.left;
                                                        } else {
                                                            end = lastCell.bottom;
                                                            start = lastCell.top;
                                                        }
                                                        lastCellSize = end - start;
                                                    } else {
                                                        lastCellSize = lastCell.measuredSizeInOther;
                                                        if (lastCellSize == -1) {
                                                            lastCellSize = lastCell.fixedSize;
                                                            if (lastCellSize == -1) {
                                                                lastCellSize = 0;
                                                            }
                                                        }
                                                    }
                                                    if (sizeInOther == lastCellSize) {
                                                        if (cellEngine.orientation == 1) {
                                                            if (!isRtl) {
                                                                row.usedSpace = getWidth() - getPaddingRight() - lastCell.right;
                                                            } else {
                                                                row.usedSpace = getWidth() - getPaddingLeft() - lastCell.left;
                                                            }
                                                        } else {
                                                            row.usedSpace = getHeight() - getPaddingBottom() - lastCell.bottom;
                                                        }
                                                    }
                                                }
                                            }
                                            int cellWidth = FlowRow.getCellWidth(cellEngine, childInfo, view);
                                            OrientationHelper helper = cellEngine.orientationHelper;
                                            int measuredSize;
                                            // With sHandleGoneViews a view of visibility 8
                                            // (View.GONE) counts as zero size and adds no item
                                            // spacing after it, so hidden items leave no hole in
                                            // the row.
                                            if (FlowLayoutManager.sHandleGoneViews && view.getVisibility() == 8) {
                                                measuredSize = 0;
                                            } else {
                                                measuredSize = helper.getDecoratedMeasurement(view);
                                            }
                                            childInfo.measuredSize = measuredSize;
                                            childInfo.measuredSizeInOther = FlowLayoutManager.sHandleGoneViews
                                                    && view.getVisibility() == 8 ? 0 : helper.getDecoratedMeasurementInOther(view);
                                            row.itemsExtent += cellWidth;
                                            row.usedSpace += cellWidth;
                                            if (!FlowLayoutManager.sHandleGoneViews || view.getVisibility() != 8) {
                                                row.usedSpace += row.style.itemSpacing;
                                            }
                                            // extent and maxItemExtent track the largest size
                                            // along the scroll axis so far, which sets how much
                                            // the row consumes.
                                            row.extent = Math.max(measuredSize, row.extent);
                                            row.maxItemExtent = Math.max(measuredSize, row.maxItemExtent);
                                            cells.add(childInfo);
                                            added = true;
                                        }
                                    }
                                    // After an accepted cell the row closes when the item ends the
                                    // section (per the lookup, or as the last adapter item without
                                    // one), which also records the section's last position; when
                                    // the row reaches the style's maxItemsPerRow; or when
                                    // usedSpace exactly fills start padding plus available space.
                                    // Otherwise the next position is tried.
                                    if (added) {
                                        int lastIndex = state.mInPreLayout
                                                ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                                : state.mItemCount;
                                        // The pre-decrement turns the count into the last index:
                                        // with 50 items, position 49 marks the row as last.
                                        if (position == --lastIndex) {
                                            row.isLastRow = true;
                                        }
                                        ItemSizeLookup sectionLookup = itemSizeLookup;
                                        if (sectionLookup != null ? sectionLookup.isSectionEnd(position) : position == getItemCount() - 1) {
                                            flowSection.lastPosition = position;
                                            row.isLastRow = true;
                                            flowSection.addRow(row);
                                            break rowDone;
                                        }
                                        if (style != null && row.cells.size() == style.maxItemsPerRow) {
                                            flowSection.addRow(row);
                                            break rowDone;
                                        }
                                        FlowLayoutEngine rowEngine = rowCache;
                                        boolean rtl;
                                        if (getLayoutDirection() == 1) {
                                            rtl = true;
                                        } else {
                                            rtl = false;
                                        }
                                        int availableSpace = rowEngine.getAvailableSpace(this);
                                        int usedSpace = row.usedSpace;
                                        FlowCell rowStyle = row.style;
                                        if (usedSpace == rowStyle.getStartPadding(rtl, rowEngine.orientation) + availableSpace) {
                                            flowSection.addRow(row);
                                            break rowDone;
                                        }
                                        position++;
                                    } else if (needsView) {
                                        FlowCell sectionStyle = flowSection.style;
                                        removeOrDetachView(view, recycler, sectionStyle == null || sectionStyle.maxItemsPerRow == -1);
                                    }
                                    // The row is stored once a position was rejected or the
                                    // adapter has no further positions.
                                    if (added && position < (state.mInPreLayout
                                            ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                            : state.mItemCount)) {
                                        continue;
                                    }
                                    flowSection.addRow(row);
                                }
                                // Next build position: -1 after a last row, otherwise one past the
                                // row's last cell.
                                if (row != null) {
                                    ArrayList cells = row.cells;
                                    if (!cells.isEmpty()) {
                                        if (row.isLastRow) {
                                            position = -1;
                                        } else {
                                            if (cells.isEmpty()) {
                                                position = -1;
                                            } else {
                                                position = ((ChildInfo) ListUtil.last(cells)).position;
                                            }
                                            position++;
                                        }
                                        // Rows that end before the requested position are not kept on screen.
                                        if ((cells.isEmpty() ? -1 : ((ChildInfo) ListUtil.last(cells)).position) < currentPosition) {
                                            // Such a row's attached views are removed or detached,
                                            // except a focused view when sCheckFocus is set; with
                                            // sClearCellViews each cell also drops its view
                                            // reference.
                                            int size = cells.size();
                                            for (int index = 0; index < size; index++) {
                                                ChildInfo cell = (ChildInfo) cells.get(index);
                                                View cellView = findViewByPosition(cell.position);
                                                if (cellView != null) {
                                                    FlowCell rowStyle = row.style;
                                                    int maxItems = rowStyle != null ? rowStyle.maxItemsPerRow : -1;
                                                    boolean scrapOnly = maxItems == -1;
                                                    if (!sCheckFocus || !cellView.hasFocus()) {
                                                        removeOrDetachView(cellView, recycler, scrapOnly);
                                                    }
                                                    if (!FlowLayoutManager.sClearCellViews) {
                                                        continue;
                                                    }
                                                } else if (!FlowLayoutManager.sClearCellViews) {
                                                    continue;
                                                }
                                                cell.view = null;
                                            }
                                        }
                                        break;
                                    }
                                }
                                // Reached when the closed row is null or has no cells.
                                throw new CacheIntegrityException("A row should always exists.");
                            }
                        } else {
                            // An existing non-empty row is stepped over: building continues one
                            // past its last cell, or stops (-1) when that cell is the section's
                            // last position.
                            ArrayList cells = row.cells;
                            if (cells.isEmpty()) {
                                position = -1;
                            } else {
                                position = ((ChildInfo) ListUtil.last(cells)).position;
                            }
                            if (position == flowSection.lastPosition) {
                                position = -1;
                            } else {
                                position++;
                            }
                        }
                        // Saving the resume point lets the next call continue building here
                        // instead of at the section start.
                        flowSection.nextRowPosition = position;
                    }
                    if (row == null) {
                        throw new CacheIntegrityException("A row should always exists");
                    }
                }
                // Second phase, skipped when a view fetch already failed above.
                if (!itemState.finished) {
                    ArrayList cells = row.cells;
                    if (cells.isEmpty()) {
                        throw new IllegalArgumentException();
                    }
                    // Every cell needs an attached view; attached ones are reused and the rest
                    // come from the recycler, inserted in adapter order by addViewByPosition.
                    List views = new ArrayList<>();
                    int size = cells.size();
                    for (int index = 0; index < size; index++) {
                        ChildInfo cell = (ChildInfo) cells.get(index);
                        int cellPosition = cell.position;
                        View view = findViewByPosition(cellPosition);
                        if (view == null) {
                            try {
                                view = recycler.getViewForPosition(cellPosition);
                                addViewByPosition(view, cellPosition);
                            } catch (RuntimeException e) {
                                view = null;
                            }
                        }
                        // If any view cannot be obtained the row is abandoned: views gathered so
                        // far are removed or detached, cell view references cleared, the engine
                        // invalidated from the row's first position, and the fill stops.
                        if (view == null) {
                            FlowCell sectionStyle = flowSection.style;
                            boolean scrapOnly = sectionStyle == null || sectionStyle.maxItemsPerRow == -1;
                            int viewCount = views.size();
                            for (int viewIndex = 0; viewIndex < viewCount; viewIndex++) {
                                removeOrDetachView((View) views.get(viewIndex), recycler, scrapOnly);
                            }
                            ArrayList rowCells = row.cells;
                            int cellCount = rowCells.size();
                            for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                                ((ChildInfo) rowCells.get(cellIndex)).view = null;
                            }
                            if (!rowCells.isEmpty()) {
                                rowCache.invalidateFrom(((ChildInfo) rowCells.get(0)).position);
                            }
                            itemState.finished = true;
                            return;
                        }
                        views.add(view);
                        // Fixed-size cells were not measured while the row was built; they are
                        // measured now with the given specs and, unless hidden, enlarge the row
                        // extent.
                        if (cell.needsMeasure) {
                            measureChild(view, cell, flowSection.style, widthSpec, heightSpec);
                            OrientationHelper helper = rowCache.orientationHelper;
                            if (!FlowLayoutManager.sHandleGoneViews || view.getVisibility() != 8) {
                                row.extent = Math.max(helper.getDecoratedMeasurement(view), row.extent);
                                row.maxItemExtent = Math.max(helper.getDecoratedMeasurement(view), row.maxItemExtent);
                            }
                        }
                        cell.view = view;
                    }
                    // isFinalRow means the row's last cell is the adapter's last item, unlike
                    // row.isLastRow, which also marks a section's last row.
                    ArrayList rowCells = row.cells;
                    boolean isFinalRow;
                    if (!rowCells.isEmpty() && (state.mInPreLayout
                            ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                            : state.mItemCount) != 0) {
                        int lastCellPosition = rowCells.isEmpty() ? -1 : ((ChildInfo) ListUtil.last(rowCells)).position;
                        int lastIndex = state.mInPreLayout
                                ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                : state.mItemCount;
                        if (lastCellPosition == --lastIndex) {
                            isFinalRow = true;
                        } else {
                            isFinalRow = false;
                        }
                    } else {
                        isFinalRow = false;
                    }
                    FlowLayoutEngine engine = rowCache;
                    OrientationHelper helper = engine.orientationHelper;
                    List visibleCells;
                    // With sHandleGoneViews hidden cells are left out of the gap count; otherwise
                    // every cell is counted.
                    if (FlowLayoutManager.sHandleGoneViews) {
                        visibleCells = new ArrayList<>();
                        int cellCount = rowCells.size();
                        for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                            ChildInfo cell = (ChildInfo) rowCells.get(cellIndex);
                            View cellView = cell.view;
                            if (cellView != null && cellView.getVisibility() != 8) {
                                visibleCells.add(cell);
                            }
                        }
                    } else {
                        visibleCells = rowCells;
                    }
                    if (!rowCells.isEmpty()) {
                        // Gaps between items either spread the free space or use the fixed spacing.
                        if (visibleCells.size() > 1 && engine.spacingMode == -1) {
                            int availableSpace = engine.getAvailableSpace(this);
                            int visibleCount = visibleCells.size();
                            int gaps = (!FlowLayoutManager.sHandleGoneViews ? rowCells.size() : visibleCount) - 1;
                            if (gaps > 0) {
                                // Example: available 1000, items totalling 850 and three counted
                                // cells give floor(150 / 2) = 75 px gaps; items totalling 990
                                // would give 5, raised to minItemSpacing when that is larger.
                                int gap = row.itemGap = (int) Math.floor((float) (availableSpace - row.itemsExtent) / gaps);
                                int minSpacing = engine.minItemSpacing;
                                if (gap < minSpacing) {
                                    row.itemGap = minSpacing;
                                }
                            } else {
                                row.itemGap = 0;
                            }
                        } else {
                            int gap;
                            if (FlowLayoutManager.sHandleGoneViews && visibleCells.size() <= 1) {
                                gap = 0;
                            } else {
                                gap = engine.minItemSpacing;
                            }
                            row.itemGap = gap;
                        }
                        // A final row with fewer cells than the row before it takes that row's
                        // positive gap, so a short last row is not stretched: two cells after a
                        // four-cell row with a 20 px gap keep 20 px. Throws IllegalStateException
                        // if the previous cached row is empty.
                        if (isFinalRow) {
                            FlowRow previousRow = engine.getRowForPosition(((ChildInfo) rowCells.get(0)).position - 1);
                            if (previousRow != null) {
                                ArrayList previousCells = previousRow.cells;
                                if (previousCells.isEmpty()) {
                                    throw new IllegalStateException();
                                }
                                if (previousCells.size() > rowCells.size()) {
                                    int previousGap = previousRow.itemGap;
                                    if (previousGap > 0) {
                                        row.itemGap = previousGap;
                                    }
                                }
                            }
                        }
                        // Cross-axis start: right padding for right-to-left vertical layout, left
                        // padding otherwise, top padding for horizontal, plus the style's start
                        // padding.
                        int startPadding = row.style.getStartPadding(isRtl, engine.orientation);
                        int start = (engine.orientation == 1 ? isRtl ? getPaddingRight() : getPaddingLeft() : getPaddingTop())
                                + startPadding;
                        // Cells laid out before are re-measured with unspecified specs when their
                        // stored bounds no longer match the view's decorated sizes; then every
                        // cell's sizes are refreshed and maxItemExtent is recomputed from zero.
                        row.maxItemExtent = 0;
                        int cellCount = rowCells.size();
                        for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                            ChildInfo cell = (ChildInfo) rowCells.get(cellIndex);
                            View cellView = cell.view;
                            if (cell.hasBounds) {
                                OrientationHelper engineHelper = engine.orientationHelper;
                                if (engineHelper != null) {
                                    if (engine.orientation == 1) {
                                        int measured = engineHelper.getDecoratedMeasurement(cellView);
                                        int boundsHeight = cell.bottom - cell.top;
                                        int measuredInOther = engine.orientationHelper.getDecoratedMeasurementInOther(cellView);
                                        int boundsWidth = cell.right - cell.left;
                                        if (measured != boundsHeight || measuredInOther != boundsWidth) {
                                            measureChild(cellView, cell, row.style, -1, -1);
                                        }
                                    } else {
                                        int measured = engineHelper.getDecoratedMeasurement(cellView);
                                        int boundsWidth = cell.right - cell.left;
                                        if (engine.orientationHelper.getDecoratedMeasurementInOther(cellView) != cell.bottom - cell.top
                                                || measured != boundsWidth) {
                                            measureChild(cellView, cell, row.style, -1, -1);
                                        }
                                    }
                                }
                            }
                            if (FlowLayoutManager.sHandleGoneViews && cellView.getVisibility() == 8) {
                                cell.measuredSize = 0;
                                cell.measuredSizeInOther = 0;
                            } else {
                                cell.measuredSize = helper.getDecoratedMeasurement(cellView);
                                cell.measuredSizeInOther = helper.getDecoratedMeasurementInOther(cellView);
                            }
                            row.maxItemExtent = Math.max(cell.measuredSize, row.maxItemExtent);
                        }
                        // The extent restarts at the tallest cell; row spacing is added after the
                        // cells are placed.
                        row.extent = row.maxItemExtent;
                        int layoutCount = rowCells.size();
                        int layoutIndex = 0;
                        // Places the cells one after another across the row. nextStart is computed
                        // before start is reused as the left edge: start 16, cell width 100 and
                        // gap 10 give a cell from 16 to 116 and the next start 126. Hidden cells
                        // add no gap.
                        while (layoutIndex < layoutCount) {
                            ChildInfo cell = (ChildInfo) rowCells.get(layoutIndex);
                            View cellView = cell.view;
                            int width = cell.measuredSizeInOther;
                            if (width == -1) {
                                width = helper.getDecoratedMeasurementInOther(cellView);
                            }
                            int nextStart = start + (FlowRow.getCellWidth(engine, cell, cellView)
                                    + (FlowLayoutManager.sHandleGoneViews && cellView.getVisibility() == 8 ? 0 : row.itemGap));
                            int right;
                            int top;
                            int bottom;
                            if (engine.orientation == 1) {
                                // Right-to-left mirrors the cross axis: right is the container
                                // width minus start, and left is right minus the cell width.
                                if (isRtl) {
                                    right = getWidth() - start;
                                    start = right - width;
                                } else {
                                    right = start + width;
                                }
                                int fillDirection = layoutState.layoutDirection;
                                // Along the scroll axis a backward fill places the cell above
                                // layoutState.offset, minus its offset in the row and the style's
                                // row spacing; a forward fill places it at offset plus its offset
                                // in the row.
                                if (fillDirection == -1) {
                                    int rowSpacing = row.style.rowSpacing;
                                    int rowBottom = layoutState.offset - row.getCellOffset(engine, cell, -1);
                                    int measuredSize = cell.measuredSize;
                                    bottom = rowBottom - rowSpacing;
                                    top = bottom - measuredSize;
                                } else {
                                    top = layoutState.offset + row.getCellOffset(engine, cell, fillDirection);
                                    bottom = cell.measuredSize + top;
                                }
                            } else {
                                // Horizontal scrolling swaps the axes: start runs down the row and
                                // the offset runs along x; the row spacing is subtracted only when
                                // items also run backward.
                                bottom = width + start;
                                int fillDirection = layoutState.layoutDirection;
                                if (fillDirection == -1) {
                                    if (layoutState.itemDirection == -1) {
                                        right = layoutState.offset - row.getCellOffset(engine, cell, -1) - row.style.rowSpacing;
                                    } else {
                                        right = layoutState.offset - row.getCellOffset(engine, cell, -1);
                                    }
                                    int left = right - cell.measuredSize;
                                    top = start;
                                    start = left;
                                } else {
                                    int offset = layoutState.offset;
                                    int left = row.getCellOffset(engine, cell, fillDirection) + offset;
                                    right = cell.measuredSize + left;
                                    top = start;
                                    start = left;
                                }
                            }
                            // Stored bounds let later passes detect size changes and let a
                            // backward fill read the last cell's edges.
                            cell.left = start;
                            cell.top = top;
                            cell.right = right;
                            cell.bottom = bottom;
                            cell.hasBounds = true;
                            layoutDecoratedWithMargins(cellView, start, top, right, bottom);
                            layoutIndex++;
                            start = nextStart;
                        }
                        // Row spacing added to the extent: the style's rowSpacing for a row that
                        // is not a section's last; for a section's last row that is not the
                        // adapter's final row, the style insets' bottom (vertical) or right
                        // (horizontal); otherwise 0.
                        Rect insets = row.style.insets;
                        int rowSpacing;
                        if (insets != null) {
                            if (row.isLastRow && !isFinalRow) {
                                rowSpacing = engine.orientation == 1 ? insets.bottom : insets.right;
                            } else {
                                rowSpacing = 0;
                            }
                        } else {
                            rowSpacing = 0;
                        }
                        if (!row.isLastRow) {
                            rowSpacing = row.style.rowSpacing;
                        }
                        int extent = row.extent;
                        if (extent == row.maxItemExtent) {
                            row.extent = extent + rowSpacing;
                        }
                    }
                    // The row extent, spacing included, is what fill subtracts from its remaining
                    // space.
                    itemState.consumed = row.extent;
                    int itemDirection = layoutState.itemDirection;
                    // currentPosition jumps past the whole row: to one before its first cell when
                    // items run backward, one after its last cell when forward.
                    if (itemDirection == -1) {
                        layoutState.currentPosition = ((ChildInfo) rowCells.get(0)).position - 1;
                    } else if (itemDirection == 1) {
                        layoutState.currentPosition = (rowCells.isEmpty() ? -1 : ((ChildInfo) ListUtil.last(rowCells)).position) + 1;
                    }
                    row.onLayoutFinished();
                }
                return;
            }
        }
        // Reached when the section is null or begins after the requested position.
        throw new IllegalArgumentException(StringConcat.prefixed(currentPosition, "illegal section provided for position "));
    }

    /**
     * Recycles children that a scroll of layoutState.scrollingOffset pixels leaves outside the
     * padded area, on the side opposite the fill; runs only when recycling is on and the helper is
     * bounded. Each child edge is tested with the engine's extra offset added, or by its
     * transformed edge; the scan stops at the first child still inside and recycles only the ones
     * beyond it. If no child is inside, nothing is recycled.
     */
    private void recycleOutOfBounds(Recycler recycler, LayoutState layoutState, State state) {
        if (layoutState.recycle && !layoutState.infinite) {
            // Filling toward the start: the limit is end minus scrollingOffset. Example: end 1000
            // and scrollingOffset 150 give 850; the first child from the end side that starts
            // before 850 stops the scan and the children after it are recycled.
            if (layoutState.layoutDirection == -1) {
                int scrollingOffset = layoutState.scrollingOffset;
                int childCount = getChildCount();
                if (scrollingOffset >= 0) {
                    int limit = orientationHelper.getEnd() - scrollingOffset;
                    // Without reverse layout the end-side children have the highest indices, so
                    // the scan runs from the last index down; in reverse it runs from index 0 up.
                    if (!reverseLayout) {
                        int lastIndex = childCount - 1;
                        for (int index = lastIndex; index >= 0; index--) {
                            View childAt = getChildAt(index);
                            getChildCount();
                            FlowLayoutEngine engine = rowCache;
                            int position = getPosition(childAt);
                            LayoutState currentLayoutState = this.layoutState;
                            getLayoutDirection();
                            int extraOffset = engine.getExtraOffset(childAt, position, state, currentLayoutState, itemSizeLookup);
                            if (orientationHelper.getDecoratedStart(childAt) < extraOffset + limit
                                    || orientationHelper.getTransformedStartWithDecoration(childAt) < limit) {
                                recycleViewRange(recycler, lastIndex, index);
                                return;
                            }
                        }
                        return;
                    }
                    int index = 0;
                    while (index < childCount) {
                        View childAt = getChildAt(index);
                        getChildCount();
                        FlowLayoutEngine engine = rowCache;
                        int position = getPosition(childAt);
                        LayoutState currentLayoutState = this.layoutState;
                        getLayoutDirection();
                        int extraOffset = engine.getExtraOffset(childAt, position, state, currentLayoutState, itemSizeLookup);
                        if (orientationHelper.getDecoratedStart(childAt) < extraOffset + limit
                                || orientationHelper.getTransformedStartWithDecoration(childAt) < limit) {
                            recycleViewRange(recycler, 0, index);
                            return;
                        }
                        index++;
                    }
                }
            } else {
                // Filling toward the end: children whose end, with the extra offset, is at or
                // before scrollingOffset are recycled. Example: scrollingOffset 150 and children
                // ending at 100, 140 and 160 recycle the first two.
                int scrollingOffset = layoutState.scrollingOffset;
                if (scrollingOffset >= 0) {
                    int childCount = getChildCount();
                    if (reverseLayout) {
                        int lastIndex = childCount - 1;
                        for (int index = lastIndex; index >= 0; index--) {
                            View childAt = getChildAt(index);
                            getChildCount();
                            FlowLayoutEngine engine = rowCache;
                            int position = getPosition(childAt);
                            LayoutState currentLayoutState = this.layoutState;
                            getLayoutDirection();
                            int extraOffset = engine.getExtraOffset(childAt, position, state, currentLayoutState, itemSizeLookup);
                            if (orientationHelper.getDecoratedEnd(childAt) + extraOffset > scrollingOffset
                                    || orientationHelper.getTransformedEndWithDecoration(childAt) > scrollingOffset) {
                                recycleViewRange(recycler, lastIndex, index);
                                return;
                            }
                        }
                        return;
                    }
                    for (int index = 0; index < childCount; index++) {
                        View childAt = getChildAt(index);
                        getChildCount();
                        FlowLayoutEngine engine = rowCache;
                        int position = getPosition(childAt);
                        LayoutState currentLayoutState = this.layoutState;
                        getLayoutDirection();
                        int extraOffset = engine.getExtraOffset(childAt, position, state, currentLayoutState, itemSizeLookup);
                        if (orientationHelper.getDecoratedEnd(childAt) + extraOffset > scrollingOffset
                                || orientationHelper.getTransformedEndWithDecoration(childAt) > scrollingOffset) {
                            recycleViewRange(recycler, 0, index);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes and recycles the children between the two indices, endIndex excluded, always from
     * the highest index down so the lower indices still point at the same children. Example: (5,
     * 2) removes 5, 4, 3 and (0, 3) removes 2, 1, 0; equal indices remove nothing.
     */
    private void recycleViewRange(Recycler recycler, int startIndex, int endIndex) {
        if (startIndex != endIndex) {
            if (endIndex > startIndex) {
                for (int index = endIndex - 1; index >= startIndex; index--) {
                    removeAndRecycleViewAt(index, recycler);
                }
            } else {
                for (; startIndex > endIndex; startIndex--) {
                    removeAndRecycleViewAt(startIndex, recycler);
                }
            }
        }
    }

    /**
     * Sets up layoutState to continue filling from the edge child in the given direction (1 toward
     * the end, -1 toward the start) without touching existing children, for scrolling, prefetch
     * and focus search. offset is where the next row starts, currentPosition the next adapter
     * position, and scrollingOffset how far existing content already reaches past the padding
     * line, which can be scrolled without new views. Needs at least one child.
     */
    private void prepareLayoutState(int direction, int requiredSpace, boolean canUseExistingSpace, State state) {
        LayoutState layoutState = this.layoutState;
        int mode = orientationHelper.getMode();
        int extraOffset = 0;
        // infinite: the helper's mode is 0 (MeasureSpec.UNSPECIFIED) and its end is 0; fill then
        // ignores the space limit and recycling is skipped.
        layoutState.infinite = mode == 0 && orientationHelper.getEnd() == 0;
        // A target position in the state, as during a smooth scroll, asks for a whole extra screen
        // of content.
        this.layoutState.extraFillSpace = state.mTargetPosition != -1 ? orientationHelper.getTotalSpace() : 0;
        LayoutState directionState = this.layoutState;
        directionState.layoutDirection = direction;
        int scrollingOffset;
        if (direction == 1) {
            directionState.extraFillSpace += orientationHelper.getEndPadding();
            View startChild;
            findChild: {
                // The end-side child is index 0 in reverse layout and the last index otherwise; a
                // null last child falls back to scanning down for one that is not null.
                if (reverseLayout) {
                    startChild = getChildAt(0);
                    getChildCount();
                } else {
                    startChild = getChildAt(getChildCount() - 1);
                    if (startChild == null) {
                        for (int index = getChildCount() - 1; index >= 0; index--) {
                            startChild = getChildAt(index);
                            if (startChild != null) {
                                break findChild;
                            }
                        }
                    }
                    getChildCount();
                }
            }
            LayoutState positionState = this.layoutState;
            positionState.itemDirection = reverseLayout ? -1 : 1;
            // The next position is one step past the edge child in item order.
            positionState.currentPosition = getPosition(startChild) + this.layoutState.itemDirection;
            FlowLayoutEngine flowLayoutEngine = rowCache;
            int position = getPosition(startChild);
            LayoutState currentLayoutState = this.layoutState;
            getLayoutDirection();
            // offset starts at the child's decorated end plus the engine's extra offset;
            // scrollingOffset is how far that point lies past the end padding line: an edge child
            // ending at 1030 with the line at 1000 and no extra gives 30.
            int offset = flowLayoutEngine.getExtraOffset(startChild, position, state, currentLayoutState, itemSizeLookup);
            this.layoutState.offset = orientationHelper.getDecoratedEnd(startChild) + offset;
            scrollingOffset = orientationHelper.getDecoratedEnd(startChild) - orientationHelper.getEndAfterPadding() + offset;
        } else {
            View startChild;
            findChild: {
                if (reverseLayout) {
                    startChild = getChildAt(getChildCount() - 1);
                    if (startChild == null) {
                        for (int index = getChildCount() - 1; index >= 0; index--) {
                            startChild = getChildAt(index);
                            if (startChild != null) {
                                break findChild;
                            }
                        }
                    }
                    getChildCount();
                } else {
                    startChild = getChildAt(0);
                    getChildCount();
                }
            }
            // Filling toward the start adds the start padding to the extra space, as the end
            // branch adds the end padding.
            this.layoutState.extraFillSpace += orientationHelper.getStartAfterPadding();
            LayoutState positionState = this.layoutState;
            positionState.itemDirection = reverseLayout ? 1 : -1;
            int position = getPosition(startChild);
            int itemDirection = this.layoutState.itemDirection;
            positionState.currentPosition = position + itemDirection;
            FlowLayoutEngine flowLayoutEngine = rowCache;
            // Items running forward use the engine's extra offset; items running backward derive
            // it from the child's cached row and the engine's row alignment, and keep 0 when the
            // child has no cached row.
            if (itemDirection == 1) {
                int childPosition = getPosition(startChild);
                LayoutState currentLayoutState = this.layoutState;
                getLayoutDirection();
                extraOffset = flowLayoutEngine.getExtraOffset(startChild, childPosition, state, currentLayoutState, itemSizeLookup);
            } else {
                int childPosition = getPosition(startChild);
                getLayoutDirection();
                int fillDirection = this.layoutState.layoutDirection;
                ItemSizeLookup lookup = itemSizeLookup;
                FlowRow row = flowLayoutEngine.getRowForPosition(childPosition);
                if (row != null) {
                    if (row.cells.isEmpty()) {
                        throw new IllegalStateException();
                    }
                    FlowSection section = flowLayoutEngine.getSectionForPosition(childPosition, lookup);
                    int rowExtraSpace = flowLayoutEngine.getRowExtraSpace(state, section, row);
                    OrientationHelper helper = flowLayoutEngine.orientationHelper;
                    // freeSpace is the row extent minus the engine's extra row space. Alignment 0
                    // throws NullPointerException; alignment 3 takes freeSpace minus the child
                    // size when filling backward, alignment 2 when filling forward, and any other
                    // value centres: free 100 and a 60 px child give 20.
                    int freeSpace = row.extent - rowExtraSpace;
                    int alignment = flowLayoutEngine.rowAlignment;
                    int alignmentIndex = alignment - 1;
                    if (alignment == 0) {
                        throw null;
                    }
                    // Offset of the child inside its row, depending on the row alignment.
                    int measurement;
                    if (alignmentIndex != 1) {
                        if (alignmentIndex != 2) {
                            extraOffset = (freeSpace - helper.getDecoratedMeasurement(startChild)) / 2;
                        } else if (fillDirection == -1) {
                            measurement = helper.getDecoratedMeasurement(startChild);
                            extraOffset = freeSpace - measurement;
                        }
                    } else if (fillDirection != -1) {
                        measurement = helper.getDecoratedMeasurement(startChild);
                        extraOffset = freeSpace - measurement;
                    }
                }
            }
            // offset sits extraOffset before the child's decorated start, and scrollingOffset is
            // how far that point lies before the start padding line.
            this.layoutState.offset = orientationHelper.getDecoratedStart(startChild) - extraOffset;
            scrollingOffset = -orientationHelper.getDecoratedStart(startChild) + orientationHelper.getStartAfterPadding() + extraOffset;
        }
        // available is the space to fill; when existing content may count, the part already
        // covered by scrollingOffset is subtracted: a 50 px scroll with 30 px already past the
        // edge leaves 20.
        LayoutState resultState = this.layoutState;
        resultState.available = requiredSpace;
        if (canUseExistingSpace) {
            resultState.available = requiredSpace - scrollingOffset;
        }
        resultState.scrollingOffset = scrollingOffset;
    }

    /**
     * Prepares a fill from offset toward the end for onLayoutChildren: available is the space up
     * to the end padding line, and Integer.MIN_VALUE for scrollingOffset keeps fill from
     * recycling.
     */
    private void updateLayoutStateToFillEnd(int position, int offset) {
        this.layoutState.available = orientationHelper.getEndAfterPadding() - offset;
        LayoutState layoutState = this.layoutState;
        layoutState.itemDirection = reverseLayout ? -1 : 1;
        layoutState.currentPosition = position;
        layoutState.layoutDirection = 1;
        layoutState.offset = offset;
        layoutState.scrollingOffset = Integer.MIN_VALUE;
    }

    /**
     * Mirror of updateLayoutStateToFillEnd toward the start: available runs from the start padding
     * line to offset, and items run backward unless layout is reversed.
     */
    private void updateLayoutStateToFillStart(int position, int offset) {
        this.layoutState.available = offset - orientationHelper.getStartAfterPadding();
        LayoutState layoutState = this.layoutState;
        layoutState.currentPosition = position;
        layoutState.itemDirection = reverseLayout ? 1 : -1;
        layoutState.layoutDirection = -1;
        layoutState.offset = offset;
        layoutState.scrollingOffset = Integer.MIN_VALUE;
    }

    /**
     * Lays out rows from layoutState until its available space plus extraFillSpace is used up or
     * positions run out, and returns the pixels consumed from available. Each position's section
     * comes from rowCache; sections with one item per row go through a per-row loop with shared
     * measure specs, others get one layoutSection call per outer iteration. Example: available 200
     * and rows of 120 and 100 leave available at -20, so 220 is returned.
     */
    final int fill(Recycler recycler, State state, boolean stopOnFocusable) {
        LayoutState layoutState = this.layoutState;
        int available = layoutState.available;
        int scrollingOffset = layoutState.scrollingOffset;
        // During a scroll, children that the pending scroll pushes out are recycled before new
        // rows come in; a negative available, meaning the scroll is already covered, first shrinks
        // scrollingOffset.
        if (scrollingOffset != Integer.MIN_VALUE) {
            if (available < 0) {
                layoutState.scrollingOffset = scrollingOffset + available;
            }
            recycleOutOfBounds(recycler, layoutState, state);
        }
        LayoutState spaceState = this.layoutState;
        // remainingSpace includes extraFillSpace, so fill may lay out beyond the visible area
        // while available alone decides the return value.
        int remainingSpace = spaceState.available + spaceState.extraFillSpace;
        ItemState layoutChunkResult = this.layoutChunkResult;
        fillLoop:
        while (true) {
            LayoutState currentState = this.layoutState;
            // An unbounded helper ignores space; otherwise fill ends when no space remains or the
            // position leaves the item range.
            if (!currentState.infinite && remainingSpace <= 0) {
                break;
            }
            int position = currentState.currentPosition;
            if (position < 0 || position >= (state.mInPreLayout
                    ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                    : state.mItemCount)) {
                break;
            }
            FlowLayoutEngine flowLayoutEngine = rowCache;
            FlowSection section = flowLayoutEngine.getSectionForPosition(position, itemSizeLookup);
            FlowCell style = section.style;
            // Sections with a single item per row are laid out row by row with shared measure specs.
            if (style != null && style.maxItemsPerRow == 1) {
                flowLayoutEngine.setState(state);
                int childWidthSpec;
                int childHeightSpec;
                // With sMeasureWithSpec the cross axis gets a match-parent spec reduced by
                // container and style padding and the scroll axis a wrap-content spec, computed
                // once per section; horizontal is true only for orientation 0. Without it both
                // specs are -1 and measureChild takes its other paths.
                if (FlowLayoutManager.sMeasureWithSpec) {
                    int orientation = this.orientation;
                    boolean horizontal;
                    if (1 != (orientation ^ 1)) {
                        horizontal = false;
                    } else {
                        horizontal = true;
                    }
                    if (orientation == 1) {
                        childWidthSpec = getChildMeasureSpec(getWidth(), getWidthMode(),
                                getPaddingLeft() + getPaddingRight() + style.getTotalPadding(1), -1, horizontal);
                        childHeightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                                getPaddingTop() + getPaddingBottom(), -2, true);
                    } else {
                        childWidthSpec = getChildMeasureSpec(getWidth(), getWidthMode(),
                                getPaddingLeft() + getPaddingRight(), -2, horizontal);
                        childHeightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                                getPaddingTop() + getPaddingBottom() + style.getTotalPadding(0), -1, false);
                    }
                } else {
                    childWidthSpec = -1;
                    childHeightSpec = -1;
                }
                int rowsLaidOut = 0;
                // Per-row loop for this section; it ends when space or positions run out, a row
                // reports finished, or the section-boundary rules below stop it.
                while (true) {
                    LayoutState sectionState = this.layoutState;
                    sectionRow: {
                        if (sectionState.infinite || remainingSpace > 0) {
                            int rowPosition = sectionState.currentPosition;
                            if (rowPosition >= 0 && rowPosition < (state.mInPreLayout
                                    ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                    : state.mItemCount)) {
                                // Position 0 that is not the section's first position, with a
                                // lookup set, ends the per-row loop; under sDetachLayoutViews this
                                // applies only to forward fills, and with sCheckSectionMap the
                                // section is refreshed first when its row map already holds that
                                // position.
                                if (FlowLayoutManager.sDetachLayoutViews) {
                                    if (sectionState.itemDirection == 1) {
                                        if (rowPosition != section.firstPosition && itemSizeLookup != null && rowPosition == 0) {
                                            if (sCheckSectionMap) {
                                                Map rows = section.rows;
                                                if (rows != null && rows.containsKey(rowPosition)) {
                                                    flowLayoutEngine.refreshSection(section, this.layoutState.currentPosition);
                                                }
                                            }
                                            break sectionRow;
                                        }
                                    }
                                } else if (rowPosition != section.firstPosition && itemSizeLookup != null && rowPosition == 0) {
                                    break sectionRow;
                                }
                                layoutChunkResult.consumed = 0;
                                layoutChunkResult.finished = false;
                                layoutChunkResult.ignoreConsumed = false;
                                layoutChunkResult.focusable = false;
                                layoutSection(recycler, state, sectionState, layoutChunkResult, section, childWidthSpec, childHeightSpec);
                                // A row was laid out and its consumed extent leaves
                                // remainingSpace. With a lookup the loop stops after the row
                                // starting at a section-end position (forward) or at position 0
                                // (backward), so the outer loop fetches the next section.
                                if (!layoutChunkResult.finished) {
                                    remainingSpace -= applyLayoutChunk(recycler, state, this.layoutState, layoutChunkResult);
                                    rowsLaidOut++;
                                    ItemSizeLookup lookup = itemSizeLookup;
                                    if (lookup == null || (this.layoutState.itemDirection == 1
                                            ? !lookup.isSectionEnd(rowPosition) : rowPosition != 0)) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Leaving the per-row loop unfinished normally restarts the outer loop with a
                    // fresh section lookup; with sCheckSectionMap, when no row was laid out and
                    // space and positions remain, control drops to the one-row path below instead.
                    // A finished chunk ends fill.
                    if (!layoutChunkResult.finished) {
                        if (sCheckSectionMap && rowsLaidOut == 0) {
                            LayoutState nextState = this.layoutState;
                            if (nextState.infinite || remainingSpace > 0) {
                                int nextPosition = nextState.currentPosition;
                                if (nextPosition >= 0 && nextPosition < (state.mInPreLayout
                                        ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                        : state.mItemCount)) {
                                    break;
                                }
                            }
                        }
                        continue fillLoop;
                    }
                    break fillLoop;
                }
            }
            // One-row path: layoutSection with no precomputed specs (-1), one row per outer
            // iteration.
            layoutChunkResult.consumed = 0;
            layoutChunkResult.finished = false;
            layoutChunkResult.ignoreConsumed = false;
            layoutChunkResult.focusable = false;
            LayoutState chunkState = this.layoutState;
            int itemCount = state.mInPreLayout
                    ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                    : state.mItemCount;
            int currentPosition = chunkState.currentPosition;
            if (currentPosition != itemCount && currentPosition >= 0) {
                flowLayoutEngine.setState(state);
                layoutSection(recycler, state, chunkState, layoutChunkResult,
                        flowLayoutEngine.getSectionForPosition(chunkState.currentPosition, itemSizeLookup), -1, -1);
            } else {
                layoutChunkResult.finished = true;
            }
            if (layoutChunkResult.finished) {
                break;
            }
            remainingSpace -= applyLayoutChunk(recycler, state, this.layoutState, layoutChunkResult);
        }
        // Drops cached sections far before the first visible item.
        if (sTrimCache) {
            View firstVisible = findOneVisibleChild(0, getChildCount(), false, true);
            int firstPosition;
            if (firstVisible == null) {
                firstPosition = -1;
            } else {
                firstPosition = getPosition(firstVisible);
            }
            int lastPosition = lastMeasuredPosition;
            // The trim runs on the first check and whenever the first visible position moved 30 or
            // more since the last one, and cuts sections lying before firstPosition - 60: first
            // visible 200 after a check at 150 trims before 140. Nothing is cut when that bound is
            // 0 or less or no child is visible.
            if (lastPosition == -1 || Math.abs(firstPosition - lastPosition) >= 30) {
                FlowLayoutEngine flowLayoutEngine = rowCache;
                if (firstPosition >= 0) {
                    int trimPosition = firstPosition - 60;
                    if (trimPosition > 0) {
                        // TreeMap variant: entries keyed below the bound are tested by
                        // PrunePredicateCollecting, and accepted entries leave the map; whatever
                        // it adds to removed is then dropped from the section list. With
                        // sCheckRowInfo, the entry at or below the bound that is open-ended
                        // (lastPosition -1) or reaches the bound trims its rows before it.
                        if (treeMapCacheEnabled) {
                            TreeMap sectionsByStart = flowLayoutEngine.sectionsByStart;
                            Integer key = trimPosition;
                            SortedMap head = sectionsByStart.headMap(key);
                            ArrayList removed = new ArrayList<>();
                            Collection$_EL.removeIf(head.entrySet(), new PrunePredicateCollecting(flowLayoutEngine, trimPosition, removed));
                            flowLayoutEngine.sections.removeAll(removed);
                            if (FlowLayoutManager.sCheckRowInfo) {
                                Map.Entry entry = sectionsByStart.floorEntry(key);
                                if (entry != null) {
                                    FlowSection value = (FlowSection) entry.getValue();
                                    int sectionEnd = value.lastPosition;
                                    if (sectionEnd == -1 || sectionEnd >= trimPosition) {
                                        value.trimBefore(trimPosition, flowLayoutEngine);
                                    }
                                }
                            }
                        } else {
                            // List variant: sections accepted by PrunePredicate are removed, and
                            // with sCheckRowInfo every remaining section that is open-ended or
                            // reaches the bound trims its rows before it.
                            List sections = flowLayoutEngine.sections;
                            Collection$_EL.removeIf(sections, new PrunePredicate(flowLayoutEngine, trimPosition));
                            if (FlowLayoutManager.sCheckRowInfo) {
                                for (FlowSection flowSection : (List<FlowSection>) sections) {
                                    int sectionEnd = flowSection.lastPosition;
                                    if (sectionEnd != -1 && sectionEnd < trimPosition) {
                                        continue;
                                    }
                                    flowSection.trimBefore(trimPosition, flowLayoutEngine);
                                }
                            }
                        }
                    }
                }
                // Updated even when nothing was cut, including to -1 without a visible child,
                // which makes the next fill check again.
                lastMeasuredPosition = firstPosition;
            }
        }
        // Consumed space; it exceeds the starting available space when the last row overran it.
        return available - this.layoutState.available;
    }

    /**
     * A pending saved state suppresses the check; a null message is replaced before the superclass
     * check runs.
     */
    @Override
    public final void assertNotInLayoutOrScroll(String s) {
        if (this.pendingSavedState == null) {
            super.assertNotInLayoutOrScroll(s == null ? "" : s);
        }
    }

    /**
     * Scans from the last child backward and returns the position of the first one at least partly
     * inside the padded area; -1 without such a child or when it has no layout params.
     */
    public final int findLastVisibleItemPosition() {
        View view = findOneVisibleChild(getChildCount() - 1, -1, false, true);
        return view != null && view.getLayoutParams() != null ? getPosition(view) : -1;
    }

    /**
     * Scrolls by delta pixels (positive toward the end), first laying out rows that come into view
     * and recycling those that leave, and returns the distance actually scrolled. Example: delta
     * 300, with 50 px already past the edge and fill adding 120 px of rows, scrolls only 170 and
     * offsets children by -170. Returns 0 without children, for delta 0, or when the consumed
     * space is negative.
     */
    final int scrollBy(int delta, Recycler recycler, State state) {
        int childCount = getChildCount();
        int scrolled = 0;
        if (childCount != 0 && delta != 0) {
            // Scroll fills recycle, unlike onLayoutChildren, which turns recycling off.
            this.layoutState.recycle = true;
            ensureLayoutState();
            int direction;
            if (delta > 0) {
                direction = 1;
            } else {
                direction = -1;
            }
            int absDelta = Math.abs(delta);
            prepareLayoutState(direction, absDelta, true, state);
            // The scrolling offset is read before fill runs, because Java evaluates the left
            // operand first and fill changes that field.
            int consumed = this.layoutState.scrollingOffset + fill(recycler, state, false);
            if (consumed >= 0) {
                if (absDelta > consumed) {
                    delta = direction * consumed;
                }
                this.orientationHelper.offsetChildren(-delta);
                // onLayoutChildren reads lastScrollDelta to put a smooth-scroll target's extra
                // space on the side the last scroll moved toward.
                this.layoutState.lastScrollDelta = delta;
                scrolled = delta;
            }
        }
        return scrolled;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return this.orientation == 0;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.orientation == 1;
    }

    /**
     * Registers the next adapter position past the edge in the scroll direction, with distance
     * max(0, scrollingOffset), for prefetching. For vertical orientation dy replaces dx so one
     * variable carries the scroll-axis delta. layoutState is prepared here but fill is not run.
     */
    @Override
    public final void collectAdjacentPrefetchPositions(int dx, int dy, State state, LayoutPrefetchRegistry prefetchRegistry) {
        if (getChildCount() != 0) {
            if (1 == this.orientation) {
                dx = dy;
            }
            if (dx != 0) {
                prepareLayoutState(dx > 0 ? 1 : -1, Math.abs(dx), true, state);
                LayoutState layoutState = this.layoutState;
                int position = layoutState.currentPosition;
                if (position >= 0 && position < (state.mInPreLayout
                        ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                        : state.mItemCount)) {
                    prefetchRegistry.addPosition(position, Math.max(0, layoutState.scrollingOffset));
                }
            }
        }
    }

    /**
     * Registers up to initialPrefetchItemCount (2) positions from the anchor, moving away from the
     * side layout starts from. The anchor is a non-negative saved anchor, else the pending scroll
     * position, else the first or last item. Example: 10 items and no pending scroll give 0 and 1,
     * or 9 and 8 from the end. This path also sets reverseLayout when there is no saved anchor.
     */
    @Override
    public final void collectInitialPrefetchPositions(int adapterItemCount, LayoutPrefetchRegistry prefetchRegistry) {
        SavedState savedState = this.pendingSavedState;
        int direction = -1;
        int anchorPosition;
        boolean fromEnd;
        if (savedState != null && (anchorPosition = savedState.anchorPosition) >= 0) {
            fromEnd = savedState.anchorLayoutFromEnd;
        } else {
            if (this.orientation != 1 && getLayoutDirection() == 1) {
                fromEnd = true;
            } else {
                fromEnd = false;
            }
            this.reverseLayout = fromEnd;
            anchorPosition = this.pendingScrollPosition;
            if (anchorPosition == -1) {
                if (fromEnd) {
                    anchorPosition = adapterItemCount - 1;
                } else {
                    anchorPosition = 0;
                }
            }
        }
        if (!fromEnd) {
            direction = 1;
        }
        int count = 0;
        for (; count < this.initialPrefetchItemCount && anchorPosition >= 0 && anchorPosition < adapterItemCount;
                anchorPosition += direction, count++) {
            prefetchRegistry.addPosition(anchorPosition, 0);
        }
    }

    @Override
    public final int computeHorizontalScrollExtent(State state) {
        return computeScrollExtent(state);
    }

    @Override
    public final int computeHorizontalScrollOffset(State state) {
        return computeScrollOffset(state);
    }

    @Override
    public final int computeHorizontalScrollRange(State state) {
        return computeScrollRange(state);
    }

    /**
     * Returns a unit vector along the scroll axis: -1 when the target lies before the first child
     * in adapter order, flipped under reverseLayout. Example: first child at 10 and target 3
     * without reverse give -1. Null without children.
     */
    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() != 0) {
            View firstChild = getChildAt(0);
            if (firstChild != null) {
                int direction = (targetPosition < getPosition(firstChild)) != this.reverseLayout ? -1 : 1;
                float vector = direction;
                return this.orientation == 0 ? new PointF(vector, 0.0F) : new PointF(0.0F, vector);
            }
        }
        return null;
    }

    @Override
    public final int computeVerticalScrollExtent(State state) {
        return computeScrollExtent(state);
    }

    @Override
    public final int computeVerticalScrollOffset(State state) {
        return computeScrollOffset(state);
    }

    @Override
    public final int computeVerticalScrollRange(State state) {
        return computeScrollRange(state);
    }

    /**
     * Scans children from fromIndex toward toIndex (exclusive, stepping by one either way) for one
     * overlapping the padded area. With completelyVisible a child must lie wholly inside, and the
     * first partly visible one is kept as a fallback when acceptPartiallyVisible. Otherwise a
     * child that only touches an edge is skipped unless it has zero size: with the area 0 to 1000,
     * a child at 1000 to 1100 is skipped but one at 1000 to 1000 is returned. Null when nothing
     * qualifies.
     */
    public final View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        ensureLayoutState();
        int start = this.orientationHelper.getStartAfterPadding();
        int end = this.orientationHelper.getEndAfterPadding();
        View partiallyVisible = null;
        for (int index = fromIndex; index != toIndex; index += toIndex > fromIndex ? 1 : -1) {
            View childAt = getChildAt(index);
            if (childAt != null) {
                int childStart = this.orientationHelper.getDecoratedStart(childAt);
                int childEnd = this.orientationHelper.getDecoratedEnd(childAt);
                if (childStart <= end && childEnd >= start) {
                    if (completelyVisible) {
                        if (childStart < start || childEnd > end) {
                            if (acceptPartiallyVisible && partiallyVisible == null) {
                                partiallyVisible = childAt;
                            }
                            continue;
                        }
                    } else if ((childStart >= end || childEnd <= start) && childStart != childEnd) {
                        continue;
                    }
                    return childAt;
                }
            }
        }
        return partiallyVisible;
    }

    /**
     * Inserts the view so children stay sorted by adapter position, which the index shortcut in
     * findViewByPosition assumes before it verifies. It is appended when the last child's position
     * is smaller; otherwise it goes before the first child with an equal or larger position,
     * searched among all but the last child. Example: children at 3, 4 and 7 with position 5 give
     * index 2, before 7.
     */
    final void addViewByPosition(View view, int position) {
        int insertIndex = getChildCount();
        int index = 0;
        if (insertIndex > 0) {
            int lastIndex = insertIndex - 1;
            View lastChild = getChildAt(lastIndex);
            if (getPosition(lastChild) >= position) {
                insertIndex = 0;
                for (; index < lastIndex; index++) {
                    View childAt = getChildAt(index);
                    getChildCount();
                    if (getPosition(childAt) >= position) {
                        break;
                    }
                    insertIndex++;
                }
            }
        } else {
            insertIndex = 0;
        }
        addView(view, insertIndex);
    }

    /**
     * Creates the LayoutState and two OrientationHelpers on first use: one for this manager's
     * orientation and one stored in rowCache for the engine's orientation. Later calls change
     * nothing.
     */
    final void ensureLayoutState() {
        if (this.layoutState == null) {
            this.layoutState = new LayoutState();
        }
        if (this.orientationHelper == null) {
            this.orientationHelper = this.orientation != 0
                    ? new VerticalOrientationHelper(this) : new HorizontalOrientationHelper(this);
        }
        FlowLayoutEngine flowLayoutEngine = this.rowCache;
        if (flowLayoutEngine.orientationHelper == null) {
            flowLayoutEngine.orientationHelper = flowLayoutEngine.orientation != 0
                    ? new VerticalOrientationHelper(this) : new HorizontalOrientationHelper(this);
        }
    }

    /**
     * Tries the child whose index is the position's distance from the first child's position,
     * assuming contiguous positions: first child 20 and position 23 check index 3. If that child
     * holds another position, or the first child is null, the superclass search is used. Null
     * without children.
     */
    @Override
    public final View findViewByPosition(int position) {
        int childCount = getChildCount();
        View view;
        if (childCount == 0) {
            view = null;
        } else {
            View firstChild = getChildAt(0);
            if (firstChild == null) {
                view = super.findViewByPosition(position);
            } else {
                int index = position - getPosition(firstChild);
                if (index >= 0 && index < childCount) {
                    view = getChildAt(index);
                    if (view != null && getPosition(view) == position) {
                        return view;
                    }
                }
                view = super.findViewByPosition(position);
            }
        }
        return view;
    }

    /**
     * Measures a cell's view and records its decorated sizes in childInfo. Paths in order: hidden
     * views (visibility 8 with sHandleGoneViews) get zero sizes; single-item rows may use the
     * precomputed specs; cells with a positive fixed size are measured against the space left
     * after that size; anything else is measured with no used space. Specs of -1 mean none were
     * precomputed.
     */
    protected final void measureChild(View view, ChildInfo childInfo, FlowCell flowCell, int widthSpec, int heightSpec) {
        if (sHandleGoneViews && view.getVisibility() == 8) {
            childInfo.measuredSize = 0;
            childInfo.measuredSizeInOther = 0;
            return;
        }
        if (FlowLayoutManager.sMeasureWithSpec && flowCell != null && flowCell.maxItemsPerRow == 1
                && widthSpec != -1 && heightSpec != -1) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            // The precomputed specs apply only to views without margins (the OR of the four
            // margins is 0 only when each is 0) that match the parent on the cross axis and have a
            // negative, match-parent or wrap-content, size along the scroll axis.
            if (layoutParams != null && (layoutParams.leftMargin | layoutParams.rightMargin | layoutParams.topMargin
                    | layoutParams.bottomMargin) == 0 && (this.orientation == 1
                    ? layoutParams.width == -1 && layoutParams.height < 0
                    : layoutParams.height == -1 && layoutParams.width < 0)) {
                view.measure(widthSpec, heightSpec);
                OrientationHelper orientationHelper = this.orientationHelper;
                if (orientationHelper != null) {
                    childInfo.measuredSize = orientationHelper.getDecoratedMeasurement(view);
                    childInfo.measuredSizeInOther = this.orientationHelper.getDecoratedMeasurementInOther(view);
                    return;
                }
                return;
            }
        }
        int fixedSize = childInfo.fixedSize;
        int sizeMode = childInfo.sizeMode;
        limited: {
            // With sMeasureLimits a positive fixed size of mode 2, or of mode 3 with a style, is
            // measured with available space minus the fixed size passed as used space on the cross
            // axis: 1000 available and a 300 px cell pass 700. Mode 3 whose style lacks a positive
            // maxItemsPerRow throws IllegalStateException.
            if (sMeasureLimits && fixedSize > 0) {
                if (sizeMode != 2) {
                    if (sizeMode != 3 || flowCell == null) {
                        break limited;
                    }
                    if (flowCell.maxItemsPerRow <= 0) {
                        throw new IllegalStateException();
                    }
                }
                int usedSpace = rowCache.getAvailableSpace(this) - fixedSize;
                if (this.orientation == 1) {
                    measureChildWithMargins(view, usedSpace, 0);
                } else {
                    measureChildWithMargins(view, 0, usedSpace);
                }
                OrientationHelper orientationHelper = this.orientationHelper;
                if (orientationHelper != null) {
                    childInfo.measuredSize = orientationHelper.getDecoratedMeasurement(view);
                    childInfo.measuredSizeInOther = this.orientationHelper.getDecoratedMeasurementInOther(view);
                }
                return;
            }
        }
        // Without sMeasureLimits, mode 2 takes the used space as the container size minus padding
        // minus the fixed size.
        if (fixedSize > 0) {
            if (sizeMode == 2) {
                int space = this.orientation == 1 ? getWidth() - getPaddingLeft() - getPaddingRight()
                        : getHeight() - getPaddingTop() - getPaddingBottom();
                int orientation = this.orientation;
                int usedSpace = (int) (float) (space - fixedSize);
                if (orientation == 1) {
                    measureChildWithMargins(view, usedSpace, 0);
                    return;
                }
                measureChildWithMargins(view, 0, usedSpace);
                return;
            }
            // Mode 3 with a style replaces a match-parent width (-1) in the view's LayoutParams
            // with the fixed size, which stays on the view, then measures with no used space; a
            // style without a positive maxItemsPerRow throws IllegalStateException.
            if (sizeMode == 3 && flowCell != null) {
                if (flowCell.maxItemsPerRow <= 0) {
                    throw new IllegalStateException();
                }
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                if (layoutParams.width == -1) {
                    layoutParams.width = fixedSize;
                    view.setLayoutParams(layoutParams);
                }
                measureChildWithMargins(view, 0, 0);
                OrientationHelper orientationHelper = this.orientationHelper;
                if (orientationHelper != null) {
                    childInfo.measuredSize = orientationHelper.getDecoratedMeasurement(view);
                    childInfo.measuredSizeInOther = this.orientationHelper.getDecoratedMeasurementInOther(view);
                }
                return;
            }
        }
        // Default: measure with margins and no used space, then record both decorated sizes when
        // the helper exists.
        measureChildWithMargins(view, 0, 0);
        OrientationHelper orientationHelper = this.orientationHelper;
        if (orientationHelper != null) {
            childInfo.measuredSize = orientationHelper.getDecoratedMeasurement(view);
            childInfo.measuredSizeInOther = this.orientationHelper.getDecoratedMeasurementInOther(view);
        }
    }

    /**
     * Children without their own params wrap their content in both directions.
     */
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-2, -2);
    }

    /**
     * Gives back a view layoutSection no longer needs. An attached child is detached into scrap,
     * where the recycler can hand it out again; with sDetachWhenScrap and scrapOnly false, a child
     * lying wholly outside the padded area is removed and recycled instead. A view that is not a
     * child is removed and recycled.
     */
    final void removeOrDetachView(View view, Recycler recycler, boolean scrapOnly) {
        int childCount = getChildCount();
        int index = 0;
        while (index < childCount) {
            if (getChildAt(index) != view) {
                index++;
                continue;
            }
            if (sDetachWhenScrap && !scrapOnly) {
                OrientationHelper orientationHelper = this.orientationHelper;
                if (orientationHelper != null) {
                    int start = orientationHelper.getStartAfterPadding();
                    int end = this.orientationHelper.getEndAfterPadding();
                    int childStart = this.orientationHelper.getDecoratedStart(view);
                    if (this.orientationHelper.getDecoratedEnd(view) <= start || childStart >= end) {
                        removeAndRecycleView(view, recycler);
                        return;
                    }
                }
            }
            detachAndScrapView(view, recycler);
            return;
        }
        removeAndRecycleView(view, recycler);
    }

    /**
     * Picks an anchor candidate between fromIndex and toIndex (exclusive) among children whose
     * position lies in 0..itemCount-1. The first non-removed child not wholly past either padded
     * edge wins; failing that, the first non-removed child outside, then the first removed child,
     * else null. A zero-size child on the end edge counts as inside.
     */
    final View findReferenceChild(int fromIndex, int toIndex, int itemCount) {
        ensureLayoutState();
        int start = this.orientationHelper.getStartAfterPadding();
        int end = this.orientationHelper.getEndAfterPadding();
        View outOfBoundsMatch = null;
        View removedMatch = null;
        for (int index = fromIndex; index != toIndex; index += toIndex > fromIndex ? 1 : -1) {
            View childAt = getChildAt(index);
            if (childAt != null) {
                int position = getPosition(childAt);
                if (position >= 0 && position < itemCount) {
                    LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                    // Flag 8 marks a removed item.
                    if ((layoutParams.mViewHolder.mFlags & 8) != 0) {
                        if (removedMatch == null) {
                            removedMatch = childAt;
                        }
                    } else {
                        int childStart = this.orientationHelper.getDecoratedStart(childAt);
                        int childEnd = this.orientationHelper.getDecoratedEnd(childAt);
                        if ((childStart < end || childEnd <= end) && (childEnd > start || childStart >= start)) {
                            return childAt;
                        }
                        if (outOfBoundsMatch == null) {
                            outOfBoundsMatch = childAt;
                        }
                    }
                }
            }
        }
        if (outOfBoundsMatch == null) {
            outOfBoundsMatch = removedMatch;
        }
        return outOfBoundsMatch;
    }

    /**
     * RecyclerView measures itself through a layout pass, so a wrap-content RecyclerView sizes to
     * the laid-out rows.
     */
    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * A new adapter makes the cached rows and positions stale, so both caches are emptied before
     * invalidating from the current item count.
     */
    @Override
    public final void onAdapterChanged(Adapter oldAdapter, Adapter newAdapter) {
        FlowLayoutEngine flowLayoutEngine = this.rowCache;
        flowLayoutEngine.positionCache.clear();
        flowLayoutEngine.clearSections();
        flowLayoutEngine.invalidateFrom(getItemCount());
    }

    /**
     * Only when the switch was set at construction: all views are recycled, the recycler cleared
     * and the engine cleared, so a reattached RecyclerView builds rows again from nothing.
     */
    @Override
    public final void onDetachedFromWindow(RecyclerView recyclerView, Recycler recycler) {
        super.onDetachedFromWindow(recyclerView, recycler);
        if (this.recycleViewsOnDetach) {
            removeAndRecycleAllViews(recycler);
            recycler.clear();
            FlowLayoutEngine flowLayoutEngine = this.rowCache;
            if (flowLayoutEngine != null) {
                flowLayoutEngine.clear();
            }
        }
    }

    /**
     * When focus search finds nothing, lays out a third of the space further in the requested
     * direction and offers the new edge child if it is focusable and differs from the current
     * reference child. Returns null without children, for a direction that does not match the
     * scroll axis, or without a reference child.
     */
    @Override
    public final View onFocusSearchFailed(View focused, int focusDirection, Recycler recycler, State state) {
        int orientation = this.orientation;
        this.reverseLayout = orientation != 1 && getLayoutDirection() == 1;
        int childCount = getChildCount();
        View nextFocus = null;
        if (childCount != 0) {
            int layoutDirection;
            // Focus directions: 1 (backward) maps to -1 and 2 (forward) to 1, both swapped for
            // horizontal right-to-left; 17 (left) and 66 (right) give -1 and 1 only when
            // horizontal; 33 (up) and 130 (down) only when vertical. Anything else gives
            // Integer.MIN_VALUE, meaning no direction.
            if (focusDirection != 1) {
                if (focusDirection != 2) {
                    if (focusDirection != 17) {
                        if (focusDirection != 33) {
                            if (focusDirection != 66 ? focusDirection == 130 && orientation == 1 : orientation == 0) {
                                layoutDirection = 1;
                            } else {
                                layoutDirection = Integer.MIN_VALUE;
                            }
                        } else if (orientation == 1) {
                            layoutDirection = -1;
                        } else {
                            layoutDirection = Integer.MIN_VALUE;
                        }
                    } else if (orientation == 0) {
                        layoutDirection = -1;
                    } else {
                        layoutDirection = Integer.MIN_VALUE;
                    }
                } else if (orientation != 1 && getLayoutDirection() == 1) {
                    layoutDirection = -1;
                } else {
                    layoutDirection = 1;
                }
            } else if (orientation == 1 || getLayoutDirection() != 1) {
                layoutDirection = -1;
            } else {
                layoutDirection = 1;
            }
            if (layoutDirection != Integer.MIN_VALUE) {
                ensureLayoutState();
                boolean reverse = this.reverseLayout;
                int itemCount = state.mInPreLayout
                        ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                        : state.mItemCount;
                View referenceChild;
                if (layoutDirection == -1) {
                    if (reverse) {
                        referenceChild = findReferenceChild(getChildCount() - 1, -1, itemCount);
                    } else {
                        referenceChild = findReferenceChild(0, getChildCount(), itemCount);
                    }
                    layoutDirection = -1;
                } else {
                    referenceChild = reverse ? findReferenceChild(0, getChildCount(), itemCount)
                            : findReferenceChild(getChildCount() - 1, -1, itemCount);
                }
                if (referenceChild != null) {
                    ensureLayoutState();
                    // A third of the total space (900 px gives 300) is filled with recycling off
                    // and scrollingOffset disabled, so nothing currently shown is removed.
                    prepareLayoutState(layoutDirection, (int) (this.orientationHelper.getTotalSpace() * 0.33333334F), false, state);
                    LayoutState layoutState = this.layoutState;
                    layoutState.scrollingOffset = Integer.MIN_VALUE;
                    layoutState.recycle = false;
                    fill(recycler, state, true);
                    boolean reverseNow = this.reverseLayout;
                    View candidate;
                    findCandidate: {
                        if (layoutDirection == -1) {
                            if (reverseNow) {
                                candidate = getChildAt(getChildCount() - 1);
                                if (candidate == null) {
                                    for (int index = getChildCount() - 1; index >= 0; index--) {
                                        candidate = getChildAt(index);
                                        if (candidate != null) {
                                            break findCandidate;
                                        }
                                    }
                                }
                                getChildCount();
                            } else {
                                candidate = getChildAt(0);
                                getChildCount();
                            }
                        } else if (reverseNow) {
                            candidate = getChildAt(0);
                            getChildCount();
                        } else {
                            candidate = getChildAt(getChildCount() - 1);
                            if (candidate == null) {
                                for (int index = getChildCount() - 1; index >= 0; index--) {
                                    candidate = getChildAt(index);
                                    if (candidate != null) {
                                        break findCandidate;
                                    }
                                }
                            }
                            getChildCount();
                        }
                    }
                    // The candidate is the edge child on the filled side once the fill is done.
                    if (candidate != referenceChild && candidate.isFocusable()) {
                        nextFocus = candidate;
                    }
                }
            }
        }
        return nextFocus;
    }

    /**
     * From and to indexes are the first and last partly visible adapter positions, -1 when none.
     */
    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        if (getChildCount() > 0) {
            View firstVisible = findOneVisibleChild(0, getChildCount(), false, true);
            accessibilityEvent.setFromIndex(firstVisible == null ? -1 : getPosition(firstVisible));
            accessibilityEvent.setToIndex(findLastVisibleItemPosition());
        }
    }

    /**
     * Insertions, removals and updates all invalidate the engine from the first affected position.
     */
    @Override
    public final void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        this.rowCache.invalidateFrom(positionStart);
    }

    /**
     * Unspecified changes empty the position cache and sections outright, as onAdapterChanged
     * does.
     */
    @Override
    public final void onItemsChanged(RecyclerView recyclerView) {
        FlowLayoutEngine flowLayoutEngine = this.rowCache;
        flowLayoutEngine.positionCache.clear();
        flowLayoutEngine.clearSections();
        flowLayoutEngine.invalidateFrom(getItemCount());
    }

    @Override
    public final void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        // A move affects both ends, so invalidation starts at the smaller of the two positions.
        this.rowCache.invalidateFrom(Math.min(from, to));
    }

    @Override
    public final void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        this.rowCache.invalidateFrom(positionStart);
    }

    @Override
    public final void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        this.rowCache.invalidateFrom(positionStart);
    }

    /**
     * Full layout: picks an anchor (pending scroll, restored state, focused child, reference
     * child, or the first or last item at the padding), scraps all children, fills from the anchor
     * toward both edges, closes edge gaps and records the total space. It proceeds when the
     * adapter has items or nothing is pending; with no items and a pending scroll or restore it
     * only recycles all views.
     */
    @Override
    public final void onLayoutChildren(Recycler recycler, State state) {
        SavedState savedState = this.pendingSavedState;
        if (savedState == null && this.pendingScrollPosition == -1 || (state.mInPreLayout
                ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                : state.mItemCount) != 0) {
            // A restored anchor becomes the pending scroll position, so the code below treats both
            // alike.
            if (savedState != null) {
                int anchorPosition = savedState.anchorPosition;
                if (anchorPosition >= 0) {
                    this.pendingScrollPosition = anchorPosition;
                }
            }
            ensureLayoutState();
            FlowLayoutEngine flowLayoutEngine = this.rowCache;
            int width = getWidth();
            int height = getHeight();
            int lastWidth = flowLayoutEngine.lastWidth;
            // Cached rows are dropped when the available size changes.
            sizeCheck: {
                // The first layout only records the size; any later change of width or height
                // empties both caches and stores the first child's position, or -1, as the
                // engine's scrollAnchorPosition.
                if (lastWidth == -1) {
                    if (flowLayoutEngine.lastHeight == -1) {
                        flowLayoutEngine.lastWidth = width;
                        flowLayoutEngine.lastHeight = height;
                        break sizeCheck;
                    }
                    lastWidth = -1;
                }
                if (lastWidth != width || flowLayoutEngine.lastHeight != height) {
                    flowLayoutEngine.lastWidth = width;
                    flowLayoutEngine.lastHeight = height;
                    flowLayoutEngine.positionCache.clear();
                    flowLayoutEngine.clearSections();
                    View firstChild = getChildAt(0);
                    flowLayoutEngine.scrollAnchorPosition = firstChild == null ? -1 : getPosition(firstChild);
                }
            }
            // Invalidates from the current item count, the same call the item notifications make
            // with their first affected position.
            if (flowLayoutEngine != null) {
                flowLayoutEngine.invalidateFrom(state.mInPreLayout
                        ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                        : state.mItemCount);
            }
            // Layout fills run without recycling; scrollBy turns it back on.
            this.layoutState.recycle = false;
            boolean reverse;
            if (this.orientation != 1 && getLayoutDirection() == 1) {
                reverse = true;
            } else {
                reverse = false;
            }
            this.reverseLayout = reverse;
            AnchorInfo anchorInfo = this.anchorInfo;
            // The anchor is reused when still valid and nothing is pending; otherwise it is
            // rebuilt, defaulting to the side given by stackFromEnd XOR reverseLayout.
            if (!anchorInfo.valid || this.pendingScrollPosition != -1 || this.pendingSavedState != null) {
                anchorInfo.position = -1;
                anchorInfo.coordinate = Integer.MIN_VALUE;
                anchorInfo.layoutFromEnd = false;
                anchorInfo.valid = false;
                anchorInfo.layoutFromEnd = this.stackFromEnd ^ reverse;
                anchorFound: {
                    // A pending scroll position applies only outside pre-layout and only within
                    // 0..itemCount-1; an out-of-range one is dropped along with its offset.
                    if (!state.mInPreLayout) {
                        int scrollPosition = this.pendingScrollPosition;
                        if (scrollPosition != -1) {
                            if (scrollPosition >= 0 && scrollPosition < state.mItemCount) {
                                anchorInfo.position = scrollPosition;
                                SavedState pendingState = this.pendingSavedState;
                                if (pendingState != null && pendingState.anchorPosition >= 0) {
                                    boolean fromEnd = anchorInfo.layoutFromEnd = pendingState.anchorLayoutFromEnd;
                                    OrientationHelper orientationHelper = this.orientationHelper;
                                    if (fromEnd) {
                                        anchorInfo.coordinate = orientationHelper.getEndAfterPadding() - pendingState.anchorOffset;
                                        break anchorFound;
                                    }
                                    anchorInfo.coordinate = orientationHelper.getStartAfterPadding() + pendingState.anchorOffset;
                                    break anchorFound;
                                }
                                // No explicit offset: an attached target view keeps its place,
                                // unless it is larger than the space (aligned to the padding) or
                                // sticks out past the start (aligned to the start) or past the end
                                // (aligned to the end).
                                if (this.pendingScrollOffset == Integer.MIN_VALUE) {
                                    View view = findViewByPosition(scrollPosition);
                                    if (view != null) {
                                        if (this.orientationHelper.getDecoratedMeasurement(view) > this.orientationHelper.getTotalSpace()) {
                                            anchorInfo.assignCoordinateFromPadding();
                                            break anchorFound;
                                        }
                                        int startGap = this.orientationHelper.getDecoratedStart(view) - this.orientationHelper.getStartAfterPadding();
                                        OrientationHelper orientationHelper = this.orientationHelper;
                                        if (startGap < 0) {
                                            anchorInfo.coordinate = orientationHelper.getStartAfterPadding();
                                            anchorInfo.layoutFromEnd = false;
                                            break anchorFound;
                                        }
                                        if (orientationHelper.getEndAfterPadding() - this.orientationHelper.getDecoratedEnd(view) < 0) {
                                            anchorInfo.coordinate = this.orientationHelper.getEndAfterPadding();
                                            anchorInfo.layoutFromEnd = true;
                                            break anchorFound;
                                        }
                                        boolean fromEnd = anchorInfo.layoutFromEnd;
                                        OrientationHelper coordinateHelper = this.orientationHelper;
                                        int coordinate;
                                        if (fromEnd) {
                                            int childEnd = coordinateHelper.getDecoratedEnd(view);
                                            OrientationHelper spaceHelper = this.orientationHelper;
                                            // The end coordinate moves with any change in total
                                            // space since the last layout. Example: space grew
                                            // from 1000 to 1200 and the child end was 900, so the
                                            // anchor is 1100.
                                            coordinate = childEnd + spaceHelper.getTotalSpaceChange();
                                        } else {
                                            coordinate = coordinateHelper.getDecoratedStart(view);
                                        }
                                        anchorInfo.coordinate = coordinate;
                                        break anchorFound;
                                    }
                                    // Target not attached: the side follows where it lies against
                                    // the first child, (target < first position) == reverseLayout
                                    // selecting from-end; without reverse, first child 50 and
                                    // target 80 lay out from the end, target 10 from the start.
                                    // Target 0 keeps the default side.
                                    if (getChildCount() > 0) {
                                        View firstChild = getChildAt(0);
                                        int position = getPosition(firstChild);
                                        if (position >= 0) {
                                            int pendingPosition = this.pendingScrollPosition;
                                            if (pendingPosition != 0) {
                                                anchorInfo.layoutFromEnd = pendingPosition < position == this.reverseLayout;
                                            }
                                        }
                                    }
                                    anchorInfo.assignCoordinateFromPadding();
                                    break anchorFound;
                                }
                                // An explicit offset is measured from the end padding in reverse
                                // layout and from the start padding otherwise.
                                anchorInfo.layoutFromEnd = reverse;
                                OrientationHelper orientationHelper = this.orientationHelper;
                                if (reverse) {
                                    anchorInfo.coordinate = orientationHelper.getEndAfterPadding() - this.pendingScrollOffset;
                                    break anchorFound;
                                }
                                anchorInfo.coordinate = orientationHelper.getStartAfterPadding() + this.pendingScrollOffset;
                                break anchorFound;
                            }
                            this.pendingScrollPosition = -1;
                            this.pendingScrollOffset = Integer.MIN_VALUE;
                        }
                    }
                    if (getChildCount() != 0) {
                        // Without a pending scroll, a focused child that is not removed and has a
                        // valid position anchors the layout, so focus stays on screen.
                        View focusedChild = getFocusedChild();
                        if (focusedChild != null) {
                            LayoutParams layoutParams = (LayoutParams) focusedChild.getLayoutParams();
                            ViewHolder viewHolder = layoutParams.mViewHolder;
                            if ((viewHolder.mFlags & 8) == 0) {
                                int layoutPosition = viewHolder.mPreLayoutPosition;
                                int preLayoutPosition;
                                if (layoutPosition == -1) {
                                    layoutPosition = viewHolder.mPosition;
                                    preLayoutPosition = -1;
                                } else {
                                    preLayoutPosition = layoutPosition;
                                }
                                if (layoutPosition >= 0 && (preLayoutPosition == -1 ? viewHolder.mPosition : preLayoutPosition)
                                        < (state.mInPreLayout
                                                ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                                : state.mItemCount)) {
                                    FlowLayoutManager layoutManager = anchorInfo.layoutManager;
                                    OrientationHelper orientationHelper = layoutManager.orientationHelper;
                                    int spaceChange = orientationHelper.getTotalSpaceChange();
                                    // When the total space did not shrink the focused child keeps
                                    // its place; when it shrank, the coordinate is adjusted so the
                                    // child stays inside the smaller area.
                                    if (spaceChange >= 0) {
                                        anchorInfo.assignFromView(focusedChild);
                                        break anchorFound;
                                    }
                                    // Keeps the focused child visible while the available space shrinks.
                                    anchorInfo.position = layoutManager.getPosition(focusedChild);
                                    if (anchorInfo.layoutFromEnd) {
                                        int previousEndMargin = layoutManager.orientationHelper.getEndAfterPadding() - spaceChange
                                                - layoutManager.orientationHelper.getDecoratedEnd(focusedChild);
                                        anchorInfo.coordinate = layoutManager.orientationHelper.getEndAfterPadding() - previousEndMargin;
                                        if (previousEndMargin > 0) {
                                            int childSize = layoutManager.orientationHelper.getDecoratedMeasurement(focusedChild);
                                            int estimatedChildStart = anchorInfo.coordinate - childSize;
                                            int layoutStart = layoutManager.orientationHelper.getStartAfterPadding();
                                            int startMargin = estimatedChildStart - (layoutStart
                                                    + Math.min(layoutManager.orientationHelper.getDecoratedStart(focusedChild) - layoutStart, 0));
                                            if (startMargin < 0) {
                                                anchorInfo.coordinate += Math.min(previousEndMargin, -startMargin);
                                            }
                                        }
                                        break anchorFound;
                                    }
                                    int childStart = layoutManager.orientationHelper.getDecoratedStart(focusedChild);
                                    int startMargin = childStart - layoutManager.orientationHelper.getStartAfterPadding();
                                    anchorInfo.coordinate = childStart;
                                    if (startMargin > 0) {
                                        int estimatedEnd = childStart + layoutManager.orientationHelper.getDecoratedMeasurement(focusedChild);
                                        int previousEndMargin = layoutManager.orientationHelper.getEndAfterPadding() - spaceChange
                                                - layoutManager.orientationHelper.getDecoratedEnd(focusedChild);
                                        int endMargin = layoutManager.orientationHelper.getEndAfterPadding()
                                                - Math.min(0, previousEndMargin) - estimatedEnd;
                                        if (endMargin < 0) {
                                            anchorInfo.coordinate -= Math.min(startMargin, -endMargin);
                                        }
                                    }
                                    break anchorFound;
                                }
                            }
                        }
                        // Otherwise an attached reference child on the anchor side is used, but
                        // only while stackFromEnd equals its value at the last layout; failing
                        // that, the first item, or the last with stackFromEnd, is anchored at the
                        // padding.
                        int itemCount = state.mInPreLayout
                                ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                : state.mItemCount;
                        if (this.lastLayoutReversed == this.stackFromEnd) {
                            boolean fromEnd = anchorInfo.layoutFromEnd;
                            boolean reverseNow = this.reverseLayout;
                            View referenceChild;
                            if (fromEnd) {
                                if (reverseNow) {
                                    referenceChild = findReferenceChild(0, getChildCount(), itemCount);
                                } else {
                                    referenceChild = findReferenceChild(getChildCount() - 1, -1, itemCount);
                                }
                            } else if (reverseNow) {
                                referenceChild = findReferenceChild(getChildCount() - 1, -1, itemCount);
                            } else {
                                referenceChild = findReferenceChild(0, getChildCount(), itemCount);
                            }
                            if (referenceChild != null) {
                                anchorInfo.assignFromView(referenceChild);
                            } else {
                                anchorInfo.assignCoordinateFromPadding();
                                anchorInfo.position = this.stackFromEnd ? itemCount - 1 : 0;
                            }
                        } else {
                            anchorInfo.assignCoordinateFromPadding();
                            anchorInfo.position = this.stackFromEnd ? itemCount - 1 : 0;
                        }
                    } else {
                        // No children: the first item, or the last with stackFromEnd, is anchored
                        // at the padding.
                        anchorInfo.assignCoordinateFromPadding();
                        anchorInfo.position = this.stackFromEnd ? (state.mInPreLayout
                                ? state.mPreviousLayoutItemCount - state.mDeletedInvisibleItemCountSincePreviousLayout
                                : state.mItemCount) - 1 : 0;
                    }
                }
                anchorInfo.valid = true;
            }
            // A smooth-scroll target adds a full screen of extra space on the end side when the
            // last scroll moved toward the end (lastScrollDelta >= 0) and on the start side
            // otherwise; each side also gets its padding.
            int extraForStart;
            if (state.mTargetPosition != -1) {
                extraForStart = this.orientationHelper.getTotalSpace();
            } else {
                extraForStart = 0;
            }
            int extraForEnd;
            if (this.layoutState.lastScrollDelta >= 0) {
                extraForEnd = extraForStart;
                extraForStart = 0;
            } else {
                extraForEnd = 0;
            }
            extraForStart += this.orientationHelper.getStartAfterPadding();
            extraForEnd += this.orientationHelper.getEndPadding();
            // During pre-layout with a pending explicit offset, the distance between where the
            // target view is and where it must go is added as extra space on the side it moves
            // toward. Example: offset 100 and a view starting 40 px past the start padding give 60
            // more at the start; a negative difference goes to the end.
            if (state.mInPreLayout) {
                int scrollPosition = this.pendingScrollPosition;
                if (scrollPosition != -1 && this.pendingScrollOffset != Integer.MIN_VALUE) {
                    View view = findViewByPosition(scrollPosition);
                    if (view != null) {
                        boolean reverseNow = this.reverseLayout;
                        OrientationHelper orientationHelper = this.orientationHelper;
                        int upcomingOffset;
                        if (reverseNow) {
                            upcomingOffset = orientationHelper.getEndAfterPadding() - this.orientationHelper.getDecoratedEnd(view)
                                    - this.pendingScrollOffset;
                        } else {
                            upcomingOffset = this.pendingScrollOffset - (orientationHelper.getDecoratedStart(view)
                                    - this.orientationHelper.getStartAfterPadding());
                        }
                        if (upcomingOffset > 0) {
                            extraForStart += upcomingOffset;
                        } else {
                            extraForEnd -= upcomingOffset;
                        }
                    }
                }
            }
            // All children go to scrap, from which the fills below can take them back for the
            // positions they lay out.
            detachAndScrapAttachedViews(recycler);
            this.layoutState.infinite = this.orientationHelper.getMode() == 0 && this.orientationHelper.getEnd() == 0;
            this.layoutState.isPreLayout = state.mInPreLayout;
            boolean fromEnd = anchorInfo.layoutFromEnd;
            boolean reverseNow = this.reverseLayout;
            int startOffset;
            int endOffset;
            // From end: fill toward the start from the anchor, then toward the end from the next
            // position, with start-side space left over added to the end's extra space; if the end
            // still has space, the start is filled again from where it stopped, with that leftover
            // as extra.
            if (fromEnd) {
                // The engine receives the final anchor before any row is built.
                flowLayoutEngine.onAnchorReady(anchorInfo, reverseNow);
                updateLayoutStateToFillStart(anchorInfo.position, anchorInfo.coordinate);
                this.layoutState.extraFillSpace = extraForStart;
                fill(recycler, state, false);
                LayoutState startState = this.layoutState;
                startOffset = startState.offset;
                int firstElement = startState.currentPosition;
                int startAvailable = startState.available;
                int endExtra = startAvailable > 0 ? extraForEnd + startAvailable : extraForEnd;
                updateLayoutStateToFillEnd(anchorInfo.position, anchorInfo.coordinate);
                LayoutState endState = this.layoutState;
                endState.extraFillSpace = endExtra;
                // Starts one position past the anchor, whose row the first fill already laid out.
                endState.currentPosition += endState.itemDirection;
                fill(recycler, state, false);
                LayoutState resultState = this.layoutState;
                endOffset = resultState.offset;
                int endAvailable = resultState.available;
                if (endAvailable > 0) {
                    updateLayoutStateToFillStart(firstElement, startOffset);
                    this.layoutState.extraFillSpace = endAvailable;
                    fill(recycler, state, false);
                    startOffset = this.layoutState.offset;
                }
            } else {
                // From start: the same sequence mirrored, end first and then start, with leftover
                // space carried across.
                flowLayoutEngine.onAnchorReady(anchorInfo, reverseNow);
                updateLayoutStateToFillEnd(anchorInfo.position, anchorInfo.coordinate);
                this.layoutState.extraFillSpace = extraForEnd;
                fill(recycler, state, false);
                LayoutState endState = this.layoutState;
                endOffset = endState.offset;
                int lastElement = endState.currentPosition;
                int endAvailable = endState.available;
                int startExtra = endAvailable > 0 ? extraForStart + endAvailable : extraForStart;
                updateLayoutStateToFillStart(anchorInfo.position, anchorInfo.coordinate);
                LayoutState startState = this.layoutState;
                startState.extraFillSpace = startExtra;
                startState.currentPosition += startState.itemDirection;
                fill(recycler, state, false);
                LayoutState resultState = this.layoutState;
                startOffset = resultState.offset;
                int startAvailable = resultState.available;
                if (startAvailable > 0) {
                    updateLayoutStateToFillEnd(lastElement, endOffset);
                    this.layoutState.extraFillSpace = startAvailable;
                    fill(recycler, state, false);
                    endOffset = this.layoutState.offset;
                }
            }
            // Edge gaps are closed on the anchored side first, with children shifted directly if
            // scrolling cannot cover the gap, then on the other side with that shift added to its
            // offset. Example, neither reversed nor from end: content starting 30 px past the
            // start line shifts by -30, and the end offset passed on is endOffset - 30.
            if (getChildCount() > 0) {
                if (this.reverseLayout ^ this.stackFromEnd) {
                    fillToStart(startOffset + fillToEnd(endOffset, recycler, state, true), recycler, state, false);
                } else {
                    fillToEnd(endOffset + fillToStart(startOffset, recycler, state, true), recycler, state, false);
                }
            }
            // Outside pre-layout the helper records the current total space, which
            // getTotalSpaceChange compares against at the next layout; after pre-layout the anchor
            // is invalidated so the real layout recomputes it.
            if (!state.mInPreLayout) {
                OrientationHelper orientationHelper = this.orientationHelper;
                orientationHelper.onLayoutComplete();
            } else {
                anchorInfo.position = -1;
                anchorInfo.coordinate = Integer.MIN_VALUE;
                anchorInfo.layoutFromEnd = false;
                anchorInfo.valid = false;
            }
            // Kept for the anchor reuse check and for onSaveInstanceState.
            this.lastLayoutReversed = this.stackFromEnd;
            return;
        }
        removeAndRecycleAllViews(recycler);
    }

    /**
     * A completed layout has consumed any pending scroll or restored state, so both are cleared
     * along with the anchor.
     */
    @Override
    public final void onLayoutCompleted(State state) {
        this.pendingSavedState = null;
        this.pendingScrollPosition = -1;
        this.pendingScrollOffset = Integer.MIN_VALUE;
        AnchorInfo anchorInfo = this.anchorInfo;
        anchorInfo.position = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.layoutFromEnd = false;
        anchorInfo.valid = false;
    }

    /**
     * Other Parcelable types are ignored; a SavedState is applied by the layout that requestLayout
     * schedules.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof SavedState) {
            this.pendingSavedState = (SavedState) parcelable;
            requestLayout();
        }
    }

    /**
     * A restored state not yet applied is copied back as is. Otherwise the anchor is the edge
     * child on the saved side with its distance from the padding line: a start-side child at 25
     * with padding 10 saves offset 15. anchorPosition -1 marks no children.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        SavedState savedState = this.pendingSavedState;
        if (savedState != null) {
            return new SavedState(savedState);
        }
        SavedState newState = new SavedState(0);
        if (getChildCount() > 0) {
            ensureLayoutState();
            boolean lastStackFromEnd = this.lastLayoutReversed;
            boolean reverse = this.reverseLayout;
            // The saved side is lastLayoutReversed XOR reverseLayout; from end, the end-side child
            // and its distance to the end padding line are saved.
            newState.anchorLayoutFromEnd = lastStackFromEnd ^ reverse;
            if (newState.anchorLayoutFromEnd) {
                View childAt;
                findChild: {
                    if (reverse) {
                        childAt = getChildAt(0);
                        getChildCount();
                    } else {
                        childAt = getChildAt(getChildCount() - 1);
                        if (childAt == null) {
                            for (int index = getChildCount() - 1; index >= 0; index--) {
                                childAt = getChildAt(index);
                                if (childAt != null) {
                                    break findChild;
                                }
                            }
                        }
                        getChildCount();
                    }
                }
                newState.anchorOffset = this.orientationHelper.getEndAfterPadding() - this.orientationHelper.getDecoratedEnd(childAt);
                newState.anchorPosition = getPosition(childAt);
            } else {
                View childAt;
                findChild: {
                    if (reverse) {
                        childAt = getChildAt(getChildCount() - 1);
                        if (childAt == null) {
                            for (int index = getChildCount() - 1; index >= 0; index--) {
                                childAt = getChildAt(index);
                                if (childAt != null) {
                                    break findChild;
                                }
                            }
                        }
                        getChildCount();
                    } else {
                        childAt = getChildAt(0);
                        getChildCount();
                    }
                }
                newState.anchorPosition = getPosition(childAt);
                newState.anchorOffset = this.orientationHelper.getDecoratedStart(childAt) - this.orientationHelper.getStartAfterPadding();
            }
        } else {
            newState.anchorPosition = -1;
        }
        return newState;
    }

    /**
     * Schedules a layout that places the target's position where the dropped view should appear,
     * through pendingScrollPosition and pendingScrollOffset, dropping any restored anchor. The
     * offset lines the view up with an edge of the target: without reverse, moving toward later
     * positions onto a target ending at 500 with a 100 px view gives 400, while moving toward
     * earlier positions gives the target's start.
     */
    @Override
    public final void prepareForDrop(View view, View target, int x, int y) {
        if (this.pendingSavedState == null) {
            super.assertNotInLayoutOrScroll("Cannot drop a view during a scroll or layout calculation");
        }
        ensureLayoutState();
        this.reverseLayout = this.orientation != 1 && getLayoutDirection() == 1;
        int position = getPosition(view);
        int targetPosition = getPosition(target);
        int dropDirection;
        if (position < targetPosition) {
            dropDirection = 1;
        } else {
            dropDirection = -1;
        }
        OrientationHelper orientationHelper = this.orientationHelper;
        int offset;
        // Reverse layout measures the same edges from the end padding line, matching how
        // onLayoutChildren reads a pending offset in reverse.
        if (this.reverseLayout) {
            if (dropDirection == 1) {
                offset = orientationHelper.getEndAfterPadding()
                        - (this.orientationHelper.getDecoratedStart(target) + this.orientationHelper.getDecoratedMeasurement(view));
            } else {
                offset = orientationHelper.getEndAfterPadding() - this.orientationHelper.getDecoratedEnd(target);
            }
        } else if (dropDirection == -1) {
            offset = orientationHelper.getDecoratedStart(target);
        } else {
            offset = orientationHelper.getDecoratedEnd(target) - this.orientationHelper.getDecoratedMeasurement(view);
        }
        this.pendingScrollPosition = targetPosition;
        this.pendingScrollOffset = offset;
        SavedState savedState = this.pendingSavedState;
        if (savedState != null) {
            savedState.anchorPosition = -1;
        }
        requestLayout();
    }

    /**
     * Each axis-specific scroll returns 0 for the other orientation, so only the scroll axis
     * moves.
     */
    @Override
    public final int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
        return this.orientation == 1 ? 0 : scrollBy(dx, recycler, state);
    }

    /**
     * Also stores the position as the engine's scrollAnchorPosition; the offset is cleared so
     * onLayoutChildren derives the coordinate, and a restored anchor is dropped so it cannot
     * override the jump.
     */
    @Override
    public final void scrollToPosition(int position) {
        this.rowCache.scrollAnchorPosition = position;
        this.pendingScrollPosition = position;
        this.pendingScrollOffset = Integer.MIN_VALUE;
        SavedState savedState = this.pendingSavedState;
        if (savedState != null) {
            savedState.anchorPosition = -1;
        }
        requestLayout();
    }

    @Override
    public final int scrollVerticallyBy(int dy, Recycler recycler, State state) {
        return this.orientation == 0 ? 0 : scrollBy(dy, recycler, state);
    }

    /**
     * Builds a LinearSmoothScroller from the RecyclerView's context, stores the requested position
     * on it and starts it.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        smoothScroller.j = position;
        startSmoothScroll(smoothScroller);
    }

    /**
     * With predictive item animations off, RecyclerView runs no pre-layout pass for them.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
