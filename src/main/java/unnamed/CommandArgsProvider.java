package unnamed;

/**
 * Supplies a descriptor built from four providers, and builds a new one on every get() call.
 */
public final class CommandArgsProvider implements Provider2 {
  private final Provider3 first;
  private final Provider3 second;
  private final Provider3 third;
  private final Provider3 fourth;

  public CommandArgsProvider(
      Provider3 first,
      Provider3 second,
      Provider3 third,
      Provider3 fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object get() {
    // Each slot must hold the provider class named in its cast, or get() throws
    // ClassCastException.
    return DescriptorBuilder.buildDescriptor(
        ((ConfigHolderProvider) first).get(),
        ((DescriptorPartProvider) second).get(),
        ((RenderNextClientProvider) third).get(),
        ((FlagsHolderProvider) fourth).get());
  }
}
