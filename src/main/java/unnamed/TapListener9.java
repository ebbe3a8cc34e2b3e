package unnamed;

import android.view.View;

/**
 * Told of a tap on a bound element view, with no anchor point (the code-9 tap; TapListener2 sends
 * its command on it).
 */
public interface TapListener9 {
  void onTap(View view);
}
