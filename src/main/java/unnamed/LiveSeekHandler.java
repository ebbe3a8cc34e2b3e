package unnamed;

/**
 * The double-tap seek handler for live content: the anchor position the taps count from (0 when
 * none is set) and whether the next step would leave the seekable range.
 */
public class LiveSeekHandler extends SeekHandler {
    public long anchorPositionMs;
    public boolean atBoundary;
}
