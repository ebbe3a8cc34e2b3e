/*
 * A Consumer carrying one binding event; accept casts each object it is given to
 * PlaybackSequenceListener, so passing anything else throws ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes one component binding event to each listener's onComponentBound.
 */
public final class ComponentBindingDispatch implements Consumer {
  public final ComponentBindingEvent event;

  public ComponentBindingDispatch(ComponentBindingEvent event) {
    this.event = event;
  }

  @Override
  public final void accept(Object listener) {
    ((PlaybackSequenceListener) listener).onComponentBound(this.event);
  }

  /**
   * Chains through the desugared default, so the consumer passed runs after this one on the same
   * listener.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
