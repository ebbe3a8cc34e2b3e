package unnamed;

public final class RecordBuilder2 extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Record's shared default instance, so every field begins unset.
     */
    public RecordBuilder2() {
        super(Record.defaultInstance);
    }
}
