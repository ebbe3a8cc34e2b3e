/*
 * Pulls the response context from a SubmitFormResponseProto, substituting
 * ResponseContext.DEFAULT_INSTANCE when the field is null, so callers never get null.
 */
package unnamed;

public final class ClientInfoExtractor3 implements ClientExtractor {
    @Override
    public final Object extract(Object message) {
        ResponseContext responseContext = ((SubmitFormResponseProto) message).responseContext;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }
}
