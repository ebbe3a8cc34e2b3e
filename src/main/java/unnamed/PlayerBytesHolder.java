package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Wraps one ImmutableMap, whose reference is set once at construction.
 */
public final class PlayerBytesHolder {
    public final ImmutableMap values;

    public PlayerBytesHolder(ImmutableMap values) {
        this.values = values;
    }
}
