package unnamed;

/** Tells whether a request error may be retried. */
public interface ErrorFilter {
  boolean apply(Object error);
}
