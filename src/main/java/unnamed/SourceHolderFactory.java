package unnamed;

import j$.util.Optional;

public final class SourceHolderFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider optionalProvider;

    public SourceHolderFactory(InjectProvider contextProvider, InjectProvider optionalProvider) {
        this.contextProvider = contextProvider;
        this.optionalProvider = optionalProvider;
    }

    /**
     * Reads the optional from the OptionalHolder2's field b without calling get(), and reads the context from
     * the bufy provider.
     */
    @Override
    public final Object get() {
        return new SourceHolder(((bufy) this.contextProvider).a.a, (Optional)((OptionalHolder2) this.optionalProvider).value);
    }
}
