/*
 * Encrypts strings with the given Cipher, key and fixed IV, and encodes them as URL-safe Base64
 * without padding or line breaks. Equal inputs therefore always give equal outputs that can serve
 * as file names, and decrypt reverses this. encryptCached keeps results in a map whose size comes
 * from an experiment flag. Every method re-initializes the one Cipher and is synchronized on the
 * instance.
 */
package unnamed;

import android.util.Base64;

import j$.util.Map$_EL;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class StringCipher {
    public StringCipher(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, MediaContext experiments) {
        this.cipher = cipher;
        this.key = secretKeySpec;
        this.iv = ivParameterSpec;
        int maxEntries;
        // The entry limit comes from an experiment flag; 10 when the flag is unset.
        if (readCacheSizeFlag(experiments.flags) > 0) {
            maxEntries = (int) readCacheSizeFlag(experiments.flags);
        } else {
            maxEntries = 10;
        }
        this.cache = new BoundedLruCache(maxEntries, maxEntries);
    }
    private final Cipher cipher;
    private final SecretKeySpec key;
    private final IvParameterSpec iv;
    private final Map<String, String> cache;

    /**
     * Returns the flag's long value only when it is set with valueCase 2. A missing config source,
     * a missing flag or any other case gives 0.
     */
    private static long readCacheSizeFlag(ExperimentFlags flags) {
        ConfigSource source = flags.configSource;
        if (source == null) {
            return 0L;
        }
        FlagMapProto flagMap = source.getConfig().flagMap;
        if (flagMap == null) {
            flagMap = FlagMapProto.DEFAULT_INSTANCE;
        }
        ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45388772L);
        if (value != null && value.valueCase == 2) {
            return (Long) value.value;
        }
        return 0L;
    }

    final synchronized String decrypt(String other) {
        try {
            // The Base64 flags match encrypt, so only strings it produced decode back. Malformed
            // input raises IllegalArgumentException from decode, which is not caught here.
            byte[] decoded = Base64.decode(other, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            // The cipher is re-initialized with the same key and IV on each call, so every call
            // starts from the same state.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            throw new IllegalStateException(e);
        }
    }
    final synchronized String encrypt(String other) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return Base64.encodeToString(cipher.doFinal(other.getBytes(StandardCharsets.UTF_8)), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * The first call for a string stores the value that EncryptFunction computes for this
     * instance. Later calls return that stored value while the map still holds it.
     */
    final synchronized String encryptCached(String other) {
        EncryptFunction mapper = new EncryptFunction(this);
        return (String) Map$_EL.computeIfAbsent(cache, other, mapper);
    }
}
