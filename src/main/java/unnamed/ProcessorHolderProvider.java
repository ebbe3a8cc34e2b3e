/*
 * Wraps the resolved TraceHandle in a new ProcessorHolder2 on each call, without caching, so every
 * caller gets a separate holder.
 */
package unnamed;

/** Provider that creates {@link ProcessorHolder2}s. */
public final class ProcessorHolderProvider implements Provider2 {
  private final InjectProvider processorProvider;

  public ProcessorHolderProvider(InjectProvider processorProvider) {
    this.processorProvider = processorProvider;
  }

  @Override
  public Object get() {
    TraceHandle processorHandle = (TraceHandle) this.processorProvider.get();


    int i = DescriptorBuilder.NONE;
    return new ProcessorHolder2(processorHandle);
  }
}
