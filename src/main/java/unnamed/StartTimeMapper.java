package unnamed;

/**
 * Maps a SabrSegment to its stored startTimeUs; other inputs throw ClassCastException.
 */
public final class StartTimeMapper implements MappingFunction {
    @Override
    public final Object apply(Object obj) {
        return ((SabrSegment) obj).startTimeUs;
    }
}
