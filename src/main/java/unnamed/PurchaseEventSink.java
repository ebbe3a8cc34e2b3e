package unnamed;

/**
 * Where purchase requests of a review-recurrence update are published: a subject that keeps the
 * latest request for its subscribers.
 */
public final class PurchaseEventSink {
  public final bwjr channel = new bwjr();
}
