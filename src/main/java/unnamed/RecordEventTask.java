/*
 * Hands an event for an app to the engine. A non-null name is wrapped in an EventRecord together
 * with the origin and timestamp. A null name passes null to recordEvent instead of a record.
 */
package unnamed;

final class RecordEventTask implements Runnable {
    final String name;
    final String appId;
    final String origin;
    final long timestamp;
    final AppContext3 service;

    public RecordEventTask(AppContext3 appContext3, String str, String str2, String str3, long timestamp) {
        this.name = str;
        this.appId = str2;
        this.origin = str3;
        this.timestamp = timestamp;
        this.service = appContext3;
    }

    @Override
    public final void run() {
        String name = this.name;
        // No EventRecord is built on this path, so origin and timestamp are not used.
        if (name == null) {
            AppContext3 service = this.service;
            String appId = this.appId;
            service.measurement.recordEvent(appId, null);
        } else {
            String origin = this.origin;
            long timestamp = this.timestamp;
            EventRecord record = new EventRecord(origin, name, timestamp, false, 0L, 0L);
            AppContext3 service = this.service;
            String appId = this.appId;
            service.measurement.recordEvent(appId, record);
        }
    }
}
