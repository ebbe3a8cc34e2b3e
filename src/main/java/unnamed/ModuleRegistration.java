/*
 * Holds the TaskQueueModuleFactory that InstanceProxyFactoryImpl2 calls to create module instances
 * for the Java runtime.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

public final class ModuleRegistration implements JavaRuntime$JavaRegistration {
  public final TaskQueueModuleFactory factory;

  public ModuleRegistration(TaskQueueModuleFactory taskQueueModuleFactory) {
    this.factory = taskQueueModuleFactory;
  }
}
