package unnamed;

import com.google.common.primitives.ImmutableIntArray;

/**
 * Titled item whose display name is its text, plus a start time in milliseconds and an immutable
 * int timing array.
 */
public abstract class TimedItem implements Titled {
    @Override
    public final String getDisplayName() {
        return getText();
    }

    public abstract String getText();

    public abstract long getStartTimeMs();

    public abstract ImmutableIntArray getTiming();
}
