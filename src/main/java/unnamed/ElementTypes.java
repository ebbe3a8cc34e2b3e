package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state for visual element types: the checking mode (1 = strict, ids must be registered)
 * and the registry of known type ids.
 */
public final class ElementTypes {
    /** 1 turns on strict checking of visual element type ids against the registry. */
    public static final AtomicInteger mode = new AtomicInteger();
    /** Known visual element type ids. */
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    private ElementTypes() {
    }

    /** The element type with the given id, checked against the registry in strict mode. */
    public static VisualElementRef forId(int id) {
        return new VisualElementRef(mode.get() == 1, registry, id, null);
    }
}
