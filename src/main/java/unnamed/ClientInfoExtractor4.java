/*
 * Extracts the options ResponseContext from a CheckClientFreshnessResponse, substituting the
 * default instance when the field is unset.
 */
package unnamed;

public final class ClientInfoExtractor4
implements ClientExtractor {
    @Override
    public final Object extract(Object object) {
        ResponseContext options = ((CheckClientFreshnessResponse)object).options;
        return options == null ? ResponseContext.DEFAULT_INSTANCE : options;
    }
}
