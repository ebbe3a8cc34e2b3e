/*
 * Implements SystemBars for an activity window. The constructor seeds the insets stream with empty
 * insets. It also builds the visibility stream: values from stateSource are mapped by StatusMapper
 * to whether their mode is 2, then published and shared. The state is always
 * SystemUiState.DEFAULT. That state is pushed into stateSource, and its mode and dimmed values are
 * copied into the UiVisibilityHandler. The handler's listener holder is created around this
 * controller.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

public final class SystemBarsController implements SystemBars {

    public final bwjb insetsFlow;
    private final SystemUiState defaultState;
    protected final SystemUiState currentState;
    final SystemBarsListenerHolder listenerHolder;

    protected final UiVisibilityHandler uiVisibilityHandler;

    /**
     * Backed by a WeakHashMap, so listeners are held weakly, drop out once nothing else references
     * them, and are unordered.
     */
    public final Set listeners;
    private final bwjb stateSource;
    private final Observable2 visibilityFlow;

    public SystemBarsController(Activity activity, AppSnapshot snapshot) {
        final Window window = activity.getWindow();

        // Starting insets: every rectangle is empty, the safe area has an empty list, and the flag
        // is false.
        final WindowInsetsHolder w = new WindowInsetsHolder(
                new Rect(),
                new SafeArea(new Rect(), ImmutableList.copyOf(ImmutableList.of())),
                new Rect(),
                new Rect(),
                false);

        final WindowInsetsCompatWrapper value = new WindowInsetsCompatWrapper(w);
        this.insetsFlow = new bwje(new bwja(value));

        new bwja(Boolean.FALSE);

        new Rect();
        new Rect();
        new Rect();

        this.listenerHolder = new SystemBarsListenerHolder(this);
        this.defaultState = SystemUiState.DEFAULT;
        window.getClass();

        this.uiVisibilityHandler = new UiVisibilityHandler(listenerHolder);
        this.listeners = Collections.newSetFromMap(new WeakHashMap());

        stateSource = new bwje(new bwja());
        StatusMapper mapper = new StatusMapper();
        final bvsn mapped = new bvsn(stateSource, mapper);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        int bufferSize = bvtz.e;
        final AtomicReference reference = new AtomicReference<>();
        final bvtw publishSource = new bvtw(reference);
        final bvtz published = new bvtz(publishSource, mapped, reference);
        Scheduler3 connectableHook = ErrorReporter6.k;
        final bvts shared = new bvts(published);
        Scheduler3 sharedHook = ErrorReporter6.j;
        this.visibilityFlow = shared;
        this.currentState = this.defaultState;

        // Pushes the starting state into stateSource, whose mapped values feed visibilityFlow.
        stateSource.b(currentState);
        int mode = currentState.mode;
        if (this.uiVisibilityHandler.visibility != mode) {
            this.uiVisibilityHandler.visibility = mode;
        }
        boolean dimmed = currentState.dimmed;
        if (this.uiVisibilityHandler.fullscreen != dimmed) {
            this.uiVisibilityHandler.fullscreen = dimmed;
        }
        int flags = currentState.flags;
        // Removes any queued message with what 0 from the handler.
        this.uiVisibilityHandler.removeMessages(0);
        boolean isImmersive = currentState.mode == 2;

        if (isImmersive) {
            boolean dimmed2 = currentState.dimmed;
        }

        boolean pending = this.uiVisibilityHandler.pending;
        if (snapshot.version + 28 >= 0) {
            boolean enabled = FlagRegistry.state.state;
        }

        boolean enabled = FlagRegistry.state.state;

        ConfigSource config1 = snapshot.config;
        if (config1 != null) {
            ExperimentConfig experiments = config1.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400535L);
            if (flag != null && flag.valueCase == 1) {
                ((Boolean) flag.value).booleanValue();
            }
        }
    }

    @Override
    public final Observable2 getInsetsFlow() {
        return this.insetsFlow;
    }

    @Override
    public final Observable2 getVisibilityFlow() {
        return this.visibilityFlow;
    }

    @Override
    public final boolean isImmersive() {
        // currentState is final and only ever holds the default state, so the result is fixed for
        // this instance.
        final SystemUiState state = currentState;
        return state.mode == 2;
    }
}
