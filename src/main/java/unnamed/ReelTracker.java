/*
 * Pairs a set of seen reel ids with an AdTracker of trigger labels per id.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

final class ReelTracker {
    final Set seenIds = new HashSet();
    final AdTracker adTracker = new AdTrackerImpl(null);

    public ReelTracker() {}
}
