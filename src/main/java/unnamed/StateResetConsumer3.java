/*
 * On each ShowStatus value, calls onReset on the observer's listener if one is set, then clears
 * the observer's published flag, current blackout, renderer, position and live flag. The status
 * itself is only cast, so a non-ShowStatus input throws ClassCastException before anything is
 * reset.
 */
package unnamed;

public final class StateResetConsumer3 implements ValueConsumer {
  public final BlackoutsEventObserver controller;

  public StateResetConsumer3(BlackoutsEventObserver controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object obj) {
    ShowStatus status = (ShowStatus) obj;
    final BlackoutsEventObserver observer = controller;
    final PlayerErrorStateListener listener = observer.listener;
    if (listener != null) {
      listener.onReset();
    }
    observer.eventPublished = false;
    observer.currentBlackout = null;
    observer.renderer = null;
    observer.position = null;
    observer.isLive = false;
  }
}
