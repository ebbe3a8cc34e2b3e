package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Entity keys made by encodeToken: the record (token, type, invalidation state 2) is written as
 * URL-safe Base64 without line breaks, and the kept '=' padding is then percent-encoded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityRequestUtilTest {
    @Test
    public void aTokenIsWrittenAsUrlSafeBase64WithItsPaddingPercentEncoded() {
        // Record bytes 12 02 3e ff 20 6e 28 02; standard Base64 would be "EgI+/yBuKAI=".
        String key = EntityRequestUtil.encodeToken(110, ByteString.copyFrom(new byte[] {0x3e, (byte) 0xff}));
        assertEquals("EgI-_yBuKAI%3D", key);
    }
}
