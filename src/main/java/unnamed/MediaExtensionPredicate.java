/*
 * Tests whether a proto message has MediaExtension set, after checking that the extension belongs
 * to the message's type.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MediaExtensionPredicate implements java.util.function.Predicate {
    /**
     * and, negate and or delegate to the Predicate$_CC default-method helpers, so composition
     * behaves like the java.util.function.Predicate defaults.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Input that is not an ExtendableProto throws ClassCastException here.
        ExtendableProto message = (ExtendableProto) obj;
        LiteExtension extension = LiteProto.checkIsLite(MediaExtension.extension);
        // Compares default instances by identity; a message of another type throws
        // IllegalArgumentException rather than returning false.
        if (extension.containingDefaultInstance == message.getDefaultInstanceForType()) {
            return message.extensions.has(extension.descriptor);
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
