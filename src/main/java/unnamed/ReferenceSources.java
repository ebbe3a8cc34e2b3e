package unnamed;

/* accessible from package */
final class ReferenceSources {
  /**
   * A single shared instance, installed when onPrepare detects a reference cycle.
   */
  static final ReferenceSource EMPTY = new NoOpReferenceSource();

}
