package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Each instance starts with its own empty, mutable HashSet.
 */
public final class SetHolder {
    public final Set items;

    public SetHolder() {
        items = new HashSet<>();
    }
}
