package unnamed;

import android.view.View;

/**
 * Told of the code-18 tap (no anchor) on a bound element view.
 */
public interface TapListener18 {
  void onTap(View view);
}
