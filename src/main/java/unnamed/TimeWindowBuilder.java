package unnamed;

public final class TimeWindowBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from TimeWindow's shared default instance, so every field begins unset.
     */
    public TimeWindowBuilder() {
        super(unnamed.TimeWindow.defaultInstance);
    }
}
