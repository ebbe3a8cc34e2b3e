/*
 * Abstract contract exposing a start time, a MediaSegment request and a list data source.
 */
package unnamed;

import java.util.List;

abstract class SegmentSourceBase {
    public SegmentSourceBase() {}

    public abstract long getStartTime();

    public abstract MediaSegment getRequest();

    public abstract List getDataSource();
}
