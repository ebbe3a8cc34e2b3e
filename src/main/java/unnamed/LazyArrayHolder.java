package unnamed;

import kotlin.Lazy;

/**
 * Holds a lazily built array of 128 slots, created by SlotArrayFactory on first access.
 */
public final class LazyArrayHolder {
    public static final Lazy lazyArrays = bwkn.a(2, new SlotArrayFactory());
}
