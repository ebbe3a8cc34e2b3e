/*
 * Provider that builds a new VideoStageEventTriggerAdapter on each get, passing on the
 * player-state and video-id providers.
 */
package unnamed;

public final class VideoStageEventTriggerAdapterFactory implements Provider2 {

    private final InjectProvider playerStateProvider;
    private final InjectProvider controlFlowLogProvider;
    private final InjectProvider videoIdsProvider;

    public VideoStageEventTriggerAdapterFactory(
            InjectProvider playerStateProvider,
            InjectProvider controlFlowLogProvider,
            InjectProvider videoIdsProvider) {
        this.playerStateProvider = playerStateProvider;
        this.controlFlowLogProvider = controlFlowLogProvider;
        this.videoIdsProvider = videoIdsProvider;
    }

    /**
     * The control-flow log provider is still resolved first, so any failure there surfaces before
     * the adapter is constructed.
     */
    @Override
    public final Object get() {
        // The resolved value is not used.
        ControlFlowLog controlFlowLog = (ControlFlowLog) controlFlowLogProvider.get();
        return new VideoStageEventTriggerAdapter(playerStateProvider, videoIdsProvider);
    }
}
