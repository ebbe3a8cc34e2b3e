package unnamed;

/**
 * A trace of one signal service event: the event kind it is logged under and the logger.
 */
public final class Trace2 {
    public final int eventKind;
    public final Logger4 logger;

    public Trace2(int eventKind, Logger4 logger) {
        this.eventKind = eventKind;
        this.logger = logger;
    }
}
