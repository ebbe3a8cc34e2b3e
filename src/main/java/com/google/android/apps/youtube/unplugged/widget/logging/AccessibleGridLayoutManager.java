/*
 * Grid layout manager that reports accessibility columns as visual columns instead of raw spans.
 * For vertical grids, the column count comes from the widest row among positions 0 to 5 according
 * to the span size lookup. Each item's collection info is rewritten so its column index is divided
 * by its column span and its span becomes 1. Horizontal grids keep the superclass behaviour
 * unchanged.
 */
package com.google.android.apps.youtube.unplugged.widget.logging;

import android.support.v7.widget.RecyclerView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import unnamed.ValueHolder2;
import unnamed.SpanSizeLookup;
import android.support.v7.widget.RecyclerView.Recycler;

public class AccessibleGridLayoutManager extends GridLayoutManager {
  public AccessibleGridLayoutManager(Context context, byte[] unused) {
    // Used by the byte[] constructors of subclasses; the array itself is ignored.
    super(context, 840, 0);
  }

  @Override
  public final int getColumnCountForAccessibility(Recycler recycler, RecyclerView.State state) {
    if (getOrientation() == VERTICAL) {
      SpanSizeLookup spanSizeLookup = this.getSpanSizeLookup();
      int childCount = getChildCount();
      int spanCount = this.getSpanCount();
      int i = 0;
      if (spanSizeLookup != null) {
        // Widest row among the first few children.
        for (int i2 = 0; i2 < Math.min(childCount, 6); i2++) {
          int spanSize = spanSizeLookup.getSpanSize(i2);
          if (spanSize > 0) {
            i = Math.max(spanCount / spanSize, i);
          }
        }
      }
      // With no lookup, no children or only non-positive sizes, i stays 0 and the superclass count
      // is used.
      if (i > 0) {
        return i;
      }
      return super.getColumnCountForAccessibility(recycler, state);
    }
    return super.getColumnCountForAccessibility(recycler, state);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfoForItem(
          Recycler recycler,
          RecyclerView.State state,
          View view,
          AccessibilityNodeInfoCompat accessibilityNodeInfoWrapper) {
    super.onInitializeAccessibilityNodeInfoForItem(recycler, state, view, accessibilityNodeInfoWrapper);
    if (getOrientation() != VERTICAL) {
      return;
    }
    if (accessibilityNodeInfoWrapper != null) {
      final AccessibilityNodeInfo nodeInfo = accessibilityNodeInfoWrapper.unwrap();
      AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo = nodeInfo.getCollectionItemInfo();

      if (collectionItemInfo != null) {
        final AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo2 = (AccessibilityNodeInfo.CollectionItemInfo) new ValueHolder2(collectionItemInfo).value;
        // Example: column index 560 with column span 280 is reported as column 2 with span 1. Row
        // index, row span, heading and selected are copied over. Items whose column span is not
        // positive keep the superclass info.
        if (collectionItemInfo2.getColumnSpan() > 0) {
          nodeInfo.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo)
                  new ValueHolder2(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                          collectionItemInfo2.getRowIndex(),
                          collectionItemInfo2.getRowSpan(),
                          collectionItemInfo2.getColumnIndex() / collectionItemInfo2.getColumnSpan(),
                          1,
                          collectionItemInfo2.isHeading(),
                          collectionItemInfo2.isSelected()
                  )).value
          );
        }
      }
    }
  }

  /**
   * Plain superclass construction with no 840 argument.
   */
  public AccessibleGridLayoutManager(Context context) {
    super(context);
  }

  /**
   * The int argument is ignored; this behaves like the Context-only constructor.
   */
  public AccessibleGridLayoutManager(Context context, int unused) {
    super(context);
  }
}
