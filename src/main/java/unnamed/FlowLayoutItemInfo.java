package unnamed;

import android.graphics.Rect;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.lang.ref.WeakReference;

/**
 * A size lookup for determining the span of an item in a flow layout.
 */
public final class FlowLayoutItemInfo implements FixedSpanSizeLookup {
  public static final Rect EMPTY_RECT = new Rect(0, 0, 0, 0);
  ItemProvider itemProvider;
  /**
   * Weak, so this lookup does not keep the manager alive. Once it is collected, getSpanSize
   * returns -1 and isSpanStart returns false.
   */
  private final WeakReference layoutManagerRef;

  public FlowLayoutItemInfo(final FlowLayoutManager layoutManager) {
    this.layoutManagerRef = new WeakReference<>(layoutManager);
  }

  @Override
  public final int getSpanSize(final int position) {
    final FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManagerRef.get();
    // Stays -1 when the manager is gone, the available space is -1, no provider is set, the item is not
    // a row start, or the provider rejects the position.
    int spanSize = -1;
    final int availableSpace = (flowLayoutManager == null) ? -1 : flowLayoutManager.rowCache.getAvailableSpace(flowLayoutManager);
    if (availableSpace != -1) {
      final ItemProvider itemProvider = this.itemProvider;
      if (itemProvider != null) {
        try {
          if (itemProvider.getItem(position).isRowStart()) {
            spanSize = availableSpace;
          }
        } catch (IndexOutOfBoundsException e) {
          // Positions the provider does not know keep the default size.
        }
      }
    }
    return spanSize;
  }

  @Override
  public final boolean isSpanStart(final int position) {
    final FlowLayoutManager flowLayoutManager = (FlowLayoutManager) this.layoutManagerRef.get();
    // Only the last adapter position counts.
    return flowLayoutManager != null && position == flowLayoutManager.getItemCount() - 1;
  }
}
