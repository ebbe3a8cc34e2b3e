package unnamed;

/**
 * Builder for PayloadConfig that starts from that message's default instance.
 */
public final class PayloadConfigBuilder extends FieldlessMessage.FieldlessBuilder {
    public PayloadConfigBuilder() {
        super(PayloadConfig.DEFAULT_INSTANCE);
    }
}
