/*
 * Passes an attestation result, together with the identity captured at construction, to the
 * owner's sendPing.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class AttestationResultHandler implements ResultConsumer {
    public final AttestationManager owner;
    public final Identity identity;

    public AttestationResultHandler(AttestationManager owner, Identity identity) {
        this.owner = owner;
        this.identity = identity;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be an Optional; any other type throws ClassCastException before
        // sendPing runs.
        owner.sendPing(
                (Optional) obj,
                identity
        );
    }
}
