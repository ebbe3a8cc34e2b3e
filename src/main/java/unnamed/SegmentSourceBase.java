package unnamed;

/**
 * Gives a segment's start time, request and data source.
 */
abstract class SegmentSourceBase {
    public SegmentSourceBase() {}

    public abstract long getStartTime();

    public abstract SegmentRequest getRequest();

    public abstract SegmentDataSource getDataSource();
}
