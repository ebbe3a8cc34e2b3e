package unnamed;

/**
 * The kind of opportunity that lets ad slots be scheduled (a response received, a layout entered, a
 * slot re-entered after throttling, a live stream signal, ...). Only the constants that the tree
 * names are here. The proto numbers of these values appear nowhere in the tree, so the constants
 * are numbered from 0 in the order the tree names them (the order below): value is the constant's
 * position.
 */
public enum OpportunityType {
    OPPORTUNITY_TYPE_ADS_WATCH_NEXT_RESPONSE_RECEIVED,
    OPPORTUNITY_TYPE_AD_BREAK_SERVICE_RESPONSE_RECEIVED,
    OPPORTUNITY_TYPE_CONTENT_VIDEO_COMPANION_DATA_RECEIVED,
    OPPORTUNITY_TYPE_DISCOVERY_PLAYBACK_TRACKER_LAYOUT_ENTERED,
    OPPORTUNITY_TYPE_FORECASTING_FROM_PLAYER_BYTES_SLOT,
    OPPORTUNITY_TYPE_LIVE_STREAM_BREAK_SIGNAL,
    OPPORTUNITY_TYPE_LIVE_STREAM_SIGNAL_CACHE_HIT,
    OPPORTUNITY_TYPE_ORGANIC_WATCH_NEXT_RESPONSE_RECEIVED,
    OPPORTUNITY_TYPE_PAUSE_AD_BREAK_REQUEST_SLOT_RESCHEDULE,
    OPPORTUNITY_TYPE_PLAYER_BYTES_MEDIA_LAYOUT_ENTERED,
    OPPORTUNITY_TYPE_SECTION_LIST_ADS_CONFIG_RECEIVED,
    OPPORTUNITY_TYPE_THROTTLED_AD_BREAK_REQUEST_SLOT_REENTRY,
    OPPORTUNITY_TYPE_THROTTLED_PLAYER_BYTES_SLOT_REENTRY;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int value = ordinal();
}
