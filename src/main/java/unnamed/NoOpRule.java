/*
 * Rule that accepts every item and does nothing on collect or finish; RuleEngine uses one as its
 * fallback.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

final class NoOpRule implements Rule {
    @Override
    public final Predicate predicate() {
        return Predicates.alwaysTrue();
    }

    @Override
    public final void collect(Object obj, RuleResults results) {
    }

    @Override
    public final void finish() {
    }

    public NoOpRule() {
    }
}
