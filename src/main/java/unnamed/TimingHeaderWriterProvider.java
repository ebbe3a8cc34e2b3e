/*
 * Supplies a fresh TimingHeaderWriter on each get, so every writer has its own 10-entry source
 * cache.
 */
package unnamed;

public final class TimingHeaderWriterProvider implements Provider2 {
    private final AppStateProvider provider;

    public TimingHeaderWriterProvider(AppStateProvider appStateProvider) {
        this.provider = appStateProvider;
    }

    @Override
    public final Object get() {
        return new TimingHeaderWriter((ConfigCache) provider.get());
    }
}
