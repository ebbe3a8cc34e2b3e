/*
 * Posted to the fragment's view after a success. It installs the listener again as the
 * controller's dialogCallbacks, which the controller cleared after notifying it.
 */
package unnamed;

public final class ControllerAttachRunnable implements Runnable {
    public final CancellationDialogListener target;

    public ControllerAttachRunnable(CancellationDialogListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        CancellationDialogListener book = this.target;
        book.fragment.controller.dialogCallbacks = book;
    }
}
