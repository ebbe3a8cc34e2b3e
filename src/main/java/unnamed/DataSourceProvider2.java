/*
 * Assembles a new ModuleHolder3 on every call from a fresh ListenerBroadcaster2, a fresh
 * DataSourceRunner, the bound fetcher factory set and the resolved delegate. Both injected values
 * are fetched before validation, and a null in either raises NullPointerException naming it.
 */
package unnamed;

import java.util.Set;

/** Provider that creates {@link ModuleHolder3}s. */
public final class DataSourceProvider2 implements Provider2 {
  private final InjectProvider fetcherFactoriesProvider;
  private final InjectProvider dataSourceDelegateProvider;

  public DataSourceProvider2(
      InjectProvider fetcherFactoriesProvider, InjectProvider dataSourceDelegateProvider) {
    this.fetcherFactoriesProvider = fetcherFactoriesProvider;
    this.dataSourceDelegateProvider = dataSourceDelegateProvider;
  }

  @Override
  public Object get() {
    ListenerBroadcaster2 listenerBroadcaster = new ListenerBroadcaster2();
    DataSourceRunner dataSourceRunner = new DataSourceRunner();
    // The fetcher provider must be an OptionalHolder2; its value is read from the field rather
    // than through get().
    OptionalHolder2 fetcherFactoriesProvider = (OptionalHolder2) this.fetcherFactoriesProvider;
    Set fetcherFactories = (Set) fetcherFactoriesProvider.value;
    ExtensionResolver dataSourceDelegateProvider = (ExtensionResolver) this.dataSourceDelegateProvider.get();


    int i = DescriptorBuilder.NONE;
    if (fetcherFactories == null) {
      throw new NullPointerException("Null fetcherFactories");
    }
    if (dataSourceDelegateProvider == null) {
      throw new NullPointerException("Null dataSourceDelegateFactory");
    }
    return new ModuleHolder3(
        listenerBroadcaster, dataSourceRunner, fetcherFactories, dataSourceDelegateProvider);
  }
}
