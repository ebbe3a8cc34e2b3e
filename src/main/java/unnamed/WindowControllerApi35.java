package unnamed;

import android.view.Window;

/**
 * System bar appearance for API 35 and up; sets the same insets controller appearance flags as
 * WindowControllerApi30.
 */
public class WindowControllerApi35 extends WindowControllerApi30 {
    public WindowControllerApi35(Window window) {
        super(window);
    }
}
