// Stand-in for j$.util.function.Function$_CC of the desugared JDK runtime (Function's default and static
// methods as static ones, receiver first); hands on to java.util.function.Function's own defaults.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {
    }

    public static <T, R, V> Function<V, R> $default$compose(Function<T, R> self, Function<? super V, ? extends T> before) {
        return ((Function<T, R>) self::apply).compose(before);
    }

    public static <T, R, V> Function<T, V> $default$andThen(Function<T, R> self, Function<? super R, ? extends V> after) {
        return ((Function<T, R>) self::apply).andThen(after);
    }

    public static <T> Function<T, T> identity() {
        return Function.identity();
    }
}
