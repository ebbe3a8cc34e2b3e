/*
 * Parsed outcome of a request: its status code, an error side and a result side.
 */
package unnamed;

/** A parsed traffic response. */
public abstract class TrafficResponse {

    public abstract ErrorResult getError();

    public abstract int getStatusCode();

    public abstract ParsedResult getResult();
}
