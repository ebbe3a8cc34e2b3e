/*
 * Builds the logging executor through ExecutorFactory.create from an injected listener set,
 * factory settings and two config flags. An ExecutorOverride in the settings, when present,
 * supplies the result instead. Pool size comes from one int flag and thread priority from another.
 */
package unnamed;

import java.util.Set;

/** Provides the logging executor for injection. */
public final class LoggingExecutorProvider implements Provider2 {
  private final InjectProvider setSource;
  private final InjectProvider contextSource;
  private final InjectProvider settingsSource;
  private final InjectProvider factorySource;
  private final InjectProvider configSource;

  public LoggingExecutorProvider(
      InjectProvider set,
      InjectProvider context,
      InjectProvider settings,
      InjectProvider factory,
      InjectProvider config) {
    this.setSource = set;
    this.contextSource = context;
    this.settingsSource = settings;
    this.factorySource = factory;
    this.configSource = config;
  }

  @Override
  public Object get() {
    // An unset delegate on either DelegatingProvider source throws IllegalStateException.
    InjectProvider listenerSetProvider = ((DelegatingProvider) setSource).delegate;
    if (listenerSetProvider == null) {
      throw new IllegalStateException();
    }
    Set listenerSet = (Set) listenerSetProvider.get();
    AppContext appContext = ((bufy) contextSource).a;
    ExecutorSettings settings =
        (ExecutorSettings) ((ConfigHolder) ((SettingsSource) settingsSource).holder).config;
    ExecutorOverrides overrides =
        new ExecutorOverrides(settings);
    ExecutorSettings factorySettings = (ExecutorSettings) ((ConfigHolder) factorySource).config;

    InjectProvider configProvider = ((DelegatingProvider) configSource).delegate;
    if (configProvider == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) configProvider.get();
    int startupValue =
        StartupConstants.VALUE;
    // Only flag values 1 and 4 are used as given; any other value, including 0, gives a size of 2.
    int poolConfig = flags.getInt(1073946198);
    int sqliteValue = 2;
    if (poolConfig == 1) {
      sqliteValue = 1;
    } else if (poolConfig == 4) {
      sqliteValue = 4;
    }
    // Priority is the flag value plus 10; e.g. a flag of 0 gives 10, and -5 gives 5.
    int threadPriority = flags.getInt(1074011730) + 10;
    ListeningExecutor executor =
        ExecutorFactory.create(
            sqliteValue,
            threadPriority,
            "logging",
            listenerSet,
            factorySettings);
    // When an override exists, the created executor is not returned; getClass then rejects a null
    // result with NullPointerException.
    ExecutorOverride override = overrides.override;
    Object result = override != null ? override.build() : executor;
    result.getClass();
    return result;
  }
}
