/*
 * Builds a ConfigRegistry on each get call from an entry map, a pair map and an engine config. The
 * engine config supplies the inputs for the registry's logger. Both maps pass through unchanged,
 * so a duplicate key only fails later, inside the registry's buildOrThrow.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import com.google.common.base.Optional;

/** A factory for {@link ConfigRegistry}. */
public final class ConfigRegistryProvider implements Provider2 {

  private final InjectProvider configMapProvider;
  private final InjectProvider pairMapProvider;
  private final InjectProvider dependencies;

  public ConfigRegistryProvider(
      InjectProvider configMapProvider,
      InjectProvider pairMapProvider,
      InjectProvider dependencies) {
    this.configMapProvider = configMapProvider;
    this.pairMapProvider = pairMapProvider;
    this.dependencies = dependencies;
  }

  @Override
  public final ConfigRegistry get() {
    // The pair map is read straight from the holder's field, with no provider call, and whatever
    // it holds is cast to Map below.
    Object pairMap = ((OptionalHolder2) pairMapProvider).value;

    Map prodConfigEntries = ((ProviderMapResolver) configMapProvider).get();
    Map prodPairEntries = (Map) pairMap;

    EngineConfig engineConfig = (EngineConfig) dependencies;
    Optional configList = (Optional) engineConfig.configProvider.get();
    Object configValue = ((WrappedProvider) engineConfig.valueProvider).provider.get();

    // configValue must be non-null or requireNonNull throws; the observer provider is passed
    // wrapped by ScopedProvider.lazy instead of being resolved here.
    ErrorLogger7 logger =
        ObserverBuilder.build(
            configList,
            Optional.of(Objects.requireNonNull(configValue)),
            ScopedProvider.lazy(engineConfig.observerProvider));
    // Throws NullPointerException if the builder returned null, before any registry is built.
    logger.getClass();
    return new ConfigRegistry(
        prodConfigEntries,
        prodPairEntries,
        logger);
  }
}
