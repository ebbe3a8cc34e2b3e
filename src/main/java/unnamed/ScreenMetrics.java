package unnamed;

import android.util.DisplayMetrics;

/** Holds a screen's display metrics together with the flag given with them. */
public final class ScreenMetrics {
    public final DisplayMetrics displayMetrics;
    public final boolean flag;

    public ScreenMetrics(DisplayMetrics displayMetrics, boolean flag) {
        this.displayMetrics = displayMetrics;
        this.flag = flag;
    }
}
