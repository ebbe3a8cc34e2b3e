package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Keys for DRM sessions built from a media source spec: the key data is copied so later changes to
 * the caller's array do not move the key, equality and hash follow the scheme id and key data (two
 * missing payloads match), and a spec without a scheme id is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrmRequestKeyTest {
    private static final UUID SCHEME_A = new UUID(1, 2);
    private static final UUID SCHEME_B = new UUID(3, 4);

    private static DrmRequestKey key(UUID uuid, byte[] payload) {
        MediaSourceSpec spec = new MediaSourceSpec();
        spec.uuid = uuid;
        spec.payload = payload;
        return new DrmRequestKey(spec);
    }

    @Test
    public void keyDataIsCopiedFromTheSpec() {
        byte[] payload = {1, 2, 3};
        DrmRequestKey key = key(SCHEME_A, payload);
        payload[0] = 9;
        assertNotSame(payload, key.keyData);
        assertArrayEquals(new byte[] {1, 2, 3}, key.keyData);
        assertEquals(key(SCHEME_A, new byte[] {1, 2, 3}), key);
        assertNull(key(SCHEME_A, null).keyData);
    }

    @Test
    public void equalKeysShareSchemeAndKeyDataAndHashAlike() {
        DrmRequestKey a = key(SCHEME_A, new byte[] {5, 6});
        DrmRequestKey b = key(SCHEME_A, new byte[] {5, 6});
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(key(SCHEME_A, null), key(SCHEME_A, null));
        assertEquals(key(SCHEME_A, null).hashCode(), key(SCHEME_A, null).hashCode());
    }

    @Test
    public void aDifferentSchemeOrKeyDataMakesADifferentKey() {
        DrmRequestKey a = key(SCHEME_A, new byte[] {5, 6});
        assertNotEquals(a, key(SCHEME_B, new byte[] {5, 6}));
        assertNotEquals(a, key(SCHEME_A, new byte[] {5, 7}));
        assertNotEquals(a, key(SCHEME_A, null));
        assertNotEquals(a, "key");
    }

    @Test
    public void aSpecWithoutSchemeIsRefused() {
        try {
            key(null, new byte[] {1});
            fail("expected NullPointerException");
        } catch (NullPointerException expected) {
        }
    }
}
