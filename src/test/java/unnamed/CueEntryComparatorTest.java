/*
 * Tests CueEntryComparator on the enter and exit endpoints of EndpointCueRange values. Some checks
 * call compare directly; others rely on a TreeSet, whose iteration order exposes the whole
 * ordering. The shared comparator is built on components whose FlagValues holds no config source.
 * The last test builds one comparator per config source to show which flag settings leave the
 * enter/exit order as it is.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;

/**
 * The order of cue endpoints in the timeline's sorted set: earlier position first; at one position
 * the range with the higher priority first; at equal priority and type the range id decides, so
 * distinct ranges never collapse into one set entry.
 */
public class CueEntryComparatorTest {
    /**
     * Of all the AppComponents arguments only the FlagValues slot is filled, and that FlagValues
     * has null for each of its own three arguments.
     */
    private final CueEntryComparator comparator = new CueEntryComparator(new AppComponents(null, null, null,
            null, null, new FlagValues(null, null, null), null, null, null, null, null, null, null, null, null,
            null, null, null, null, null));

    @Test
    public void earlierPositionSortsFirstWhateverThePriority() {
        EndpointCueRange low = new EndpointCueRange(100L, 200L, 0, "low");
        EndpointCueRange high = new EndpointCueRange(150L, 300L, 9, "high");
        assertTrue(comparator.compare(low.enterEndpoint, high.enterEndpoint) < 0);
        assertTrue(comparator.compare(high.enterEndpoint, low.enterEndpoint) > 0);
        // Position outranks priority even across endpoint types: low's exit at 200 sorts after
        // high's enter at 150.
        assertTrue(comparator.compare(low.exitEndpoint, high.enterEndpoint) > 0);
    }

    @Test
    public void atOnePositionTheHigherPrioritySortsFirst() {
        EndpointCueRange two = new EndpointCueRange(100L, 200L, 2, "a");
        EndpointCueRange five = new EndpointCueRange(100L, 300L, 5, "b");
        // Both ranges enter at 100, so priority 5 sorts ahead of priority 2 even though its range
        // ends later, at 300.
        assertTrue(comparator.compare(five.enterEndpoint, two.enterEndpoint) < 0);
        assertTrue(comparator.compare(two.enterEndpoint, five.enterEndpoint) > 0);
    }

    @Test
    public void equalPriorityAndTypeFallBackToTheRangeId() {
        EndpointCueRange b = new EndpointCueRange(100L, 200L, 1, "b");
        EndpointCueRange a = new EndpointCueRange(100L, 300L, 1, "a");
        EndpointCueRange c = new EndpointCueRange(100L, 400L, 1, "c");
        TreeSet<CueEndpoint> set = new TreeSet<>(comparator);
        // The inserts come in the order b, c, a with ends 200, 400, 300. The resulting a, b, c
        // order therefore comes from the ids, not from insertion order or end position. A
        // comparator that returned 0 for these endpoints would leave the set with one entry
        // instead of three.
        set.addAll(Arrays.asList(b.enterEndpoint, c.enterEndpoint, a.enterEndpoint));
        List<String> ids = new ArrayList<>();
        set.forEach(endpoint -> ids.add(endpoint.interval.uniqueId));
        assertEquals(Arrays.asList("a", "b", "c"), ids);
        // An endpoint compared with itself must give 0, which TreeSet relies on to find an element
        // it already holds.
        assertEquals(0, comparator.compare(a.enterEndpoint, a.enterEndpoint));
    }

    @Test
    public void onlyAFlagSetToTrueReversesTheEntryTypes() {
        // Start and end are both 100, so the enter and exit endpoints share one position and one
        // priority, and only the entry-type step separates them.
        EndpointCueRange point = new EndpointCueRange(100L, 100L, 0, "p");
        ClientConfig bare = (ClientConfig) new ClientConfigBuilder().build();
        ConfigSource noExperiments = new ConfigSource() {
            @Override public ClientConfig getConfig() { return bare; }
        };
        // The three sources are a config with no experiments, flag 45738954 given with the
        // arguments 1 and false, and the same flag given with 2 and 1L. Under all three, enter
        // stays before exit.
        for (ConfigSource source : new ConfigSource[] {noExperiments, ConfigSources.withFlags(45738954L, 1, false),
                ConfigSources.withFlags(45738954L, 2, 1L)}) {
            CueEntryComparator withConfig = new CueEntryComparator(new AppComponents(null, null, null, null, null,
                    new FlagValues(source, null, null), null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null));
            assertTrue(withConfig.compare(point.enterEndpoint, point.exitEndpoint) < 0);
            assertTrue(withConfig.compare(point.exitEndpoint, point.enterEndpoint) > 0);
        }
    }
}
