/*
 * A BiConsumer that writes each accepted pair into the wrapped map, so iterating a pair source
 * with it copies the pairs into that map.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.Map;
import java.util.function.BiConsumer;

public final class MapPutConsumer implements BiConsumer {
    public final Map map;

    public MapPutConsumer(Map iconMap) {
        map = iconMap;
    }

    @Override
    public final void accept(Object struct, Object icon) {
        // The key is cast to the icon type and the value to Integer, so any other types throw
        // ClassCastException before anything is stored.
        map.put((UnpluggedIconType) struct, (Integer) icon);
    }

    /**
     * Uses the library's default chaining: this put runs first, then the given consumer.
     */
    public final BiConsumer andThen(BiConsumer intFn) {
        return BiConsumer$_CC.$default$andThen(this, intFn);
    }
}
