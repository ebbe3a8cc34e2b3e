/*
 * Unwraps the add-to-toast event from each received wrapper and hands it to the controller's
 * handleAddToToastEvent.
 */
package unnamed;

public final class ToastEventObserver implements ValueConsumer {
  public final ToastQueueController owner;

  public ToastEventObserver(ToastQueueController owner) {
    this.owner = owner;
  }

    @Override
  public final void accept(Object obj) {
    owner.handleAddToToastEvent(((UnpluggedAddToToastEvent)obj).addToToastEvent);
  }
}
