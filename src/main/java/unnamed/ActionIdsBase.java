package unnamed;

/**
 * Base of ActionIds, a fixed set of view ids. The six hooks carry no values in the subclass;
 * its equals calls them on the other instance.
 */
public abstract class ActionIdsBase {
    /**
     * The argument is ignored.
     */
    public ActionIdsBase(int i) {
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onEnter();

    public abstract void onExit();
}
