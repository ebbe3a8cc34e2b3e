/*
 * Implements a trace span that records nothing: its setters and markEnded do nothing, the start
 * time is -1 and the context is EMPTY. newChild returns another TraceContext. A random process id
 * is made when the class loads, and its "tk-trace-id: " header is computed once, using the same
 * encoding as SpanImpl.finish.
 */
package unnamed;

import java.util.UUID;

public final class TraceContext extends BaseTrace {
  public static final UUID processTraceId = UUID.randomUUID();
  public static final String TRACE_ID_HEADER;

  /**
   * Private, so newChild is the only caller.
   */
  private TraceContext(TraceContext parent, String name, TraceContext2 tags, TraceState call) {
    super(name, parent, tags, call);
  }

  @Override
  public long getStartTime() {
    return -1L;
  }

  @Override
  public TraceContext2 getContext() {
    return MutableTraceContext.EMPTY;
  }

  @Override
  public void set(TraceKey key, Object value) {}

  @Override
  public void setMainThread(boolean state) {}

  @Override
  public void setStatus(int status) {}

  @Override
  public TraceSpan newChild(String name, int taskId, TraceContext2 tags, TraceState call) {
    return new TraceContext(this, name, tags, call);
  }

  @Override
  public void markEnded() {}

  public TraceContext(
      String name, UUID id, String traceQueryId, TraceContext2 tags, TraceState traceState) {
    super(name, id, traceQueryId, tags, traceState);
  }

  static {
    long lsb = processTraceId.getLeastSignificantBits();
    // The unsigned shift keeps the value positive. For example, a low word of -1 (all bits set)
    // becomes Long.MAX_VALUE, so the base-36 text has no minus sign.
    long result = lsb >>> 1;
    String base36Id = Long.toString(result, 36);
    TRACE_ID_HEADER = "tk-trace-id: " + base36Id;
  }
}
