/*
 * Supplies the Window that RootViewCheckRunnable searches when present and non-null.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getWindow();
}
