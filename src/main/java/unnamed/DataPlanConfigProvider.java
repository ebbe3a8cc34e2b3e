/*
 * Provider that assembles a new DataPlanConfig on each get from the plan store and the settings.
 * It also calls get on the client, log, metrics and flags providers but keeps none of those
 * results. Those four lookups therefore run every time a config is built.
 */
package unnamed;

public final class DataPlanConfigProvider implements Provider2 {
  private final InjectProvider clientProvider;
  private final InjectProvider planProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider logProvider;
  private final InjectProvider metricsProvider;
  private final InjectProvider flagsProvider;

  public DataPlanConfigProvider(InjectProvider clientProvider, InjectProvider planProvider, InjectProvider settingsProvider, InjectProvider logProvider, InjectProvider metricsProvider, InjectProvider flagsProvider) {
    this.clientProvider = clientProvider;
    this.planProvider = planProvider;
    this.settingsProvider = settingsProvider;
    this.logProvider = logProvider;
    this.metricsProvider = metricsProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public final Object get() {
    LoadingConfigSource client = (LoadingConfigSource) clientProvider.get();
    DataStore plan = ((StoreProvider) planProvider).get();
    ClientConfig settings = ((ClientConfigProvider) settingsProvider).get();

    ((EffectsClientGlobalConfigProvider) logProvider).get();
    ((PostsCreatorClientProvider) metricsProvider).get();
    ((FlagSnapshotProvider) flagsProvider).get();

    // Only plan and settings reach the config. client is read into a local but never passed on.
    return new DataPlanConfig(plan, settings);
  }
}
