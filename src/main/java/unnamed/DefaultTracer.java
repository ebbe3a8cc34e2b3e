package unnamed;

/** The tracer DefaultTracerProvider hands out: a fresh one on each call, holding no state. */
public final class DefaultTracer {
  public DefaultTracer() {}
}
