/*
 * Maps each incoming PlayerItem to the result of its getPlayerResponse call.
 */
package unnamed;

public final class GetPlayerResponseFunction implements MappingFunction {
    @Override // unnamed.MappingFunction
    public final Object apply(Object obj) {
        return ((PlayerItem) obj).getPlayerResponse();
    }
}
