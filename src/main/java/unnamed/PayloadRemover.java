package unnamed;

/**
 * Returns a rebuilt bundle without payloadId. Unlike PayloadPutter, it has no size check.
 */
public final class PayloadRemover implements ValueFunction {
    public final String payloadId;

    public PayloadRemover(String payloadId) {
        this.payloadId = payloadId;
    }

    @Override
    public final Object apply(Object input) {
        PayloadBundle payloadBundle = (PayloadBundle) input;
        PayloadBundleBuilder builder = (PayloadBundleBuilder) payloadBundle.toBuilder();
        // removePayloads writes only the builder's own copy, in the same steps as putPayloads
        // (PayloadPutter).
        builder.removePayloads(this.payloadId);
        return (PayloadBundle) builder.build();
    }
}
