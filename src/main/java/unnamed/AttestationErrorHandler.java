/*
 * Reports an attestation failure to the owning AttestationManager, tagged with the identity
 * captured at construction, and both accept overloads make the same call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class AttestationErrorHandler implements ErrorAwareConsumer {
    public final AttestationManager owner;
    public final Identity identity;

    public AttestationErrorHandler(AttestationManager owner, Identity identity) {
        this.owner = owner;
        this.identity = identity;
    }

    @Override
    public final void accept(Object e) {
        owner.onAttestationError(identity, (Throwable) e);
    }

    @Override
    public final void accept(Throwable e) {
        owner.onAttestationError(identity, e);
    }
}
