/*
 * Keeps the current SessionEventLog for one session and adds events to it. The log is created
 * lazily and marked with state 1 on creation. A type-2 event closes the log and replaces it.
 */
package unnamed;

public final class Session6 {
    public SessionEventLog eventLog;
    private final SessionLogger logger;
    public final AppVisibilityMonitor visibility;
    private final String type;
    public final SessionRef ref;

    public Session6(SessionLogger logger, AppVisibilityMonitor appVisibilityMonitor, String type) {
        this.logger = logger;
        this.visibility = appVisibilityMonitor;
        this.type = type;
        this.ref = new SessionRef(this);
    }

    public final SessionEventLog getOrCreateEventLog() {
        if (this.eventLog == null) {
            this.eventLog = new SessionEventLog(this.logger, this.type);
            this.eventLog.markState(1);
        }
        return this.eventLog;
    }

    /**
     * Each event gets the sessionId of the log it lands in. Example: a type-2 event arrives while
     * a log is open. The old log is finished, and the event opens a new log and becomes its first
     * entry.
     */
    public final void addEvent(Event payload) {
        int eventType = payload.type;
        if (eventType == 2) {
            SessionEventLog channel = this.eventLog;
            if (channel != null) {
                channel.finish();
                this.eventLog = null;
            }
        }
        SessionEventLog manager = eventType == 2 ? new SessionEventLog(this.logger, this.type) : getOrCreateEventLog();
        this.eventLog = manager;
        if (manager == null) {
            throw new NullPointerException("null reference");
        }
        payload.sessionId = manager.sessionId;
        manager.events.add(payload);
    }
}
