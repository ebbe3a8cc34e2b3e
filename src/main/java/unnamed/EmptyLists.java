package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Shared empty lists: callers start a list field or answer "nothing" with one of these instead of
 * null. Both are immutable, so callers must not add to them.
 */
public final class EmptyLists {
    public static final ImmutableList EMPTY = ImmutableList.of();
    public static final ImmutableList EMPTY_LIST = ImmutableList.of();

    private EmptyLists() {
    }
}
