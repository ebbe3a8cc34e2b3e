/*
 * Function holding one ResolveUrlResponseProto; apply returns that response's extras, or
 * AttributionData.DEFAULT_INSTANCE when they are null, regardless of the argument's value.
 */
package unnamed;

public final class ResponseExtrasExtractor implements ValueFunction {
    public final ResolveUrlResponseProto response;

    public ResponseExtrasExtractor(ResolveUrlResponseProto resolveUrlResponseProto) {
        this.response = resolveUrlResponseProto;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be null or an AttributionData, else the cast throws.
        AttributionData responseExtras = (AttributionData) obj;
        AttributionData responseExtras2 = this.response.extras;
        if (responseExtras2 == null) {
            return AttributionData.DEFAULT_INSTANCE;
        }
        return responseExtras2;
    }
}
