/*
 * Abstract holder of three int counts, three Optional entry values and a flag. EMPTY is a shared
 * instance built as a LayoutMetrics with zero counts and absent optionals.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class AdCountMetadata {
    public static final AdCountMetadata EMPTY;

    static {
        // The one absent Optional fills all three entry slots.
        final Optional defaults = Optional.absent();
        EMPTY = new LayoutMetrics(0, 0, 0, false, defaults, defaults, defaults);
    }

    @Override
    public final String toString() {
        // Prints the counts in first, second, third order, e.g. AdCountMetadata[2, 5, 0]. The
        // entries and the flag are left out.
        return "AdCountMetadata[" + this.getFirst() + ", " + this.getSecond() + ", " + this.getThird() + "]";
    }

    public abstract int getFirst();

    public abstract int getThird();

    public abstract int getSecond();

    public abstract Optional getFirstEntries();

    public abstract Optional getThirdEntries();

    public abstract Optional getSecondEntries();

    public abstract boolean isFlag();
}
