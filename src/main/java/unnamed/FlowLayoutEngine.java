/*
 * Caches flow layout rows, grouped into sections, so a layout manager can find, trim and rebuild
 * the rows around an adapter position. Sections live in the spans list. When
 * FlowLayoutManager.treeMapCacheEnabled is set, they are also kept in spanIndex by start position,
 * so a lookup becomes a floor search. The sentinel section answers when no section holds a
 * position. Invalidation drops cached state from a position onward and resets the firstIndex and
 * lastIndex of each remaining section. Removed rows can be cleared and pooled for reuse, and
 * getChildOffset combines row gaps with the alignment mode to place a child.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import androidx.recyclerview.widget.OrientationHelper;
import com.google.common.collect.Iterables;

public final class FlowLayoutEngine {
  public boolean dirtyFlagA;
  public boolean dirtyFlagB;
  public boolean dirtyFlagC;
  public boolean dirtyFlagD;
  public final int crossGap;
  /**
   * Section at -1 with no cell. findRowByPosition falls back to its viewIndex when no cached
   * section holds the position.
   */
  public final FlowSection sentinelSpan;
  public final List spans;
  /**
   * Maps start position to section and is kept in step with spans only while the tree cache is on.
   * Clearing it with tailMap(position) includes the key at position itself.
   */
  public final TreeMap spanIndex;
  /**
   * Left null by the constructor. It must be assigned before getChildOffset is called, because
   * that method dereferences it.
   */
  public OrientationHelper orientationHelper;
  private final DisplayMetrics displayMetrics;
  /**
   * Pool of cleared rows filled by recycleRow, capped at 30 entries.
   */
  public final List recycledRows;
  /**
   * Alignment mode read by getChildOffset: 0 is rejected, 2 and 3 offset by the whole leftover
   * space, and any other value offsets by half of it.
   */
  public final int layoutMode;
  public final int mainGap;
  public final int rowSize;
  public int orientation;
  public int firstSpanPosition;
  public int lastSpanPosition;
  public int pendingPosition;
  
  public FlowLayoutEngine(LayoutMetricsHolder metrics) {
    this.dirtyFlagA = false;
    this.dirtyFlagB = false;
    this.dirtyFlagC = false;
    this.dirtyFlagD = false;
    this.sentinelSpan = new FlowSection(-1, null);
    this.spans = new ArrayList();
    this.spanIndex = new TreeMap();
    this.recycledRows = new ArrayList();
    this.firstSpanPosition = -1;
    this.lastSpanPosition = -1;
    this.orientation = 1;
    this.pendingPosition = -1;
    this.orientation = metrics.orientation;
    this.orientationHelper = null;
    this.mainGap = metrics.topPadding;
    this.crossGap = metrics.leftPadding;
    this.layoutMode = metrics.spanCount;
    this.rowSize = metrics.anchorPosition;
    this.dirtyFlagA = false;
    this.dirtyFlagB = false;
    this.dirtyFlagC = false;
    this.dirtyFlagD = false;
    this.displayMetrics = metrics.displayMetrics;
  }
  
  /**
   * Cuts a section back so its rows can be rebuilt from position. With sCheckRowInfo set, a
   * position before the first cached child (or before firstIndex when there are no rows) resets
   * the whole section instead. Otherwise rows that reach position or beyond are removed, and
   * pooled when sReuseRowInfo is set. firstIndex then moves to one past the last surviving child,
   * or to 0 (with removedCount 0) when no rows remain. Example: rows 0-3, 4-7 and 8-11 with
   * position 6 lose their last two rows, and firstIndex becomes 4.
   */
  private final void relayoutSpan(FlowSection span, int position) {
    if (FlowLayoutManager.sCheckRowInfo) {
      List spanRows = span.rows;
      if (!spanRows.isEmpty()) {
        List spanRow = ((FlowRow)spanRows.get(0)).children;
        if (!spanRow.isEmpty() && position < ((ChildInfo)spanRow.get(0)).position) {
          span.reset(this);
          return;
        }
      } else {
        if (position < span.firstIndex) {
          span.reset(this);
          return;
        }
      }
    }
    // Position has no indexed row. With no rows, firstIndex just becomes 0. If the last row ends
    // right before position, that row is dropped and firstIndex rewinds to its first child so it
    // is laid out again; for example, last row 8-11 and position 12 give firstIndex 8.
    if (span.viewIndex.get(position) == null) {
      List rows = span.rows;
      if (rows.isEmpty()) {
        span.firstIndex = 0;
        return;
      }
      FlowRow row = (FlowRow)Iterables.getLast(rows);
      List rowChildren = row.children;
      int lastPosition = rowChildren.isEmpty() ? -1 : ((ChildInfo)Iterables.getLast(rowChildren)).position;
      int previousPosition = position - 1;
      if (lastPosition == previousPosition) {
        span.firstIndex = ((ChildInfo)rowChildren.get(0)).position;
        span.lastIndex = -1;
        if (FlowLayoutManager.sReuseRowInfo) {
          recycleRow(row, span);
        } else {
          span.removeRow(row);
        }
      }
      return;
    }
    boolean needTrim = false;
    ArrayList<FlowRow> trimmedRows = new ArrayList();
    List rows = span.rows;
    for (FlowRow selectedRow : (List<FlowRow>)ListViews.view(rows)) {
      List rowChildren = selectedRow.children;
      if (!rowChildren.isEmpty()) {
        int firstPosition = ((ChildInfo)rowChildren.get(0)).position;
        if (firstPosition >= position) {
          trimmedRows.add(selectedRow);
          needTrim = true;
        } else {
          int lastPosition = ((ChildInfo)Iterables.getLast(rowChildren)).position;
          if (lastPosition >= position) {
            trimmedRows.add(selectedRow);
            needTrim = true;
          }
        }
      }
    }
    for (int index = 0; index < trimmedRows.size(); ++index) {
      FlowRow src = (FlowRow)trimmedRows.get(index);
      if (FlowLayoutManager.sReuseRowInfo) {
        recycleRow(src, span);
      } else {
        span.removeRow(src);
      }
    }
    if (needTrim) {
      int nextFirstIndex;
      if (!rows.isEmpty()) {
        FlowRow row = (FlowRow)Iterables.getLast(rows);
        List rowChildren = row.children;
        nextFirstIndex = (rowChildren.isEmpty() ? -1 : ((ChildInfo)Iterables.getLast(rowChildren)).position) + 1;
      } else {
        nextFirstIndex = 0;
      }
      span.firstIndex = nextFirstIndex;
      if (rows.isEmpty()) {
        span.removedCount = 0;
      }
      span.lastIndex = -1;
    }
  }
  
  /**
   * Moves the anchor to the first child of the row that holds it. When no row is found, the
   * position is kept.
   */
  private final void snapAnchorToRow(AnchorInfo anchorInfo) {
    FlowRow row = findRowByPosition(anchorInfo.position);
    if (row != null) {
      anchorInfo.position = ((ChildInfo)row.children.get(0)).position;
    }
  }
  
  /**
   * Room inside the padding: height minus top and bottom padding when orientation is 0, otherwise
   * width minus left and right padding. For example, width 1080 with 24 padding on each side gives
   * 1032.
   */
  public final int getAvailableSpace(RecyclerView.LayoutManager layout) {
    int n;
    int n2;
    if (this.orientation == 0) {
      n = layout.getHeight() - layout.getPaddingTop();
      n2 = layout.getPaddingBottom();
      return n - n2;
    }
    n = layout.getWidth() - layout.getPaddingLeft();
    n2 = layout.getPaddingRight();
    return n - n2;
  }
  
  /**
   * Gap added after a row. Without a cell, the row gets mainGap unless it ends on the last adapter
   * item; a row with no children never counts as last. With a cell, an incomplete row gets
   * cell.end. A complete row gets the bottom margin (orientation 1) or the right margin, or 0 when
   * the margins are null or it is the last row. Example: bottom margin 16, orientation 1, a
   * complete row ending at item 9 of 20 gives 16, and one ending at item 19 gives 0.
   */
  public final int computeRowOffset(RecyclerView.State state, FlowSection section, FlowRow row) {
    List children = row.children;
    FlowCell cell = section.cell;
    boolean useMargins = true;
    int offset = 0;
    boolean isLastRow;
    if (!children.isEmpty()) {
      int lastPosition = ((ChildInfo)Iterables.getLast(children)).position;
      int itemCount;
      itemCount = state.getItemCount();
      isLastRow = lastPosition == itemCount - 1;
    } else {
      isLastRow = false;
    }
    if (cell == null) {
      if (!isLastRow) {
        offset = this.mainGap;
      }
    } else {
      boolean complete = row.complete;
      Rect margins = cell.margins;
      if (margins != null) {
        if (complete) {
          if (!isLastRow) {
            offset = this.orientation == 1 ? margins.bottom : margins.right;
          }
        } else {
          useMargins = false;
        }
      } else {
        useMargins = complete;
      }
      if (!useMargins) {
        offset = cell.end;
      }
    }
    return offset;
  }
  
  /**
   * Without the tree cache, sections are scanned in list order, and the first one whose viewIndex
   * has the key decides. With the tree cache, only the section with the greatest start key not
   * above position is checked; keys 0 and 50 with position 72 check the section at 50. A mapped
   * row with no children comes back as null. When no section matches, the sentinel's viewIndex
   * answers.
   */
  public final FlowRow findRowByPosition(int position) {
    boolean treeMapCacheEnabled = FlowLayoutManager.treeMapCacheEnabled;
    FlowRow row = null;
    if (!treeMapCacheEnabled) {
      for (FlowSection span : (List<FlowSection>)this.spans) {
        Map index = span.viewIndex;
        if (index == null ? true : !index.containsKey(position)) continue;
        FlowRow candidate = (FlowRow)span.viewIndex.get(position);
        if (candidate == null || !candidate.children.isEmpty()) row = candidate;
        return row;
      }
      return (FlowRow)this.sentinelSpan.viewIndex.get(position);
    }
    Integer pos = position;
    Map.Entry<Integer, FlowSection> floor = this.spanIndex.floorEntry(pos);
    if (floor != null) {
      FlowSection span = (FlowSection)floor.getValue();
      Map index = span.viewIndex;
      if (index != null && index.containsKey(pos)) {
        FlowRow candidate = (FlowRow)span.viewIndex.get(pos);
        if (candidate == null || !candidate.children.isEmpty()) row = candidate;
        return row;
      }
    }
    return (FlowRow)this.sentinelSpan.viewIndex.get(position);
  }
  
  /**
   * With a lookup, this first returns an existing section that holds position. With the tree
   * cache, it also returns the floor section whose firstIndex equals a nonzero position. If
   * sCheckSectionMap and sDetachLayoutViews are both set, position is 0 and the found section's
   * lineIndex is not 0, that section is trimmed from 0 and a line-0 section is sought instead.
   * Without a lookup, the first listed section is returned, or one is created at 0 with empty
   * margins.
   */
  public final FlowSection getOrCreateSpan(int position, SpanSizeLookup lookup) {
    Integer firstKey = 0;
    FlowSection span;
    if (lookup != null) {
      search: {
        if (!FlowLayoutManager.treeMapCacheEnabled) {
          FlowSection match = null;
          for (FlowSection candidate : (List<FlowSection>)spans) {
            Map index = candidate.viewIndex;
            if (index != null && index.containsKey(position)) {
              match = candidate;
              break;
            }
          }
          if (match == null) {
            break search;
          }
          if (!FlowLayoutManager.sCheckSectionMap || !FlowLayoutManager.sDetachLayoutViews || match.lineIndex == position || position != 0) {
            return match;
          }
          trimSpanFrom(match, 0);
        } else {
          Integer pos = position;
          Map.Entry<Integer, FlowSection> floor = spanIndex.floorEntry(pos);
          if (floor != null) {
            span = (FlowSection)floor.getValue();
            Map index = span.viewIndex;
            if (index != null && index.containsKey(pos)) {
              if (!FlowLayoutManager.sCheckSectionMap || !FlowLayoutManager.sDetachLayoutViews || span.lineIndex == position || position != 0) {
                return span;
              }
              trimSpanFrom(span, 0);
            } else if (position != 0 && position == span.firstIndex) {
              return span;
            }
          }
        }
      }
      while (true) {
        if (position < 0) {
          span = null;
          break;
        }
        if (position != 0) {
          position--;
          continue;
        }
        if (!FlowLayoutManager.treeMapCacheEnabled) {
          for (FlowSection candidate : (List<FlowSection>)spans) {
            if (candidate.lineIndex == 0) {
              return candidate;
            }
          }
        } else {
          span = (FlowSection)spanIndex.get(firstKey);
          if (span != null) {
            return span;
          }
        }
        int cross = crossGap;
        int gap = mainGap;
        int size = rowSize;
        DisplayMetrics metrics = displayMetrics;
        Rect emptyRect = FlowCell.EMPTY_RECT;
        Rect source;
        if (FlowLayoutManager.sUseDefaultItemMargins) {
          source = FlowLayoutItemInfo.EMPTY_RECT;
        } else {
          source = new Rect(0, 0, 0, 0);
        }
        Rect margins;
        if (source != null) {
          // All-zero margins reuse FlowCell.EMPTY_RECT when sShareEmptyMargins is set, instead of
          // being converted into a new Rect.
          if (FlowLayoutManager.sShareEmptyMargins && source.left == 0 && source.top == 0 && source.right == 0 && source.bottom == 0) {
            margins = FlowCell.EMPTY_RECT;
          } else {
            // dp to px, rounded half away from zero
            float left = TypedValue.applyDimension(1, source.left, metrics);
            // Example: 3 dp at a density of 2.5 is 7.5 px, which becomes 8, while -7.5 would
            // become -8.
            int leftPx = (int)(left > 0.0F ? (double)left + 0.5 : (double)left - 0.5);
            float top = TypedValue.applyDimension(1, source.top, metrics);
            int topPx = (int)(top > 0.0F ? (double)top + 0.5 : (double)top - 0.5);
            float right = TypedValue.applyDimension(1, source.right, metrics);
            int rightPx = (int)(right > 0.0F ? (double)right + 0.5 : (double)right - 0.5);
            float bottom = TypedValue.applyDimension(1, source.bottom, metrics);
            double bottomPx = bottom > 0.0F ? (double)bottom + 0.5 : (double)bottom - 0.5;
            margins = new Rect(leftPx, topPx, rightPx, (int)bottomPx);
          }
        } else if (FlowLayoutManager.sShareEmptyMargins) {
          margins = FlowCell.EMPTY_RECT;
        } else {
          margins = new Rect(0, 0, 0, 0);
        }
        if (margins == null) {
          if (FlowLayoutManager.sShareEmptyMargins) {
            margins = FlowCell.EMPTY_RECT;
          } else {
            margins = new Rect(0, 0, 0, 0);
          }
        }
        FlowCell cell = new FlowCell(cross, gap, margins, size);
        span = new FlowSection(0, cell);
        spans.add(span);
        if (FlowLayoutManager.treeMapCacheEnabled) {
          spanIndex.put(firstKey, span);
        }
        break;
      }
      span.getClass();
      return span;
    }
    List spanList = this.spans;
    if (!spanList.isEmpty()) {
      return (FlowSection)spanList.get(0);
    }
    int cross = crossGap;
    int gap = mainGap;
    int size = rowSize;
    Rect emptyRect = FlowCell.EMPTY_RECT;
    Rect rect = FlowLayoutManager.sShareEmptyMargins ? FlowCell.EMPTY_RECT : new Rect(0, 0, 0, 0);
    FlowCell cell = new FlowCell(cross, gap, rect, size);
    span = new FlowSection(0, cell);
    spanList.add(span);
    if (FlowLayoutManager.treeMapCacheEnabled) {
      spanIndex.put(firstKey, span);
      return span;
    }
    return span;
  }
  
  /**
   * The row always leaves the section. It is reset and pooled only when sReuseRowInfo is set and
   * the pool still has room; otherwise it is simply dropped.
   */
  final void recycleRow(FlowRow row, FlowSection section) {
    section.removeRow(row);
    if (FlowLayoutManager.sReuseRowInfo) {
      // Keeps up to 30 cleared rows for reuse.
      List recycledRows = this.recycledRows;
      if (recycledRows.size() < 30) {
        row.start = 0;
        row.end = 0;
        row.crossStart = 0;
        row.crossEnd = 0;
        row.children.clear();
        row.offset = 0;
        row.nextRow = null;
        row.complete = false;
        recycledRows.add(row);
      }
    }
  }
  
  /**
   * Clears row views in the sentinel and in every section, but keeps the sections themselves.
   */
  public final void reset() {
    this.sentinelSpan.clearRowViews();
    for (FlowSection span : (List<FlowSection>)this.spans) span.clearRowViews();
  }
  
  /**
   * Empties the section list and the index. When sReleaseRowsOnClear is set, each section's views
   * and contents are cleared first. The sentinel section is not removed.
   */
  public final void clearAll() {
    if (FlowLayoutManager.sReleaseRowsOnClear) {
      reset();
      for (FlowSection span : (List<FlowSection>)this.spans) span.clearAll();
    }
    this.spans.clear();
    this.spanIndex.clear();
  }
  
  /**
   * Drops the sections that the start predicate selects for position and, with the tree cache,
   * every index key at or after position. It then trims rows in what is left: only the floor
   * section when sRecycleRowCache and the tree cache are both on, otherwise each remaining section
   * from last to first.
   */
  public final void invalidateFrom(int position) {
    LineStartAtLeastPredicate pred = new LineStartAtLeastPredicate(position);
    List sectionList = this.spans;
    Collection$_EL.removeIf(sectionList, pred);
    if (FlowLayoutManager.treeMapCacheEnabled) {
      spanIndex.tailMap(position).clear();
    }
    boolean recycleRowCache = FlowLayoutManager.sRecycleRowCache;
    if (recycleRowCache && FlowLayoutManager.treeMapCacheEnabled) {
      Map.Entry<Integer, FlowSection> floor = this.spanIndex.floorEntry(position);
      FlowSection span;
      if (floor == null) {
        span = null;
      } else {
        span = (FlowSection)floor.getValue();
      }
      if (span != null) relayoutSpan(span, position);
    } else {
      for (int i = sectionList.size() - 1; i >= 0; i--) relayoutSpan((FlowSection)sectionList.get(i), position);
    }
  }
  
  /**
   * The item count is one past the last valid position, so a row still indexed there in the last
   * section means rows are cached beyond the data. For example, a count of 40 with a row at 40
   * triggers invalidateFrom(40). With no sections, nothing happens.
   */
  public final void invalidateIfCached(RecyclerView.State state) {
    List spanList = spans;
    if (!spanList.isEmpty()) {
      int pos;
      pos = state.getItemCount();
      if (((FlowRow)((FlowSection)Iterables.getLast(spanList)).viewIndex.get(pos)) != null) {
        invalidateFrom(pos);
      }
    }
  }
  
  /**
   * Works like relayoutSpan, but it also removes sections matched by the end predicate and index
   * keys at or after position, and it selects rows only by their last child. Afterwards firstIndex
   * is one past the last surviving child, and lastIndex keeps that child only when it sits right
   * before position. Example: rows 0-2, 3-5 and 6-8 with position 6 keep 0-5, with firstIndex 6
   * and lastIndex 5. Position 5 keeps only 0-2, with firstIndex 3 and lastIndex -1.
   */
  public final void trimSpanFrom(FlowSection section, int position) {
    LineEndAtLeastPredicate pred = new LineEndAtLeastPredicate(position);
    Collection$_EL.removeIf(this.spans, pred);
    if (FlowLayoutManager.treeMapCacheEnabled) {
      spanIndex.tailMap(position).clear();
    }
    if (FlowLayoutManager.sCheckRowInfo) {
      List rows = section.rows;
      if (!rows.isEmpty()) {
        List rowChildren = ((FlowRow)rows.get(0)).children;
        if (!rowChildren.isEmpty() && position < ((ChildInfo)rowChildren.get(0)).position) {
          section.reset(this);
          return;
        }
      } else {
        if (position < section.firstIndex) {
          section.reset(this);
          return;
        }
      }
    }
    boolean needTrim = false;
    ArrayList<FlowRow> trimmedRows = new ArrayList();
    List rows = section.rows;
    for (FlowRow selectedRow : (List<FlowRow>)ListViews.view(rows)) {
      List rowChildren = selectedRow.children;
      if (rowChildren.isEmpty()) {
        continue;
      }
      int lastPosition = ((ChildInfo)Iterables.getLast(rowChildren)).position;
      if (lastPosition >= position) {
        trimmedRows.add(selectedRow);
        needTrim = true;
      }
    }
    for (int index = 0; index < trimmedRows.size(); ++index) {
      FlowRow selectedRow = (FlowRow)trimmedRows.get(index);
      if (FlowLayoutManager.sReuseRowInfo) {
        recycleRow(selectedRow, section);
      } else {
        section.removeRow(selectedRow);
      }
    }
    if (needTrim) {
      if (!rows.isEmpty()) {
        List rowChildren = ((FlowRow)Iterables.getLast(rows)).children;
        int lastPosition;
        if (rowChildren.isEmpty()) {
          lastPosition = -1;
        } else {
          lastPosition = ((ChildInfo)Iterables.getLast(rowChildren)).position;
        }
        section.firstIndex = lastPosition + 1;
        section.lastIndex = lastPosition == position - 1 ? lastPosition : -1;
      } else {
        section.firstIndex = 0;
        section.removedCount = 0;
        section.lastIndex = -1;
      }
    }
  }
  
  /**
   * Offset of a child within its row; 0 when no row holds childPosition, and IllegalStateException
   * when the row has no children. It starts from computeRowOffset, except it starts from 0 when
   * all of these hold: orientation is not 1, items run forward, layout runs backward and the row
   * starts at position 0. It then adds the space left after the child, which is row.start minus
   * the row offset minus the child's decorated size.
   */
  public final int getChildOffset(View child, int childPosition, RecyclerView.State state, LayoutState helper, SpanSizeLookup lookup) {
    FlowRow row = findRowByPosition(childPosition);
    int offset = 0;
    if (row != null) {
      List rowChildren = row.children;
      if (rowChildren.isEmpty()) {
        throw new IllegalStateException();
      }
      int firstPosition = ((ChildInfo)rowChildren.get(0)).position;
      FlowSection span = getOrCreateSpan(childPosition, lookup);
      FlowCell cell = span.cell;
      int rowOffset = computeRowOffset(state, span, row);
      if (this.orientation == 1 || helper.itemDirection != 1 || helper.layoutDirection != -1 || firstPosition != 0) {
        offset = rowOffset;
      }
      OrientationHelper orientationHelper = this.orientationHelper;
      orientationHelper.getClass();
      int freeSpace = row.start - rowOffset;
      int mode = layoutMode;
      int modeIndex = mode - 1;
      // A layoutMode of 0 is rejected with a NullPointerException.
      if (mode == 0) {
        throw null;
      }
      int alignOffset;
      // Modes 2 and 3 return the bare row offset for one item direction and add the whole leftover
      // space for the other. Any other mode adds half of the leftover, truncated. Example:
      // row.start 300, row offset 20 and a child of 100 leave 180, so centring gives 20 + 90 =
      // 110.
      if (modeIndex != 1) {
        if (modeIndex != 2) {
          int remaining = freeSpace - orientationHelper.getDecoratedMeasurement(child);
          int itemDirection = helper.itemDirection;
          alignOffset = remaining / 2;
        } else {
          if (helper.itemDirection != -1) {
            return rowOffset;
          }
          alignOffset = freeSpace - orientationHelper.getDecoratedMeasurement(child);
        }
      } else {
        if (helper.itemDirection == -1) {
          return rowOffset;
        }
        alignOffset = freeSpace - orientationHelper.getDecoratedMeasurement(child);
      }
      offset += alignOffset;
    }
    return offset;
  }
  
  /**
   * Snaps the anchor within its row: to the last child when exactly one of layoutFromEnd and z is
   * true, and to the first child otherwise. An anchor with no cached row keeps its position.
   */
  public final void updateAnchor(AnchorInfo anchorInfo, boolean z) {
    if (anchorInfo.layoutFromEnd) {
      if (!z) {
        FlowRow row = findRowByPosition(anchorInfo.position);
        if (row != null) {
          anchorInfo.position = ((ChildInfo)Iterables.getLast((List<Object>)row.children)).position;
        }
      } else {
        snapAnchorToRow(anchorInfo);
      }
    } else if (z) {
      FlowRow row = findRowByPosition(anchorInfo.position);
      if (row != null) {
        anchorInfo.position = ((ChildInfo)Iterables.getLast((List<Object>)row.children)).position;
      }
    } else {
      snapAnchorToRow(anchorInfo);
    }
  }
}
