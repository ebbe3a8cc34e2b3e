package unnamed;

/**
 * Builder that starts from EntryList's default instance.
 */
public final class EntryListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public EntryListBuilder() {
        super(EntryList.DEFAULT_INSTANCE);
    }
}
