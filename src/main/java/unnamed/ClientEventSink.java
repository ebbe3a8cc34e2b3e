package unnamed;

/**
 * The client event sink that ServiceBundle holds. Its implementers' methods disagree and its
 * freed users call none, so it has no members here.
 */
public interface ClientEventSink {
}
