/*
 * Builds a descriptor on each get by pulling one value from each of four injected providers and
 * passing them, in fixed order, to DescriptorBuilder.buildDescriptor.
 */
package unnamed;

public final class CommandArgsProvider implements Provider2 {
  private final InjectProvider first;
  private final InjectProvider second;
  private final InjectProvider third;
  private final InjectProvider fourth;

  public CommandArgsProvider(
      InjectProvider first,
      InjectProvider second,
      InjectProvider third,
      InjectProvider fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object get() {
    // Each provider is cast to a concrete provider class before get, so wiring in a provider of
    // another class fails with ClassCastException at call time, not at construction.
    return DescriptorBuilder.buildDescriptor(
        ((ConfigHolderProvider) first).get(),
        ((DescriptorPartProvider) second).get(),
        ((RenderNextClientProvider) third).get(),
        ((FlagsHolderProvider) fourth).get());
  }
}
