package unnamed;

/**
 * The status of a queued clip. Only CLOSED is named in the tree (set when a clip wrapper is closed
 * or dropped from the queue), and only as a constant, so this is a plain Java enum with that
 * constant.
 */
public enum ClipStatus {
  CLOSED
}
