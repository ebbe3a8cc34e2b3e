/*
 * Builds a new TimeRangeErrorReporter on each get call from the component held by the activity
 * component provider; playerProvider must be an ActivityComponentProvider.
 */
package unnamed;

public final class TimeRangeErrorReporterProvider implements Provider2 {
  public final InjectProvider playerProvider;

  public TimeRangeErrorReporterProvider(InjectProvider playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public final Object get() {
    final ComponentHolder3 provider = (ComponentHolder3) ((ActivityComponentProvider) this.playerProvider).componentProvider.get();
    AppComponent playerComp = provider.component;
    return new TimeRangeErrorReporter(playerComp);
  }
}
