package unnamed;

/**
 * Holds the providers AppComponent builds its result controller binding on (a generated factory
 * shape: it only holds what it is given).
 */
public final class ResultController {
  public final InjectProvider lightweightExecutorProvider;
  public final InjectProvider settingsProvider;
  public final InjectProvider qualityValidatorProvider;
  public final InjectProvider settingsListenersProvider;
  public final InjectProvider usageStatsProvider;
  public final InjectProvider mainLooperProvider;

  public ResultController(InjectProvider lightweightExecutorProvider,
      InjectProvider settingsProvider, InjectProvider qualityValidatorProvider,
      InjectProvider settingsListenersProvider, InjectProvider usageStatsProvider,
      InjectProvider mainLooperProvider) {
    this.lightweightExecutorProvider = lightweightExecutorProvider;
    this.settingsProvider = settingsProvider;
    this.qualityValidatorProvider = qualityValidatorProvider;
    this.settingsListenersProvider = settingsListenersProvider;
    this.usageStatsProvider = usageStatsProvider;
    this.mainLooperProvider = mainLooperProvider;
  }
}
