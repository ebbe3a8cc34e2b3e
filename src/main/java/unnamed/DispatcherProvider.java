package unnamed;

/**
 * Each get builds a fresh wrapper around whatever dispatcher the held source returns.
 */
final public class DispatcherProvider implements bugp {
    private final bugu source;

    public DispatcherProvider(bugu providerSource) { this.source = providerSource; }

    @Override
    public final Object get() {
        bugn delegateHolder = (bugn)this.source;
        bugu providerSource = delegateHolder.a;
        // Fails fast on a null source, so no wrapper is ever built from it.
        if (providerSource == null) {
            throw new IllegalStateException();
        }
        CommandDispatcher commandDispatcher = (CommandDispatcher)providerSource.get();
        return (Object)(new DispatcherWrapper(commandDispatcher));
    }

}
