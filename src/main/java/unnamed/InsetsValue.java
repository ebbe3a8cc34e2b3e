package unnamed;

import android.graphics.Rect;

/**
 * Value type of a window's insets: the system window, stable and mandatory gesture insets, the
 * display cutout and whether the keyboard is shown.
 */
public abstract class InsetsValue {
    public abstract Rect getSystemWindowInsets();

    public abstract DisplayCutoutValue getDisplayCutout();

    public abstract Rect getMandatorySystemGestureInsets();

    public abstract Rect getStableInsets();

    public abstract boolean isKeyboardVisible();
}
