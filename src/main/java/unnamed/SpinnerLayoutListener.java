/*
 * One-shot global layout listener for an AppCompatSpinner: after a layout pass it calls b.l with
 * the spinner's text direction and alignment unless b.u() is true, then unregisters itself.
 */
package unnamed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.ViewTreeObserver;

public final class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AppCompatSpinner spinner;

    public SpinnerLayoutListener(AppCompatSpinner appCompatSpinner) {
        this.spinner = appCompatSpinner;
    }

    @Override
    public final void onGlobalLayout() {
        if (!this.spinner.b.u()) {
            this.spinner.b.l(this.spinner.getTextDirection(), this.spinner.getTextAlignment());
        }
        ViewTreeObserver vto = this.spinner.getViewTreeObserver();
        if (vto != null) {
            // Removing itself makes this run only on the first layout pass.
            vto.removeOnGlobalLayoutListener(this);
        }
    }
}
