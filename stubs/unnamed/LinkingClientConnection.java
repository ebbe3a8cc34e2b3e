// Stand-in for the account-linking library's connection to its linking service, held by the client
// (AccountLinkingClientImpl.connection) and closed once a caller is done with the client. The
// library's own class is closed and the callers do not name it; no service is connected here, so
// closing does nothing.
package unnamed;

public final class LinkingClientConnection {
    /** Closes the connection to the linking service; none is open here. */
    public void close() {
    }
}
