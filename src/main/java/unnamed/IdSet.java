/*
 * A mutable holder for a set of ids that starts empty.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class IdSet {
    public final Set ids = new HashSet<>();
}
