package unnamed;

/**
 * Builder for EmptyMessage2, always seeded from its shared default instance.
 */
public final class EmptyMessage2Builder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public EmptyMessage2Builder() {
        super(EmptyMessage2.DEFAULT_INSTANCE);
    }
}
