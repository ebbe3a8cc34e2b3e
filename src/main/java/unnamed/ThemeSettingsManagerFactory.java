/*
 * Provider that builds a new ThemeSettingsManager on each get(), taking its DataStore and
 * Scheduler2 from the two injected providers at that moment.
 */
package unnamed;

public final class ThemeSettingsManagerFactory
    implements Provider2
{

    public ThemeSettingsManagerFactory(InjectProvider provider, InjectProvider provider1)
    {
        clientProvider = provider;
        schedulerProvider = provider1;
    }

    @Override
    public final Object get()
    {
        ThemeSettingsManager themesettingsmanager = new ThemeSettingsManager((DataStore)clientProvider.get(), (Scheduler2)schedulerProvider.get());
        return themesettingsmanager;
    }

    private final InjectProvider clientProvider;
    private final InjectProvider schedulerProvider;
}
