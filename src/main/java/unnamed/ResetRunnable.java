/*
 * Dismisses the owning dialog unconditionally, then tells its flow listener, if there is one, that
 * the flow was cancelled.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
    public final BillingDialog owner;

    public ResetRunnable(BillingDialog billingDialog) {
        this.owner = billingDialog;
    }

    @Override
    public final void run() {
        this.owner.dismissDialog(true, false, false);
        FlowListener flowListener = this.owner.listener;
        if (flowListener != null) {
            flowListener.onCancel();
        }
    }
}
