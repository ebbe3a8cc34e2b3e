package unnamed;

public final class ConfigExtractor2 implements CallOptions {
    @Override
    public final Object getConfig(Object v) {
        RequestParams requestParams = ((RequestWrapper) v).params;
        return requestParams == null ? RequestParams.DEFAULT_INSTANCE : requestParams;
    }
}
