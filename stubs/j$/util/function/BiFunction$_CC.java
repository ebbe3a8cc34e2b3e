// Stand-in for j$.util.function.BiFunction$_CC of the desugared JDK runtime (BiFunction's default and static
// methods as static ones, receiver first); hands on to java.util.function.BiFunction's own defaults.
package j$.util.function;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunction$_CC {
    private BiFunction$_CC() {
    }

    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(BiFunction<T, U, R> self, Function<? super R, ? extends V> after) {
        return ((BiFunction<T, U, R>) self::apply).andThen(after);
    }
}
