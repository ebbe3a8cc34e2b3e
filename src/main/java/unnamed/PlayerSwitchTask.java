/*
 * Switches the renderer to a new VideoPlayer. When a config source exists, it reads the boolean
 * experiment entry 45855812, blocking for the first emitted config if none is cached. If that
 * entry is true and the player differs from the current mediaFrame, the task returns without
 * switching. Otherwise it stores the player, marks metadata dirty, attaches the player's config to
 * the frame renderer, keeps attach's result in needsBindNotify and renders a frame.
 */
package unnamed;

import j$.util.Objects;

public final class PlayerSwitchTask implements Runnable {
    public final SurfaceRenderer renderer;
    public final VideoPlayer player;

    public PlayerSwitchTask(SurfaceRenderer renderer, VideoPlayer player) {
        this.renderer = renderer;
        this.player = player;
    }

    @Override
    public final void run() {
        SurfaceRenderer renderer = this.renderer;
        try {
            FlagValues flagValues2 = renderer.playerContext.flags;
            // Reads the flag store state; the value itself is not used.
            if (flagValues2.startOffset + 503 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            LoadingConfigSource configHolder = flagValues2.configSource;
            VideoPlayer newPlayer = this.player;
            if (configHolder != null) {
                ClientConfig snapshot;
                if (configHolder.config == null) {
                    // Blocks for the first emitted config, falling back to the default one.
                    bvkf configStream = configHolder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    configStream.i(observer);
                    Object result = observer.blockingGet();
                    // If blockingGet returns null, ClientConfig.DEFAULT_INSTANCE is used in its
                    // place.
                    snapshot = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    snapshot = configHolder.config;
                }
                ExperimentConfig flags = snapshot.experimentConfig;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45855812L);
                // With the entry on, only a repeat switch to an equal player goes through, checked
                // by Objects.equals, so two nulls count as equal. A different player returns early
                // and leaves all renderer state unchanged.
                if (entry != null && entry.valueCase == 1 && (Boolean) entry.value
                        && !Objects.equals(renderer.mediaFrame, newPlayer)) {
                    return;
                }
            }
            renderer.mediaFrame = newPlayer;
            renderer.metadataDirty = true;
            RendererRegistry playbackRenderer = renderer.frameRenderer;
            PlayerConfig config = newPlayer.playerConfig;
            renderer.needsBindNotify = playbackRenderer.attach(config);
            renderer.renderFrame();
        } catch (Exception e) {
            // Any exception, including one from the blocking config read, goes to reportError
            // instead of leaving the task.
            renderer.reportError(e);
        }
    }
}
