/*
 * Creates a new DurationCommandResolver on each get, using the event handler from the injected
 * provider.
 */
package unnamed;

public final class DurationCommandResolverFactory implements Provider2 {
    private final InjectProvider contextSource;

    public DurationCommandResolverFactory(InjectProvider provider) {
        this.contextSource = provider;
    }

    @Override
    public final Object get() {
        return new DurationCommandResolver((ElementsEventHandler) this.contextSource.get());
    }
}
