/*
 * Relays an action from the styled button to CompactDialogController. When bit 21 (2097152) of the
 * positive button's presence bits is set, it logs an interaction with that button's tracking
 * parameters. It then dismisses the dialog with result 1.
 */
package unnamed;

public final class ActionCallback implements OnActionListener {
    public final CompactDialogController controller;

    public ActionCallback(CompactDialogController compactDialogController) {
        this.controller = compactDialogController;
    }

    @Override // unnamed.OnActionListener
    public final void onAction() {
        CompactDialogController compactDialogController = this.controller;
        ButtonModel button = compactDialogController.positiveButton;
        if ((button.presenceBits & 2097152) != 0) {
            compactDialogController.loggerDispatcher.logInteraction(3, new TrackedElement(button.trackingParams, null), null);
        }
        compactDialogController.dismissWithResult(1);
    }
}
