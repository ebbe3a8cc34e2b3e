/*
 * Stream filter over SpoilerModeEntityProto items that reads the entity type of each item's
 * command; getHiddenItemKeys applies it before mapping to ItemModel.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

// Keeps items whose entity type is not 1.
public final class IsNotSeparatorPredicate implements Predicate {
    @Override
    public final boolean test(Object i) {
        Command cmd = ((SpoilerModeEntityProto) i).entityRef;
        // A missing command falls back to the default instance, so getEntityType never receives
        // null.
        if (cmd == null) {
            cmd = Command.defaultInstance;
        }
        return ItemHelper.getEntityType(cmd) != 1;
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
}
