/*
 * Builds ClientConfig objects whose experiment config maps flag ids to ExperimentFlag values
 * tagged by valueCase, then reads them through DefaultFlagValues. That class is built with a
 * snapshot ConfigSource, a LoadingConfigSource, or both. The tests pin which read uses which
 * source. The plain getters, getLongFlagIndexed and getBooleanFromSource read the snapshot.
 * getBooleanFlagIndexed, getPrimaryLongFlag and getConfigFuture read the loading source, falling
 * back to its stream's first config when nothing has been pushed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MapFieldLite;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Experiment flags behind every gated job: a flag is read only in its own value kind (Boolean,
 * Long, Double); an absent flag, another kind or no config gives false, 0 or 0.0; the live reads
 * take the config the loading source has pushed, the snapshot reads the snapshot.
 */
public class FlagValuesTest {
    private static ExperimentFlag flag(int valueCase, Object value) {
        ExperimentFlag flag = (ExperimentFlag) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType().build();
        // As these tests use it, valueCase 1 holds a Boolean, 2 a Long and 4 a Double.
        flag.valueCase = valueCase;
        flag.value = value;
        return flag;
    }

    private static ClientConfig config() {
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        // The shared empty map field cannot be changed, so the puts below go into a mutable copy.
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        experiments.flags.put(1L, flag(1, true));
        experiments.flags.put(2L, flag(2, 42L));
        experiments.flags.put(3L, flag(4, 0.5d));
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        return config;
    }

    @Test
    public void eachFlagIsReadInItsOwnKindElseTheDefault() {
        ClientConfig config = config();
        FlagValues flags = new DefaultFlagValues(new ConfigSource() {
            @Override public ClientConfig getConfig() { return config; }
        }, null);
        assertTrue(flags.getBooleanFlag(1L));
        assertEquals(42L, flags.getLongFlag(2L));
        // With only a snapshot source, the indexed long read with index 5 still finds id 2 there.
        assertEquals(42L, flags.getLongFlagIndexed(5, 2L));
        assertEquals(0.5d, flags.getDoubleFlag(3L), 0d);
        // Reading a flag in another kind gives the default (false, 0 or 0.0), not a converted
        // value.
        assertFalse(flags.getBooleanFlag(2L));
        assertEquals(0L, flags.getLongFlag(3L));
        assertEquals(0d, flags.getDoubleFlag(1L), 0d);
        // The indexed boolean read ignores the snapshot: with no loading source it gives false
        // even though id 1 is true.
        assertFalse(flags.getBooleanFlagIndexed(0, 1L));

        FlagValues none = new DefaultFlagValues(null, null);
        assertFalse(none.getBooleanFlag(1L));
        assertEquals(0L, none.getLongFlag(2L));
        assertEquals(0d, none.getDoubleFlag(3L), 0d);
    }

    @Test
    public void liveReadsTakeThePushedConfig() {
        FlagValues live = new DefaultFlagValues(null, new LoadingConfigSource(new bwan(config()), null));
        assertTrue(live.getBooleanFlagIndexed(0, 1L));
        assertFalse(live.getBooleanFlagIndexed(0, 2L));
    }

    private static LoadingConfigSource live(Object... idKindValue) {
        // withFlags takes flat triples of id, value kind and value.
        return new LoadingConfigSource(new bwan(ConfigSources.withFlags(idKindValue).getConfig()), null);
    }

    @Test
    public void getBooleanFromSourceReadsTheSnapshotNotTheLiveSource() {
        FlagValues flags = new DefaultFlagValues(ConfigSources.withFlags(7L, 1, true, 8L, 2, 1L),
                live(7L, 1, false));
        // The snapshot has id 7 true while the live source has it false, and the read gives true.
        // Id 8 is a Long and reads false. With only a live source, the read gives false.
        assertTrue(flags.getBooleanFromSource(543, 7L));
        assertFalse(flags.getBooleanFromSource(543, 8L));
        assertFalse(new DefaultFlagValues(null, live(7L, 1, true)).getBooleanFromSource(543, 7L));
    }

    @Test
    public void thePrimaryLongFlagIsReadFromTheLiveSourceOnly() {
        assertEquals(9000L, new DefaultFlagValues(null, live(45792995L, 2, 9000L)).getPrimaryLongFlag());
        // A Boolean under the same id reads 0, as does a Long present only in the snapshot.
        assertEquals(0L, new DefaultFlagValues(null, live(45792995L, 1, true)).getPrimaryLongFlag());
        assertEquals(0L, new DefaultFlagValues(ConfigSources.withFlags(45792995L, 2, 9000L), null).getPrimaryLongFlag());
    }

    @Test
    public void liveReadsBeforeAnyPushTakeTheStreamsFirstConfig() {
        LoadingConfigSource source = live(1L, 1, true, 45792995L, 2, 30L);
        // Clearing config makes the source look as if nothing was pushed, so the reads must fall
        // back to the stream's first config.
        source.config = null;
        FlagValues flags = new DefaultFlagValues(null, source);
        assertTrue(flags.getBooleanFlagIndexed(0, 1L));
        assertEquals(30L, flags.getPrimaryLongFlag());
    }

    @Test
    public void theFlagStreamGivesEachChangeOfTheBooleanOnceAndFalseWithoutASource() {
        bwjr configs = new bwjr(ConfigSources.withFlags(5L, 1, true).getConfig());
        FlagValues flags = new DefaultFlagValues(null, new LoadingConfigSource(configs, null));
        List<Object> seen = new ArrayList<>();
        flags.getConfigFuture(5L).i(new CallbackObserver(seen::add, bvnb.e));
        configs.b(ConfigSources.withFlags(5L, 1, true, 6L, 1, false).getConfig());
        configs.b(ConfigSources.withFlags(6L, 1, true).getConfig());
        // Starting from 5 true, the first push keeps 5 true and emits nothing new. The second push
        // lacks id 5, so false is emitted. Without a loading source, the stream gives a single
        // false.
        assertEquals(List.of(true, false), seen);

        List<Object> none = new ArrayList<>();
        new DefaultFlagValues(null, null).getConfigFuture(5L).i(new CallbackObserver(none::add, bvnb.e));
        assertEquals(List.of(false), none);
    }
}
