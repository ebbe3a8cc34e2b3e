package unnamed;

/**
 * Factory giving each tracker registry its own new MdxCastTracker.
 */
final class MdxTrackerFactory implements TrackerFactory {
    @Override
    public final TrackerWrapper create(TrackerRegistry trackerContext) {
        return new MdxCastTracker(trackerContext);
    }

    public MdxTrackerFactory() {}
}
