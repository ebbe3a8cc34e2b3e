/*
 * Provider that builds a new ThemeLifecycleObserver on each get(), taking the ThemeController from
 * the injected provider at that moment.
 */
package unnamed;

public final class ThemeLifecycleObserverFactory
    implements Provider2
{

    public ThemeLifecycleObserverFactory(InjectProvider provider)
    {
        listenerProvider = provider;
    }

    @Override
    public final Object get()
    {
        ThemeLifecycleObserver themelifecycleobserver = new ThemeLifecycleObserver((ThemeController)listenerProvider.get());
        return themelifecycleobserver;
    }

    private final InjectProvider listenerProvider;
}
