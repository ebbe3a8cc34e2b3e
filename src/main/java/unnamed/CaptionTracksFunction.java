/*
 * Maps each incoming PlayerItem to the result of its getCaptionTracks call.
 */
package unnamed;

public final class CaptionTracksFunction implements MappingFunction {
    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        return ((PlayerItem) obj).getCaptionTracks();
    }
}
