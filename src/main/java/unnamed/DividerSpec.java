/*
 * Abstract divider description read by DividerBinder: a height dimension, a divider list, a
 * skip-last flag and a bind callback.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class DividerSpec {
    public abstract int getHeightDimen();

    public abstract ImmutableList getDividers();

    public abstract boolean isSkipLastChild();

    public abstract void onBound();
}
