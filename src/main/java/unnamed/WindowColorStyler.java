/*
 * Sets a window's status and navigation bar colours from two colour pairs, turns off fitting the
 * decor to the system windows, and configures an inset controller from the same two flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

class WindowColorStyler extends WindowStyleBase {
    @Override
    public void applyBarColors(IntPair3 bars, IntPair3 buttons, Window window, View view, boolean statusVisible, boolean navigationVisible) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Each flag picks the alternate colour when it is true and the default colour when it is
        // false.
        window.setStatusBarColor(statusVisible ? bars.alternateColor : bars.defaultColor);
        window.setNavigationBarColor(navigationVisible ? buttons.alternateColor : buttons.defaultColor);
        BaseSyncLifecycle insetsController = new EdgeToEdgeController(window, view).controller;
        // The controller receives the inverse of each flag.
        insetsController.setForeground(!statusVisible);
        insetsController.setEnabled(!navigationVisible);
    }

    public WindowColorStyler() {
    }
}
