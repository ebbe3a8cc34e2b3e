package unnamed;

import javax.inject.Provider;

/**
 * Wraps a javax.inject.Provider as an InjectProvider. get() asks the wrapped provider each time.
 */
public final class JavaxProviderAdapter implements InjectProvider {
    private final Provider provider;

    public JavaxProviderAdapter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
