/*
 * Accepts caption list entries whose languageKey equals the controller's selectedKey. The key is
 * read at each test, so later changes to it are seen.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SelectedKeyEntryPredicate implements Predicate {
    public final CaptionSelectionController state;

    public SelectedKeyEntryPredicate(CaptionSelectionController state) {
        this.state = state;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A null languageKey throws NullPointerException, while a null selectedKey only fails the
        // match.
        return ((CaptionListEntry) obj).languageKey.equals(this.state.selectedKey);
    }
}
