/*
 * Provider that returns the same ElementsServices object, given at construction, from every get(),
 * with no null check.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import javax.inject.Provider;

public final class ElementsServicesProvider3 implements Provider {
    public final ElementsServices services;

    public ElementsServicesProvider3(ElementsServices services) {
        this.services = services;
    }

    @Override
    public final Object get() {
        return services;
    }
}
