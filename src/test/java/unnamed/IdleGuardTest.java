package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;

/**
 * The guard on the MiniApp's USER_IDLE transition: it passes only while the idle flag (45811671) is
 * a true Boolean and the app is interrupted, both read again at each check; with no config source it
 * refuses; with no cached config it takes the loader's first value, a null one counting as the
 * default config.
 */
public class IdleGuardTest {
    private static final long IDLE_FLAG = 45811671L;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final SettableConfigStream stream = new SettableConfigStream();

    @After
    public void stopExecutor() {
        executor.shutdownNow();
    }

    private static ClientConfig idleFlag(int kind, Object value) {
        return ConfigSources.withFlags(IDLE_FLAG, kind, value).getConfig();
    }

    /** A controller reading the given live source; the idle timeout is never due during a test. */
    private MiniAppFocusController newController(LoadingConfigSource source) {
        MiniAppFocusController controller =
                new MiniAppFocusController(new ToggleCallbacks(), executor, new DefaultFlagValues(null, source));
        controller.timeoutMillis = 3_600_000L;
        controller.interrupted = true;
        return controller;
    }

    @Test
    public void theGuardPassesOnlyWhileTheIdleFlagIsOnAndTheAppIsInterrupted() {
        stream.value = idleFlag(1, true);
        LoadingConfigSource source = new LoadingConfigSource(stream, null);
        MiniAppFocusController controller = newController(source);
        IdleGuard guard = new IdleGuard(controller.userInteractionState);
        assertTrue(guard.check());

        controller.interrupted = false;
        assertFalse(guard.check());
        controller.interrupted = true;

        for (ClientConfig off : new ClientConfig[] {
                idleFlag(1, false), idleFlag(2, 1L), ConfigSources.withFlags(7L, 1, true).getConfig(),
                (ClientConfig) new ClientConfigBuilder().build()}) {
            source.config = off;
            assertFalse(guard.check());
        }

        IdleGuard noSource = new IdleGuard(newController(null).userInteractionState);
        assertFalse(noSource.check());
    }

    @Test
    public void withNoCachedConfigTheGuardTakesTheLoadersFirstValueAndNullMeansTheDefault() {
        stream.value = idleFlag(1, false);
        LoadingConfigSource source = new LoadingConfigSource(stream, null);
        IdleGuard guard = new IdleGuard(newController(source).userInteractionState);
        source.config = null;

        stream.value = idleFlag(1, true);
        assertTrue(guard.check());
        stream.value = null;
        assertFalse(guard.check());
    }
}
