/*
 * Builds a SettingItemConverter2 on each get() call around the factory's command dispatcher
 * provider; sourceProvider must be a ProviderHolderCFactory.
 */
package unnamed;

public final class SettingItemConverterFactory2 implements Provider2 {
    private final InjectProvider sourceProvider;

    public SettingItemConverterFactory2(InjectProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new SettingItemConverter2(new ProviderHolderC(((ProviderHolderCFactory) this.sourceProvider).commandDispatcherProvider));
    }
}
