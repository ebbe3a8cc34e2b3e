package unnamed;

/**
 * Maps each incoming PlayerItem to the result of its getVideoDetails call.
 */
public final class VideoDetailsFunction implements MappingFunction {
    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        return ((PlayerItem) obj).getVideoDetails();
    }
}
