package unnamed;

import java.util.UUID;

/**
 * A span that carries its own extras, looked up by getExtra and handed out by getSpanContext.
 */
abstract class BaseTrace extends AbstractTraceSpan {
  public final TraceContext2 extras;

  public BaseTrace(String name, TraceSpan parent, TraceContext2 extras, TraceState traceState) {
    super(name, parent, traceState);
    this.extras = extras;
  }

  public BaseTrace(
      String name, UUID id, String traceId, TraceContext2 extras, TraceState traceState) {
    super(name, id, traceId, traceState);
    this.extras = extras;
  }

  @Override
  public ExtraValue getExtra(TraceKey key) {
    return TraceContext2.lookup(key, extras);
  }

  @Override
  public TraceContext2 getSpanContext() {
    return extras;
  }
}
