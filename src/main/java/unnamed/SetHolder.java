/*
 * Wraps one mutable HashSet, created empty; an element added twice is kept once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SetHolder {
    public final Set set;

    public SetHolder() {
        this.set = new HashSet<>();
    }
}
