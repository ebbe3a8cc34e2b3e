/*
 * Receiver of each gesture dispatch, given the gesture submessage together with its built result.
 */
package unnamed;

public interface ResultSink {
    void dispatch(
            SubmessageBaseMessage gesture,
            GestureResult result);
}
