package unnamed;

/**
 * WatchNextAcceptor asks for the mapper on each response and passes present results to onValue.
 */
public interface ResponseSink {
    OptionalResponseMapper getMapper();

    void onValue(Object obj);

    /** Hands one response to the sink, as the account-linking handlers send their result. */
    default void accept(Object response) {
        onValue(response);
    }
}
