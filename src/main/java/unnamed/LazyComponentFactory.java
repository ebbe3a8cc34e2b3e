/*
 * Provider that reads a Context from the holder provider, requires the DelegatingProvider to have
 * a delegate and calls it, then returns a new NoOpTarget built without either.
 */
package unnamed;

import android.content.Context;

public final class LazyComponentFactory implements Provider2 {
  private final InjectProvider holderProvider;

  private final InjectProvider lazyProvider;

  public LazyComponentFactory(InjectProvider holderProvider,
      InjectProvider lazyProvider) {
    this.holderProvider = holderProvider;
    this.lazyProvider = lazyProvider;
  }

  @Override
  public Object get() {
    Context context = ((bufy) holderProvider).a.a;
    InjectProvider delegate = ((DelegatingProvider) lazyProvider).delegate;
    // An unset delegate throws IllegalStateException before the delegate's get is reached.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Component lazy = (Component) delegate.get();
    return new NoOpTarget(0);
  }
}
