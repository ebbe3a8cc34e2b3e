package unnamed;

import com.google.common.base.Predicate;

final class AlwaysTrueShelfContentPredicate implements Predicate {
    @Override
    public final boolean apply(Object input) {
        // This cast only checks the type; the predicate accepts every ContentBlock.
        ContentBlock item = (ContentBlock) input;
        return true;
    }
}
