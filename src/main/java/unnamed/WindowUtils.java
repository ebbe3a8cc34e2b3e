/*
 * Finds the Activity behind a context and measures the window area left after system insets.
 * getSafeArea feeds AnchorLayoutUtils.computeConstraints and returns a new Rect on each call.
 */
package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.window.layout.WindowMetricsCalculator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

public final class WindowUtils {

    public static final Activity findActivity(Context context) {
        Activity activity;
        while (true) {
            // A null or non-wrapper context ends the search with null; an Activity is itself a
            // ContextWrapper, so it passes this check and is caught by the next one.
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            // Unwraps one layer per iteration until an Activity or a non-wrapper is reached.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return activity;
    }

    public static final Rect getSafeArea(View view) {
        Rect windowBounds;
        Activity activity = findActivity(view.getContext());
        if (activity != null) {
            int i = StartupConstants.VALUE;

            // With an Activity, the bounds come from the current window metrics; otherwise the
            // full display size is used from origin 0,0.
            Rect bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds();
            windowBounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        } else {
            DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
            windowBounds = new Rect(0, 0,
                    displayMetrics.widthPixels, displayMetrics.heightPixels);
        }

        // Inset types requested from the window insets
        int insetTypes = 655;
        // A detached view has no root insets, so nothing is subtracted; e.g. bounds
        // (0,0,1080,2400) with top 80 and bottom 48 insets give (0,80,1080,2352).
        WindowInsetsCompat insetsCompat = ViewCompat.getRootWindowInsets(view);
        Insets insets;
        if (insetsCompat != null) {
            insets = insetsCompat.getInsets(insetTypes);
        } else {
            insets = Insets.NONE;
        }

        return new Rect(windowBounds.left + insets.left, windowBounds.top + insets.top,
                windowBounds.right - insets.right, windowBounds.bottom - insets.bottom);
    }

}
