/*
 * Provider that builds a new ControlsVisibilityHelper on each get(), taking the WatchPanelHost and
 * PlayerSurface from the two injected providers at that moment.
 */
package unnamed;

public final class ControlsVisibilityHelperFactory
    implements Provider2
{

    public ControlsVisibilityHelperFactory(InjectProvider provider, InjectProvider provider1)
    {
        stateProvider = provider;
        configProvider = provider1;
    }

    @Override
    public final Object get()
    {
        ControlsVisibilityHelper controlsvisibilityhelper = new ControlsVisibilityHelper((WatchPanelHost)stateProvider.get(), (PlayerSurface)configProvider.get());
        return controlsvisibilityhelper;
    }

    private final InjectProvider configProvider;
    private final InjectProvider stateProvider;
}
