package unnamed;

/**
 * Builder for TvSignInEntry that starts from the shared default instance.
 */
public final class TvSignInEntryBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public TvSignInEntryBuilder() {
        super(TvSignInEntry.defaultInstance);
    }
}
