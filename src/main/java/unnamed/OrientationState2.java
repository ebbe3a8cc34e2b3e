/*
 * Holds the state that ScreenOrientationListener reads and updates while debouncing rotation
 * readings. At construction it decides whether the device's natural orientation is landscape, then
 * builds the listener without enabling it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public final class OrientationState2 {

  public ScreenOrientation lastOrientation;

  public ScreenOrientation pendingOrientation;

  public int pendingCount;

  public OrientationControllerHolder callback;

  public final boolean isNaturalLandscape;

  public final OrientationEventListener listener;

  public OrientationState2(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    // At rotation 0 or 2 the configuration shows the natural orientation, so landscape (2) means
    // natural landscape. At 1 or 3 the orientation is swapped, so portrait (1) means natural
    // landscape.
    switch (rotation) {
      case 0:
      case 2:
        isNaturalLandscape = configuration.orientation == 2;
        break;
      case 1:
      case 3:
        isNaturalLandscape = configuration.orientation == 1;
        break;
      default:
        isNaturalLandscape = false;
    }
    listener = new ScreenOrientationListener(this, context);
  }
}
