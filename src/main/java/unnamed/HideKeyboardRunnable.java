/*
 * Hides the soft keyboard for whichever view has focus. It first checks the activity's own focus.
 * If there is none and the activity is a FragmentHostActivity, it checks the windows of its dialog
 * fragments. With a focused view, it hides the keyboard from that view's window and then clears
 * its focus. Without one, it hides the keyboard using the activity's decor view window token.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HideKeyboardRunnable implements Runnable {
    public final HideKeyboardAction action;

    public HideKeyboardRunnable(HideKeyboardAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Activity activity = this.action.activity;
        View currentFocus = activity.getCurrentFocus();
        search: {
            if (currentFocus == null) {
                if (activity instanceof FragmentHostActivity) {
                    ArrayList addedFragments = ((FragmentHostActivity) activity).getSupportFragmentManager().fragmentStore.addedFragments;
                    List fragments;
                    // An empty list skips the copy. A non-empty one is copied while holding its
                    // monitor, so the loop runs on a snapshot.
                    if (addedFragments.isEmpty()) {
                        fragments = Collections.EMPTY_LIST;
                    } else {
                        synchronized (addedFragments) {
                            fragments = new ArrayList<>(addedFragments);
                        }
                    }
                    // The focused view may live in the window of a dialog fragment.
                    for (HostedFragment fragment : (List<HostedFragment>) fragments) {
                        if (fragment instanceof DialogHostFragment) {
                            Dialog dialog = ((DialogHostFragment) fragment).dialog;
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null && window.getCurrentFocus() != null) {
                                    currentFocus = window.getCurrentFocus();
                                    break search;
                                }
                            }
                        }
                    }
                }
                // Reached only when no dialog window has focus, so the decor-view branch below is
                // taken.
                currentFocus = null;
            }
        }
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext()
                    .getSystemService("input_method");
            if (inputMethodManager != null) {
                // 0 passes no flags. A missing input method service skips the hide but still
                // clears focus.
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // Focus is cleared after hiding, so the view does not keep focus once the keyboard is
            // gone.
            currentFocus.clearFocus();
        } else {
            // Without a focused view, the decor view's window token still lets the keyboard be
            // hidden.
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) decorView.getContext()
                        .getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
            }
        }
    }
}
