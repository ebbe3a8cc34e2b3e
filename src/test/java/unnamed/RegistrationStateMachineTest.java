package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Registration state machine: a request from idle starts a plain (2) or forced (3) run, a request
 * during a run is queued (4, or 5 when forced), and finishing a run goes back to idle or starts
 * the queued one.
 */
public class RegistrationStateMachineTest {
  private static RegistrationStateMachine at(RegistrationPhase... phases) {
    RegistrationStateMachine machine = new RegistrationStateMachine();
    for (RegistrationPhase phase : phases) {
      machine.transition(phase);
    }
    return machine;
  }

  @Test
  public void requestsFromIdleStartARun() {
    assertEquals(2, at().transition(RegistrationPhase.REGISTRATION));
    assertEquals(3, at().transition(RegistrationPhase.REGISTRATION_FORCED));
    assertEquals(1, at().transition(RegistrationPhase.FINISHED_REGISTRATION));
  }

  @Test
  public void requestsDuringARunAreQueued() {
    assertEquals(4, at(RegistrationPhase.REGISTRATION).transition(RegistrationPhase.REGISTRATION));
    assertEquals(4, at(RegistrationPhase.REGISTRATION_FORCED).transition(RegistrationPhase.REGISTRATION));
    assertEquals(5, at(RegistrationPhase.REGISTRATION).transition(RegistrationPhase.REGISTRATION_FORCED));
    // a queued plain request is upgraded by a forced one, never downgraded
    RegistrationStateMachine queued = at(RegistrationPhase.REGISTRATION, RegistrationPhase.REGISTRATION);
    assertEquals(5, queued.transition(RegistrationPhase.REGISTRATION_FORCED));
    assertEquals(5, queued.transition(RegistrationPhase.REGISTRATION));
  }

  @Test
  public void finishingGoesIdleOrStartsTheQueuedRun() {
    assertEquals(1, at(RegistrationPhase.REGISTRATION).transition(RegistrationPhase.FINISHED_REGISTRATION));
    assertEquals(1, at(RegistrationPhase.REGISTRATION_FORCED).transition(RegistrationPhase.FINISHED_REGISTRATION));
    RegistrationStateMachine queued = at(RegistrationPhase.REGISTRATION, RegistrationPhase.REGISTRATION);
    assertEquals(2, queued.transition(RegistrationPhase.FINISHED_REGISTRATION));
    RegistrationStateMachine forced = at(RegistrationPhase.REGISTRATION, RegistrationPhase.REGISTRATION_FORCED);
    assertEquals(3, forced.transition(RegistrationPhase.FINISHED_REGISTRATION));
    assertEquals(1, forced.transition(RegistrationPhase.FINISHED_REGISTRATION));
  }
}
