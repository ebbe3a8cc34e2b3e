/*
 * Each createVerifier call returns a new PublicKeyVerifierAdapter wrapping a new KeyVerifier; the
 * constructor passes 0 to the superclass.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.PublicKeyVerifier;
import com.google.android.libraries.elements.interfaces.PublicKeyVerifierProvider;

final class PublicKeyVerifierProviderImpl extends PublicKeyVerifierProvider {

  @Override
  public final PublicKeyVerifier createVerifier() {
    return new PublicKeyVerifierAdapter(new KeyVerifier());
  }

  public PublicKeyVerifierProviderImpl() {
    super(0);
  }
}
