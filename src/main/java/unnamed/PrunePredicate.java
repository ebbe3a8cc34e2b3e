/*
 * Matches FlowSection objects whose lastIndex is set and below threshold, and prepares each match
 * for removal. Row views are cleared under FlowLayoutManager.sReleaseRowsOnClear, and under
 * sReuseRowInfo each row goes back to the owning FlowLayoutEngine via recycleRow.
 */
package unnamed;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import j$.util.function.Predicate$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class PrunePredicate implements Predicate {
    public final FlowLayoutEngine owner;
    public final int threshold;

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public PrunePredicate(FlowLayoutEngine flowLayoutEngine, int threshold) {
        this.owner = flowLayoutEngine;
        this.threshold = threshold;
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
        int lastIndex = flowSection.lastIndex;
        // A lastIndex of -1 marks no last index and is never matched. Example: threshold 10
        // matches lastIndex 9 but not 10.
        if (lastIndex != -1 && lastIndex < this.threshold) {
            if (FlowLayoutManager.sReleaseRowsOnClear) {
                flowSection.clearRowViews();
            }
            if (FlowLayoutManager.sReuseRowInfo) {
                List list = flowSection.rows;
                // Recycling iterates a copy, so the loop never runs over the live rows list.
                ArrayList arrayList = new ArrayList(list);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    this.owner.recycleRow((FlowRow) arrayList.get(i), flowSection);
                }
            }
            return true;
        }
        return false;
    }
}
