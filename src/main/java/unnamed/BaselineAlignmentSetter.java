/*
 * ValueConsumer that makes a LinearLayout align its baseline to the first child. Empty layouts are
 * skipped because index 0 would be out of range.
 */
package unnamed;

import android.widget.LinearLayout;

public final class BaselineAlignmentSetter implements ValueConsumer {

  @Override
  public final void accept(Object infoBox) {
    LinearLayout layout = (LinearLayout) infoBox;
    if (layout.getChildCount() > 0) {
      layout.setBaselineAlignedChildIndex(0);
    }
  }
}
