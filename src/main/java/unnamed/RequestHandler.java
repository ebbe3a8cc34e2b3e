/*
 * Abstract transport that turns a Request2 into a Response.
 */
package unnamed;

@Deprecated
public abstract class RequestHandler implements HttpTransport {
    protected RequestHandler() {
    }

    public abstract Response createRequest(Request2 request);
}
