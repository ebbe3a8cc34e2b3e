/*
 * Holds one injected Provider in a public final field.
 */
package unnamed;

import javax.inject.Provider;

public final class BindingFactory {
    public final Provider provider;

    public BindingFactory(Provider provider) {
        this.provider = provider;
    }
}
