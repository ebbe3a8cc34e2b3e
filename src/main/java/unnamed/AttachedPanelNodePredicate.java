/*
 * Accepts a PanelNode only when its isAttached() returns true; and, or and negate delegate to the
 * j$ Predicate$_CC default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AttachedPanelNodePredicate implements Predicate {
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
        // A non-PanelNode argument throws ClassCastException.
        PanelNode panelNode = (PanelNode) obj;
        return panelNode.isAttached();
    }
}
