/*
 * Creates a new MediaAdTriggerFactory on each get() from the settings holder and from
 * adRendererProvider's value, cast to TriggerNamer. A provider of a mismatched type fails with
 * ClassCastException.
 */
package unnamed;

public final class AdTriggerFactoryProvider implements Provider2 {
    public final InjectProvider adSettingsProvider;
    public final InjectProvider adRendererProvider;

    public AdTriggerFactoryProvider(InjectProvider adSettingsProvider, InjectProvider adRendererProvider) {
        this.adSettingsProvider = adSettingsProvider;
        this.adRendererProvider = adRendererProvider;
    }

    @Override
    public final Object get() {
        return new MediaAdTriggerFactory((ConfigHolder)this.adSettingsProvider.get(), (TriggerNamer)this.adRendererProvider.get());
    }
}
