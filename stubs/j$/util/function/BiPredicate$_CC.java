// Stand-in for j$.util.function.BiPredicate$_CC of the desugared JDK runtime (BiPredicate's default and static
// methods as static ones, receiver first); hands on to java.util.function.BiPredicate's own defaults.
package j$.util.function;

import java.util.function.BiPredicate;

public final class BiPredicate$_CC {
    private BiPredicate$_CC() {
    }

    public static <T, U> BiPredicate<T, U> $default$and(BiPredicate<T, U> self, BiPredicate<? super T, ? super U> other) {
        return ((BiPredicate<T, U>) self::test).and(other);
    }

    public static <T, U> BiPredicate<T, U> $default$negate(BiPredicate<T, U> self) {
        return ((BiPredicate<T, U>) self::test).negate();
    }

    public static <T, U> BiPredicate<T, U> $default$or(BiPredicate<T, U> self, BiPredicate<? super T, ? super U> other) {
        return ((BiPredicate<T, U>) self::test).or(other);
    }
}
