/*
 * PublicKeyVerifier whose initialize and verify return Status.OK for every input, whatever key
 * name or bytes are given.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.PublicKeyVerifier;

import io.grpc.Status;

final class OkPublicKeyVerifier extends PublicKeyVerifier {
    @Override
    public final Status initialize(String str, byte[] bArr, byte[] bArr2) {
        return Status.OK;
    }

    @Override
    public final Status verify(byte[] bArr, byte[] bArr2) {
        return Status.OK;
    }

    public OkPublicKeyVerifier() {
        super(0);
    }
}
