package unnamed;

/**
 * FlagProperty factory. source must be a DelegatingProvider whose delegate is already set, or
 * IllegalStateException is thrown; every call builds a new property.
 */
public final class FlagPropertyFactory implements Provider2 {
    public final InjectProvider source;

    public FlagPropertyFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) source).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new FlagProperty((FeatureFlags) delegate.get());
    }
}
