/*
 * Callable that returns the same bvkf instance, fixed at construction, on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final bvkf loader;

    public ConfigCallable(bvkf loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() {
        return this.loader;
    }
}
