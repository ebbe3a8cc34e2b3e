package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

/**
 * Static view helpers: hiding the soft keyboard, checking a view's ancestry and whether a
 * fragment transaction may be committed now.
 */
public final class ViewBackgroundUtils {
    private ViewBackgroundUtils() {
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True when the view is the ancestor itself or sits somewhere below it. */
    public static boolean isDescendantOf(ViewParent ancestor, View view) {
        if (view == ancestor) {
            return true;
        }
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** True when the manager's state is not saved and it is not destroyed. */
    public static boolean isSafeToCommit(FragmentManager fragmentManager) {
        return !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed();
    }
}
