/*
 * Hands out the UnavailableOverlayConverter held by a ConverterRegistry, reading
 * registry.itemProvider on each get.
 */
package unnamed;

import javax.inject.Provider;

public final class OverlayConverterProvider implements Provider {
    public final ConverterRegistry registry;

    public OverlayConverterProvider(ConverterRegistry registry) {
            this.registry = registry;
    }

    @Override
    public final Object get() {
            return registry.itemProvider;
    }

}
