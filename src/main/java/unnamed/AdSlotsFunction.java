/*
 * Maps each incoming PlayerItem to the result of its getAdSlots call.
 */
package unnamed;

public final class AdSlotsFunction implements MappingFunction {
    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        return ((PlayerItem) obj).getAdSlots();
    }
}
