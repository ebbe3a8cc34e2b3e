package unnamed;

public final class EventRecordBuilder extends bdhk implements bdiw {

    public EventRecordBuilder() {
        // Builder starts from the shared default instance of EventRecord.
        super(EventRecord.DEFAULT_INSTANCE);
    }
}
