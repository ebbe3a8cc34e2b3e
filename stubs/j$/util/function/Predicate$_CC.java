// Stand-in for j$.util.function.Predicate$_CC of the desugared JDK runtime (Predicate's default and static
// methods as static ones, receiver first); hands on to java.util.function.Predicate's own defaults.
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {
    private Predicate$_CC() {
    }

    public static <T> Predicate<T> $default$and(Predicate<T> self, Predicate<? super T> other) {
        return ((Predicate<T>) self::test).and(other);
    }

    public static <T> Predicate<T> $default$negate(Predicate<T> self) {
        return ((Predicate<T>) self::test).negate();
    }

    public static <T> Predicate<T> $default$or(Predicate<T> self, Predicate<? super T> other) {
        return ((Predicate<T>) self::test).or(other);
    }

    public static <T> Predicate<T> not(Predicate<? super T> target) {
        return Predicate.not(target);
    }
}
