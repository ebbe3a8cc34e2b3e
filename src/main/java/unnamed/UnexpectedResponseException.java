/*
 * TrafficException subtype; the RawResponse constructor records the response, while the no-arg one
 * leaves it null.
 */
package unnamed;

public class UnexpectedResponseException extends TrafficException {

    public UnexpectedResponseException() {
        super();
    }

    public UnexpectedResponseException(RawResponse response) {
        super(response);
    }
}
