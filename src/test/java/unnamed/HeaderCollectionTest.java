package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Header pairs of a request: lookups by name ignore case and return the first value, the map view
 * keeps the last value of a repeated name under any casing, and the list view is a snapshot.
 */
public class HeaderCollectionTest {
    private static List<Map.Entry<String, String>> pairs() {
        List<Map.Entry<String, String>> pairs = new ArrayList<>();
        pairs.add(new SimpleImmutableEntry<>("Accept", "text/html"));
        pairs.add(new SimpleImmutableEntry<>("Set-Cookie", "a=1"));
        pairs.add(new SimpleImmutableEntry<>("set-cookie", "b=2"));
        return pairs;
    }

    @Test
    public void getValueIgnoresCaseAndReturnsTheFirstMatch() {
        HeaderCollection headers = new HeaderCollection(pairs());
        assertEquals("text/html", headers.getValue("ACCEPT"));
        assertEquals("a=1", headers.getValue("SET-COOKIE"));
        assertNull(headers.getValue("Content-Length"));
    }

    @Test
    public void toMapKeepsTheLastValueAndLooksUpIgnoringCase() {
        Map map = new HeaderCollection(pairs()).toMap();
        assertEquals(2, map.size());
        assertEquals("b=2", map.get("Set-Cookie"));
        assertEquals("text/html", map.get("accept"));
    }

    @Test
    public void asListKeepsOrderAndDuplicatesAndIgnoresLaterChanges() {
        List<Map.Entry<String, String>> pairs = pairs();
        List list = new HeaderCollection(pairs).asList();
        pairs.add(new SimpleImmutableEntry<>("Late", "x"));

        assertEquals(3, list.size());
        assertEquals(new SimpleImmutableEntry<>("Set-Cookie", "a=1"), list.get(1));
        assertEquals(new SimpleImmutableEntry<>("set-cookie", "b=2"), list.get(2));
    }
}
