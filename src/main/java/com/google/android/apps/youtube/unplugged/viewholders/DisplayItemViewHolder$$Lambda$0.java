package com.google.android.apps.youtube.unplugged.viewholders;

import com.google.common.base.Supplier;

import unnamed.BaseDisplayItemViewHolder;
import unnamed.DisplayItemModel;

/**
 * {@code Supplier} for the display id of the view holder's current item, or null when there is none.
 */
public final class DisplayItemViewHolder$$Lambda$0 implements Supplier {

  private final BaseDisplayItemViewHolder viewHolder;

  public DisplayItemViewHolder$$Lambda$0(BaseDisplayItemViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final Object get() {
    // Reads the holder's item on every call, so get() returns the id of whatever item is bound at
    // that moment, not at construction.
    DisplayItemModel displayItemModel = viewHolder.displayItem;
    return displayItemModel != null ? displayItemModel.displayId : null;
  }
}
