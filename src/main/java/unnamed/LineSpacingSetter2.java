/*
 * ValueConsumer that sets a fixed dimension resource as extra line spacing on a TextView, keeping
 * the spacing multiplier at 1.
 */
package unnamed;

import android.widget.TextView;

public final class LineSpacingSetter2 implements ValueConsumer {

  @Override
  public final void accept(Object conditionInfo) {
    TextView view = (TextView) conditionInfo;
    view.setLineSpacing(view.getResources().getDimension(2131168510), 1);
  }
}
