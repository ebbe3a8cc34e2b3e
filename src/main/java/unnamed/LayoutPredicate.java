/*
 * Predicate over Class objects. It passes when the layout's client metadata has a getter
 * registered for that class. AdLayout.matchesLayoutType applies it to every required class.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LayoutPredicate implements Predicate {
    public final AdLayout layout;

    public LayoutPredicate(AdLayout layout) {
        this.layout = layout;
    }

    @Override
    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // Inputs must be Class instances and the layout's metadata must be a ClientMetadata;
        // otherwise the casts throw ClassCastException.
        Class type = (Class) obj;
        return ((ClientMetadata) layout.getClientMetadata()).getterMap.containsKey(type);
    }
}
