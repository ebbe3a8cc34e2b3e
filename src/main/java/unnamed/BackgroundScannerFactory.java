/*
 * Builds a new BackgroundScanner on each get(). It resolves the ScannerState and the FlagValues
 * from their providers. The scheduler provider is handed over without calling it, so the scanner
 * decides when a TaskScheduler is created.
 */
package unnamed;

public final class BackgroundScannerFactory implements Provider2 {
  private final InjectProvider scannerStateProvider;
  private final InjectProvider scannerProviderSource;
  private final InjectProvider sessionProvider;

  public BackgroundScannerFactory(InjectProvider scannerStateProvider,
      InjectProvider scannerProviderSource, InjectProvider sessionProvider) {
    this.scannerStateProvider = scannerStateProvider;
    this.scannerProviderSource = scannerProviderSource;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    ScannerState scannerState = (ScannerState) scannerStateProvider.get();
    // sessionProvider must be a FlagValuesProvider. Its FlagValues are read once, in the
    // BackgroundScanner constructor.
    FlagValuesProvider settingsProvider = (FlagValuesProvider) this.sessionProvider;
    // The provider itself is passed, not its value; BackgroundScanner calls get() on it either in
    // its constructor or in start().
    InjectProvider scannerProvider = this.scannerProviderSource;
    FlagValues settings = settingsProvider.get();
    return new BackgroundScanner(scannerState, scannerProvider, settings);
  }
}
