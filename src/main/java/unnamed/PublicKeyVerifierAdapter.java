package unnamed;

import com.google.android.libraries.elements.interfaces.PublicKeyVerifier;

import io.grpc.Status;

/**
 * Passes both calls unchanged to another PublicKeyVerifier and returns its gRPC Status as is.
 */
final class PublicKeyVerifierAdapter extends PublicKeyVerifier {

  private final PublicKeyVerifier verifier;

  public PublicKeyVerifierAdapter(PublicKeyVerifier verifier) {
    this.verifier = verifier;
  }

  @Override
  public final Status initialize(String keyPathField, byte[] keyBytes, byte[] keyNonce) {
    return this.verifier.initialize(keyPathField, keyBytes, keyNonce);
  }

  @Override
  public final Status verify(byte[] data, byte[] signature) {
    return this.verifier.verify(data, signature);
  }
}
