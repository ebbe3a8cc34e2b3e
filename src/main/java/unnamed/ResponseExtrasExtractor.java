package unnamed;

public final class ResponseExtrasExtractor implements ValueFunction {
    public final ResolveUrlResponseProto response;

    public ResponseExtrasExtractor(ResolveUrlResponseProto resolveUrlResponseProto) {
        this.response = resolveUrlResponseProto;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseExtras responseExtras = (ResponseExtras) obj;
        ResponseExtras responseExtras2 = this.response.extras;
        if (responseExtras2 == null) {
            return ResponseExtras.defaultInstance;
        }
        return responseExtras2;
    }
}
