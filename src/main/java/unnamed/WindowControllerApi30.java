package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * System bar appearance for API 30 to 34, through the window's insets controller. As
 * SystemBarStyler uses it, setForeground(light) sets light status bars and setEnabled(light) sets
 * light navigation bars.
 */
public class WindowControllerApi30 extends BaseSyncLifecycle {
    public final Window window;

    public WindowControllerApi30(Window window) {
        this.window = window;
    }

    @Override
    public void setForeground(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setEnabled(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    private void setAppearance(boolean on, int mask) {
        WindowInsetsController controller = this.window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }
}
