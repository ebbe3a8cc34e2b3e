package unnamed;

import java.util.Map;
import java.util.Objects;

/** A factory for {@link ConfigRegistry}. */
public final class ConfigRegistryProvider implements bugp {

  private final bugu configMapProvider;
  private final bugu pairMapProvider;
  private final bugu dependencies;

  public ConfigRegistryProvider(
      bugu configMapProvider,
      bugu pairMapProvider,
      bugu dependencies) {
    this.configMapProvider = configMapProvider;
    this.pairMapProvider = pairMapProvider;
    this.dependencies = dependencies;
  }

  @Override
  public final ConfigRegistry get() {
    // Every get() builds a new registry from the current maps.
    Object pairMap = ((bugq) pairMapProvider).b;

    Map prodConfigEntries = ((bugs) configMapProvider).get();
    Map prodPairEntries = (Map) pairMap;

    EngineConfig engineConfig = (EngineConfig) dependencies;
    bacn configList = (bacn) engineConfig.configProvider.get();
    Object configValue = ((ValueHolder3) engineConfig.valueProvider).value.get();

    // requireNonNull throws NullPointerException before any registry is made if the value is null.
    ErrorLogger7 logger =
        ObserverBuilder.build(
            configList,
            new bact(Objects.requireNonNull(configValue)),
            bugo.a(engineConfig.observerProvider));
    // A null logger fails here with NullPointerException rather than later inside the registry.
    logger.getClass();
    return new ConfigRegistry(
        prodConfigEntries,
        prodPairEntries,
        logger);
  }
}
