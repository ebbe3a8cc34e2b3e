package unnamed;

/**
 * Builder for WarmupStatus messages, starting from WarmupStatus's shared default instance.
 */
public final class WarmupStatusBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public WarmupStatusBuilder() {
        super(WarmupStatus.DEFAULT_INSTANCE);
    }
}
