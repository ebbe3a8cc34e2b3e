/*
 * Predicate over FlowSection objects that matches sections whose lineIndex is at least maxLine; on
 * a match it also clears their row views when FlowLayoutManager.sReleaseRowsOnClear is set.
 */
package unnamed;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LineEndAtLeastPredicate implements Predicate {
    public final int maxLine;

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public LineEndAtLeastPredicate(int maxLine) {
        this.maxLine = maxLine;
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
        FlowSection flowSection = (FlowSection) obj;
        // Example: maxLine 5 matches lineIndex 5 and 9 but not 4; the clearing runs whenever test
        // matches, also inside composed predicates.
        if (flowSection.lineIndex >= this.maxLine) {
            if (FlowLayoutManager.sReleaseRowsOnClear) {
                flowSection.clearRowViews();
            }
            return true;
        }
        return false;
    }
}
