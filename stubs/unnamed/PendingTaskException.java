// Stand-in for the checked failure of a Play services Cast SDK remote media client request (closed SDK;
// see MediaClientHolder): a request's work throws it when the request cannot be sent, and the pending
// result then ends with an error status.
package unnamed;

public class PendingTaskException extends Exception {
    public PendingTaskException() {
    }

    public PendingTaskException(String message) {
        super(message);
    }
}
