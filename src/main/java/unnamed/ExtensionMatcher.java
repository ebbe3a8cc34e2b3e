package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;

/**
 * True when the template command carries the given extension.
 */
public final class ExtensionMatcher implements Predicate {
    public final Command template;

    public ExtensionMatcher(Command template) {
        this.template = template;
    }

    @Override
    public final boolean test(Object extension) {
        // An extension of another message type throws IllegalArgumentException instead of
        // returning false. The argument must also pass checkIsLite.
        ExtensionDescriptor2 type = GeneratedMessageLite.checkIsLite((ExtensionDescriptor2) extension);
        MessageLite containingType = type.containingTypeDefaultInstance;
        Command template = this.template;
        if (containingType != template.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        return template.extensions.has(type.descriptor);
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
