/*
 * Static singleton holding a WeakHashMap, so a key drops out once it is garbage collected.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class InstanceRegistry {
    public static InstanceRegistry instance;
    public final Map entries = new WeakHashMap();
}
