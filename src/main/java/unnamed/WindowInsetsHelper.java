/*
 * Static helpers for window insets on views. computeInsets lets the view split insets into the
 * part it consumes and the rest. dispatchInsets forwards insets to a listener kept in a view tag.
 * setInsetsListener wraps a compat listener in WindowInsetsDispatcher and installs or stores it
 * according to view tags and the API level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHelper {
    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat windowInsetsCompat, Rect rect) {
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // When a platform object exists, the view fills rect with the insets it consumes and the
        // returned insets are the remainder. Otherwise rect is emptied and the input comes back
        // unchanged.
        if (windowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        rect.setEmpty();
        return windowInsetsCompat;
    }

    // Forwards the insets to the listener kept in the view's tag, if any.
    static void dispatchInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(2131429832);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener insetsListener) {
        WindowInsetsDispatcher windowInsetsDispatcher;
        // A null listener yields a null dispatcher, which clears the stored entry below.
        if (insetsListener != null) {
            windowInsetsDispatcher = new WindowInsetsDispatcher(view, insetsListener);
        } else {
            windowInsetsDispatcher = null;
        }
        // The dispatcher is also kept in a tag only below API 30.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(2131429819, windowInsetsDispatcher);
        }
        // While the tag at 2131429811 is set, the view's installed listener is left alone.
        // Otherwise a null dispatcher restores the listener from the tag that dispatchInsets
        // reads.
        if (view.getTag(2131429811) == null) {
            if (windowInsetsDispatcher != null) {
                view.setOnApplyWindowInsetsListener(windowInsetsDispatcher);
            } else {
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131429832));
            }
        }
    }
}
