package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Base64;
import com.google.protobuf.ByteString;
import j$.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The entity store's key parser: a key made by EntityRequestUtil.encodeToken reads back as its id and type; a known
 * field with the wrong wire type, an out-of-range invalidation state, a key of unknown fields only, a truncated key
 * and a malformed escape all give no record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityRecordParserTest {
    private final EntityRecordParser parser = new EntityRecordParser();

    private static String key(int... bytes) {
        byte[] raw = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            raw[i] = (byte) bytes[i];
        }
        return URLEncoder.encode(Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    @Test
    public void anEncodedTokenReadsBackAsItsIdAndType() {
        EntityRecord record = parser.parse(EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8("channel-1")));
        EntityIdType id = EntityRequestUtil.buildRequest(record);
        assertEquals("channel-1", id.getEntityId());
        assertEquals(110, id.getEntityType());
        assertEquals(2, record.cacheInvalidationState);
    }

    @Test
    public void malformedKeysGiveNoRecord() {
        assertEquals(7, parser.parse(key(0x20, 0x07)).entityType);
        assertNull(parser.parse(key(0x10, 0x01)));
        assertNull(parser.parse(key(0x28, 0x03)));
        assertNull(parser.parse(key(0x48, 0x01)));
        assertNull(parser.parse(key(0x20)));
        assertNull(parser.parse("%zz"));
    }
    @Test
    public void thePayloadFieldIsReadAndCountsAsAKnownField() {
        EntityRecord record = parser.parse(key(0x32, 0x02, 'h', 'i'));
        assertEquals(ByteString.copyFromUtf8("hi"), record.payload);
    }

    @Test
    public void eachKnownFieldWithTheWrongWireTypeGivesNoRecord() {
        assertNull(parser.parse(key(0x22, 0x00)));
        assertNull(parser.parse(key(0x2a, 0x00)));
        assertNull(parser.parse(key(0x30, 0x00)));
    }
}
