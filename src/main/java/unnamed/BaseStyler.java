package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Applies status and navigation bar styling to a window.
 */
public abstract class BaseStyler {
    public abstract void applyStyle(IntPair3 statusConfig, IntPair3 navigationConfig, Window window, View view, boolean statusDark, boolean navDark);
}
