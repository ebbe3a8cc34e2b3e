package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * TouchHandler2 calls every listener and ORs their results together.
 */
public interface TouchListener extends View.OnTouchListener {
  /** Handler for touch events; returns whether the event was handled. */
  boolean onTouch(View view, MotionEvent event);
}
