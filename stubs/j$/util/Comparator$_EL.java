// Stand-in for j$.util.Comparator$_EL of the desugared JDK runtime (Comparator's default methods,
// receiver first); hands on to java.util.Comparator.
package j$.util;

import java.util.Comparator;
import java.util.function.ToIntFunction;

public final class Comparator$_EL {
    private Comparator$_EL() {
    }

    public static <T> Comparator<T> reversed(Comparator<T> comparator) {
        return comparator.reversed();
    }

    public static <T> Comparator<T> thenComparing(Comparator<T> comparator, Comparator<? super T> other) {
        return comparator.thenComparing(other);
    }

    public static <T> Comparator<T> thenComparingInt(Comparator<T> comparator, ToIntFunction<? super T> keyExtractor) {
        return comparator.thenComparingInt(keyExtractor);
    }
}
