package unnamed;

public final class EmptyMessageBuilder10 extends
        GeneratedMessageLiteBuilder
        implements
        MessageLiteOrBuilder {

    /**
     * Starts from the shared default EmptyMessage10 instance.
     */
    public EmptyMessageBuilder10() {
        super(EmptyMessage10.DEFAULT_INSTANCE);
    }
}
