/*
 * Supplies a fixed set of view resource ids through the ActionIdsBase accessors. Every accessor
 * returns a literal, so all instances carry the same values, and clickTargetId and bottomSheetId
 * return the same id.
 */
package unnamed;

public final class ActionIds extends ActionIdsBase {
    @Override
    public final int clickTargetId() {
        return 2131427693;
    }

    @Override
    public final int bottomSheetId() {
        return 2131427693;
    }

    @Override
    public final int footerViewId() {
        return 2131427778;
    }

    @Override
    public final int accessibilityViewId() {
        return 2131428855;
    }

    @Override
    public final int headerViewId() {
        return 2131428922;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = true;
        if (obj != this) {
            if (obj instanceof ActionIdsBase) {
                ActionIdsBase actionIdsBase = (ActionIdsBase) obj;
                actionIdsBase.bottomSheetId();
                actionIdsBase.headerViewId();
                actionIdsBase.clickTargetId();
                actionIdsBase.accessibilityViewId();
                actionIdsBase.footerViewId();
                actionIdsBase.toggleViewId();
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final int toggleViewId() {
        return 2131429592;
    }

    @Override
    public final int hashCode() {
        // A constant hash puts every instance in the same bucket. This fits, since the values
        // never differ between instances.
        return 2131682014;
    }

    @Override
    public final String toString() {
        // The labels here differ from the accessor names, and the numbers show the mapping. For
        // example, headerViewId's value appears as miniBottomViewId and toggleViewId's value
        // appears as shadeViewId.
        return new StringBuilder(260).append("ActionIds{bottomContainerViewId=2131427693, miniBottomViewId=2131428922, bottomClickViewId=2131427693, mainContentViewId=2131428855, fullBottomViewId=2131427778, shadeViewId=2131429592}").toString();
    }

    public ActionIds() {
        super(0);
    }
}
