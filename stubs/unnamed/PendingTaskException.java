// Stand-in for the checked failure of a Play services Cast SDK remote media client request (closed SDK;
// see MediaClientHolder): a request's execute() may throw it, and the pending result then ends with an
// error status.
package unnamed;

public class PendingTaskException extends Exception {
}
