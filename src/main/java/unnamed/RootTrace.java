/*
 * Implements the root of a trace that records nothing itself: its setters and markEnded do
 * nothing, getExtra returns UNSET, the span context is EMPTY and the start time is -1. createRoot
 * builds the trace id by XOR-ing masked random bits into the generator's base id. It then closes
 * every registered root listener and takes the cause and sampling flag from the global error
 * policy. Its children are ChildTrace instances, which copy the root's cause and sampled flag.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.lang.Iterable$_EL;

import java.util.UUID;

public final class RootTrace extends AbstractTraceSpan implements ChildFactoryTrace {

  static final TraceException NOOP_SINK = new NoOpException();
  public static final int FLAGS_NONE = 0;
  private final Exception cause;
  private final boolean sampled;

  public RootTrace(UUID traceId, Exception cause, boolean sampled, TraceState traceState) {
    super("<missing root>", traceId, null, traceState);
    this.cause = cause;
    this.sampled = sampled;
  }

  /** Create a root trace. */
  public static RootTrace createRoot(TraceState traceState) {
    TraceIdGenerator source = TraceIdGenerator.INSTANCE;
    // Keep the base id's version and variant bits.
    long mostSignificantMask = source.nextLong() & ~0xf000L;
    // The unsigned shift clears the top two bits of the random low word. After the XOR, those two
    // bits of the base id stay unchanged; for example, top bits 10 remain 10.
    long leastSignificantMask = source.nextLong() >>> 2;
    UUID baseId = source.baseId;
    UUID nextId =
        new UUID(
            baseId.getMostSignificantBits() ^ mostSignificantMask,
            baseId.getLeastSignificantBits() ^ leastSignificantMask);
    RootTrace created;
    // If the policy is not DISABLED, each root gets a fresh TraceException as its cause, and
    // sampling is decided from it. If the policy is DISABLED, every root shares NOOP_SINK and is
    // never sampled.
    if (ErrorPolicyHolder.policy != ErrorPolicy2.DISABLED) {
      TraceException cause = new TraceException();
      ImmutableSet listeners = (ImmutableSet) TraceRegistry.rootListeners.get();
      // Listeners are closed on every root creation in both branches. The emptiness check only
      // avoids creating a consumer.
      if (!listeners.isEmpty()) {
        Iterable$_EL.forEach(listeners, new ClosingConsumer());
      }
      created = new RootTrace(nextId, cause, TraceRegistry.isSampled(cause), traceState);
    } else {
      ImmutableSet listeners = (ImmutableSet) TraceRegistry.rootListeners.get();
      if (!listeners.isEmpty()) {
        Iterable$_EL.forEach(listeners, new ClosingConsumer());
      }
      created = new RootTrace(nextId, NOOP_SINK, /* sampled= */ false, traceState);
    }
    return created;
  }

  @Override
  public TraceSpan startChild(
      String name, TraceContext2 tags, boolean isSynchronousChild, TraceState traceState) {
    // Only synchronous children trigger verify, and the child records exactly when it is
    // synchronous.
    if (isSynchronousChild) {
      TraceRegistry.verify(true);
    }
    return new ChildTrace(name, this, tags, isSynchronousChild, traceState);
  }

  @Override
  public Exception getCause() {
    return cause;
  }

  @Override
  public boolean isSampled() {
    return sampled;
  }

  @Override
  public ExtraValue getExtra(TraceKey key) {
    return ExtraValue.UNSET;
  }

  @Override
  public TraceContext2 getSpanContext() {
    return MutableTraceContext.EMPTY;
  }

  @Override
  public long getStartTime() {
    return -1L;
  }

  @Override
  public TraceContext2 getContext() {
    // Throws NullPointerException, so callers must not ask a root for its context.
    throw null;
  }

  @Override
  public void set(TraceKey key, Object value) {}

  @Override
  public void setMainThread(boolean state) {}

  @Override
  public void setStatus(int status) {}

  @Override
  public TraceSpan newChild(String name, int taskId, TraceContext2 tags, TraceState traceState) {
    // Children made by newChild always record.
    TraceRegistry.verify(true);
    TraceRegistry.verify(true);
    return new ChildTrace(name, this, tags, true, traceState);
  }

  @Override
  public void markEnded() {}

  /** createRoot under the name the span lookups (PlatypusMetadataStore, TransactionStarter) call. */
  public static RootTrace forState(TraceState traceState) {
    return createRoot(traceState);
  }
}
