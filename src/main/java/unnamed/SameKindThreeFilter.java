/*
 * Passes an OfflineDownloadProto only when both commands c and e resolve to entity type 3, using
 * the same default-instance fallback for null commands as OptionalValueMapper.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SameKindThreeFilter implements Predicate {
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
        OfflineDownloadProto offlineDownloadProto = (OfflineDownloadProto) obj;
        Command value = offlineDownloadProto.c;
        int entityType = ItemHelper.getEntityType(value == null ? Command.defaultInstance : value);
        Command otherValue = offlineDownloadProto.e;
        // Types 3 and 3 pass, while 3 and 2 or 2 and 2 fail; requiring 3 makes this narrower than
        // OptionalValueMapper's condition of equal types other than 1.
        return entityType == ItemHelper.getEntityType(otherValue == null ? Command.defaultInstance : otherValue) && entityType == 3;
    }
}
