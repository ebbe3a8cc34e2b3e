package unnamed;

/**
 * Clock event of a playback session, carrying the session's current video id (read as cpn).
 */
public final class ClockEvent {
    public final String cpn;

    public ClockEvent(String cpn) {
        this.cpn = cpn;
    }
}
