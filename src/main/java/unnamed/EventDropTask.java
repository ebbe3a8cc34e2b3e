/*
 * Records one dropped event for the given event name by updating two named counter columns in the
 * controller's database helper after UploadController.checkInitialized.
 */
package unnamed;

public final class EventDropTask implements Runnable {
    public final UploadController owner;
    public final String eventName;

    public EventDropTask(UploadController owner, String eventName) {
        this.owner = owner;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        DatabaseHelper db = owner.databaseHelper;
        UploadController.checkInitialized(db);
        db.updateEventCounters(eventName, "event_dropped_count", "event_cardinality_exceeded", 1L, 0L);
    }
}
