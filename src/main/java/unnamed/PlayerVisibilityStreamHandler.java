/*
 * Feeds player state into native stream writers and can rewrite an observable with a fallback
 * branch. writePrefetch builds a pipeline from the player's playback states, and writeVisibility
 * builds one from the player-state buffer. Each method wraps its pipeline in a WriterAdapter and
 * hands it to the writer's native handle through nativeOnRead. VISIBILITY_MAP translates the app's
 * VisibilityState values into the PlayerVisibility values the stream carries. applyFallback leaves
 * its input alone unless an experiment flag in the player's app state turns on the combined
 * primary-plus-buffered source.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class PlayerVisibilityStreamHandler implements StreamHandler {

    /**
     * Holds eight VisibilityState keys, each mapped to its PlayerVisibility counterpart. A state
     * that is not put in the static block has no entry, so get returns null for it.
     */
    public static final Map<VisibilityState, PlayerVisibility> VISIBILITY_MAP;

    static {
        HashMap<VisibilityState, PlayerVisibility> hashMap = new HashMap<>();
        hashMap.put(VisibilityState.DEFAULT, PlayerVisibility.PLAYER_VISIBILITY_DEFAULT);
        hashMap.put(VisibilityState.MINIMIZED, PlayerVisibility.PLAYER_VISIBILITY_MINIMIZED);
        hashMap.put(VisibilityState.FULLSCREEN, PlayerVisibility.PLAYER_VISIBILITY_FULLSCREEN);
        hashMap.put(VisibilityState.BACKGROUND, PlayerVisibility.PLAYER_VISIBILITY_BACKGROUND);
        hashMap.put(VisibilityState.REMOTE, PlayerVisibility.PLAYER_VISIBILITY_REMOTE);
        hashMap.put(VisibilityState.INLINE_IN_FEED, PlayerVisibility.PLAYER_VISIBILITY_INLINE);
        hashMap.put(VisibilityState.VIRTUAL_REALITY, PlayerVisibility.PLAYER_VISIBILITY_VR);
        hashMap.put(VisibilityState.PICTURE_IN_PICTURE, PlayerVisibility.PLAYER_VISIBILITY_PICTURE_IN_PICTURE);
        // Wrapped as unmodifiable, so every user of this shared static map reads the same fixed
        // table.
        VISIBILITY_MAP = DesugarCollections.unmodifiableMap(hashMap);
    }

    public final ComponentFactory3 session;
    public final Player player;

    public PlayerVisibilityStreamHandler(ComponentFactory3 session, Player player) {
        this.session = session;
        this.player = player;
    }

    /**
     * Returns the observable unchanged in three cases: there is no config snapshot, the flag entry
     * is missing, or its value case is not 1 with a true boolean. A snapshot whose
     * experimentConfig is null is read as ExperimentConfig.DEFAULT_INSTANCE, which lands in the
     * unchanged case if that instance has no such flag.
     */
    public final StreamSource applyFallback(Observable2 observable) {
        FlagValues flags = player.getAppState().flags;

        if (flags.startOffset + 521 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45860410L);
            if (flag == null) {
                flag = null;
            }
            // Boolean experiment flag 45860410 switches on the buffered fallback stream.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                PrimaryObservable primary = new PrimaryObservable(observable);
                Scheduler3 hook = ErrorReporter6.onAssembly;
                FallbackObservable fallback = new FallbackObservable(observable);
                Scheduler3 hook1 = ErrorReporter6.onAssembly;
                // The fallback branch goes through BufferTransformer(2) before it is paired with
                // the primary branch.
                bygr buffered = new BufferTransformer(2).a(fallback);
                Scheduler3 hook2 = ErrorReporter6.onAssembly;
                bygr[] sources = {primary, buffered};
                Observable2 concat = new ObservableConcat(sources);
                Scheduler3 hook3 = ErrorReporter6.onAssembly;
                // Flattens the two-element source array with the identity mapper, passing 2 and
                // BUFFER_SIZE as flatMap's limits. The result replaces the caller's observable.
                observable = concat.flatMap(FunctionHelpers.IDENTITY, 2, Observable2.BUFFER_SIZE);
            }
        }
        return observable;
    }

    @Override
    public final void writePrefetch(StreamWriter writer) {
        // Each playback state goes through PrefetchSourceMapper first. PrefetchOperator then
        // applies FallbackMapper to it with BUFFER_SIZE as the prefetch amount.
        Observable2 states = player.getPlaybackStates();
        PrefetchSourceMapper sourceMapper = new PrefetchSourceMapper(this);
        FlatMapFlowable mapped = new FlatMapFlowable(states, sourceMapper);
        Scheduler3 hook = ErrorReporter6.onAssembly;
        FallbackMapper fallbackMapper = new FallbackMapper(this);
        int prefetch = Observable2.BUFFER_SIZE;
        bvnd.a(prefetch, "prefetch");
        PrefetchOperator operator = new PrefetchOperator(mapped, fallbackMapper, prefetch);
        Scheduler3 hook1 = ErrorReporter6.onAssembly;
        WriterAdapter adapter = new WriterAdapter(operator, writer);
        // Only a RuntimeStreamWriter works here; any other StreamWriter implementation fails this
        // cast with ClassCastException. The adapter is registered under the native writer's own
        // handle.
        NativeStreamWriter nativeWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeWriter.nativeOnRead(nativeWriter.handle, adapter);
    }

    @Override
    public final void writeVisibility(StreamWriter writer) {
        // Chain: player-state buffer, then ImageSizeMapper, then MappedObservable2, then
        // VisibilityStateMapper, then the writer. Values therefore reach the native side only
        // after they pass through both mappers.
        ObservableFromSource stateSource = new ObservableFromSource(player.getPlayerState().buffer);
        Scheduler3 hook = ErrorReporter6.onAssembly;
        ImageSizeMapper imageSizeMapper = new ImageSizeMapper();
        FlatMapFlowable sizes = new FlatMapFlowable(stateSource, imageSizeMapper);
        Scheduler3 hook1 = ErrorReporter6.onAssembly;
        Scheduler3 identity = bvnb.a;
        MappedObservable2 distinct = new MappedObservable2(sizes, identity);
        Scheduler3 hook2 = ErrorReporter6.onAssembly;
        VisibilityStateMapper visibilityStateMapper = new VisibilityStateMapper();
        FlatMapFlowable visibilities = new FlatMapFlowable(distinct, visibilityStateMapper);
        Scheduler3 hook3 = ErrorReporter6.onAssembly;
        WriterAdapter adapter = new WriterAdapter(visibilities, writer);
        NativeStreamWriter nativeWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeWriter.nativeOnRead(nativeWriter.handle, adapter);
    }
}
