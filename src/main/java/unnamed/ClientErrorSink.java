package unnamed;

/** Takes client error events for logging (the push intent handler's sink). */
public interface ClientErrorSink {
    void dispatch(ClientErrorEvent event);
}
