package unnamed;

/**
 * Builder seeded from SenderStateExtension's shared default; unset fields keep defaults.
 */
public final class SenderStateExtensionBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public SenderStateExtensionBuilder() {
        super(SenderStateExtension.DEFAULT_INSTANCE);
    }
}
