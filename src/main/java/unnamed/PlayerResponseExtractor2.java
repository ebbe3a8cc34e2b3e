/*
 * Maps each PlayerEventSource to whatever its getPlayerResponse returns.
 */
package unnamed;

public final class PlayerResponseExtractor2 implements Mapper {
    @Override
    public final Object apply(Object o) {
        Object response = ((PlayerEventSource) o).getPlayerResponse();
        return response;
    }
}
