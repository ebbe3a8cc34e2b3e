/*
 * Renders a ViewSeven element from a SimpleSpec and the injected context, with no component
 * factory. The spec is built before the context is fetched, and both are fetched again on every
 * get().
 */
package unnamed;

public final class SimpleRequestProvider implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider specProvider;

  private final InjectProvider contextProvider;

  public SimpleRequestProvider(InjectProvider rendererProvider, InjectProvider specProvider, InjectProvider contextProvider) {
    this.rendererProvider = rendererProvider;
    this.specProvider = specProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) rendererProvider).value;
    // specProvider must be a SimpleSpecFactory, or this cast throws ClassCastException before the
    // context provider is called.
    SimpleSpec spec = ((SimpleSpecFactory) this.specProvider).get();
    return renderer.render((ElementContext) contextProvider.get(), null, spec, ViewSeven.TYPE, false);
  }
}
