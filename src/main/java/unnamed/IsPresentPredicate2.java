package unnamed;

import j$.util.Optional;

/**
 * Predicate that checks if optional is present.
 */
public final class IsPresentPredicate2 implements bvmb {

    @Override
    public final boolean test(Object object) {
        // Filtering out empty values first keeps a later get() from throwing.
        return ((Optional)object).isPresent();
    }
}
