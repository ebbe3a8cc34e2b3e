package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Gives the display metrics of the screen a context is shown on. */
public class ActivityDisplayTracker {
    public DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
