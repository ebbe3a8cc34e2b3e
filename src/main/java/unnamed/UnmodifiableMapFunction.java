/*
 * Maps a PlayerConfigContainer to a read-only view of its experiments map, so callers cannot
 * change the container's map through the result.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.function.Function;

public final class UnmodifiableMapFunction implements Function {
    @Override
    public final Object apply(Object o) {
        PlayerConfigContainer playerConfigContainer = (PlayerConfigContainer) o;
        return DesugarCollections.unmodifiableMap(playerConfigContainer.experimentsMap);
    }
}
