package unnamed;

public final class BundleBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Bundle2's shared default instance, so every field begins unset.
     */
    public BundleBuilder() {
        super(Bundle2.defaultInstance);
    }
}
