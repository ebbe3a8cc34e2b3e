/*
 * Holder that receives the mini app's collaborators in one constructor call and exposes each as a
 * public final field for other code to read. It does no work of its own beyond resolving the
 * optional base callback at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.util.Optional;

import javax.inject.Provider;

public final class MiniAppComponents
{
    public final TimeSource clock;
    public final TokenGenerator gameState;
    public final MutableSlot nativeBridge;
    public final Serializer serializer;
    public final ClientErrorLogger errorLogger;
    public final StateTracker metadata;
    public final CommandHandlerDispatcher eventSink;
    public final IdentityProvider2 loggingSession;
    public final TaskExecutor executor;
    public final CacheMap uiNode;
    public final GameTimer timer;
    public final ControllerHolder4 gameRunner;
    public final ToggleCallbacks toggleCallbacks;
    public final Provider viewProvider;

    public MiniAppComponents(
            TimeSource clock,
            TokenGenerator gameState,
            MutableSlot nativeBridge,
            Serializer serializer,
            ClientErrorLogger errorLogger,
            StateTracker metadata,
            CommandHandlerDispatcher eventSink,
            IdentityProvider2 loggingSession,
            TaskExecutor executor,
            CacheMap uiNode,
            GameTimer timer,
            ControllerHolder4 gameRunner,
            ToggleCallbacks toggleCallbacks,
            Provider viewProvider,
            Optional baseGameCallback)
    {
        this.clock = clock;
        this.gameState = gameState;
        this.nativeBridge = nativeBridge;
        this.serializer = serializer;
        this.errorLogger = errorLogger;
        this.metadata = metadata;
        this.eventSink = eventSink;
        this.loggingSession = loggingSession;
        this.executor = executor;
        this.uiNode = uiNode;
        this.timer = timer;
        this.gameRunner = gameRunner;
        this.toggleCallbacks = toggleCallbacks;
        this.viewProvider = viewProvider;

        // The optional callback resolves to its present value or, when absent, to a new
        // EmptyConfig3. A present value of any other type fails the cast with ClassCastException.
        EmptyConfig3 baseConfig = (EmptyConfig3) (!baseGameCallback.isPresent() ? new EmptyConfig3(0) : baseGameCallback.get());
    }
}
