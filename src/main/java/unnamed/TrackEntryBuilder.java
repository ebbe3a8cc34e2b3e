package unnamed;

public final class TrackEntryBuilder extends
        GeneratedMessageLiteBuilder
        implements
        MessageLiteOrBuilder {

    /**
     * Starts from the shared default TrackEntry instance.
     */
    public TrackEntryBuilder() {
        super(TrackEntry.DEFAULT_INSTANCE);
    }
}
