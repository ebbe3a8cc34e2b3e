// Stand-in for j$.util.function.Consumer$_CC of the desugared JDK runtime (Consumer's default and static
// methods as static ones, receiver first); hands on to java.util.function.Consumer's own defaults.
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {
    }

    public static <T> Consumer<T> $default$andThen(Consumer<T> self, Consumer<? super T> after) {
        return ((Consumer<T>) self::accept).andThen(after);
    }
}
