/*
 * Maps each incoming PlayerItem to the result of its getStreamingData call.
 */
package unnamed;

public final class StreamingDataFunction implements MappingFunction {
    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        return ((PlayerItem) obj).getStreamingData();
    }
}
