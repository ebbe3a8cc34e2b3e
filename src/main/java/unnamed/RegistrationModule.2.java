package unnamed;

public final class RegistrationModule {

  /**
   * Shared provider; each get() yields a separate state machine.
   */
  public static final RegistrationStateMachineProvider stateMachineProvider =
      new RegistrationStateMachineProvider();
}
