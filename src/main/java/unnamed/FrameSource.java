package unnamed;

/**
 * Abstract base whose subclasses supply a track type and the two objects returned below.
 */
abstract class FrameSource {

    public FrameSource() {
    }

    public abstract int getTrackType();

    public abstract OffloadConfig getSampleStream();

    public abstract AudioTrackFormat getTimeline();
}
