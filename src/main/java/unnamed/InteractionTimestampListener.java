/*
 * Listener that ignores the timestamp value. When the owner has a game host, it sends
 * MINI_APP_EVENT_USER_INTERACTION with no payload through the host controller's event sink; with
 * no host it does nothing.
 */
package unnamed;

public final class InteractionTimestampListener implements TimestampListener
{
    public final MiniAppWebClient owner;

    public InteractionTimestampListener(MiniAppWebClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onTimestamp(long timestamp)
    {
        ControllerHolder4 controllerHolder = owner.gameHost;
        if (controllerHolder != null) {
            Controller controller = controllerHolder.controller;
            controller.eventSink.send(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);
        }
    }
}
