/*
 * Tests map entries whose value is a FlowSection. A section with a set lastIndex below threshold
 * is matched, has its rows cleared or recycled as the flags allow, and is appended to the
 * caller-supplied removed list.
 */
package unnamed;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import j$.util.function.Predicate$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class PrunePredicateCollecting implements Predicate {
    public final FlowLayoutEngine owner;
    public final int threshold;
    /**
     * Supplied by the caller and appended to on each match, so after filtering it holds the pruned
     * sections in the order they were tested.
     */
    public final List removed;

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public PrunePredicateCollecting(FlowLayoutEngine flowLayoutEngine, int threshold, List removed) {
        this.owner = flowLayoutEngine;
        this.threshold = threshold;
        this.removed = removed;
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
        boolean pruned;
        FlowSection flowSection = (FlowSection) ((Map.Entry) obj).getValue();
        int lastIndex = flowSection.lastIndex;
        // A lastIndex of -1 never matches. Example: threshold 4 matches lastIndex 0 through 3.
        if (lastIndex != -1 && lastIndex < this.threshold) {
            if (FlowLayoutManager.sReleaseRowsOnClear) {
                flowSection.clearRowViews();
            }
            if (FlowLayoutManager.sReuseRowInfo) {
                List list = flowSection.rows;
                // A copy of rows is recycled, so the recycleRow calls do not happen while the live
                // list is being iterated.
                ArrayList arrayList = new ArrayList(list);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    this.owner.recycleRow((FlowRow) arrayList.get(i), flowSection);
                }
            }
            this.removed.add(flowSection);
            pruned = true;
        } else {
            pruned = false;
        }
        if (pruned) {
            return true;
        }
        return false;
    }
}
