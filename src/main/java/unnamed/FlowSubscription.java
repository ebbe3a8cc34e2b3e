package unnamed;

/**
 * The subscription that a bygs subscriber receives through e: request asks the source for n more
 * values, cancel stops the source. A request for zero or fewer values is an error of the caller.
 */
public interface FlowSubscription {
    void request(long n);

    void cancel();
}
