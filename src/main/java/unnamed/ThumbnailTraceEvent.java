/*
 * Trace events, each mapped to a measurement name and a bit in a flag long read from
 * TraceFlagsHolder.flags at one fixed key. Several events share a bit, so they are switched on and
 * off together. isEnabled is false for all of them while the buffer is null.
 */
package unnamed;

public enum ThumbnailTraceEvent implements TraceEventType {
    /**
     * Bit 0 groups the four FirstThumbnail events and the two PB marquee events; bit 1 groups the
     * disk cache events; bit 2 groups the csi browse events.
     */
    FTL_IMAGE_LOAD_STARTED("FirstThumbnailLoadStarted", 0),
    FTL_IMAGE_LOAD("FirstThumbnailLoad", 0),
    FTL_IMAGE_LOAD_TERMINATION("FirstThumbnailLoadTermination", 0),
    FTL_MONITORING_COMPLETE("FirstThumbnailMonitoringComplete", 0),
    BROWSE_FRAGMENT_ON_CREATE_STARTED("csi.BrowseFragmentCreateStarted.uibf_c", 2),
    BROWSE_FRAGMENT_ON_START_STARTED("csi.BrowseFragmentStartStarted.uibf_s", 2),
    BROWSE_FRAGMENT_ON_RESUME_STARTED("csi.BrowseFragmentResumeStarted.uibf_r", 2),
    BROWSE_REQUESTED("csi.BrowseRequested.br_s", 2),
    BROWSE_RECEIVED("csi.BrowseReceived.br_r", 2),
    BROWSE_FEED_LOADED("csi.BrowseFeedLoaded.ol", 2),
    BROWSE_FEED_RENDERED("csi.BrowseFeedRendered.cpt", 2),
    BROWSE_ERROR("csi.BrowseError.br_e", 2),
    GLIDE_VOLLEY_DISK_CACHE_INITIALIZE("GVDC.initialize", 1),
    GLIDE_VOLLEY_DISK_CACHE_GET("GVDC.get", 1),
    DISK_LRU_CACHE_OPEN("DLC.open", 1),
    DISK_LRU_CACHE_GET("DLC.get", 1),
    DISK_LRU_CACHE_CLEANUP_AND_LOG_EXCEPTIONS("DLC.cleanupAndLogExceptions", 1),
    VOLLEY_DISK_CACHE_INITIALIZE("VDC.initialize", 1),
    VOLLEY_DISK_CACHE_GET("VDC.get", 1),
    PB_APPLY_YOUTUBE_MARQUEE("PB.applyYouTubeMarquee", 0),
    PRELOAD_YOUTUBE_MARQUEE("PB.preloadYouTubeMarquee", 0);
    
    private final int bitIndex;
    private final MeasurementEventName tag;

    ThumbnailTraceEvent(String str, int i) {
        this.tag = new MeasurementEventName(str);
        this.bitIndex = i;
    }

    @Override
    public final MeasurementEventName getTag() {
        return this.tag;
    }

    @Override
    public final boolean isEnabled() {
        int marker = StartupConstants.VALUE;
        FlagBuffer flags = TraceFlagsHolder.flags;
        // Example: BROWSE_REQUESTED has bit 2, so the mask is 1L << 2 = 4, and it is enabled only
        // when the flag long has that bit set, which also enables every other bit-2 event.
        return flags != null && (flags.getLong(1077957504) & (1L << this.bitIndex)) != 0L;
    }
}
