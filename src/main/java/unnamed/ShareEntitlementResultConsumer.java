/*
 * Finishes a successful share entitlement request according to the tag captured when the request
 * was made. A Command tag refreshes the loading indicator, if there is one, and is dispatched
 * through the command router. An ItemModel tag refreshes the indicator in the same way and
 * navigates to the item. The response is cast but not otherwise read, and any other tag does
 * nothing.
 */
package unnamed;

public final class ShareEntitlementResultConsumer implements ValueConsumer {
  public final ShareEntitlementEndpointCommandResolver resolver;
  public final Object endpoint;

  public ShareEntitlementResultConsumer(ShareEntitlementEndpointCommandResolver resolver, Object endpoint) {
    this.resolver = resolver;
    this.endpoint = endpoint;
  }

  @Override
  public final void accept(Object arg) {
    ShareEntitlementResult response = (ShareEntitlementResult) arg;
    ShareEntitlementEndpointCommandResolver resolver = this.resolver;
    Object endpoint = this.endpoint;
    if (endpoint instanceof Command) {
      Command command = (Command) endpoint;
      Refreshable refreshable = resolver.loadingIndicator;
      if (refreshable != null) {
        refreshable.refresh();
      }
      // The indicator has already been refreshed even if this delegate check throws
      // IllegalStateException; a null dispatcher skips the dispatch.
      InjectProvider commandRouterDelegate = ((DelegatingProvider) resolver.commandRouterProvider).delegate;
      if (commandRouterDelegate == null) {
        throw new IllegalStateException();
      }
      CommandHandlerDispatcher commandRouter = (CommandHandlerDispatcher) commandRouterDelegate.get();
      if (commandRouter != null) {
        commandRouter.dispatch(command);
      }
    } else if (endpoint instanceof ItemModel) {
      ItemModel item = (ItemModel) endpoint;
      Refreshable refreshable = resolver.loadingIndicator;
      if (refreshable != null) {
        refreshable.refresh();
      }
      // The same rule applies here: the delegate must be set, and a null navigator skips
      // navigation.
      InjectProvider navigatorDelegate = ((DelegatingProvider) resolver.navigatorProvider).delegate;
      if (navigatorDelegate == null) {
        throw new IllegalStateException();
      }
      SettingsNavigator navigator = (SettingsNavigator) navigatorDelegate.get();
      if (navigator != null) {
        navigator.navigateWithArgs(item, null);
      }
    }
  }
}
