package unnamed;

/**
 * Loads a view state and passes it through the resolver held in an OptionalHolder2.
 */
public final class ViewStateProvider2 implements Provider2 {
  private final InjectProvider viewStateProvider;

  private final InjectProvider resolverProvider;

  public ViewStateProvider2(InjectProvider viewStateProvider, InjectProvider resolverProvider) {
    this.viewStateProvider = viewStateProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public final Object get() {
    ViewState viewState = ((ImageLoaderProvider) viewStateProvider).get();
    // The resolver's result is cast back to ViewState, so it must return one.
    return (ViewState) ((NodeResolver) ((OptionalHolder2) resolverProvider).value).resolve(viewState);
  }
}
