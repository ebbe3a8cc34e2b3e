package unnamed;

/**
 * The segment a SegmentRange pairs with its start and end times. No file in the tree shows a
 * member of it, so only the type is written here.
 */
public final class StreamSegment {
}
