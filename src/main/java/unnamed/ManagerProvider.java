/*
 * Each get() returns a new IdentityHolder built from the app component's self field.
 */
package unnamed;

public final class ManagerProvider implements InjectProvider {
  public final AppComponent module;

  public ManagerProvider(AppComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new IdentityHolder(module.self);
  }
}
