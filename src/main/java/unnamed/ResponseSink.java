package unnamed;

/**
 * WatchNextAcceptor asks for the mapper on each response and passes present results to onValue.
 */
public interface ResponseSink {
    OptionalResponseMapper getMapper();

    void onValue(Object obj);
}
