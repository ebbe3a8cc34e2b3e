package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MapFieldLite;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;

/**
 * MiniApp focus: a user interaction leaves the idle state only when flag 45811671 is on; with no config cached yet,
 * UserInteractionGuard waits for the config the loader emits and reads the flag from it (not from the default).
 */
public class UserInteractionGuardTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stopExecutor() {
        executor.shutdownNow();
    }

    @Test
    public void withNoCachedConfigTheInteractionUsesTheConfigTheLoaderEmits() {
        ExperimentFlag.Builder on = (ExperimentFlag.Builder) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType();
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        experiments.flags.put(45811671L, (ExperimentFlag) on.setBooleanValue(true).build());
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        LoadingConfigSource source = new LoadingConfigSource(new bwan(config), null);

        MiniAppFocusController controller =
                new MiniAppFocusController(new ToggleCallbacks(), executor, new DefaultFlagValues(null, source));
        synchronized (controller.machine) {
            controller.retryCount = 1;
            controller.timeoutMillis = 3_600_000L; // scheduled timeouts never fire during the test
            controller.interrupted = true;
        }
        new IdleTimeoutTask(controller.userInteractionState).run();
        assertTrue(controller.interruptionState.isActive());

        // The loader's value is not cached yet (as before its first push): the guard must subscribe and wait.
        source.config = null;
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);

        // The default config has no flag 45811671, so only the emitted config lets the interaction through.
        assertTrue(controller.userInteractionState.isActive());
        assertFalse(controller.interruptionState.isActive());
    }
}
