package unnamed;

public final class TimedEntryBuilder extends bdhk implements bdiw {
    public TimedEntryBuilder() {
        // Builds TimedEntry messages, starting from its shared default instance.
        super(TimedEntry.DEFAULT_INSTANCE);
    }
}
