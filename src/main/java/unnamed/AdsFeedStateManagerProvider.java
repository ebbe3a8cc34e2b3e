/*
 * Each get() builds a new AdsFeedStateManager around the PlaybackSource taken from the
 * DelegatingProvider's delegate. Calling it before that delegate is set throws
 * IllegalStateException.
 */
package unnamed;

public final class AdsFeedStateManagerProvider implements Provider2 {
    private final InjectProvider delegateHolder;
    private final InjectProvider controlFlowProvider;

    public AdsFeedStateManagerProvider(InjectProvider controlFlowProvider, InjectProvider delegateHolder) {
        super();
        this.controlFlowProvider = controlFlowProvider;
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final Object get() {
        ControlFlowLog controlFlowProvider = (ControlFlowLog)this.controlFlowProvider.get();
        // The injected holder must be a DelegatingProvider; its delegate is read at call time, not
        // captured in the constructor.
        InjectProvider delegateHolder = ((DelegatingProvider)this.delegateHolder).delegate;
        if(delegateHolder == null) {
            throw new IllegalStateException();
        } else {
            PlaybackSource playbackSource = (PlaybackSource)delegateHolder.get();
            return new AdsFeedStateManager(playbackSource);
        }
    }
}
