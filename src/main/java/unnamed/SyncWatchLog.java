/*
 * Holds the shared logger that ServerSelectionProvider uses to report bad preference values.
 */
package unnamed;

interface SyncWatchLog {
    PrimesLogger logger = PrimesLogger.forClassName("com/google/android/libraries/youtube/mdx/syncwatch/module/SyncWatchModule");
}
