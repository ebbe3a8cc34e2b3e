/*
 * Renders a ViewSix element and picks which component spec the renderer gets. The renderer is read
 * from an OptionalHolder2's stored value and the context from its provider. The mode is read from
 * a ConfigValueProvider's source, and its runtime type picks between the factory's spec and a new
 * NonUpbComponentTypeConverter.
 */
package unnamed;

import java.util.Objects;

public final class ConditionalResultProvider2 implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider specProvider;

  private final InjectProvider contextProvider;

  private final InjectProvider modeProvider;

  public ConditionalResultProvider2(InjectProvider rendererProvider, InjectProvider specProvider, InjectProvider contextProvider,
      InjectProvider modeProvider) {
    this.rendererProvider = rendererProvider;
    this.specProvider = specProvider;
    this.contextProvider = contextProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) rendererProvider).value;
    // The fallback spec is built on every call, including calls where the mode selects the
    // factory's spec instead.
    NonUpbComponentTypeConverter fallbackSpec = new NonUpbComponentTypeConverter();
    ElementContext context = (ElementContext) contextProvider.get();
    // A null mode value makes Objects.requireNonNull throw NullPointerException before anything is
    // rendered.
    Object modeValue = ((ConfigValueProvider) modeProvider).source.get();
    // the spec from the factory is used only when the configured mode is the defaults provider
    return new OptionalHolder2(Objects.requireNonNull(modeValue)).value instanceof DefaultsProvider
        ? renderer.render(context, null, ((ElementsComponentProviderFactory) this.specProvider).get(), ViewSix.TYPE, false)
        : renderer.render(context, null, fallbackSpec, ViewSix.TYPE, false);
  }
}
