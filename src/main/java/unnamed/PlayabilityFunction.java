/*
 * Maps each incoming PlayerItem to the result of its getPlayabilityStatus call.
 */
package unnamed;

public final class PlayabilityFunction implements MappingFunction {
    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        return ((PlayerItem) obj).getPlayabilityStatus();
    }
}
