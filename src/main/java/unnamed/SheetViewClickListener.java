/*
 * Passes each item click on to UnpluggedBottomSheet2.onItemClick with only the clicked view; the
 * view holder argument is dropped.
 */
package unnamed;

import android.view.View;

/**
 * Forwards item clicks to the bottom sheet.
 */
public final class SheetViewClickListener implements ItemClickListener2 {

  public final UnpluggedBottomSheet2 handler;

  public SheetViewClickListener(UnpluggedBottomSheet2 handler) {
    this.handler = handler;
  }

  @Override
  public final void onItemClick(ViewHolderBase viewHolderBase, View v) {
    handler.onItemClick(v);
  }
}
