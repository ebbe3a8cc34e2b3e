/*
 * Dismisses the host's dialog under dialogLock, but only if it is marked showing. It clears the
 * showing flag even when the fragment was never added.
 */
package unnamed;

public final class DialogDismisser implements Runnable {
    public final BillingFragmentHost owner;

    public DialogDismisser(BillingFragmentHost owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.owner.dialogLock) {
            if (this.owner.dialogShowing) {
                if (this.owner.dialog.isAdded()) {
                    this.owner.dialog.dismissAllowingStateLoss();
                }
                this.owner.dialogShowing = false;
            }
        }
    }
}
