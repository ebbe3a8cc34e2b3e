/*
 * Exposes the clock flag group of a given AppComponents as a javax.inject Provider, reading the
 * field again on each get.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentsClockProvider implements Provider {
    public final AppComponents components;

    public ComponentsClockProvider(AppComponents components) {
        this.components = components;
    }

    @Override
    public final Object get() {
        return this.components.clock;
    }
}
