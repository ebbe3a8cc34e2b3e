package unnamed;

/**
 * A span standing in for a missing root: it makes its own children and carries the cause and
 * sampling decision taken when its trace was created.
 */
public interface ChildFactoryTrace extends TraceSpan {
  TraceSpan startChild(
      String name, TraceContext2 tags, boolean isSynchronousChild, TraceState traceState);

  Exception getCause();

  boolean isSampled();
}
