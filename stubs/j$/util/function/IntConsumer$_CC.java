// Stand-in for j$.util.function.IntConsumer$_CC of the desugared JDK runtime (IntConsumer's default and static
// methods as static ones, receiver first); hands on to java.util.function.IntConsumer's own defaults.
package j$.util.function;

import java.util.function.IntConsumer;

public final class IntConsumer$_CC {
    private IntConsumer$_CC() {
    }

    public static IntConsumer $default$andThen(IntConsumer self, IntConsumer after) {
        return ((IntConsumer) self::accept).andThen(after);
    }
}
