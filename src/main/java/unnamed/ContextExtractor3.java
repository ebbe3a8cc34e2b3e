package unnamed;

public final class ContextExtractor3 implements ProtoFunction {

    @Override
    public final Object apply(Object requestContext) {
        ContextInfo info = ((RequestHolder) requestContext).info;
        // A null info is replaced by the default instance, so this never returns null.
        if (info == null) {
            info = ContextInfo.DEFAULT_INSTANCE;
        }

        return info;
    }
}
