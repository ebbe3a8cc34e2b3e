/*
 * Receives PlaybackError events through a single onEvent callback.
 */
package unnamed;

interface QoeEventSink {
    void onEvent(PlaybackError playbackError);
}
