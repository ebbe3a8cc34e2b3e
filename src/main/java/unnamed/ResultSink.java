package unnamed;

/**
 * Receives the gesture submessage together with the result built for it.
 */
public interface ResultSink {
    void dispatch(
            Submessage2 gesture,
            GestureResult result);
}
