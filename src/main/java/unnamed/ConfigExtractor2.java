/*
 * Returns the RequestWrapper's params, or RequestParams.DEFAULT_INSTANCE when they are null.
 */
package unnamed;

public final class ConfigExtractor2 implements ClientExtractor {
    @Override
    public final Object extract(Object v) {
        RequestParams requestParams = ((RequestWrapper) v).params;
        return requestParams == null ? RequestParams.DEFAULT_INSTANCE : requestParams;
    }
}
