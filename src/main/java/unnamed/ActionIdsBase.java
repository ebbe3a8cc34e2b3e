package unnamed;

/**
 * Base of ActionIds, a fixed set of view ids for a bottom sheet layout. The subclass returns
 * constant ids; its equals calls the six getters on the other instance.
 */
public abstract class ActionIdsBase implements SheetTracker {
    /**
     * The argument is ignored.
     */
    public ActionIdsBase(int i) {
    }
}
