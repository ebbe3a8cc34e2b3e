/*
 * Accepts a cue range only when its key index and time are both not -1, and stores it in the
 * owner's pendingCues by key id, replacing any earlier entry.
 */
package unnamed;

public final class CachePutPredicate
        implements Predicate2 {
    public final EventRouter owner;

    public CachePutPredicate(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        AdCueRange range = (AdCueRange) obj;
        CueKey key = range.key;
        if (key.index != -1 && key.timeMillis() != -1L) {
            String id = key.id;
            owner.pendingCues.put(id, range);
            return true;
        }

        return false;
    }
}
