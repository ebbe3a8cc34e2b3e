package unnamed;

import java.util.Objects;

/**
 * Renders a ViewEleven element whose component factory is a ContainerComponentFactory built from
 * two boolean settings. The renderer comes from an OptionalHolder2's stored value, the context
 * from its provider's get(), and each flag from a ConfigValueProvider's source.
 */
public final class FlagRequestProvider implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider contextProvider;

  private final InjectProvider firstFlagProvider;

  private final InjectProvider secondFlagProvider;

  public FlagRequestProvider(InjectProvider rendererProvider, InjectProvider contextProvider, InjectProvider firstFlagProvider,
      InjectProvider secondFlagProvider) {
    this.rendererProvider = rendererProvider;
    this.contextProvider = contextProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    // Each flag must be a non-null Boolean. A null throws NullPointerException at requireNonNull,
    // and any other type throws ClassCastException at the casts below.
    Object firstFlagValue = ((ConfigValueProvider) firstFlagProvider).source.get();
    OptionalHolder2 firstFlagBox = new OptionalHolder2(Objects.requireNonNull(firstFlagValue));
    Object secondFlagValue = ((ConfigValueProvider) secondFlagProvider).source.get();
    OptionalHolder2 secondFlagBox = new OptionalHolder2(Objects.requireNonNull(secondFlagValue));
    boolean firstFlag = (Boolean) firstFlagBox.value;
    boolean secondFlag = (Boolean) secondFlagBox.value;
    String containerTag = ContainerComponentTags.NAME;
    // The spec argument is null because a component factory is passed instead. The flags go to the
    // factory in order, first then second.
    return renderer.render(context, new ContainerComponentFactory(firstFlag, secondFlag), null, ViewEleven.TYPE, false);
  }
}
