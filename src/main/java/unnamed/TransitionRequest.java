/*
 * Pairs one transition with the holders it acts on, and a handled flag that starts false; holders
 * may be an empty array.
 */
package unnamed;

final class TransitionRequest {
  public final Transition2 transition;
  public final ItemHolder[] holders;
  public boolean handled;

  public TransitionRequest(Transition2 transition, ItemHolder... holders) {
    this.transition = transition;
    this.holders = holders;
    this.handled = false;
  }
}
