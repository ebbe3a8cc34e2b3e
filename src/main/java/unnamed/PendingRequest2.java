/*
 * Mutable holder that pairs a PurchaseFeedbackClickListenerFactory with a label and a Command;
 * both stay null until set.
 */
package unnamed;

public final class PendingRequest2 {
    public String label;
    public Command extension;
    public final PurchaseFeedbackClickListenerFactory client;

    public PendingRequest2(PurchaseFeedbackClickListenerFactory client) {
        this.client = client;
    }
}
