/*
 * Creates a new TaskQueueModuleFactory on each get from the context, registry and flag providers
 * it holds. ModuleRegistrationProvider reads these same three fields directly instead of calling
 * get.
 */
package unnamed;

public final class TaskQueueModuleFactoryProvider implements Provider2 {
  public final InjectProvider contextProvider;
  public final InjectProvider registryProvider;
  public final InjectProvider flagProvider;

  public TaskQueueModuleFactoryProvider(InjectProvider contextProvider, InjectProvider registryProvider, InjectProvider flagProvider) {
    this.contextProvider = contextProvider;
    this.registryProvider = registryProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public final Object get() {
    return new TaskQueueModuleFactory(this.contextProvider, this.registryProvider, this.flagProvider);
  }
}
