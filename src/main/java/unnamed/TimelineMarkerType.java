/*
 * Kinds of marker; TimelineMarkerSet compares its type by identity.
 */
package unnamed;

public enum TimelineMarkerType {
    AD_MARKER,
    LIVE_AD_MARKER,
    UNKNOWN,
    CLIP_VIEWING,
    CLIP_CREATION,
    CHAPTER,
    TIMESTAMP_MARKER,
    HEATMAP_MARKER,
    KEY_MOMENT
}
