package unnamed;

/**
 * Builder seeded from ProgressUpdate's shared default; unset fields read as defaults.
 */
public final class ProgressUpdateBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ProgressUpdateBuilder() {
        super(ProgressUpdate.DEFAULT_INSTANCE);
    }
}
