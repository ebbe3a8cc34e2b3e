/*
 * Pulls the payload out of a RequestWrapper and substitutes the default instance when it is null,
 * so the result is never null.
 */
package unnamed;

public final class ResponseContextExtractor2 implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        RequestPayload requestPayload = ((RequestWrapper) obj).payload;
        return requestPayload == null ? RequestPayload.DEFAULT_INSTANCE : requestPayload;
    }
}
