/*
 * Holds one shared RequestMessage, created once when the class initializes.
 */
package unnamed;

public final class RequestMessageDefaultHolder {
    public static final RequestMessage defaultRequest = new RequestMessage();
}
