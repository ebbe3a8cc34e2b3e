/*
 * Returns a new DefaultPlayerModuleConfig on each call, built with a NullReferringAppProvider.
 */
package unnamed;

public final class PlayerModuleConfigProvider implements Provider2 {
  @Override
  public Object get() {
    NullReferringAppProvider referringAppProvider = new NullReferringAppProvider();
    return new DefaultPlayerModuleConfig(referringAppProvider);
  }
}
