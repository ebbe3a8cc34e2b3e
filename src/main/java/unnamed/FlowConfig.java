/*
 * Holds flow layout settings. The defaults are one column, zero spacing, no row limit (-1) and the
 * default alignment, and the display metrics are read from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class FlowConfig {
  public int columns;
  public float horizontalSpacing;
  public float verticalSpacing;
  public int maxRows;
  public LayoutConfig2 alignment;
  public final DisplayMetrics displayMetrics;
  
  public FlowConfig(Context context) {
    this.columns = 1;
    this.horizontalSpacing = 0.0F;
    this.verticalSpacing = 0.0F;
    this.maxRows = -1;
    this.alignment = LayoutConfig2.DEFAULT;
    this.displayMetrics = context.getResources().getDisplayMetrics();
  }
}
