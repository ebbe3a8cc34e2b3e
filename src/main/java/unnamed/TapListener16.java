package unnamed;

import android.view.View;

/**
 * Told of the code-16 tap on a bound element view, with the tap's anchor.
 */
public interface TapListener16 {
  void onTap(View view, Dimensions2 anchor);
}
