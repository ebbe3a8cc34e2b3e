package unnamed;

import javax.inject.Provider;

/**
 * Plain holder of one injected provider, kept in a public final field.
 */
public final class SeekBarClickListenerHolder {
    public final Provider provider;

    public SeekBarClickListenerHolder(final Provider provider) {
        super();
        this.provider = provider;
    }
}
