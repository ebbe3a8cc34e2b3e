/*
 * Pulls the response context out of a playback data response, returning the default instance when
 * that field is null.
 */
package unnamed;

public final class ContextExtractor3 implements ClientExtractor {

    @Override
    public final Object extract(Object requestContext) {
        ResponseContext info = ((PlaybackDataResponse) requestContext).info;
        if (info == null) {
            info = ResponseContext.DEFAULT_INSTANCE;
        }

        return info;
    }
}
