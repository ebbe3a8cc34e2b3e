/*
 * Forwards each load-settings event to the handler, then posts a PlayerCreateEvent built from that
 * event, in that order.
 */
package unnamed;

public final class PlayerLoadSettingsConsumer implements ValueConsumer {
  public final ActionHandler handler;

  public PlayerLoadSettingsConsumer(ActionHandler handler) {
    this.handler = handler;
  }

  @Override public final void accept(Object obj) {
    ActionHandler handler1 = handler;
    PlayerLoadSettingsEvent e = (PlayerLoadSettingsEvent) obj;
    handler1.postEvent(e);
    handler1.postEvent(PlayerCreateEvent.create(e));
  }
}
