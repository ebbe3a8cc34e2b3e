/*
 * Delivers an Optional result to a PendingResult only while it is still pending (state 2) and
 * moves it to state 3; later deliveries are dropped.
 */
package unnamed;

import j$.util.Optional;

public final class PendingResultConsumer implements ValueConsumer {
  public final PendingResult target;

  public PendingResultConsumer(PendingResult target) {
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    PendingResult pendingResult = target;
    Optional optional = (Optional) o;
    synchronized (pendingResult) {
      int state = pendingResult.state;
      if (state == 2) {
        pendingResult.result = optional;
        pendingResult.state = 3;
      }
    }
  }
}
