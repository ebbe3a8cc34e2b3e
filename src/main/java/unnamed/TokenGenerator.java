/*
 * Produces random URL-safe Base64 tokens from a requested number of bytes, always drawing those
 * bytes from a SecureRandom. A flag in the FlagBuffer decides whether padding is dropped. Three
 * integer settings are read once at construction and exposed as fields.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

public final class TokenGenerator {
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
    public final RandomHolder randomSource;
    private final FlagBuffer configSource;
    public final int firstConfig;
    public final int secondConfig;
    public final int thirdConfig;

    public TokenGenerator(RandomHolder randomSource, FlagBuffer configSource) {
        int initialValue = StartupConstants.VALUE;
        this.randomSource = randomSource;
        this.configSource = configSource;
        this.firstConfig = configSource.getInt(1074011982);
        this.secondConfig = configSource.getInt(1074011986);
        this.thirdConfig = configSource.getInt(1074011990);
    }

    public final String generateToken(int length) {
        int initialValue = StartupConstants.VALUE;
        if (this.configSource.has(73562)) {
            byte[] bytes = new byte[length];
            // Here 16 bytes encode to 22 characters; the padded branch below gives 24, ending in
            // ==.
            tokenRandom().nextBytes(bytes);
            // URL_SAFE | NO_WRAP | NO_PADDING
            return Base64.encodeToString(bytes, 11);
        }
        byte[] bytes = new byte[length];
        tokenRandom().nextBytes(bytes);
        // URL_SAFE | NO_WRAP
        return Base64.encodeToString(bytes, 10);
    }

    private Random tokenRandom() {
        // An injected source that is not a SecureRandom, or is null, is replaced by the shared
        // static SecureRandom, so tokens never come from a plain Random.
        Random random = (Random) this.randomSource.randomProvider.get();
        return (random instanceof SecureRandom) ? random : SECURE_RANDOM;
    }
}
