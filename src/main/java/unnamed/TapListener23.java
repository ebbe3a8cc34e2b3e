package unnamed;

import android.view.View;

/**
 * Told of a tap on a bound element view with the tap's anchor point (CommandTapHandler23).
 */
public interface TapListener23 {
  void onTap(View view, Dimensions2 anchor);
}
