package unnamed;

/**
 * setProvider must be a ListProviders instance. Each get() wraps its set in a new mapper.
 */
public final class MappedEntrySetSupplier implements Provider2 {
    public final bugu setProvider;

    public MappedEntrySetSupplier(bugu setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new MappedEntryMapper(
                ((ListProviders) setProvider).get()
        );
    }
}
