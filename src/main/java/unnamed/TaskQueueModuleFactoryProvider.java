package unnamed;

/**
 * Every get builds a new TaskQueueModuleFactory from the same three providers. Nothing is cached.
 */
public final class TaskQueueModuleFactoryProvider implements bugp {
  public final bugu contextProvider;
  public final bugu registryProvider;
  public final bugu flagProvider;

  public TaskQueueModuleFactoryProvider(bugu contextProvider, bugu registryProvider, bugu flagProvider) {
    this.contextProvider = contextProvider;
    this.registryProvider = registryProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public final Object get() {
    return new TaskQueueModuleFactory(this.contextProvider, this.registryProvider, this.flagProvider);
  }
}
