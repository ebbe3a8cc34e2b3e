/*
 * Builds a new EmptyPresenter on every get call, passing it whatever SharedState the injected
 * provider returns at that moment.
 */
package unnamed;

public final class EmptyPresenterProvider implements Provider2 {
  public final InjectProvider stateProvider;

  public EmptyPresenterProvider(InjectProvider stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public final Object get() {
    SharedState state = (SharedState) this.stateProvider.get();
    return new EmptyPresenter(state);
  }
}
