package unnamed;

/**
 * The name of a latency tick, as logged through LatencyActionLogger.logTick.
 */
public final class ActionName {
    public final String name;

    public ActionName(String name) {
        this.name = name;
    }
}
