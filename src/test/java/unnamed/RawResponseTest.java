/*
 * Exercises RawResponse's static converters between Header lists and header maps, and how the
 * constructor handles the full header list, including null and empty inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Raw HTTP response headers: pairsToMap builds a case-insensitive map where a repeated name keeps
 * its first spelling and its last value; mapToPairs keeps the map's order; null stays null and
 * empty gives the shared empty collection; the full header list is handed out read-only.
 */
public class RawResponseTest {
    @Test
    public void headerPairsBecomeACaseInsensitiveMapWhereTheLastValueWinsUnderTheFirstSpelling() {
        // "set-cookie" repeats "Set-Cookie" in a different case, so the map has one key for both,
        // spelled "Set-Cookie", holding "b", and lookups in any case find it.
        Map map = RawResponse.pairsToMap(Arrays.asList(
                new Header("Set-Cookie", "a"), new Header("Content-Type", "text/plain"), new Header("set-cookie", "b")));
        assertEquals("b", map.get("SET-COOKIE"));
        assertEquals("text/plain", map.get("content-type"));
        // The keys come out as Content-Type and then Set-Cookie, sorted rather than in the order
        // they were added.
        assertEquals(Arrays.asList("Content-Type", "Set-Cookie"), new ArrayList<>(map.keySet()));
        assertNull(RawResponse.pairsToMap(null));
        // Empty input returns the shared Collections.EMPTY_MAP, so callers cannot write into the
        // result.
        assertSame(Collections.EMPTY_MAP, RawResponse.pairsToMap(Collections.emptyList()));
    }

    @Test
    public void aHeaderMapBecomesPairsInTheMapsOrder() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-B", "2");
        headers.put("X-A", "1");
        // X-B goes into the LinkedHashMap before X-A, and the pairs keep that order with no
        // sorting.
        List pairs = RawResponse.mapToPairs(headers);
        assertEquals(2, pairs.size());
        assertEquals("X-B", ((Header) pairs.get(0)).name);
        assertEquals("2", ((Header) pairs.get(0)).value);
        assertEquals("X-A", ((Header) pairs.get(1)).name);
        assertEquals("1", ((Header) pairs.get(1)).value);
        assertNull(RawResponse.mapToPairs(null));
        // As with pairsToMap, an empty map gives the shared immutable EMPTY_LIST.
        assertSame(Collections.EMPTY_LIST, RawResponse.mapToPairs(new LinkedHashMap<>()));
    }

    @Test
    public void theFullHeaderListIsReadOnlyAndANullListStaysNull() {
        List<Header> all = new ArrayList<>(Collections.singletonList(new Header("A", "1")));
        // Status 200, an empty body, a null header map, the mutable list and false.
        RawResponse response = new RawResponse(200, new byte[0], null, all, false);
        try {
            // Adding through allHeaders throws, so the list the response hands out cannot be
            // grown.
            response.allHeaders.add(new Header("B", "2"));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(1, response.allHeaders.size());
        // A null list stays null and is not replaced by an empty one.
        assertNull(new RawResponse(200, new byte[0], null, null, false).allHeaders);
    }
}
