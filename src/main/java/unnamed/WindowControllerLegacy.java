package unnamed;

import android.view.View;
import android.view.Window;

/**
 * System bar appearance below API 30, through the decor view's system UI visibility flags. As
 * SystemBarStyler uses it, setForeground(light) sets light status bars and setEnabled(light) sets
 * light navigation bars.
 */
public class WindowControllerLegacy extends BaseSyncLifecycle {
    public final Window window;

    public WindowControllerLegacy(Window window, InsetsCompatHolder insetsCompat) {
        this.window = window;
    }

    @Override
    public void setForeground(boolean light) {
        setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setEnabled(boolean light) {
        setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    private void setFlag(boolean on, int flag) {
        View decorView = this.window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? (visibility | flag) : (visibility & ~flag));
    }
}
