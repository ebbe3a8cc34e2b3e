/*
 * Holds the app component and parent account component it is built with. Registry, dispatcher and
 * loader start null until assigned.
 */
package unnamed;

public final class AccountModuleHolder {
  public final AppComponent appComponent;

  public final AccountComponent3 moduleParent;

  public RegistryHolder registry;

  public Dispatcher dispatcher;

  public EntityStore3 loader;

  public AccountModuleHolder(AppComponent appComponent, AccountComponent3 moduleParent) {
    this.appComponent = appComponent;
    this.moduleParent = moduleParent;
  }
}
