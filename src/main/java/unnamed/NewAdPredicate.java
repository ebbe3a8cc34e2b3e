/*
 * Passes a cue range only when EventRouter.isDifferent reports that its key differs from
 * router.lastKey, then records that key, so a key matching the last one is rejected.
 */
package unnamed;

public final class NewAdPredicate
        implements Predicate2 {

    public final EventRouter owner;

    public NewAdPredicate(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        CueKey key = ((AdCueRange)obj).key;
        EventRouter router = owner;
        if (EventRouter.isDifferent(router.lastKey, key)) {
            router.lastKey = key;
            return true;
        }
        return false;
    }
}
