/*
 * Contract for encrypting bytes bound to associated data, reporting failures as
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Encrypter {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
