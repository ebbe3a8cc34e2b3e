/*
 * Implements a child trace span that records nothing: its setters and markEnded do nothing, the
 * start time is -1 and getContext returns EMPTY. Its cause and sampled flag come from the parent,
 * or are passed in directly by the second constructor. A recording flag decides how children are
 * made. startChild and newChild both return further ChildTrace instances, so every descendant made
 * through them is one too.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.UUID;

final class ChildTrace extends BaseTrace implements ChildFactoryTrace {

  private final Exception cause;
  public final boolean sampled;
  private final boolean recording;

  public ChildTrace(
      String name, ChildFactoryTrace trace, TraceContext2 tags, boolean recording, TraceState call) {
    // EMPTY tags give TRUE_CONTEXT alone. Other tags are merged with TRUE_CONTEXT unless
    // TRUE_CONTEXT is itself EMPTY.
    super(
        "<missing root>:" + name,
        trace,
        tags == MutableTraceContext.EMPTY
            ? MutableTraceContext.TRUE_CONTEXT
            : MutableTraceContext.TRUE_CONTEXT != MutableTraceContext.EMPTY
                ? TraceContext2.from(ImmutableSet.of(tags, MutableTraceContext.TRUE_CONTEXT))
                : tags,
        call
    );
    // The cause and sampled flag are read from the parent once, here, and stored.
    this.cause = trace.getCause();
    this.sampled = trace.isSampled();
    this.recording = recording;
  }

  @Override
  public TraceSpan startChild(
      String name, TraceContext2 tags, boolean isSynchronousChild, TraceState call) {
    // verify runs only when a synchronous child is requested from a trace that is not recording.
    if (isSynchronousChild && !recording) {
      TraceRegistry.verify(true);
    }
    // The child records if it is synchronous or if this trace records. For example,
    // recording=false with isSynchronousChild=true gives a recording child. Once the flag is true,
    // every child created from that trace also records.
    boolean isRecording = isSynchronousChild || recording;
    return new ChildTrace(name, this, tags, isRecording, call);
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
    TraceContext2 tagsToSearch = this.extras;
    if (tagsToSearch == MutableTraceContext.EMPTY) {
      tagsToSearch = MutableTraceContext.EMPTY;
    }
    ExtraValue data = TraceContext2.lookup(key, tagsToSearch);
    // The looked-up value is marked present. A value of kind 3 is returned as UNSET instead.
    data.present = true;
    return data.kind == 3 ? ExtraValue.UNSET : data;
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
    // A child from newChild always records. The second verify runs only when this trace does not
    // record.
    TraceRegistry.verify(true);
    if (!recording) {
      TraceRegistry.verify(true);
    }
    return new ChildTrace(name, this, tags, true, call);
  }

  @Override
  public void markEnded() {
    // NOOP
  }

  /**
   * Builds a child with no parent span, taking the trace id, cause, recording and sampled flags as
   * arguments. The tags are combined with TRUE_CONTEXT exactly as in the first constructor.
   */
  public ChildTrace(
      UUID traceId,
      String name,
      TraceContext2 tags,
      Exception cause,
      boolean recording,
      boolean sampled,
      TraceState call) {
    super(
        "<missing root>:" + name,
        traceId,
        null,
        tags == MutableTraceContext.EMPTY
            ? MutableTraceContext.TRUE_CONTEXT
            : MutableTraceContext.TRUE_CONTEXT != MutableTraceContext.EMPTY
                ? TraceContext2.from(ImmutableSet.of(tags, MutableTraceContext.TRUE_CONTEXT))
                : tags,
        call);
    this.sampled = sampled;
    this.cause = cause;
    this.recording = recording;
  }
}
