/*
 * Injection provider that asks the handler provider for a SpoilerModeHandler on each get and wraps
 * it in a new SpoilerCacheHolder, so holders are never reused between calls.
 */
package unnamed;

public final class SpoilerCacheProvider implements InjectProvider {
    private final SpoilerModeHandlerProvider loaderProvider;

    public SpoilerCacheProvider(SpoilerModeHandlerProvider loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        SpoilerModeHandlerProvider provider = this.loaderProvider;
        SpoilerModeHandler loader = (SpoilerModeHandler) provider.get();
        return new SpoilerCacheHolder(loader);
    }
}
