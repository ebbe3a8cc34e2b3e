/*
 * When the spinner popup is dismissed, removes the given global-layout listener from the spinner's
 * view tree observer, so that listener no longer runs after the popup has closed.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

final class DismissLayoutListener implements PopupWindow.OnDismissListener {
    final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    final AppCompatSpinnerPopup anchor;

    public DismissLayoutListener(AppCompatSpinnerPopup anchor, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
        this.anchor = anchor;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.anchor.spinner.getViewTreeObserver();
        // A null observer is skipped rather than dereferenced.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
