package unnamed;

import com.google.common.primitives.ImmutableIntArray;

/**
 * Titled base whose display name is its title text, which also carries an immutable int timing
 * array.
 */
public abstract class TitledTiming implements Titled {
    @Override
    public final String getDisplayName() {
        return getTitleText();
    }

    public abstract String getTitleText();

    public abstract ImmutableIntArray getTiming();
}
