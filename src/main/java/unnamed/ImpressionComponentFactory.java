/*
 * Provider that returns a new ImpressionComponentImpl wrapping the three injected providers, so
 * each of the component's accessors resolves its value only when called.
 */
package unnamed;

public final class ImpressionComponentFactory implements Provider2 {
  private final InjectProvider stateProvider;

  private final InjectProvider settingsProvider;

  private final InjectProvider holderProvider;

  public ImpressionComponentFactory(InjectProvider stateProvider,
      InjectProvider settingsProvider,
      InjectProvider holderProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    // The constructor takes holder, settings, state in that order, the reverse of this factory's
    // parameters.
    return new ImpressionComponentImpl(holderProvider, settingsProvider, stateProvider);
  }
}
