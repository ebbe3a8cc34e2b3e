/*
 * Builds a new FeatureGate on each get, combining the stored gate provider with a FlagBuffer taken
 * from the delegate behind flagsSource.
 */
package unnamed;

public final class FeatureGateFactory
        implements Provider2 {
    public final InjectProvider gateProvider;
    public final InjectProvider flagsSource;

    public FeatureGateFactory(InjectProvider gateProvider, InjectProvider flagSet) {
        this.gateProvider = gateProvider;
        this.flagsSource = flagSet;
    }

    @Override
    public final Object get() {
        // flagsSource must be a DelegatingProvider whose delegate is already set; otherwise get
        // throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) flagsSource).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }

        return new FeatureGate(this.gateProvider,
                (FlagBuffer) delegate.get());
    }
}
