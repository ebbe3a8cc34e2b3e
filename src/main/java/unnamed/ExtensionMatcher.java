/*
 * Predicate telling whether the fixed template Command has a given protobuf extension set; and,
 * negate and or delegate to the desugared default methods, so combined predicates still call test
 * here for each check.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionMatcher implements Predicate {
    public final Command template;

    public ExtensionMatcher(Command template) {
        this.template = template;
    }

    @Override
    public final boolean test(Object extension) {
        // An extension of another message type throws IllegalArgumentException instead of
        // returning false.
        return template.hasExtension((GeneratedMessageLite.GeneratedExtension) extension);
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }
}
