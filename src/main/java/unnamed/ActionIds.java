package unnamed;

/**
 * Carries no state. It equals every ActionIdsBase instance and always returns the same hash code
 * and string.
 */
public final class ActionIds extends ActionIdsBase {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = true;
        if (obj != this) {
            if (obj instanceof ActionIdsBase) {
                ActionIdsBase actionIdsBase = (ActionIdsBase) obj;
                // These calls' results are unused. Only the instanceof test decides equality.
                actionIdsBase.onStop();
                actionIdsBase.onEnter();
                actionIdsBase.onStart();
                actionIdsBase.onHide();
                actionIdsBase.onShow();
                actionIdsBase.onExit();
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final int hashCode() {
        return 2131682014;
    }

    @Override
    public final String toString() {
        // A fixed text; no field is read.
        return new StringBuilder(260).append("ActionIds{bottomContainerViewId=2131427693, miniBottomViewId=2131428922, bottomClickViewId=2131427693, mainContentViewId=2131428855, fullBottomViewId=2131427778, shadeViewId=2131429592}").toString();
    }

    public ActionIds() {
        super(0);
    }
}
