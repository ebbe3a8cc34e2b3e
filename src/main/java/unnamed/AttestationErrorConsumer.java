/*
 * Forwards a Throwable to AttestationCoordinator.onError, whether it arrives typed or as an
 * Object; the Object overload casts it first.
 */
package unnamed;

public final class AttestationErrorConsumer implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        AttestationCoordinator.onError(throwable);
    }

    @Override
    public final void accept(Throwable throwable) {
        AttestationCoordinator.onError(throwable);
    }
}
