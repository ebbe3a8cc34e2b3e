/*
 * Runs the wrapped Runnable on every click of the view it is set on; the clicked view itself is
 * ignored.
 */
package unnamed;

import android.view.View;

public final class RunActionClickListener implements View.OnClickListener {
    public final Runnable action;

    public RunActionClickListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Runnable runnable = this.action;
        runnable.run();
    }
}
