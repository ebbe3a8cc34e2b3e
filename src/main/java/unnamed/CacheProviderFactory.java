/*
 * Builds, on every get, an observable over the status subject of the network component reached
 * through a DelegatingProvider's delegate. The subject is wrapped in an ObservableFromSource8 and
 * then in a MappedObservable2, which is returned.
 */
package unnamed;

public final class CacheProviderFactory implements Provider2 {
  private final InjectProvider factory;

  public CacheProviderFactory(InjectProvider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    DelegatingProvider delegatingProvider = (DelegatingProvider) this.factory;
    InjectProvider provider = delegatingProvider.delegate;
    // An unset delegate throws IllegalStateException before anything is built.
    if (provider == null) {
      throw new IllegalStateException();
    }
    NetworkComponent component = (NetworkComponent) provider.get();
    BehaviorSubject subject = component.statusSubject;

    ObservableFromSource8 observable8 = new ObservableFromSource8(subject);
    Scheduler3 s1 = ErrorReporter6.defaultScheduler;
    Scheduler3 ident = bvnb.a;

    MappedObservable2 mappedObservable2 = new MappedObservable2(observable8, ident);
    Scheduler3 s2 = ErrorReporter6.defaultScheduler;

    return mappedObservable2;
  }
}
