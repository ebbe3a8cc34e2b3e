/*
 * Picks a window controller by Android API level: the API 35 one from level 35 up, the API 30 one
 * for levels 30 through 34, and below 30 a legacy controller, the only one given the
 * InsetsCompatHolder built for the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeController {
  public final BaseSyncLifecycle controller;

  public EdgeToEdgeController(Window window, View view) {
    final InsetsCompatHolder insetsCompat = new InsetsCompatHolder(view);
    if (Build.VERSION.SDK_INT >= 35) {
      controller = new WindowControllerApi35(window);
    } else if (Build.VERSION.SDK_INT >= 30) {
      controller = new WindowControllerApi30(window);
    } else {
      controller = new WindowControllerLegacy(window, insetsCompat);
    }
  }
}
