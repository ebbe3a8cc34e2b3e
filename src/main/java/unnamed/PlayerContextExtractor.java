/*
 * Returns a HeartbeatResponse's response context, or the default instance when the field is null.
 */
package unnamed;

public final class PlayerContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object response) {
        ResponseContext context = ((HeartbeatResponse) response).responseContext;
        return context == null ? ResponseContext.DEFAULT_INSTANCE : context;
    }
}
