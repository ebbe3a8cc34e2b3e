/*
 * Passes each Observable2 to the handler's applyFallback and returns its result.
 */
package unnamed;

public final class FallbackMapper implements Scheduler3 {
    public final PlayerVisibilityStreamHandler handler;

    public FallbackMapper(PlayerVisibilityStreamHandler handler) { this.handler = handler; }

    @Override
    public final Object apply(Object param1Object) { return handler.applyFallback((Observable2) param1Object); }
}
