/*
 * Creates and uses an elliptic-curve key in the Android key store under alias "Key1" for key
 * attestation. getOrCreateKeyPair generates the key with an attestation challenge and caches the
 * pair. signWithKey and getCertificateChain are static and read the key store by alias, so they
 * act on whatever key that alias holds. Failures are logged and reported as null instead of
 * thrown, and AttestationPayloadProvider maps each null to its own status code.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ByteString;

import j$.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;

final class KeyAttestationManager {

    /**
     * Set after the first successful generation; it stays null after a failure so the next call
     * retries.
     */
    private KeyPair keyPair;

    /**
     * Signs the bytes with SHA512withECDSA using the private key stored under "Key1". Returns null
     * when the entry is missing or is not a private key entry, or when a key store or signing
     * error occurs.
     */
    static final ByteString signWithKey(byte[] bArr) {
        ByteString byteString = null;
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            KeyStore.Entry entry = instance.getEntry("Key1", null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                Signature instance2 = Signature.getInstance("SHA512withECDSA");
                instance2.initSign(privateKeyEntry.getPrivateKey());
                instance2.update(bArr);
                byte[] signature = instance2.sign();
                // The signature is copied into a fresh array before being wrapped in a ByteString;
                // an empty signature maps to ByteString.EMPTY.
                int length = signature.length;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (length == 0) {
                        byteString = ByteString.EMPTY;
                    } else {
                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                        byte[] copy = new byte[length];
                        System.arraycopy(signature, 0, copy, 0, length);
                        byteString = ByteString.copyFrom(copy);
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            invalidProtocolBufferException);
                }
            } else {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d())
                        .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                        "createSignature", 95, "KeyAttestationManager.java"))
                        .log("Not an instance of a PrivateKeyEntry: %s",
                        entry != null ? entry.getClass().getName() : "null entry");
            }
        } catch (CertificateException | InvalidKeyException | IOException | KeyStoreException | NoSuchAlgorithmException | SignatureException | UnrecoverableEntryException e) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d())
                    .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                    "createSignature", 111, "KeyAttestationManager.java")).log("Error in signing: %s", e.getMessage());
        }
        return byteString;
    }

    /**
     * Returns each certificate of the "Key1" chain, in key store order, as its encoded bytes in a
     * ByteString. A missing alias gives null, as do key store and encoding errors.
     */
    static final List getCertificateChain() {
        List list = null;
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            Certificate[] certificateChain = instance.getCertificateChain("Key1");
            // A chain of zero certificates gives an empty list, which AttestationPayloadProvider
            // rejects just like null.
            if (certificateChain != null) {
                List arrayList = new ArrayList();
                for (Certificate certificate : certificateChain) {
                    byte[] encoded = certificate.getEncoded();
                    int length = encoded.length;
                    ByteString copy;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        if (length == 0) {
                            copy = ByteString.EMPTY;
                        } else {
                            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                            byte[] bytes = new byte[length];
                            System.arraycopy(encoded, 0, bytes, 0, length);
                            copy = ByteString.copyFrom(bytes);
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                invalidProtocolBufferException);
                    }
                    arrayList.add(copy);
                }
                list = arrayList;
            }
        } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException e) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d())
                    .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                    "getCertificateChain", 132, "KeyAttestationManager.java"))
                    .log("Error getting certificate chain: %s", e.getMessage());
        }
        return list;
    }

    /**
     * Generates the pair at most once per instance; a key store failure is logged and returns null
     * without caching anything.
     */
    final KeyPair getOrCreateKeyPair() {
        if (keyPair == null) {
            // The attestation challenge is 16 random bytes in standard Base64, a 24-character
            // string whose bytes go into the key parameters.
            SecureRandom secureRandom = new SecureRandom();
            byte[] bArr = new byte[16];
            secureRandom.nextBytes(bArr);
            String encodeToString = Base64.getEncoder().encodeToString(bArr);
            try {
                KeyPairGenerator instance = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                // The key uses curve secp256r1 with SHA-512 digests, needs no user authentication
                // and is stored under "Key1", the alias the static methods read.
                instance.initialize(new KeyGenParameterSpec.Builder("Key1", 4).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-512").setUserAuthenticationRequired(false).setAttestationChallenge(encodeToString.getBytes()).build());
                this.keyPair = instance.generateKeyPair();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d())
                        .withInjectedLogSite("com/google/android/libraries/youtube/innertube/attestation/KeyAttestationManager",
                        "maybeCreateKeyPair", 82, "KeyAttestationManager.java"))
                        .log("Error creating key pair: %s", e.getMessage());
                return null;
            }
        }
        return this.keyPair;
    }

    public KeyAttestationManager() {}
}
