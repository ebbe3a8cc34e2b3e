package unnamed;

/**
 * A provider that, on each get call, fetches Params from the injected provider and wraps it in a
 * new ParamsHolder.
 */
public final class ParamsHolderProvider implements Provider2 {
    public final InjectProvider provider;

    public ParamsHolderProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ParamsHolder((Params)this.provider.get());
    }
}
