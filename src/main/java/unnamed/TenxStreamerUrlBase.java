/*
 * Abstract accessor pair for a templated streamer URL and its segment-id placeholder pattern.
 */
package unnamed;

public abstract class TenxStreamerUrlBase {
    public abstract String getSegmentIdPlaceholderPattern();

    public abstract String getTemplatedUrl();
}
