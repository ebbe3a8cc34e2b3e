package unnamed;

interface SyncWatchLog {
    /**
     * Shared logger; ServerSelectionProvider uses it for bad preference values.
     */
    barv logger = barv.c("com/google/android/libraries/youtube/mdx/syncwatch/module/SyncWatchModule");
}
