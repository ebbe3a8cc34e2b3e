package unnamed;

public final class ModuleRegistrationProvider implements bugp {
  public final bugu factoryProvider;

  public ModuleRegistrationProvider(bugu factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // The cast requires a TaskQueueModuleFactoryProvider. Its fields are read directly, and every
    // get returns a new factory and a new registration.
    TaskQueueModuleFactoryProvider taskQueueModuleFactoryProvider = (TaskQueueModuleFactoryProvider) this.factoryProvider;
    bugu contextProvider = taskQueueModuleFactoryProvider.contextProvider;
    bugu registryProvider = taskQueueModuleFactoryProvider.registryProvider;
    bugu flagProvider = taskQueueModuleFactoryProvider.flagProvider;
    TaskQueueModuleFactory taskQueueModuleFactory = new TaskQueueModuleFactory(contextProvider, registryProvider, flagProvider);
    return new ModuleRegistration(taskQueueModuleFactory);
  }
}
