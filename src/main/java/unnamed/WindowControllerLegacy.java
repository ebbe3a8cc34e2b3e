package unnamed;

import android.os.Build;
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
        // The light status bar flag exists from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void setEnabled(boolean light) {
        // The light navigation bar flag exists from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    private void setFlag(boolean on, int flag) {
        View decorView = this.window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? (visibility | flag) : (visibility & ~flag));
    }
}
