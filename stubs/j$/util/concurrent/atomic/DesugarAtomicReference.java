// Stand-in for j$.util.concurrent.atomic.DesugarAtomicReference of the desugared JDK runtime; hands on to
// java.util.concurrent.atomic.AtomicReference.
package j$.util.concurrent.atomic;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.UnaryOperator;

public final class DesugarAtomicReference {
    private DesugarAtomicReference() {
    }

    public static <V> V updateAndGet(AtomicReference<V> reference, UnaryOperator<V> updateFunction) {
        return reference.updateAndGet(updateFunction);
    }
}
