/*
 * Stores the LiteClickInfoSource that ToggleBinder chooses, low or high, as the view's tag.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TagBinder extends ToggleBinder {
  @Override
  protected final void applyValue(View view, Object value) {
    view.setTag((LiteClickInfoSource) value);
  }

  public TagBinder(int viewTypeId, List metKeys, StyleHolder dataSource, LiteClickInfoSource lowValue, LiteClickInfoSource highValue, boolean highWhenInactive) {
    super(viewTypeId, metKeys, dataSource, lowValue, highValue, highWhenInactive);
  }
}
