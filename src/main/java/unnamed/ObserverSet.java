/*
 * A plain HashSet; both constructors leave it empty with HashSet's defaults.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverSet extends HashSet {
    public ObserverSet(int capacity) {
    }

    public ObserverSet() {
    }
}
