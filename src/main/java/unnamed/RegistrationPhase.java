package unnamed;

/** Different phases/inputs of the registration.  */
public enum RegistrationPhase {
  /**
   * Each value is an input to RegistrationStateMachine.transition.
   */
  REGISTRATION,
  REGISTRATION_FORCED,
  FINISHED_REGISTRATION
}
