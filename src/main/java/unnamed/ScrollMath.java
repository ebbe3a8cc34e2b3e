/*
 * Computes the extent, offset and range that a RecyclerView scrollbar needs, using the first and
 * last child views of the visible span. Each method returns 0 when there are no children, no
 * items, or a null start or end view. With smooth scrolling off the values count items. With it on
 * they are pixel sizes based on the average decorated size of the visible items.
 */
package unnamed;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ScrollMath {
  public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientationHelper, View startChild,
      View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
    int extent;
    // the item count is adjusted for items deleted since the previous layout while in pre-layout
    if (layoutManager.getChildCount() != 0
        && state.getItemCount() != 0
        && startChild != null && endChild != null) {
      if (!smoothScrollbarEnabled) {
        // Counts the visible items. For example, positions 3 and 7 give 5, and abs also covers a
        // reversed pair.
        extent = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
      } else {
        int extendedSize = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
        // The pixel extent is capped at the total space, so edge children that hang past the
        // visible area cannot report more than it.
        extent = Math.min(orientationHelper.getTotalSpace(), extendedSize);
      }
    } else {
      extent = 0;
    }
    return extent;
  }

  public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View startChild,
      View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
    int childCount = layoutManager.getChildCount();
    int offset = 0;
    if (childCount != 0
        && state.getItemCount() != 0
        && startChild != null && endChild != null) {
      int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
      int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
      // Example with 100 items and visible positions 10 to 19: the forward offset is 10, and the
      // reverse offset is 100 - 19 - 1 = 80.
      offset = reverseLayout
          ? Math.max(0, state.getItemCount()
              - maxPosition - 1)
          : Math.max(0, minPosition);
      if (smoothScrollbarEnabled) {
        // The item offset is scaled by the average pixels per visible item, and the gap between
        // the padded start and the first child's start is added. For example, 10 items at 50 px
        // with start-after-padding 0 and decorated start -20 gives 520.
        offset = Math.round(offset * ((float) Math.abs(orientationHelper.getDecoratedEnd(endChild)
            - orientationHelper.getDecoratedStart(startChild))
            / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
            + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
      }
    }
    return offset;
  }

  public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View startChild,
      View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
    if (layoutManager.getChildCount() != 0) {
      if (state.getItemCount() != 0
          && startChild != null && endChild != null) {
        // Example: a 500 px span over 10 visible items averages 50 px, so 100 items give a range
        // of 5000. The float result is truncated by the int cast.
        return !smoothScrollbarEnabled ? state.getItemCount()
            : (int) ((float) (orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))
                / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)
                * state.getItemCount());
      }
    }
    return 0;
  }
}
