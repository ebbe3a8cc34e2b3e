package unnamed;

/**
 * Builder for Record4, returned by Record4's own builder request.
 */
public final class RecordBuilder5 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public RecordBuilder5() {
        super(Record4.defaultInstance);
    }
}
