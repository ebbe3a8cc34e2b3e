package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Passes an entry that has the extension. Used as the filter step in AbstractFileGroup.findMatches.
 */
public final class ExtensionMatchPredicate implements Predicate {
    public final GeneratedExtension extension;

    public ExtensionMatchPredicate(GeneratedExtension extension) {
        this.extension = extension;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        GeneratedExtension extension = this.extension;
        // Any object that is not an extendable message fails here with ClassCastException.
        ExtendableMessage entry = (ExtendableMessage) obj;
        // An extension of another message type throws instead of returning false.
        return entry.hasExtension(extension);
    }
}
