package unnamed;

/**
 * Immutable holder for one PayloadData reference, which is stored as given.
 */
public final class PayloadDataHolder {
    public final PayloadData payload;

    public PayloadDataHolder(PayloadData payloadData) {
        this.payload = payloadData;
    }
}
