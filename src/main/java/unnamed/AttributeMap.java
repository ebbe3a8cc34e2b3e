package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Values keyed by their class, handed down from a context to the contexts made from it. The map
 * is synchronized on itself, so a copy made while holding its lock sees no concurrent write.
 */
public class AttributeMap {
    public final Map values;

    public AttributeMap() {
        this(Collections.synchronizedMap(new HashMap()));
    }

    AttributeMap(Map values) {
        this.values = values;
    }
}
