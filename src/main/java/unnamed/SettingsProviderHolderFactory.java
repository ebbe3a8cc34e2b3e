/*
 * Wraps the injected provider, uncalled, in a new SettingsProviderHolder on every get(), so
 * callers decide when to resolve it.
 */
package unnamed;

public final class SettingsProviderHolderFactory implements Provider2
{
    private final InjectProvider provider;
    
    public SettingsProviderHolderFactory(final InjectProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        return new SettingsProviderHolder(this.provider);
    }
}
