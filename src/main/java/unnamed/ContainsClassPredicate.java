/*
 * A predicate over classes that asks whether the slot's client metadata holds a getter keyed by
 * the given class. The and, negate and or methods delegate to the library's default
 * implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** A predicate that tests whether a class metadata is present. */
public final class ContainsClassPredicate implements Predicate<Class<?>> {

    public final AbstractAdSlot slot;

    public ContainsClassPredicate(AbstractAdSlot slot) {
        this.slot = slot;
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
    public final boolean test(Class<?> metadataClass) {
        // Casts the slot's client metadata to ClientMetadata, so any other type throws
        // ClassCastException. Only key presence is tested, not the getter itself.
        return ((ClientMetadata) slot.getClientMetadata()).getterMap.containsKey(metadataClass);
    }
}
