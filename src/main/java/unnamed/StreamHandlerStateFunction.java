/*
 * Maps each ComponentFactory3 to a new PlayerFacade, pairing it with the captured event's video
 * and the handler's player.
 */
package unnamed;

import java.util.function.Function;

public final class StreamHandlerStateFunction implements Function {
    public final PlayerVisibilityStreamHandler handler;
    public final SingleVideoChangedEvent event;

    public StreamHandlerStateFunction(PlayerVisibilityStreamHandler handler, SingleVideoChangedEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final Object apply(Object o) {
        ComponentFactory3 componentFactory3 = (ComponentFactory3) o;
        // The handler's player is read on each apply, not at construction.
        return new PlayerFacade(componentFactory3, event.video, handler.player);
    }
}
