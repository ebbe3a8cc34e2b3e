/*
 * Implements a live trace span backed by a TimestampTraceNode; all spans of one trace share one
 * TraceRoot. newChild appends each child node to the root's lock-free list with a compare-and-set
 * on its head, numbering each node one past the current head. getSpans reads the nodes back by
 * those numbers and rebuilds the parent-child tree. set pushes per-node metadata onto a lock-free
 * linked list, which getExtra and getSpanContext merge with the node's extras. Each span keeps
 * either the scope that was current when it was created or, if there was none, its creating
 * thread; close clears both.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableSet;
import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

final class SpanImpl implements TraceSpan, SpanFlags {
  public final TraceSpan parent;
  private final TraceRoot traceRoot;
  private final TimestampTraceNode traceNode;
  public Thread creatingThread;
  public ScopeState parentCtx;

  /**
   * A child shares its parent's TraceRoot. It captures the state's scope if one exists and the
   * current thread otherwise, so exactly one of parentCtx and creatingThread is set.
   */
  private SpanImpl(TimestampTraceNode traceNode, SpanImpl parent, TraceState state) {
    this.traceNode = traceNode;
    this.traceRoot = parent.traceRoot;
    this.parent = parent;
    ScopeState call = state.scope;
    if (call == null) {
      this.parentCtx = null;
      this.creatingThread = Thread.currentThread();
    } else {
      this.parentCtx = call;
      this.creatingThread = null;
    }
  }

  @Override
  public ScopeState getScope() {
    return parentCtx;
  }

  @Override
  public TraceSpan getParent() {
    return parent;
  }

  @Override
  public String getName() {
    return traceNode.name;
  }

  @Override
  public void close() {
    // After this, getThread and getScope both return null.
    TraceRegistry.switchSpan(this);
    this.creatingThread = null;
    this.parentCtx = null;
  }

  @Override
  public String finish() {
    // The id is computed lazily and cached on the root, so every span of the trace returns the
    // same string. For example, a low word of 72 shifts to 36, which gives "tk-trace-id: 10".
    TraceRoot traceRoot = this.traceRoot;
    String completeTraceId = traceRoot.completeTraceId;
    if (completeTraceId == null) {
      // Unsigned shift keeps the id non-negative before base-36 encoding.
      long result = traceRoot.id.getLeastSignificantBits();
      result = result >>> 1;
      completeTraceId = "tk-trace-id: " + Long.toString(result, 36);
      traceRoot.completeTraceId = completeTraceId;
    }
    return completeTraceId;
  }

  @Override
  public Thread getThread() {
    return creatingThread;
  }

  @Override
  public UUID getId() {
    return traceRoot.id;
  }

  @Override
  public int getFlags() {
    // This is the node's number in the root list, or Integer.MIN_VALUE for a node dropped at
    // maxDepth.
    return traceNode.depth;
  }

  @Override
  public TraceSnapshot getSnapshot() {
    // The snapshot is taken under the root's monitor, the same lock newChild holds when it counts
    // dropped nodes.
    synchronized (traceRoot) {
      return traceRoot.snapshot();
    }
  }

  @Override
  public TraceContext2 getContext() {
    throw null;
  }

  @Override
  public ImmutableList getSpans() {
    // The current state's trace sets the starting number. If that trace's node was dropped
    // (MIN_VALUE), the result is empty.
    int currentDepth =
        ((SpanFlags) ((TraceState) TraceRegistry.current.get()).currentTrace).getFlags();
    if (currentDepth == Integer.MIN_VALUE) {
      return ImmutableList.of();
    }
    TimestampTraceNode root = (TimestampTraceNode) this.traceRoot.head.get();
    // The arrays below are indexed by position in this snapshot, and a parent's position is its
    // number minus currentDepth. Position i must therefore hold the node numbered currentDepth +
    // i.
    TimestampTraceNode[] snapshot = root.nodesFor(currentDepth);
    int length = snapshot.length;
    int[] firstChild = new int[length];
    int[] nextSibling = new int[length];

    Arrays.fill(firstChild, -1);
    Arrays.fill(nextSibling, -1);

    // Links the children: each node whose parent is inside the snapshot and whose state is nonzero
    // is pushed to the front of its parent's list, so siblings are linked newest first. For
    // example, nodes 1, 2 and 3 under 0 give firstChild[0]=3, nextSibling[3]=2 and
    // nextSibling[2]=1. Skipped nodes and everything under them are never reached. The state stays
    // 0 until setMainThread is called.
    for (int i = 0; i < length; i++) {
      TimestampTraceNode current = snapshot[i];
      TimestampTraceNode parent = current.parent;
      int parentIndex = parent == null ? -1 : parent.depth;
      int pi = parentIndex - currentDepth;
      // build up first child and next sibling
      if (pi >= 0 && current.state != 0L) {
        int firstChildVal = firstChild[pi];
        if (firstChildVal != -1) {
          nextSibling[i] = firstChildVal;
        }
        firstChild[pi] = i;
      }
    }

    // dfs acts as a queue: children are appended at last and read in order. For example, with 1
    // and 2 under 0 and 3 under 1, the queue is 0, 2, 1, 3. The first -1 slot ends the walk.
    int[] dfs = new int[length];
    Arrays.fill(dfs, -1);
    ImmutableList.Builder builder = ImmutableList.builder();
    // Position 0 is the node at currentDepth. It starts the walk but is never added to the result.
    dfs[0] = 0;
    int last = 0;
    for (int index = 0; index < length; index++) {
      // depth-first-search to retain the ordering
      int i = dfs[index];
      if (i == -1) {
        break;
      }

      TimestampTraceNode entry = snapshot[i];

      if (i != 0) {
        TimestampTraceNode parent = entry.parent;
        int parentIndex = parent == null ? -1 : parent.depth;
        // parentIndex is the parent's absolute number, or -1 when the node has no parent.
        ImmutableMap emptyMap = ImmutableMap.of();
        TraceProto2 traceProto = entry.toProto(parentIndex, emptyMap, emptyMap);
        TraceContext2 context = entry.extras;
        MetadataNode metadataNode = TimestampTraceNode.STRATEGY.getMetadata(entry);
        // The node's extras come first in the merge. When either side is EMPTY, the other side is
        // used as it is.
        TraceContext2 metadata =
            (metadataNode == null ? MutableTraceContext.EMPTY : metadataNode.toSpanMetadata());
        if (context == MutableTraceContext.EMPTY) {
          context = metadata;
        } else if (metadata != MutableTraceContext.EMPTY) {
          context = TraceContext2.merge(ImmutableSet.of(context, metadata));
        }
        builder.add(new SpanDataImpl(traceProto, context));
      }

      // Queues every child in i's sibling chain, newest first.
      int child = firstChild[i];
      while (child != -1) {
        last++;
        dfs[last] = child;
        child = nextSibling[child];
      }
    }
    return builder.build();
  }

  @Override
  public ExtraValue getExtra(TraceKey key) {
    // Builds the same merged context as getSpanContext and looks the key up in it.
    MetadataNode metadata = TimestampTraceNode.STRATEGY.getMetadata(this.traceNode);
    TraceContext2 searchContext =
        (metadata == null ? MutableTraceContext.EMPTY : metadata.toSpanMetadata());
    TraceContext2 spanContext = this.traceNode.extras;
    if (spanContext != MutableTraceContext.EMPTY) {
      searchContext =
          (searchContext == MutableTraceContext.EMPTY)
              ? spanContext
              : TraceContext2.merge(ImmutableSet.of(spanContext, searchContext));
    }
    return TraceContext2.lookup(key, searchContext);
  }

  @Override
  public TraceContext2 getSpanContext() {
    MetadataNode metadata = TimestampTraceNode.STRATEGY.getMetadata(this.traceNode);
    TraceContext2 spanMetadata =
        (metadata == null ? MutableTraceContext.EMPTY : metadata.toSpanMetadata());
    TraceContext2 spanContext = this.traceNode.extras;
    if (spanContext != MutableTraceContext.EMPTY) {
      spanMetadata =
          (spanMetadata == MutableTraceContext.EMPTY)
              ? spanContext
              : TraceContext2.merge(ImmutableSet.of(spanContext, spanMetadata));
    }
    return spanMetadata;
  }

  @Override
  public long getStartTime() {
    // Converts the root's nanoTime to whole milliseconds, truncating: 2,500,000 ns gives 2.
    return traceRoot.nanoTime() / 1_000_000L;
  }

  @Override
  public void set(TraceKey key, Object value) {
    // Pushes a new node at the head of the metadata list and retries until the compare-and-set
    // succeeds. The newest value sits first, and earlier entries for the same key are kept.
    MetadataNode newHead = new MetadataNode(key, value);
    TimestampTraceNode node;
    MetadataStrategy strategy;
    MetadataNode head;
    do {
      node = this.traceNode;
      strategy = TimestampTraceNode.STRATEGY;
      head = strategy.getMetadata(node);
      if (head != null) {
        newHead.next = head;
      }
    } while (!strategy.compareAndSetMetadata(node, head, newHead));
    // Keeps this span strongly reachable until the metadata update is finished.
    Reference.reachabilityFence(this);
  }

  @Override
  public void markEnded() {
    // NOOP
  }

  @Override
  public void setMainThread(boolean state) {
    // May be called once per node; a second call finds a nonzero state and throws
    // IllegalStateException.
    long timeNanos = this.traceRoot.nanoTime();
    TimestampTraceNode node = this.traceNode;
    long timeSinceStart = timeNanos - node.startTimeNanos;
    long bitmask = node.state;
    boolean hasValue = (bitmask != 0L);
    if (hasValue) {
      throw new IllegalStateException();
    }
    // The top bit marks the state as set, the next bit holds the flag, and the low 62 bits hold
    // the nanoseconds since the node started. For example, true with 1000 ns elapsed gives
    // 0xC0000000000003E8, and false gives 0x80000000000003E8.
    node.state =
        (state ? 0x4000000000000000L : 0L)
            | 0x8000000000000000L
            | timeSinceStart & 0x3fffffffffffffffL;
    Reference.reachabilityFence(this);
  }

  @Override
  public void setStatus(int status) {
    this.traceNode.status = status;
  }

  @Override
  public TraceSpan newChild(String label, int taskId, TraceContext2 tags, TraceState state) {
    TraceRoot traceRoot = this.traceRoot;
    long nanoTime = traceRoot.nanoTime();
    TimestampTraceNode childNode = new TimestampTraceNode(this.traceNode, label, taskId, nanoTime, tags);
    insert:
    while (true) {
      AtomicReference head = traceRoot.head;
      TimestampTraceNode tail = (TimestampTraceNode) head.get();
      int depth = tail.depth + 1;
      // The node is linked only while its number stays under maxDepth. For example, with maxDepth
      // 3 and a head numbered 2, the child would be 3 and is dropped.
      if (depth < traceRoot.config.maxDepth) {
        childNode.depth = depth;
        childNode.previous = tail;
        do {
          // The compare-and-set is retried while the head is unchanged. If another thread appended
          // first, continue restarts and renumbers from the new head.
          if (head.compareAndSet(tail, childNode)) {
            break insert;
          }
        } while (head.get() == tail);
        continue;
      }
      // A dropped node gets MIN_VALUE and no link, and is only counted in spanCount under the
      // root's lock.
      childNode.depth = Integer.MIN_VALUE;
      childNode.previous = null;
      synchronized (traceRoot) {
        traceRoot.spanCount++;
      }
      break;
    }
    SpanImpl info = new SpanImpl(childNode, this, state);
    TraceSpan parent = info.parent;
    Thread childThread = info.creatingThread;
    if (childThread == null && info.parentCtx == null) {
      throw new IllegalStateException(
          "isSynchronousChild should not be called if the trace has been closed on its creation thread.");
    }
    // A child is synchronous when it shares its parent's scope, or its thread if it has no scope.
    ScopeState childScope = info.parentCtx;
    SpanImpl parentSpan = (SpanImpl) parent;
    childNode.synchronousChild =
        childScope != null
            ? childScope == parentSpan.parentCtx
            : parentSpan.creatingThread == childThread;
    return info;
  }

  @Override
  public void setStatusUnused() {}

  @Override
  public String toString() {
    return TraceRegistry.describe(this);
  }

  /**
   * A root span has no parent and follows the same rule: the scope if there is one, otherwise the
   * current thread.
   */
  public SpanImpl(TimestampTraceNode traceNode, TraceRoot traceRoot, TraceState state) {
    this.traceNode = traceNode;
    this.traceRoot = traceRoot;
    Thread thread = null;
    this.parent = null;
    ScopeState call = state.scope;
    if (call == null) {
      this.parentCtx = null;
      thread = Thread.currentThread();
    } else {
      this.parentCtx = call;
    }
    this.creatingThread = thread;
  }
}
