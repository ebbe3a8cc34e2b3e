/*
 * The three roles a track can take, as used by PlaybackSession2.setRole and switchTrack.
 */
package unnamed;

public enum TrackRole {
    PRIMARY,
    AUXILIARY_PREFETCH,
    OUTGOING_FADING
}
