package unnamed;

/**
 * Builder that starts from Entry2's default instance.
 */
public final class Entry2Builder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public Entry2Builder() {
        super(Entry2.DEFAULT_INSTANCE);
    }
}
