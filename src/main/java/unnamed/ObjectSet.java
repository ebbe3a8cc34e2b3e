/*
 * Holds one mutable HashSet of untyped items, created empty with each instance.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ObjectSet {
    public final Set items = new HashSet();
}
