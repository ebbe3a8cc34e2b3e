package unnamed;

/**
 * Maps a MediaSegment to its stored startTimeUs; other inputs throw ClassCastException.
 */
public final class StartTimeMapper implements MappingFunction {
    @Override
    public final Object apply(Object obj) {
        return ((MediaSegment) obj).startTimeUs;
    }
}
