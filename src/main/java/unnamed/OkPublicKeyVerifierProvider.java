/*
 * Provider that hands out a new OkPublicKeyVerifier on each createVerifier call, so every verifier
 * it supplies reports OK.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.PublicKeyVerifier;
import com.google.android.libraries.elements.interfaces.PublicKeyVerifierProvider;

final class OkPublicKeyVerifierProvider extends PublicKeyVerifierProvider {
    @Override
    public final PublicKeyVerifier createVerifier() {
        return new OkPublicKeyVerifier();
    }

    public OkPublicKeyVerifierProvider() {
        super(0);
    }
}
