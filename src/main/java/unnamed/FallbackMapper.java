package unnamed;

public final class FallbackMapper implements Scheduler3 {
    public final PlayerStreamHandler handler;

    public FallbackMapper(PlayerStreamHandler handler) { this.handler = handler; }

    @Override
    public final Object apply(Object param1Object) { return handler.applyFallback((Observable2) param1Object); }
}
