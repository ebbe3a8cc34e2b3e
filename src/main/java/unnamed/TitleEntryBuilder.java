package unnamed;

/**
 * Starts from TitleEntry's default instance, which runs TitleEntry's static initializer.
 */
public final class TitleEntryBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public TitleEntryBuilder() {
        super(TitleEntry.DEFAULT_INSTANCE);
    }
}
