package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state for visual element types: the checking mode (1 = strict, ids must be registered)
 * and the registry of known type ids.
 */
public final class ElementTypes {
    /** 1 turns on strict checking of visual element type ids against the registry. */
    public static final AtomicInteger mode = new AtomicInteger();
    /** The checking mode under the names other callers read it by; the same object as mode. */
    public static final AtomicInteger state = mode;
    public static final AtomicInteger counter = mode;
    public static final AtomicInteger trackingState = mode;
    /** Known visual element type ids (the desugared-runtime map its readers declare). */
    public static final j$.util.concurrent.ConcurrentHashMap registry = new j$.util.concurrent.ConcurrentHashMap();
    /** The registry under the name other callers pass it by. */
    public static final j$.util.concurrent.ConcurrentHashMap rootType = registry;

    private ElementTypes() {
    }

    /** The element type with the given id, checked against the registry in strict mode. */
    public static VisualElementRef forId(int id) {
        return new VisualElementRef(mode.get() == 1, registry, id, null);
    }

    /** The same as forId, under the name other callers use. */
    public static VisualElementRef fromId(int id) {
        return forId(id);
    }

    /** The same as forId, under the name SeekTapHandler uses. */
    public static VisualElementRef of(int id) {
        return forId(id);
    }

    /** The same as forId, under the name the device list's callers use. */
    public static VisualElementRef getVisualElement(int id) {
        return forId(id);
    }
}
