/*
 * Tests CueRangeComparator at two levels: whole EndpointCueRange values sorted in a TreeSet, and
 * its entryComparator ordering the two endpoints of a single point range. The components helper
 * wraps an optional ClientConfig in a ConfigSource. This lets one test run without any
 * configuration and another with a hand-built experiment flag map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.MapFieldLite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import org.junit.Test;

/**
 * J30/J24, the cue range sets behind ad breaks and heartbeats: ranges sort by start, then higher
 * priority, then id; at one position an ENTER endpoint comes before an EXIT one unless experiment
 * flag 45738954 reverses the entry types.
 */
public class CueRangeComparatorTest {
    /**
     * A null config produces a null ConfigSource, not a source that returns null, so the default
     * case runs with FlagValues holding no source at all.
     */
    private static AppComponents components(ClientConfig config) {
        ConfigSource source = config == null ? null : new ConfigSource() {
            @Override
            public ClientConfig getConfig() {
                return config;
            }
        };
        return new AppComponents(null, null, null, null, null, new FlagValues(source, null, null), null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Copies each uniqueId in the set's iteration order, which is the comparator's order.
     */
    private static ArrayList<String> ids(Iterable<EndpointCueRange> ranges) {
        ArrayList<String> ids = new ArrayList<>();
        ranges.forEach(range -> ids.add(range.uniqueId));
        return ids;
    }

    @Test
    public void rangesSortByStartThenHigherPriorityThenId() {
        TreeSet<EndpointCueRange> set = new TreeSet<>(new CueRangeComparator(components(null)));
        // Worked trace: c starts at 50 and comes first. b, a and d all start at 100, and b's
        // priority 5 beats their 0. a and d tie on start and priority, so a precedes d by id, even
        // though a ends at 100 and d at 200.
        set.addAll(Arrays.asList(new EndpointCueRange(100L, 200L, 0, "d"), new EndpointCueRange(100L, 150L, 5, "b"),
                new EndpointCueRange(50L, 300L, 0, "c"), new EndpointCueRange(100L, 100L, 0, "a")));
        assertEquals(Arrays.asList("c", "b", "a", "d"), ids(set));
    }

    @Test
    public void theFlagPutsExitsBeforeEntersAtOnePosition() {
        EndpointCueRange point = new EndpointCueRange(100L, 100L, 0, "p");
        assertEquals(EndpointType.ENTER, first(components(null), point));

        ExperimentFlag.Builder on = (ExperimentFlag.Builder) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType();
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        // emptyMapField returns an immutable map, so mutableCopy is needed before put; putting
        // into the empty field itself would throw.
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        // setBooleanValue(true) is applied to the builder as the flag is put, so the map holds the
        // flag with a true boolean value.
        experiments.flags.put(45738954L, (ExperimentFlag) on.setBooleanValue(true).build());
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        assertEquals(EndpointType.EXIT, first(components(config), point));
    }

    private static EndpointType first(AppComponents components, EndpointCueRange range) {
        TreeSet<CueEndpoint> endpoints = new TreeSet<>(new CueRangeComparator(components).entryComparator);
        endpoints.add(range.enterEndpoint);
        endpoints.add(range.exitEndpoint);
        // The size check guards the result. If the two endpoints compared equal, the set would
        // keep only the enter endpoint, and first() would report ENTER for the wrong reason.
        assertEquals(2, endpoints.size());
        return endpoints.first().type;
    }
}
