package unnamed;

/**
 * Marker type shared by the playback events. It declares no methods.
 */
interface PlaybackEvent {
}
