/*
 * Returns a new RegistrationStateMachine, starting in state 1, on every call.
 */
package unnamed;

public final class RegistrationStateMachineProvider implements Provider2 {

  @Override
  public final Object get() {
    return new RegistrationStateMachine();
  }
}
