package unnamed;

public final class EntryBuilder2 extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Entry3's shared default instance, so every field begins unset.
     */
    public EntryBuilder2() {
        super(unnamed.Entry3.defaultInstance);
    }
}
