package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

/**
 * Maps of value sets as the event bus keeps its handlers: putting creates the set on the first
 * value, reading copies it and gives the empty set for an absent, null or empty entry, removing
 * reports whether the value was there, and an emptied entry is dropped only by removeIfEmpty.
 */
public class MultiMapUtilsTest {

    @Test
    public void putCollectsValuesPerKeyAndGetCopiesThem() {
        Map map = new HashMap();
        MultiMapUtils.putValue(map, "k", 1);
        MultiMapUtils.putValue(map, "k", 2);
        MultiMapUtils.putValue(map, "k", 1);
        MultiMapUtils.putValue(map, "other", 3);
        ImmutableSet values = MultiMapUtils.getValues(map, "k");
        assertEquals(ImmutableSet.of(1, 2), values);
        MultiMapUtils.putValue(map, "k", 4);
        assertEquals(ImmutableSet.of(1, 2), values);
        assertEquals(ImmutableSet.of(3), MultiMapUtils.getValues(map, "other"));
    }

    @Test
    public void absentNullAndEmptyEntriesReadAsEmpty() {
        Map map = new HashMap();
        map.put("null", null);
        map.put("empty", new HashSet());
        assertEquals(ImmutableSet.of(), MultiMapUtils.getValues(map, "absent"));
        assertEquals(ImmutableSet.of(), MultiMapUtils.getValues(map, "null"));
        assertEquals(ImmutableSet.of(), MultiMapUtils.getValues(map, "empty"));
    }

    @Test
    public void removeReportsWhetherTheValueWasThere() {
        Map map = new HashMap();
        MultiMapUtils.putValue(map, "k", 1);
        assertFalse(MultiMapUtils.removeValue(map, "absent", 1));
        assertFalse(MultiMapUtils.removeValue(map, "k", 2));
        assertTrue(MultiMapUtils.removeValue(map, "k", 1));
        assertFalse(MultiMapUtils.removeValue(map, "k", 1));
        assertTrue(map.containsKey("k"));
    }

    @Test
    public void onlyEmptyOrNullEntriesAreDropped() {
        Map map = new HashMap();
        MultiMapUtils.putValue(map, "full", 1);
        map.put("empty", new HashSet());
        map.put("null", null);
        MultiMapUtils.removeIfEmpty(map, "full");
        MultiMapUtils.removeIfEmpty(map, "empty");
        MultiMapUtils.removeIfEmpty(map, "null");
        MultiMapUtils.removeIfEmpty(map, "absent");
        assertEquals(ImmutableSet.of("full"), map.keySet());
    }
}
