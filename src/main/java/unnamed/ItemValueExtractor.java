/*
 * Guava function mapping each DisplayItem to its getHintRenderer value, used to build ListSink
 * items.
 */
package unnamed;

import com.google.common.base.Function;

public final class ItemValueExtractor implements Function {
    @Override
    public final Object apply(Object displayItem) {
        return ((DisplayItem) displayItem).getHintRenderer();
    }
}
