package unnamed;

/**
 * Builder for RecordList, whose repeated field holds Record4 messages.
 */
public final class RecordListBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public RecordListBuilder() {
        super(RecordList.defaultInstance);
    }
}
