/*
 * Checks the typed getters of ExperimentClientConfig, which is built from a main and a fallback
 * FlagValues and reads each flag from one of them. ConfigSources.withFlags takes triples of flag
 * id, value kind and value. Each assertion therefore pins which id, kind and source a getter
 * reads. It also shows what the getter returns when the id is absent, of another kind, or the
 * FlagValues has no source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import android.app.Application;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The typed experiment flags of the client config: a long or boolean flag counts only in its own
 * value kind (else 0 or false), the set flag parses a packed int list (duplicates collapse, bad
 * bytes give the empty default), and which of the two flag sources each getter reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExperimentClientConfigTest {
    /**
     * Wraps the given triples in a FlagValues whose other two arguments are null.
     */
    private static FlagValues source(Object... idKindValue) {
        return new FlagValues(ConfigSources.withFlags(idKindValue), null, null);
    }

    /**
     * A FlagValues with no source at all, for which getters must fall back to 0, false or the
     * empty set.
     */
    private static final FlagValues NONE = new FlagValues(null, null, null);

    @Test
    public void theLongFlagCountsOnlyAsALong() {
        assertEquals(42L, new ExperimentClientConfig(source(45663039L, 2, 42L), NONE).getLongValue());
        // The same id holding a boolean of kind 1 does not count as a long, so the getter gives 0.
        assertEquals(0L, new ExperimentClientConfig(source(45663039L, 1, true), NONE).getLongValue());
        assertEquals(0L, new ExperimentClientConfig(source(), NONE).getLongValue());
        assertEquals(0L, new ExperimentClientConfig(NONE, NONE).getLongValue());
    }

    @Test
    public void booleanFlagsCountOnlyWhenTrueAndOfBooleanKind() {
        assertTrue(new ExperimentClientConfig(source(45545777L, 1, true), NONE).isFlagOne());
        assertFalse(new ExperimentClientConfig(source(45545777L, 1, false), NONE).isFlagOne());
        assertFalse(new ExperimentClientConfig(source(45545777L, 2, 1L), NONE).isFlagOne());
        assertFalse(new ExperimentClientConfig(NONE, NONE).isFlagTen());
    }

    @Test
    public void flagFiveAndTheSetComeFromTheFallbackSource() {
        // One source holds all three flags, so passing it as main or as fallback shows which side
        // each getter reads: flag five and the set from the second argument, flag one from the
        // first.
        FlagValues both = source(45424395L, 1, true, 45545777L, 1, true,
                45426402L, 5, ByteString.copyFrom(new byte[] {0x0A, 0x03, 5, 7, 5}));
        ExperimentClientConfig fromFallback = new ExperimentClientConfig(NONE, both);
        assertTrue(fromFallback.isFlagFive());
        assertFalse(fromFallback.isFlagOne());
        assertEquals(Set.of(5, 7), fromFallback.getSetValue());
        ExperimentClientConfig fromMain = new ExperimentClientConfig(both, NONE);
        assertFalse(fromMain.isFlagFive());
        assertTrue(fromMain.isFlagOne());
        assertTrue(fromMain.getSetValue().isEmpty());
    }

    @Test
    public void anUnparsableOrMistypedSetFlagGivesTheEmptyDefault() {
        // These bytes do not parse as the packed list, and the getter returns the empty set rather
        // than throwing.
        FlagValues broken = source(45426402L, 5, ByteString.copyFrom(new byte[] {0x0A, 0x05, 1}));
        assertTrue(new ExperimentClientConfig(NONE, broken).getSetValue().isEmpty());
        FlagValues mistyped = source(45426402L, 1, true);
        assertTrue(new ExperimentClientConfig(NONE, mistyped).getSetValue().isEmpty());
    }
}
