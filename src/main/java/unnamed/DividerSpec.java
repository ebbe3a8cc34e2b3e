package unnamed;

/**
 * Describes RecyclerView dividers: height dimension, divider set and whether the last child is
 * skipped.
 */
public abstract class DividerSpec {
    public abstract int getHeightDimen();

    public abstract bair getDividers();

    public abstract boolean isSkipLastChild();

    public abstract void onBound();
}
