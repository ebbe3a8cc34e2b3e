package unnamed;

/**
 * An implementation of the EventLogger that records dropped parameters in the database.
 */
public final class EventLoggerImpl implements EventLogger5 {
    public final MeasurementEngine owner;

    public EventLoggerImpl(MeasurementEngine owner) {
        this.owner = owner;
    }

    @Override
    public final void logParamDropped(String eventName, String paramName) {
        DatabaseHelper database = this.owner.database;
        MeasurementEngine.checkReady(database);
        // A null event name is recorded as the empty string. Each call records a single drop under
        // param_dropped_count.
        database.recordCounter(eventName == null ? "" : eventName, "param_dropped_count", paramName, 1L, 0L);
    }
}
