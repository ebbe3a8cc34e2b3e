package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Passes a proto only when no collection entry matches a DataSyncIdFilter built from its
 * dataSyncId. An empty collection passes every proto.
 */
public final class NotInListFilterB implements Predicate {
    public final Collection profiles;

    public NotInListFilterB(Collection profileCollection) {
        this.profiles = profileCollection;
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
        AccountProto accountProto2 = (AccountProto) o;
        Collection profileCollection = this.profiles;
        // Each test streams the whole collection, so the cost grows with its size.
        return !Collection$_EL.stream(profileCollection).anyMatch(new DataSyncIdFilter(accountProto2.dataSyncId));
    }
}
