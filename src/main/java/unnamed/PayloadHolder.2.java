package unnamed;

/**
 * Immutable holder for one PayloadData reference, which is stored as given.
 */
public final class PayloadHolder {
    public final PayloadData payload;

    public PayloadHolder(PayloadData payloadData) {
        this.payload = payloadData;
    }
}
