package unnamed;

public final class EntryListBuilder extends
        GeneratedMessageLiteBuilder
        implements
        MessageLiteOrBuilder {

    /**
     * Starts from the shared default EntryList2 instance.
     */
    public EntryListBuilder() {
        super(EntryList2.DEFAULT_INSTANCE);
    }
}
