package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Passes an entry when entry.p.m holds for the checked extension's d. AbstractFileGroup.accepts
 * uses it with anyMatch.
 */
public final class ExtensionPresencePredicate implements Predicate {
    public final GeneratedExtension extension;

    public ExtensionPresencePredicate(GeneratedExtension extension) {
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
        // Any object that is not a ConfigEntry fails here with ClassCastException.
        ConfigEntry entry = (ConfigEntry) obj;
        GeneratedExtension checkedExtension = GeneratedMessageLite.checkIsLite(extension);
        // The a field is compared by reference, so it must be the exact default instance of this
        // entry. A mismatch throws instead of returning false.
        if (checkedExtension.a != entry.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        return entry.p.m(checkedExtension.d);
    }
}
