package unnamed;

import android.view.View;

/**
 * Told of the code-3 tap on a bound element view, with the tap's anchor; returns whether the tap
 * was consumed.
 */
public interface TapListener3 {
  boolean onTapConsumed(View view, Dimensions2 anchor);
}
