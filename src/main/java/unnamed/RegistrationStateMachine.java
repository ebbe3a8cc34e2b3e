package unnamed;

/** Tracks the registration state across registration phases. */
public final class RegistrationStateMachine {
  /**
   * States run from 1 to 5, and each inner switch indexes by state - 1. Unlisted pairs leave the
   * state as it is, for example REGISTRATION in state 5. FINISHED_REGISTRATION sends 4 to 2 and 5
   * to 3.
   */
  private int state = 1;

  /** Applies the given phase to the current state and returns the new state. */
  public synchronized int transition(RegistrationPhase phase) {
    switch (phase) {
      case REGISTRATION:
        switch (state - 1) {
          case 0:
            state = 2;
            break;
          case 1:
          case 2:
            state = 4;
            break;
        }
        break;
      case REGISTRATION_FORCED:
        switch (state - 1) {
          case 0:
            state = 3;
            break;
          case 1:
          case 2:
          case 3:
            state = 5;
            break;
        }
        break;
      case FINISHED_REGISTRATION:
        switch (state - 1) {
          case 1:
          case 2:
            state = 1;
            break;
          case 3:
            state = 2;
            break;
          case 4:
            state = 3;
            break;
        }
    }
    return state;
  }
}
