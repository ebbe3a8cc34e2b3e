/*
 * Dismisses the owning dialog only if its shouldDismiss flag is set when the runnable executes;
 * otherwise it does nothing.
 */
package unnamed;

public final class ConditionalRefreshRunnable implements Runnable {
    public final BillingDialog owner;

    public ConditionalRefreshRunnable(BillingDialog billingDialog) {
        this.owner = billingDialog;
    }

    @Override
    public final void run() {
        if (this.owner.shouldDismiss) {
            this.owner.dismissDialog(true, false, false);
        }
    }
}
