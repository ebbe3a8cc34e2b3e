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

    public abstract int clickTargetId();

    public abstract int bottomSheetId();

    public abstract int footerViewId();

    public abstract int accessibilityViewId();

    public abstract int headerViewId();

    public abstract int toggleViewId();
}
