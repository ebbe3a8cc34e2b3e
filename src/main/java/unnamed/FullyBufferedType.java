/*
 * Two constants distinguishing fully buffered audio from fully buffered video.
 */
package unnamed;

enum FullyBufferedType {
    AUDIO_FULLY_BUFFERED,
    VIDEO_FULLY_BUFFERED
}
