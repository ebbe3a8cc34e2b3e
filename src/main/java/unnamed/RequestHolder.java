/*
 * Pairs a TokenGenerator with a mutable token field that starts null.
 */
package unnamed;

public final class RequestHolder {
    public String token;

    public final TokenGenerator tokenGenerator;

    public RequestHolder(TokenGenerator request) {
        this.tokenGenerator = request;
    }
}
