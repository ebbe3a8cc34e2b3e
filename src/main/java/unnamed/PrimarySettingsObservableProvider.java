/*
 * Wraps the injected bwjr state in an observable and returns it on each get call.
 */
package unnamed;

public final class PrimarySettingsObservableProvider implements Provider2 {
  private final InjectProvider stateProvider;

  public PrimarySettingsObservableProvider(InjectProvider stateProvider) {
    this.stateProvider = stateProvider;
  }

  /** Provides an Observable wrapping the settings state. */
  @Override
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public Object get() {
    bwjr state = (bwjr) ((InstanceProvider) stateProvider).get();
    // Throws NullPointerException at once if the injected state is null.
    state.getClass();
    ObservableFromSource observable = new ObservableFromSource(state);
    Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
    return observable;
  }
}
