// Stand-in for j$.util.function.BiConsumer$_CC of the desugared JDK runtime (BiConsumer's default and static
// methods as static ones, receiver first); hands on to java.util.function.BiConsumer's own defaults.
package j$.util.function;

import java.util.function.BiConsumer;

public final class BiConsumer$_CC {
    private BiConsumer$_CC() {
    }

    public static <T, U> BiConsumer<T, U> $default$andThen(BiConsumer<T, U> self, BiConsumer<? super T, ? super U> after) {
        return ((BiConsumer<T, U>) self::accept).andThen(after);
    }
}
