package unnamed;

/**
 * Builder for Entry4, started from its shared default instance.
 */
public final class EntryBuilder3 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public EntryBuilder3() {
        super(Entry4.defaultInstance);
    }
}
