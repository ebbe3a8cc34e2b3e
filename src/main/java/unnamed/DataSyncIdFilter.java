/*
 * Predicate that accepts an AccountProto whose dataSyncId equals the id given at construction;
 * and, negate and or delegate to desugared default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DataSyncIdFilter implements Predicate {
    public final String dataSyncId;

    public DataSyncIdFilter(String str) {
        this.dataSyncId = str;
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
    public final boolean test(Object o) {
        // equals is called on the proto's field, so a proto with a null dataSyncId throws, while a
        // null stored id never matches.
        return ((AccountProto) o).dataSyncId.equals(this.dataSyncId);
    }
}
