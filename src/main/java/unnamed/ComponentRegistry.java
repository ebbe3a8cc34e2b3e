package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private final Map registry = new HashMap();

    // Lazily creates one stream per key class.
    public final bwkf getComponent(Class<?> cls) {
        Map mm = this.registry;
        if (!mm.containsKey(cls)) {
            mm.put(cls, new bwjx());
        }
        return (bwkf) mm.get(cls);
    }

    /** The stream of the given class's events, the same one getComponent gives. */
    public final bwkf observe(Class<?> cls) {
        return getComponent(cls);
    }

    /** The stream of the given class's events, under the name ShortDurationConsumer, LiveClickListener and SubtitleTrackPresenter call; the same one getComponent gives. */
    public final bwkf forType(Class<?> cls) {
        return getComponent(cls);
    }
}
