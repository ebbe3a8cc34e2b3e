package unnamed;

import android.view.View;

/**
 * Told of a tap on a bound element view with the tap's anchor point (CommandTapHandler15).
 */
public interface TapListener15 {
  void onTap(View view, Dimensions2 anchor);
}
