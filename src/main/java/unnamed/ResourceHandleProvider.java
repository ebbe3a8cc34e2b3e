/*
 * Resolves the LoggerRegistryHost and wraps it in a new PerformanceLoggerRegistry on each call, so
 * two calls yield two distinct registries.
 */
package unnamed;

/** Provider that creates a {@link PerformanceLoggerRegistry} for a {@link ResourceHandle}. */
public final class ResourceHandleProvider implements Provider2 {
  private final InjectProvider resourceHandleProvider;

  public ResourceHandleProvider(InjectProvider resourceHandleProvider) {
    this.resourceHandleProvider = resourceHandleProvider;
  }

  @Override
  public Object get() {
    LoggerRegistryHost resourceHandle = (LoggerRegistryHost) this.resourceHandleProvider.get();


    int i = DescriptorBuilder.NONE;
    return new PerformanceLoggerRegistry(resourceHandle);
  }
}
