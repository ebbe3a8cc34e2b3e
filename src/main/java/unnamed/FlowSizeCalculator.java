/*
 * Adapts a FlowLayoutManager to the TrackLayoutController contract. It forwards visibility,
 * item-count and scroll queries to the manager, and builds child measure specs from the row
 * cache's available space. It also creates CountingCursor trackers whose direction is the
 * manager's Orientation. The constructor ensures a size lookup exists: when the manager has none,
 * it installs a new FlowLayoutItemInfo, clears the cached rows and requests a new layout. setSpan
 * and setItemProvider push caller state back into the manager or the lookup.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.converters.layout.FlowLayoutManager$SavedState;

import java.util.Map;

public final class FlowSizeCalculator
  implements TrackLayoutController
{
  private SpanSizeLookup sizeLookup = null;
  public final FlowLayoutManager layoutManager;
  private final Map cache;
  
  public FlowSizeCalculator(FlowLayoutManager layout, Map sizeCache) {
    this.layoutManager = layout;
    this.cache = sizeCache;
    SpanSizeLookup lookup = layout.spanSizeLookup;
    if (lookup == null)
    {
      FlowLayoutItemInfo itemInfo = new FlowLayoutItemInfo(layout);
      sizeLookup = itemInfo;
      if (layout.spanSizeLookup != itemInfo)
      {
        layout.spanSizeLookup = itemInfo;
        FlowLayoutEngine rowCache = layout.rowCache;
        rowCache.sentinelSpan.clearAll();
        rowCache.clearAll();
        layout.requestLayout();
      }
    }
    else {
      sizeLookup = lookup;
    }
  }
  
  private final void lookupCachedSize(RenderInfo renderInfo)
  {
    Map cache = this.cache;
    if ((cache != null) && (cache.containsKey(renderInfo))) {
      ((Integer)cache.get(renderInfo)).intValue();
    }
  }
  
  @Override
  public final int computeSize(int pxEndMajor, int pxEndMinor, int majorSize, int minorSize) 
  {
    int cols;
  
    // The division is in float. For example, minorSize 1000 over pxEndMinor 300 is 3.33, rounded
    // up to 4. A zero divisor gives infinity, which casts to Integer.MAX_VALUE and clamps to 10;
    // 0/0 gives NaN, which casts to 0 and clamps to 2.
    cols = (int) (this.layoutManager.Orientation != 0 ? Math.ceil((float) minorSize / pxEndMinor) : Math.ceil((float) majorSize / pxEndMajor));
    // Clamped to the range [2, 10].
    int bound = 2;
    if (cols >= 2) {
      bound = 10;
      if (cols <= 10) {
        return cols;
      }
    }
    return bound;
  }
  
  @Override
  public final int findFirstVisibleItem()
  {
    FlowLayoutManager lm = this.layoutManager;
    // Scans child indices from 0 forward and returns the adapter position of the first match, or
    // -1 when no child qualifies.
    View child = lm.findOneVisibleChild(0, lm.getChildCount(), true, false);
    int pos;
    if (child == null) {
      pos = -1;
    } else {
      pos = lm.getPosition(child);
    }
    return pos;
  }
  
  @Override
  public final int findFirstCompletelyVisibleItem()
  {
    FlowLayoutManager lm = this.layoutManager;
    View child = lm.findOneVisibleChild(0, lm.getChildCount(), false, true);
    int pos;
    if (child == null) {
      pos = -1;
    } else {
      pos = lm.getPosition(child);
    }
    return pos;
  }
  
  @Override
  public final int findLastVisibleItem()
  {
    FlowLayoutManager lm = this.layoutManager;
    // Scans from the last child index back toward 0, returning -1 when no child qualifies.
    View child = lm.findOneVisibleChild(lm.getChildCount() - 1, -1, true, false);
    int pos = -1;
    if (child != null) {
      pos = lm.getPosition(child);
    }
    return pos;
  }
  
  @Override
  public final int getScrollOffset()
  {
    return this.layoutManager.findLastVisibleItemPosition();
  }
  
  /**
   * Returns 0 when Orientation is 1. With a row limit and a renderInfo that is null or not
   * attached, the spec is MeasureSpec.EXACTLY with an equal share of the space left after the
   * gaps; for example, 1000 px, 3 rows and spacing 20 give (1000 - 40) / 3 = 320. Otherwise the
   * spec covers the whole space, AT_MOST when not attached and EXACTLY when attached.
   */
  @Override
  public final int getStartOffset(int availableSpace, RenderInfo renderInfo)
  {
    boolean hasCachedSize = false;
    FlowLayoutManager lm = this.layoutManager;
    if (lm.Orientation == 1)
    {
      return 0;
    }
    lookupCachedSize(renderInfo);
    int spanCount = lm.maxRowCount;
    if ((renderInfo != null) && (renderInfo.isAttached())) {
      hasCachedSize = true;
    }
    FlowLayoutEngine rowCache = lm.rowCache;
    int heightAvailable = rowCache.getAvailableSpace(lm);
    boolean needsReflow = lm.hasPendingLayout;
    int spacing = lm.horizontalSpacing;
    int mode;
    int size;
    if ((spanCount != -1) && (!hasCachedSize))
    {
      mode = 1073741824;
      size = (heightAvailable - (spanCount - 1) * spacing) / spanCount;
    }
    else
    {
      size = heightAvailable;
      if (!hasCachedSize) {
        mode = Integer.MIN_VALUE;
      } else {
        mode = 1073741824;
      }
    }
    return View.MeasureSpec.makeMeasureSpec(size, mode);
  }
  
  /**
   * Builds the same spec as getStartOffset, but only for Orientation 1; any other orientation gets
   * 0.
   */
  @Override
  public final int getEndOffset(int availableSpace, RenderInfo renderInfo) {
    boolean hasCachedSize = true;
    FlowLayoutManager layout = this.layoutManager;
    if (layout.Orientation != 1) {
      return 0;
    }
    lookupCachedSize(renderInfo);
    int spanCount = layout.maxRowCount;
    if (renderInfo == null || !renderInfo.isAttached()) {
      hasCachedSize = false;
    }
    FlowLayoutEngine rowCache = layout.rowCache;
    int widthAvailable = rowCache.getAvailableSpace(layout);
    boolean needsReflow = layout.shouldRecycle;
    boolean needsReflow2 = layout.hasPendingLayout;
    int spacing = layout.horizontalSpacing;
    int mode;
    int size;
    if ((spanCount != -1) && (!hasCachedSize))
    {
      mode = 1073741824;
      size = (widthAvailable - (spanCount - 1) * spacing) / spanCount;
    }
    else
    {
      size = widthAvailable;
      if (!hasCachedSize) {
        mode = Integer.MIN_VALUE;
      } else {
        mode = 1073741824;
      }
    }
    return View.MeasureSpec.makeMeasureSpec(size, mode);
  }
  
  @Override
  public final int getItemCount()
  {
    return this.layoutManager.getItemCount();
  }
  
  @Override
  public final int getSpanCount()
  {
    return this.layoutManager.Orientation;
  }
  
  @Override
  public final RecyclerView.LayoutManager getRecycler()
  {
    return this.layoutManager;
  }
  
  /**
   * window becomes the cursor's minimum limit and totalCount its maximum, and Orientation selects
   * which of the two applies.
   */
  @Override
  public final OffsetTracker createTracker(int window, int totalCount)
  {
    FlowLayoutManager layout = this.layoutManager;
    return new CountingCursor(window, totalCount, layout.Orientation);
  }
  
  /**
   * Stores the scroll target on the manager, sets any pending saved state's position to -1 and
   * requests a layout.
   */
  @Override
  public final void setSpan(int position, int offset)
  {
    FlowLayoutManager layout = this.layoutManager;
    layout.pendingScrollPosition = position;
    layout.pendingScrollOffset = offset;
    FlowLayoutManager$SavedState pendingState = layout.pendingSavedState;
    if (pendingState != null) {
      pendingState.position = -1;
    }
    layout.requestLayout();
  }
  
  /**
   * The provider is set only when the lookup is a FixedSpanSizeLookup, which is then cast to
   * FlowLayoutItemInfo. With sRecycleItemsEnabled off, a null provider is ignored; with it on, a
   * null provider is assigned as well.
   */
  @Override
  public final void setItemProvider(ItemProvider provider)
  {
    SpanSizeLookup lookup;
    if (!FlowLayoutManager.sRecycleItemsEnabled)
    {
      if (provider == null) {
        return;
      }
      lookup = sizeLookup;
      if ((lookup instanceof FixedSpanSizeLookup))
      {
        ((FlowLayoutItemInfo)lookup).itemProvider = provider;
        return;
      }
    }
    else
    {
      lookup = sizeLookup;
      if ((lookup instanceof FixedSpanSizeLookup)) {
        ((FlowLayoutItemInfo)lookup).itemProvider = provider;
      }
    }
  }
}
