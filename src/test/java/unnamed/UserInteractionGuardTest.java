package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;

/**
 * The guard on the MiniApp's USER_INTERACTION transition inside InFocus: it passes only while the
 * flag 45811671 is a true Boolean (a false, non-Boolean or missing flag, or a config without
 * experiments, refuses); with no config source it refuses; with no cached config it takes the
 * loader's first value, a null one counting as the default config.
 */
public class UserInteractionGuardTest {
    private static final long FLAG = 45811671L;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final SettableConfigStream stream = new SettableConfigStream();

    @After
    public void stopExecutor() {
        executor.shutdownNow();
    }

    private static ClientConfig flag(int kind, Object value) {
        return ConfigSources.withFlags(FLAG, kind, value).getConfig();
    }

    /** The guard of a controller reading the given live source; its idle timeout is never due. */
    private UserInteractionGuard guardReading(LoadingConfigSource source) {
        MiniAppFocusController controller =
                new MiniAppFocusController(new ToggleCallbacks(), executor, new DefaultFlagValues(null, source));
        controller.timeoutMillis = 3_600_000L;
        return new UserInteractionGuard(controller.inFocusState);
    }

    @Test
    public void theGuardPassesOnlyWhileTheFlagIsATrueBoolean() {
        stream.value = flag(1, true);
        LoadingConfigSource source = new LoadingConfigSource(stream, null);
        UserInteractionGuard guard = guardReading(source);
        assertTrue(guard.check());

        ClientConfig noExperiments = (ClientConfig) new ClientConfigBuilder().build();
        noExperiments.experimentConfig = null;
        for (ClientConfig off : new ClientConfig[] {
                flag(1, false), flag(2, 1L), ConfigSources.withFlags(7L, 1, true).getConfig(), noExperiments}) {
            source.config = off;
            assertFalse(guard.check());
        }
    }

    @Test
    public void withNoConfigSourceTheGuardRefuses() {
        assertFalse(guardReading(null).check());
    }

    @Test
    public void withNoCachedConfigTheGuardTakesTheLoadersFirstValueAndNullMeansTheDefault() {
        stream.value = flag(1, false);
        LoadingConfigSource source = new LoadingConfigSource(stream, null);
        UserInteractionGuard guard = guardReading(source);
        source.config = null;

        stream.value = flag(1, true);
        assertTrue(guard.check());
        stream.value = null;
        assertFalse(guard.check());
    }
}
