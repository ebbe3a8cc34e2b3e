/*
 * Hands out the clock field of the AppComponents it was built with, read again on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentsClockSupplier implements Provider {
    public final AppComponents components;

    public ComponentsClockSupplier(AppComponents components) {
        this.components = components;
    }

    @Override
    public final Object get() {
        return this.components.clock;
    }
}
