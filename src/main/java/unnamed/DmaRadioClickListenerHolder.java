/*
 * Plain holder of one injected provider, kept in a public final field.
 */
package unnamed;

import javax.inject.Provider;

public final class DmaRadioClickListenerHolder {
    public final Provider provider;

    public DmaRadioClickListenerHolder(final Provider provider) {
        super();
        this.provider = provider;
    }
}
