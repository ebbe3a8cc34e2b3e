/*
 * Verifies one file's bytes against its stored signature, as a Function in a future chain.
 * Returning null means the bytes passed, and throwing SecurityException fails the chain.
 */
package unnamed;

import io.grpc.Status;

import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.ByteString;

public final class SignatureCheck implements Function {
    public final CertVerifier verifier;
    public final Map signatures;
    public final String signatureKey;

    public SignatureCheck(CertVerifier verifier, Map signatures, String signatureKey) {
        this.verifier = verifier;
        this.signatures = signatures;
        this.signatureKey = signatureKey;
    }

    @Override
    public final Object apply(Object data) {
        byte[] dataBytes = (byte[]) data;
        // The key must be present, since a missing one would throw NullPointerException here;
        // FileGroupLoader checks for it before building the check.
        ByteString signatureByteString = (ByteString) this.signatures.get(this.signatureKey);
        int size = signatureByteString.size();
        byte[] signature;
        if (size == 0) {
            signature = EmptyByteArrays.EMPTY;
        } else {
            signature = new byte[size];
            signatureByteString.copyTo(signature, 0, 0, size);
        }

        CertVerifier verifier = this.verifier;
        Status status = verifier.verificationStatus;
        Status.Code okStatus = Status.Code.OK;

        // A verifier whose stored status is not OK fails without calling verify; otherwise the
        // status from verify decides.
        if (okStatus == (okStatus == status.getCode() ?
                (status = verifier.certVerifier.verify(signature, dataBytes)) :
                status).getCode()) {
            return null;
        }
        else {
            throw new SecurityException();
        }
    }
}
