package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Applies status and navigation bar colors to a window.
 */
public abstract class WindowStyleBase {
    public abstract void applyBarColors(IntPair3 bars, IntPair3 buttons, Window window, View view, boolean statusVisible, boolean navigationVisible);
}
