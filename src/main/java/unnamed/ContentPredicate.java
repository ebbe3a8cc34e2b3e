package unnamed;

import com.google.common.base.Optional;

/**
 * Passes only lookups that found stored bytes; anything not an Optional throws
 * ClassCastException.
 */
public final class ContentPredicate implements bvmb {
    @Override
    public final boolean test(Object response) {
        return ((Optional) response).isPresent();
    }
}
