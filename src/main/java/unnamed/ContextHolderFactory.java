/*
 * Creates a new ContextHolder on each get(), taking the context from the bufy provider's nested
 * field without calling its get().
 */
package unnamed;

public final class ContextHolderFactory implements Provider2 {
    public final InjectProvider contextProvider;

    public ContextHolderFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(((bufy) this.contextProvider).a.a);
    }
}
