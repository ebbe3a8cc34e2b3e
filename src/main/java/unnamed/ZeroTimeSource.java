/*
 * PlaybackTimeSource that always reports zero start and end times and a null video id.
 */
package unnamed;

public final class ZeroTimeSource implements PlaybackTimeSource {
    @Override
    public final long getStartMs() {
        return 0L;
    }

    @Override
    public final long getEndMs() {
        return 0L;
    }

    @Override
    public final String getVideoId() {
        return null;
    }
}
