package unnamed;

public final class SecondaryResponseContextExtractor implements ResponseContextExtractor {
    @Override
    public final Object getContext(Object response) {
        ResponseContext responseContext = ((SecondaryResponseProto) response).responseContext_;
        // An unset responseContext is replaced by the default instance, so this never returns
        // null.
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }
}
