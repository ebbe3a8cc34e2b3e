/*
 * Builds a new ProvidedConfigAccessor on every get call, passing both stored providers in the same
 * order; nothing is cached.
 */
package unnamed;

public final class ProviderSourceFactory implements Provider2 {
    private final InjectProvider firstProvider;
    private final InjectProvider secondProvider;

    public ProviderSourceFactory(InjectProvider bugu, InjectProvider bugu2) {
        this.firstProvider = bugu;
        this.secondProvider = bugu2;
    }

    @Override
    public final Object get() {
        return new ProvidedConfigAccessor(this.firstProvider, this.secondProvider);
    }
}
