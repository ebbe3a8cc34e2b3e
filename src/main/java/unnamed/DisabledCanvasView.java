/*
 * An Android View built from a Context alone, whose onDraw throws a NullPointerException instead
 * of painting.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class DisabledCanvasView extends View {
  public DisabledCanvasView(Context context) {
    super(context);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    throw null;
  }
}
