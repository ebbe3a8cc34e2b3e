/*
 * Encrypter that uses a 256-bit AES-GCM key kept in the Android keystore under a fixed alias. The
 * key is looked up or generated once and cached in a field under the instance lock. encrypt puts
 * the IV chosen by the cipher in front of the ciphertext and tag. When the keystore reports the
 * key permanently invalidated, the cached key and the keystore entry are removed and the call
 * fails, so the next call generates a new key.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import kotlin.ExceptionsKt;
import kotlin.KotlinNothingValueException;

public final class KeystoreAesEncrypter implements Encrypter {
    /**
     * Cached key; null before first use and again after an invalidation.
     */
    private SecretKey secretKey;

    private final SecretKey getOrCreateKey() throws GeneralSecurityException {
        SecretKey secretKey;
        // The lock covers both lookup and generation, so concurrent callers on this instance do
        // not each create a key under the alias.
        synchronized (this) {
            secretKey = this.secretKey;
            if (secretKey == null) {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The keystore must be loaded before getKey can be called.
                    keyStore.load(null);
                    Key key = keyStore.getKey("youtube_web_view_auth_key", null);
                    // An entry under the alias that is not a SecretKey is treated as absent, and a
                    // new key is generated.
                    secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                    if (secretKey != null) {
                        this.secretKey = secretKey;
                    } else {
                        KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        // Purpose 3 is encrypt plus decrypt; randomized encryption makes the
                        // keystore pick the IV, which is why encrypt reads it back from the
                        // cipher.
                        KeyGenParameterSpec build =
                                new KeyGenParameterSpec.Builder("youtube_web_view_auth_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build();
                        build.getClass();
                        instance.init(build);
                        secretKey = instance.generateKey();
                        this.secretKey = secretKey;
                        secretKey.getClass();
                    }
                } catch (IOException e) {
                    // Load failures are reported as GeneralSecurityException, as the encrypt
                    // contract requires.
                    throw new GeneralSecurityException("Failed to load keystore", e);
                }
            }
        }
        return secretKey;
    }

    private final synchronized void deleteInvalidKey(KeyPermanentlyInvalidatedException e) throws GeneralSecurityException {
        // The cache is cleared first, so the next getOrCreateKey looks up or regenerates the key
        // even if the delete below fails.
        this.secretKey = null;
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load((KeyStore.LoadStoreParameter) null);
            instance.getClass();
            instance.deleteEntry("youtube_web_view_auth_key");
        } catch (GeneralSecurityException e2) {
            if (e != e2) {
                // Cleanup failures are added as suppressed exceptions to the original one, which
                // is then always rethrown wrapped.
                ExceptionsKt.addSuppressed(e, e2);
            }
        } catch (IOException e3) {
            if ((Throwable) e != e3) {
                ExceptionsKt.addSuppressed(e, e3);
            }
        }
        throw new GeneralSecurityException("Keystore key was permanently invalidated", e);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding", "AndroidKeyStoreBCWorkaround");
            // Mode 1 is ENCRYPT_MODE; no IV is passed, so the provider generates one.
            instance.init(1, getOrCreateKey());
            // Empty associated data is skipped.
            if (associatedData.length != 0) {
                instance.updateAAD(associatedData);
            }
            byte[] iv = instance.getIV();
            if (iv != null) {
                byte[] doFinal = instance.doFinal(plaintext);
                doFinal.getClass();
                // Output is the IV followed by the ciphertext and tag; a 12-byte IV and 20 bytes
                // from doFinal give 32 bytes.
                int length = iv.length + doFinal.length;
                byte[] copyOf = java.util.Arrays.copyOf(iv, length);
                System.arraycopy(doFinal, 0, copyOf, iv.length, doFinal.length);
                copyOf.getClass();
                return copyOf;
            }
            throw new GeneralSecurityException("Cipher IV was null");
        } catch (KeyPermanentlyInvalidatedException e) {
            deleteInvalidKey(e);
            // deleteInvalidKey always throws, so this line is reached only by the compiler's flow
            // check.
            throw new KotlinNothingValueException();
        }
    }
}
