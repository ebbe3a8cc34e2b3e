package unnamed;

/**
 * Event stream over a subject: each posted event is handed to the subject as its next value.
 * LazyStreamingSettings picks the subject (one that replays the latest event, or one that does
 * not) by an experiment flag.
 */
public final class AdapterFactory2 {
    public final bwkf subject;

    public AdapterFactory2(bwkf subject) {
        this.subject = subject;
    }

    public final void post(Object event) {
        this.subject.b(event);
    }
}
