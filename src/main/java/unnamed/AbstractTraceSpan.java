/*
 * Base trace span holding a name, an optional parent, a UUID id, a lazily resolved trace id, and
 * either the TraceState's scope or, when that scope is null, the creating thread. The child
 * constructor copies the parent's id, and copies its trace id only if the parent is also an
 * AbstractTraceSpan. The root constructor takes both values directly. finish() resolves the trace
 * id on first use by asking the parent chain, or by deriving it from the UUID at the root, and
 * caches it. close() passes the span to TraceRegistry.switchSpan and then drops its thread and
 * scope.
 */
package unnamed;

import java.util.UUID;

abstract class AbstractTraceSpan implements TraceSpan {
  public AbstractTraceSpan(String name, TraceSpan parent, TraceState traceState) {
    // Throws NullPointerException for a null name before any field is assigned.
    name.getClass();
    this.name = name;
    this.parent = parent;
    // The parent must be non-null here, because its id is read without a check.
    this.id = parent.getId();
    this.traceId = parent instanceof AbstractTraceSpan ? ((AbstractTraceSpan) parent).traceId : null;
    // Exactly one of scope and thread ends up non-null: the thread is recorded only when the
    // TraceState has no scope.
    ScopeState scope = traceState.scope;
    ScopeState scopeState;
    if (scope == null) {
      scopeState = null;
      thread = Thread.currentThread();
    } else {
      scopeState = scope;
      thread = null;
    }
    this.scope = scopeState;
    if (scopeState == parent.getScope()) {
      parent.getThread();
    }
  }

  public AbstractTraceSpan(String name, UUID id, String traceId, TraceState traceState) {
    this.name = name;
    this.parent = null;
    this.id = id;
    this.traceId = traceId;
    ScopeState scope = traceState.scope;
    Thread thread = null;
    ScopeState scopeState;
    if (scope == null) {
      scopeState = null;
      thread = Thread.currentThread();
    } else {
      scopeState = scope;
    }
    this.scope = scopeState;
    this.thread = thread;
  }

  private final String name;
  private final TraceSpan parent;
  private final UUID id;
  private String traceId;
  private ScopeState scope;
  private Thread thread;

  @Override
  public ScopeState getScope() {
    return scope;
  }

  @Override
  public final TraceSpan getParent() {
    return parent;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public void close() {
    TraceRegistry.switchSpan(this);
    thread = null;
    scope = null;
  }

  @Override
  public final String finish() {
    String tid = traceId;
    if (tid == null) {
      // With no cached trace id, a child inherits its parent's id through finish(), while a root
      // builds one from its own UUID.
      TraceSpan parent = this.parent;
      if (parent != null) {
        tid = parent.finish();
      } else {
        StringBuilder sb = new StringBuilder("tk-trace-id: ");
        // The unsigned shift clears the sign bit so the base-36 text has no minus sign; for
        // example, low bits of 72 become 36, which is "10", giving "tk-trace-id: 10".
        tid = Long.toString(id.getLeastSignificantBits() >>> 1, 36);
        sb.append(tid);
        tid = sb.toString();
      }
      // Cached so later calls skip the parent walk or UUID derivation.
      traceId = tid;
    }
    return tid;
  }

  @Override
  public Thread getThread() {
    return thread;
  }

  @Override
  public final UUID getId() {
    return id;
  }

  @Override
  public final String toString() {
    return TraceRegistry.describe(this);
  }
}
