/*
 * Supplies a ModuleRegistration on each get call. Each one wraps a new TaskQueueModuleFactory
 * built from the three providers held by a TaskQueueModuleFactoryProvider.
 */
package unnamed;

public final class ModuleRegistrationProvider implements Provider2 {
  public final InjectProvider factoryProvider;

  public ModuleRegistrationProvider(InjectProvider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // The cast requires factoryProvider to be a TaskQueueModuleFactoryProvider; any other
    // InjectProvider throws ClassCastException here.
    TaskQueueModuleFactoryProvider taskQueueModuleFactoryProvider = (TaskQueueModuleFactoryProvider) this.factoryProvider;
    InjectProvider contextProvider = taskQueueModuleFactoryProvider.contextProvider;
    InjectProvider registryProvider = taskQueueModuleFactoryProvider.registryProvider;
    InjectProvider flagProvider = taskQueueModuleFactoryProvider.flagProvider;
    TaskQueueModuleFactory taskQueueModuleFactory = new TaskQueueModuleFactory(contextProvider, registryProvider, flagProvider);
    return new ModuleRegistration(taskQueueModuleFactory);
  }
}
