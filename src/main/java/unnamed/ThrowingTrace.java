/*
 * A trace whose overridden methods all throw NullPointerException through throw null, so any call
 * to them fails at once.
 */
package unnamed;

import java.util.UUID;

public final class ThrowingTrace extends BaseTrace {
  private static final UUID processId = UUID.randomUUID();

  static {
    processId.getLeastSignificantBits();
  }

  @Override
  public ScopeState getScope() {
    throw null;
  }

  @Override
  public void close() {
    throw null;
  }

  @Override
  public Thread getThread() {
    throw null;
  }

  @Override
  public ExtraValue getExtra(TraceKey key) {
    throw null;
  }

  @Override
  public TraceContext2 getSpanContext() {
    throw null;
  }

  @Override
  public long getStartTime() {
    throw null;
  }

  @Override
  public TraceContext2 getContext() {
    throw null;
  }

  @Override
  public void set(TraceKey key, Object value) {
    throw null;
  }

  @Override
  public void setMainThread(boolean state) {
    throw null;
  }

  @Override
  public void setStatus(int status) {
    throw null;
  }

  @Override
  public TraceSpan newChild(String name, int taskId, TraceContext2 tags, TraceState call) {
    throw null;
  }

  @Override
  public void markEnded() {
    throw null;
  }

  /**
   * Passes null for every BaseTrace argument.
   */
  protected ThrowingTrace() {
    super(null, null, null, null);
  }
}
