/*
 * Builds a new IntentActionCallback on each get call from the ConfigHolder7 fetched through the
 * DelegatingProvider's delegate. It throws IllegalStateException while that delegate is still
 * null.
 */
package unnamed;

public final class IntentActionCallbackFactory implements Provider2 {
    private final InjectProvider providerRef;

    public IntentActionCallbackFactory(InjectProvider dependencyProvider) {
        this.providerRef = dependencyProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = ((DelegatingProvider) this.providerRef).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }

        ConfigHolder7 component = (ConfigHolder7) provider.get();
        return new IntentActionCallback(component);
    }
}
