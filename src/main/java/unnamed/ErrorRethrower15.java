/*
 * Error consumer that casts the received object to Throwable and throws it wrapped in an
 * RxRuntimeException, so the error is not swallowed.
 */
package unnamed;

public final class ErrorRethrower15 implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object o) {
        int initMarker = PictureInPictureController.initMarker;
        Throwable error = (Throwable) o;
        throw new RxRuntimeException(error);
    }
}
