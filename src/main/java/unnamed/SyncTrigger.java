/*
 * Common interface of sync triggers, exposing the TimelineSyncDiff each one carries.
 */
package unnamed;

public interface SyncTrigger {
    TimelineSyncDiff getTimelineSyncDiff();
}
