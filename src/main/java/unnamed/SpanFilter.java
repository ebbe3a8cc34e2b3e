package unnamed;

/** Decides which span types are recorded. */
public interface SpanFilter {

  /** Returns true if spans of the given type should be recorded and false otherwise. */
  boolean isEnabled(SpanType spanType);
}
