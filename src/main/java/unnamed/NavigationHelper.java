package unnamed;

/**
 * The providers of the navigation state, the navigator, the tooltip controller and the navigation
 * config, held together; ActivityComponent2 builds one for MainActivityPeer.
 */
public final class NavigationHelper {
    public final InjectProvider navigationStateProvider;
    public final InjectProvider navigatorProvider;
    public final InjectProvider tooltipControllerProvider;
    public final InjectProvider navigationConfigProvider;

    public NavigationHelper(InjectProvider navigationStateProvider, InjectProvider navigatorProvider,
            InjectProvider tooltipControllerProvider, InjectProvider navigationConfigProvider) {
        this.navigationStateProvider = navigationStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.tooltipControllerProvider = tooltipControllerProvider;
        this.navigationConfigProvider = navigationConfigProvider;
    }
}
