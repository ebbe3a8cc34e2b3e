package unnamed;

public final class LazyComponentFactory implements Provider2 {
  private final ValueSource holderProvider;

  private final ValueSource lazyProvider;

  public LazyComponentFactory(ValueSource holderProvider,
      ValueSource lazyProvider) {
    this.holderProvider = holderProvider;
    this.lazyProvider = lazyProvider;
  }

  /**
   * Throws if no delegate is bound. The delegate is resolved, but the result is always a new no-op
   * target.
   */
  @Override
  public Object get() {
    AppContext context = ((AppContextHolder) holderProvider).context;
    ValueSource delegate = ((DelegatingProvider) lazyProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Component lazy = (Component) delegate.get();
    return new NoOpTarget(0);
  }
}
