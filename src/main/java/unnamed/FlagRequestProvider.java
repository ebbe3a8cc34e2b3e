package unnamed;

import java.util.Objects;

/**
 * Renders the ViewEleven element through a ContainerComponentFactory built from two boolean flags.
 */
public final class FlagRequestProvider implements ProviderFactory {
  private final Provider rendererProvider;

  private final Provider contextProvider;

  private final Provider firstFlagProvider;

  private final Provider secondFlagProvider;

  public FlagRequestProvider(Provider rendererProvider, Provider contextProvider, Provider firstFlagProvider,
      Provider secondFlagProvider) {
    this.rendererProvider = rendererProvider;
    this.contextProvider = contextProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    // Both flags must be non-null Booleans. A null throws NullPointerException and any other type
    // throws ClassCastException, before anything is rendered.
    Object firstFlagValue = ((ConfigValueProvider) firstFlagProvider).source.get();
    NonNullBox firstFlagBox = new NonNullBox(Objects.requireNonNull(firstFlagValue));
    Object secondFlagValue = ((ConfigValueProvider) secondFlagProvider).source.get();
    NonNullBox secondFlagBox = new NonNullBox(Objects.requireNonNull(secondFlagValue));
    boolean firstFlag = (Boolean) firstFlagBox.value;
    boolean secondFlag = (Boolean) secondFlagBox.value;
    String containerTag = ContainerComponentTags.NAME;
    return renderer.render(context, new ContainerComponentFactory(firstFlag, secondFlag), null, ViewEleven.TYPE, false);
  }
}
