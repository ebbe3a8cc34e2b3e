package unnamed;

/**
 * Both hooks do nothing in this class.
 */
public class EventReporter {
    /** Clock, media event dispatcher and kind given by EventReporterProvider (null/0 when built bare). */
    public final TimeSource clock;
    public final MediaEventDispatcher mediaEventDispatcher;
    public final int kind;

    public EventReporter() {
        this(null, null, 0);
    }

    public EventReporter(TimeSource clock, MediaEventDispatcher mediaEventDispatcher, int kind) {
        this.clock = clock;
        this.mediaEventDispatcher = mediaEventDispatcher;
        this.kind = kind;
    }

    public void applyConfig(TimingSnapshot timingSnapshot) {
    }

    public void recordEvent(long snapshot, String time) {
    }
}
