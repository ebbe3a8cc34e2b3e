/*
 * Builds a TokenGenerator from a RandomHolder wrapping the given Random and a proxy FlagBuffer,
 * then checks token length, padding and which random source was drawn from. The proxy's has
 * answers true only for flag 73562 when unpadded is asked for, getInt answers 0, and any other
 * method null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

/**
 * Tokens are URL-safe Base64 of random bytes, unpadded while flag 73562 is set, and drawn from the
 * provided random only when it is a SecureRandom; a plain Random is never used.
 */
public class TokenGeneratorTest {
    private static TokenGenerator generator(boolean unpadded, Random random) {
        FlagBuffer flags = (FlagBuffer) java.lang.reflect.Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class[] {FlagBuffer.class},
                (proxy, method, args) -> method.getName().equals("has") ? unpadded && (int) args[0] == 73562
                        : method.getName().equals("getInt") ? 0 : null);
        return new TokenGenerator(new RandomHolder(() -> random), flags);
    }

    @Test
    public void theFlagDropsThePadding() {
        String padded = generator(false, new SecureRandom()).generateToken(16);
        String unpadded = generator(true, new SecureRandom()).generateToken(16);

        // Sixteen bytes are five full 3-byte groups (20 characters) plus one byte (2 characters),
        // so padding adds "==" for 24, and dropping it leaves 22.
        assertEquals(24, padded.length());
        assertTrue(padded.endsWith("=="));
        assertEquals(22, unpadded.length());
    }

    @Test
    public void onlyASecureRandomIsDrawnFrom() {
        SecureRandom fixed = new SecureRandom() {
            @Override public void nextBytes(byte[] bytes) {
                Arrays.fill(bytes, (byte) 0xFB);
            }
        };
        byte[] seeded = new byte[16];
        new Random(7).nextBytes(seeded);

        // The overriding SecureRandom fills every byte with the same value, so the exact expected
        // token proves it was the source.
        assertEquals("-_v7-_v7-_v7-_v7-_v7-w", generator(true, fixed).generateToken(16));
        // Flags 10 are Base64.URL_SAFE | NO_WRAP with padding, matching the padded generator, so a
        // token unequal to the encoded bytes of Random(7) shows that seeded Random was not drawn
        // from.
        assertNotEquals(Base64.encodeToString(seeded, 10), generator(false, new Random(7)).generateToken(16));
    }
}
