// Stand-in for j$.util.OptionalInt of the desugared JDK runtime (library desugaring); hands on to
// java.util.OptionalInt, which it holds.
package j$.util;

import java.util.function.IntConsumer;

/**
 * Lacks equals, hashCode and toString, so equal values compare unequal, unlike OptionalInt.
 */
public final class OptionalInt {
    private final java.util.OptionalInt value;

    private OptionalInt(java.util.OptionalInt value) {
        this.value = value;
    }

    public static OptionalInt empty() {
        return new OptionalInt(java.util.OptionalInt.empty());
    }

    public static OptionalInt of(int value) {
        return new OptionalInt(java.util.OptionalInt.of(value));
    }

    public boolean isPresent() {
        return value.isPresent();
    }

    public boolean isEmpty() {
        return value.isEmpty();
    }

    public int getAsInt() {
        return value.getAsInt();
    }

    public int orElse(int other) {
        return value.orElse(other);
    }

    public void ifPresent(IntConsumer action) {
        value.ifPresent(action);
    }
}
