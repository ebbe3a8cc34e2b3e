package unnamed;

import j$.util.Optional;

/**
 * Provides a present Optional of whatever its wrapped provider gives. Callers that know the binding
 * may read the wrapped provider directly and wrap its value themselves.
 */
public final class FeatureFlagBinding implements InjectProvider {
    public final InjectProvider provider;

    public FeatureFlagBinding(InjectProvider provider) {
        this.provider = provider;
    }

    /** Optional.of throws NullPointerException if the wrapped provider returns null. */
    @Override
    public final Object get() {
        return Optional.of(this.provider.get());
    }
}
