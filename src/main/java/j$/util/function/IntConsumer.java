/*
 * Callback that takes an int, whose andThen rejects a null second consumer immediately.
 */
package j$.util.function;

import java.util.Objects;

public interface IntConsumer {
    void accept(int i);

    default IntConsumer andThen(IntConsumer intConsumer) {
        Objects.requireNonNull(intConsumer);
        return new d(this, intConsumer);
    }
}
