/*
 * Holds one shared RegistrationStateMachineProvider, created when the class is first loaded.
 */
package unnamed;

public final class RegistrationStateMachineModule {

  public static final RegistrationStateMachineProvider stateMachineProvider =
      new RegistrationStateMachineProvider();
}
