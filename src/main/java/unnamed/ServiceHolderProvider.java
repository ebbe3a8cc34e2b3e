package unnamed;

/**
 * Wraps the element options from the render client provider in a new ServiceHolder2 on every
 * get().
 */
public final class ServiceHolderProvider implements Provider2 {
  private final Provider3 sourceProvider;

  public ServiceHolderProvider(Provider3 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    ElementOptionsHolder v1 = ((RenderNextClientProvider) sourceProvider).get();
    int none = DescriptorBuilder.NONE;
    return new ServiceHolder2(v1);
  }
}
