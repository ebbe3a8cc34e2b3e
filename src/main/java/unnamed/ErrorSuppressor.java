/*
 * Turns any failure into a null result, which ProviderFallbackFunction reads as the cue to fall
 * back.
 */
package unnamed;

public final class ErrorSuppressor implements ResultFunction {
    @Override
    public final Object apply(Object errorObj_) {
        Throwable throwable_ = (Throwable) errorObj_;
        return null;
    }
}
