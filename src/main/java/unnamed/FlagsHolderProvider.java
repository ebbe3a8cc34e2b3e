package unnamed;

/**
 * Provider that hands out what its held source provides. Some callers call get(); the wasm
 * template providers read the source directly ({@code .source.get()}) for flag values.
 */
public final class FlagsHolderProvider implements Provider2 {
    public final InjectProvider source;

    public FlagsHolderProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.get();
    }
}
