package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the same value on every call; ErrorConfigLoader uses it to supply the error it fails with.
 */
public final class Dispatcher3 implements Callable {
    public final Object value;

    public Dispatcher3(Object value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return this.value;
    }
}
