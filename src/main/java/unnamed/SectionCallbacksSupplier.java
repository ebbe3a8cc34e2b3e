/*
 * Adapts a javax.inject Provider to Supplier, casting each object the provider returns to
 * SectionCallbacks, which throws ClassCastException for any other type.
 */
package unnamed;

import java.util.function.Supplier;

import javax.inject.Provider;

public final class SectionCallbacksSupplier implements Supplier {
    public final Provider provider;

    public SectionCallbacksSupplier(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return (SectionCallbacks) provider.get();
    }
}
