package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Typed reads of embedded metadata entries: a stored string parses to the asked type, while an
 * absent key or an unparseable value gives null instead of throwing. toString names the scheme and
 * the entry count only.
 */
public class EmbeddedMetadataTest {

    private static EmbeddedMetadata metadata() {
        Map<String, String> entries = new HashMap<>();
        entries.put("rate", "2.5");
        entries.put("count", "42");
        entries.put("big", "9000000000");
        entries.put("bad", "x1");
        return new EmbeddedMetadata("scheme:a", entries);
    }

    @Test
    public void storedStringsParseToTheAskedType() {
        EmbeddedMetadata m = metadata();
        assertEquals(Double.valueOf(2.5), m.getDouble("rate"));
        assertEquals(Integer.valueOf(42), m.getInt("count"));
        assertEquals(Long.valueOf(9000000000L), m.getLong("big"));
    }

    @Test
    public void absentKeysGiveNull() {
        EmbeddedMetadata m = metadata();
        assertNull(m.getDouble("missing"));
        assertNull(m.getInt("missing"));
        assertNull(m.getLong("missing"));
    }

    @Test
    public void unparseableValuesGiveNull() {
        EmbeddedMetadata m = metadata();
        assertNull(m.getDouble("bad"));
        assertNull(m.getInt("bad"));
        assertNull(m.getLong("bad"));
        // Out of int range, but a valid long.
        assertNull(m.getInt("big"));
    }

    @Test
    public void toStringShowsSchemeAndEntryCountOnly() {
        assertEquals("EmbeddedMetadata(scheme='scheme:a', numKeys=4)", metadata().toString());
    }
}
