/*
 * Describes a selection snapshot with three values: the fraction reached, the shown count, and the
 * text to display. create checks its inputs and derives all three.
 */
package unnamed;

import java.util.Objects;

public abstract class Selections {
    public abstract float getPercentReached();

    public abstract int getNumSelectedItems();

    public abstract TextContent getProgressFormattedString();

    public static Selections create(TextContent progressText, TextContent completeText, int selectedCount, int requiredCount) {
        if (selectedCount < 0) {
            throw new IllegalArgumentException();
        }
        if (requiredCount < 0) {
            throw new IllegalArgumentException();
        }
        Objects.requireNonNull(progressText);
        Objects.requireNonNull(completeText);
        // A required count of zero counts as fully reached. For example, (3, 4) gives 0.75 and
        // progressText, (5, 4) gives 1.25 and completeText, and (0, 0) gives 1.0 and completeText.
        float f = requiredCount != 0 ? ((float) selectedCount) / requiredCount : 1.0f;
        // The shown count is capped at 99, so 120 selected reports 99 while the fraction still
        // uses 120.
        int min = Math.min(99, selectedCount);
        return new SelectionsValue(f, min, f >= 1.0f ? completeText : progressText);
    }
}
