/*
 * Wraps the client from the source provider in a new RenderNextClientHolder on each get; the
 * source must be a RenderNextClientProvider, or the cast fails.
 */
package unnamed;

public final class ServiceHolderProvider implements Provider2 {
  private final InjectProvider sourceProvider;

  public ServiceHolderProvider(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    RenderNextClient v1 = ((RenderNextClientProvider) sourceProvider).get();
    int none = DescriptorBuilder.NONE;
    return new RenderNextClientHolder(v1);
  }
}
