/*
 * Resolves the app component through the holder provider's factory, takes its shared source, and
 * returns it wrapped in a new SharedSourceHolder on every get call. A null source fails at
 * getClass() before wrapping.
 */
package unnamed;

import javax.inject.Provider;

public final class SourceHolderProvider implements Provider2 {

  private final InjectProvider holderProvider;

  public SourceHolderProvider(InjectProvider holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    Object binding = holderProvider;
    Provider factory = ((RendererProvider) binding).factory;
    ComponentHolder3 holder = (ComponentHolder3) factory.get();

    AppComponent component = (AppComponent) holder.component;

    SharedSource src = (SharedSource) component.sharedSourceProvider.get();
    src.getClass();

    Object holderResult = new SharedSourceHolder(src);
    return holderResult;
  }
}
