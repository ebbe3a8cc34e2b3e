/*
 * Provider2 that wraps its injected provider in a new SyncManagerHolder on each get, without
 * calling that provider.
 */
package unnamed;

public final class SyncManagerHolderFactory implements Provider2 {
  public final InjectProvider provider;

  public SyncManagerHolderFactory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new SyncManagerHolder(provider);
  }
}
