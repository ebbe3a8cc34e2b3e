/*
 * Click listener for the styled layout's single button. Each click dismisses the owning
 * CompactDialogController with result 2, without logging or routing any command.
 */
package unnamed;

import android.view.View;

public final class NeutralClickListener implements View.OnClickListener {
    public final CompactDialogController controller;

    public NeutralClickListener(CompactDialogController compactDialogController) {
        this.controller = compactDialogController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.dismissWithResult(2);
    }
}
