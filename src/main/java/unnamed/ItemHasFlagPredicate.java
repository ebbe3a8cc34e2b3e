package unnamed;

import com.google.common.base.Optional;

public final class ItemHasFlagPredicate implements bvmb
{
    @Override
    public final boolean test(Object item) {
        // Keeps present lookups. Items that are not an Optional throw ClassCastException.
        return ((Optional) item).isPresent();
    }
}
