/*
 * Forwards each value it accepts to the router's sink as a PlayerEvent, so any other type fails
 * the cast.
 */
package unnamed;

public final class EventRouterForwarder implements ValueConsumer {
    public final EventRouter router;
    
    public EventRouterForwarder(EventRouter router) {
        this.router = router;
    }
    
    @Override
    public final void accept(Object o) {
        router.sink.onPlayerEvent((PlayerEvent) o);
    }
}
