/*
 * Binds a Boolean toggle to a CheckMarkView's checked state, with a fixed view type id and false
 * and true as the low and high values.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.CheckMarkView;

import java.util.List;

public final class CheckMarkBinder extends ToggleBinder {
  @Override
  protected final void applyValue(View view, Object value) {
    ((CheckMarkView) view).setChecked((Boolean) value);
  }

  public CheckMarkBinder(List metKeys, StyleHolder dataSource, boolean highWhenInactive) {
    super(2131427812, metKeys, dataSource, Boolean.FALSE, Boolean.TRUE, highWhenInactive);
  }
}
