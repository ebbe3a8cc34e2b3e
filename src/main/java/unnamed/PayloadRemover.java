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
        // Writes go only to builder.instance after copyOnWrite, in the same steps PayloadPutter
        // uses.
        builder.removePayloads(this.payloadId);
        return (PayloadBundle) builder.build();
    }
}
