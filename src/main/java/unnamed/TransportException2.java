/*
 * TrafficException subtype; TransportFailureException extends it without adding state.
 */
package unnamed;

public class TransportException2 extends TrafficException {

    public TransportException2() {}

    public TransportException2(Throwable cause) {
        super(cause);
    }
}
