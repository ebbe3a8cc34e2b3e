/*
 * A Runnable bound to one transition pair and one holder; running it completes that holder's side
 * of the pair.
 */
package unnamed;

public final class DispatchEndRunnable implements Runnable {
  public final TransitionPair transition;
  public final ItemHolder holder;

  public DispatchEndRunnable(TransitionPair transition, ItemHolder holder) {
    this.transition = transition;
    this.holder = holder;
  }

  @Override
  public final void run() {
    // Matches by identity: start() runs for the first holder, end() for the second, and any other
    // holder does nothing.
    if (holder == transition.first) {
      transition.start();
    } else if (holder == transition.second) {
      transition.end();
    }
  }
}
