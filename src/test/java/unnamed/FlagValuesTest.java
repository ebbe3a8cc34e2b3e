package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MapFieldLite;
import org.junit.Test;

/**
 * Experiment flags behind every gated job: a flag is read only in its own value kind (Boolean,
 * Long, Double); an absent flag, another kind or no config gives false, 0 or 0.0; the live reads
 * take the config the loading source has pushed, the snapshot reads the snapshot.
 */
public class FlagValuesTest {
    private static ExperimentFlag flag(int valueCase, Object value) {
        ExperimentFlag flag = (ExperimentFlag) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType().build();
        flag.valueCase = valueCase;
        flag.value = value;
        return flag;
    }

    private static ClientConfig config() {
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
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
        assertEquals(42L, flags.getLongFlagIndexed(5, 2L));
        assertEquals(0.5d, flags.getDoubleFlag(3L), 0d);
        assertFalse(flags.getBooleanFlag(2L));
        assertEquals(0L, flags.getLongFlag(3L));
        assertEquals(0d, flags.getDoubleFlag(1L), 0d);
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
}
