package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The limits of the two flag loaders come from long experiment flags of the network source: a
 * positive flag sets the secondary and primary required bits, excluded bits and delays; a missing
 * source, a flag of another kind or one not positive as an int keeps the defaults (480 and 352
 * required bits, no excluded bits, 750 ms).
 */
public class FlagLoadersTest {
    private static FlagLoaders loaders(ConfigSource network) {
        AppComponents components = new AppComponents(null, null, null, null, null, new DefaultFlagValues(network, null),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        return new FlagLoaders(Runnable::run, components);
    }

    private static void assertLimits(StateController loader, int required, long delayMs) {
        assertEquals(required, loader.flags.requiredFlags);
        assertEquals(delayMs, loader.flags.delayMs);
    }

    @Test
    public void withoutASourceTheDefaultsHold() {
        FlagLoaders loaders = loaders(null);
        assertLimits(loaders.primaryLoader, 352, 750L);
        assertLimits(loaders.secondaryLoader, 480, 750L);
        // No excluded bits: a flag outside the required set is neither excluded (4) nor required (3).
        assertEquals(7, loaders.primaryLoader.flags.resolveState(1, 2, false));
    }

    @Test
    public void positiveFlagsSetEachLimit() {
        FlagLoaders loaders = loaders(ConfigSources.withFlags(45737899L, 2, 3L, 45737900L, 2, 12L, 45737901L, 2, 64L,
                45737902L, 2, 128L, 45737903L, 2, 100L, 45737904L, 2, 200L));
        assertLimits(loaders.secondaryLoader, 3, 100L);
        assertLimits(loaders.primaryLoader, 12, 200L);
        assertEquals(4, loaders.secondaryLoader.flags.resolveState(64, 2, false));
        assertEquals(7, loaders.secondaryLoader.flags.resolveState(128, 2, false));
        assertEquals(4, loaders.primaryLoader.flags.resolveState(128, 2, false));
    }

    @Test
    public void unusableFlagsKeepTheDefaults() {
        FlagLoaders loaders = loaders(ConfigSources.withFlags(45737899L, 2, 4294967296L, 45737900L, 1, true,
                45737903L, 2, -5L, 45737904L, 4, 2.0d));
        assertLimits(loaders.secondaryLoader, 480, 750L);
        assertLimits(loaders.primaryLoader, 352, 750L);
    }

    // Delayed work is handed to an executor that drops it, so no debounce timer fires later.
    private static FlagLoaders loaders(ConfigSource network, LoadingConfigSource stream) {
        AppComponents components = new AppComponents(null, null, null, null, null, new DefaultFlagValues(network, stream),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        return new FlagLoaders(r -> { }, components);
    }

    private static LoadingConfigSource stream(boolean experimentOn) {
        return new LoadingConfigSource(new bwan(ConfigSources.withFlags(45880435L, 1, experimentOn).getConfig()), null);
    }

    private static List<Integer> record(FlagLoaders loaders) {
        List<Integer> seen = new ArrayList<>();
        loaders.loadListeners.add((SelectionListener) seen::add);
        return seen;
    }

    @Test
    public void theStreamsExperimentSwitchLetsBitOneReachTheLoadListeners() {
        FlagLoaders on = loaders(null, stream(true));
        List<Integer> seen = record(on);
        on.primaryLoader.handleEvent(7, 3);
        assertEquals(List.of(1), seen);

        // Nothing cached yet: the switch is read from the stream's first emission.
        LoadingConfigSource uncached = stream(true);
        uncached.config = null;
        FlagLoaders waited = loaders(null, uncached);
        List<Integer> seenWaited = record(waited);
        waited.secondaryLoader.handleEvent(7, 1);
        assertEquals(List.of(1), seenWaited);

        FlagLoaders off = loaders(null, stream(false));
        List<Integer> seenOff = record(off);
        off.primaryLoader.handleEvent(7, 1);
        // A switch of another value kind counts as off.
        FlagLoaders wrongKind = loaders(null, new LoadingConfigSource(
                new bwan(ConfigSources.withFlags(45880435L, 2, 1L).getConfig()), null));
        wrongKind.loadListeners.add((SelectionListener) seenOff::add);
        wrongKind.primaryLoader.handleEvent(7, 1);
        assertEquals(List.of(), seenOff);
    }
}
