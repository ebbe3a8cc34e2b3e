package unnamed;

import java.util.List;

/**
 * Applies per-position hide flags and an optional rule that hides the divider after the last
 * counted item.
 */
public final class HiddenItemChecker {

    private final boolean includeLast;
    private final List hiddenPositions;

    /**
     * hiddenPositions holds Booleans by position. Positions past its end are never hidden by it.
     */
    public HiddenItemChecker(boolean includeLast, List hiddenPositions) {
        this.includeLast = includeLast;
        this.hiddenPositions = hiddenPositions;
    }

    /**
     * Decides whether divider item should be hidden for a given position.
     *
     * @param position      the divider position.
     * @param dividerCount  the number of items counted for dividers.
     * @return Whether item should be hidden.
     */
    public final boolean isItemHidden(int position, int dividerCount) {
        // Don't draw on invalid positions.
        if (position < 0) {
            return false;
        }

        boolean hide = false;
        if (position < hiddenPositions.size() &&
                (boolean) hiddenPositions.get(position)) {
            hide = true;
        }
        // With includeLast, every position from dividerCount - 1 on is hidden; for example, a
        // count of 5 hides position 4 and above.
        if (includeLast && position >= dividerCount - 1) {
            hide = true;
        }
        return hide;
    }
}
