package unnamed;

import android.view.View;
import android.view.Window;

class WindowColorStyler extends WindowStyleBase {
    @Override
    public void applyBarColors(IntPair3 bars, IntPair3 buttons, Window window, View view, boolean statusVisible, boolean navigationVisible) {
        WindowHelper.setDecorFitsSystemWindows(window, false);
        // Each visibility flag selects its bar's alternate color. The same flag, negated, goes to
        // the matching controller call below.
        window.setStatusBarColor(statusVisible ? bars.alternateColor : bars.defaultColor);
        window.setNavigationBarColor(navigationVisible ? buttons.alternateColor : buttons.defaultColor);
        InsetsControllerImpl insetsController = new EdgeToEdgeController(window, view).impl;
        insetsController.setForeground(!statusVisible);
        insetsController.setEnabled(!navigationVisible);
    }

    public WindowColorStyler() {
    }
}
