/*
 * Provider whose every get() wraps the set from setProvider, read through its ListProviders cast,
 * in a new MappedEntryMapper.
 */
package unnamed;

public final class MappedEntrySetSupplier implements Provider2 {
    public final InjectProvider setProvider;

    public MappedEntrySetSupplier(InjectProvider setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new MappedEntryMapper(
                ((ListProviders) setProvider).get()
        );
    }
}
