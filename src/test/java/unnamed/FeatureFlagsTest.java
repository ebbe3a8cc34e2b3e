/*
 * Checks FeatureFlags, built from four config holders. Fallback goes through
 * UiSystemsClientGlobalConfig, primary and nested through DefaultFlagValues, and secondary through
 * CreatorClientConfig. Each flags(...) call puts a ConfigSource into one slot, so the tests can
 * see which slot each query reads. A compound query reads its primary flags in order and reaches
 * the nested holder only after all of them are on, which is why some tests give no nested holder
 * at all.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The device picker's feature switches: a switch is on only when its source has a snapshot whose
 * flag is a Boolean true; each query reads its own source (primary, fallback or secondary); the
 * compound queries need every flag of the chain on, stop at the first one off and only then read
 * the nested source.
 */
public class FeatureFlagsTest {
    /**
     * A null nested source leaves the fourth holder null rather than empty, while the other slots
     * always get a holder, possibly over a null source.
     */
    private static FeatureFlags flags(ConfigSource primary, ConfigSource fallback, ConfigSource secondary, ConfigSource nested) {
        return new FeatureFlags(new UiSystemsClientGlobalConfig(fallback, null), new DefaultFlagValues(primary, null),
                new CreatorClientConfig(secondary, null), nested == null ? null : new DefaultFlagValues(nested, null));
    }

    @Test
    public void aSwitchIsOnOnlyForABooleanTrueInItsOwnSource() {
        // All four switches are set in one source; placed only in primary, just 45837797 reads
        // true, showing the other three read other slots.
        ConfigSource on = ConfigSources.withFlags(45837797L, 1, true, 45373121L, 1, true, 45381538L, 1, true, 45381539L, 1, true);
        FeatureFlags primaryOnly = flags(on, null, null, null);
        assertTrue(primaryOnly.isFlag45837797());
        assertFalse(primaryOnly.isFlag45373121());
        assertFalse(primaryOnly.isFlag45381538());

        ConfigSource fallbackOn = ConfigSources.withFlags(45373121L, 1, true, 45381539L, 1, true);
        ConfigSource secondaryOn = ConfigSources.withFlags(45381538L, 1, true);
        FeatureFlags others = flags(on, fallbackOn, secondaryOn, null);
        assertTrue(others.isFlag45373121());
        assertTrue(others.isFlag45381538());
        assertTrue(others.isFlag45381539());
        // Swapping the fallback and secondary sources and dropping primary turns all four off, so
        // each query is bound to its slot, not to any source holding the flag.
        FeatureFlags swapped = flags(null, secondaryOn, fallbackOn, null);
        assertFalse(swapped.isFlag45837797());
        assertFalse(swapped.isFlag45373121());
        assertFalse(swapped.isFlag45381538());
        assertFalse(swapped.isFlag45381539());

        assertFalse(flags(ConfigSources.withFlags(45837797L, 1, false), null, null, null).isFlag45837797());
        // Kind 2 with a long is not a Boolean, so the switch stays off.
        assertFalse(flags(ConfigSources.withFlags(45837797L, 2, 1L), null, null, null).isFlag45837797());
    }

    @Test
    public void aChainIsOnWhenAllItsFlagsAre() {
        ConfigSource primary = ConfigSources.withFlags(45780536L, 1, true, 45780534L, 1, true, 45833673L, 1, true);
        // The nested source holds only 45763021, the flag every chain ends with.
        FeatureFlags flags = flags(primary, null, null, ConfigSources.withFlags(45763021L, 1, true));
        assertTrue(flags.isFlag45780534AndFlag45763021());
        assertTrue(flags.isFlag45780536AndFlag45780534AndFlag45763021());
        assertTrue(flags.isFlag45833673AndFlag45780534AndFlag45763021());
    }

    @Test
    public void aChainStopsAtTheFirstFlagOff() {
        // No nested source at all: reading it would throw.
        FeatureFlags firstOff = flags(ConfigSources.withFlags(45780534L, 1, true), null, null, null);
        assertFalse(firstOff.isFlag45780536AndFlag45780534AndFlag45763021());
        assertFalse(firstOff.isFlag45833673AndFlag45780534AndFlag45763021());

        // Only 45780534 is off, but it sits in every chain, so all three chains are off before the
        // missing nested holder is reached.
        ConfigSource middleOff = ConfigSources.withFlags(45780536L, 1, true, 45833673L, 1, true, 45780534L, 1, false);
        FeatureFlags flags = flags(middleOff, null, null, null);
        assertFalse(flags.isFlag45780534AndFlag45763021());
        assertFalse(flags.isFlag45780536AndFlag45780534AndFlag45763021());
        assertFalse(flags.isFlag45833673AndFlag45780534AndFlag45763021());
    }

    @Test
    public void aChainIsOffWhenTheNestedFlagIsOffOrHasNoSnapshot() {
        ConfigSource primary = ConfigSources.withFlags(45780536L, 1, true, 45780534L, 1, true);
        // The primary flags are on, so the result comes from the nested flag, here false.
        assertFalse(flags(primary, null, null, ConfigSources.withFlags(45763021L, 1, false)).isFlag45780534AndFlag45763021());
        // A nested holder over a null source has no snapshot, which reads as off rather than
        // throwing.
        FeatureFlags noSnapshot = new FeatureFlags(null, new DefaultFlagValues(primary, null), null,
                new DefaultFlagValues(null, null));
        assertFalse(noSnapshot.isFlag45780534AndFlag45763021());
        assertFalse(noSnapshot.isFlag45780536AndFlag45780534AndFlag45763021());
    }
}
