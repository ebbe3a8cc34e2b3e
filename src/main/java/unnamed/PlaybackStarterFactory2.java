/*
 * Builds a new PlaybackStarter2 on each get() from eleven injected providers, fixing its parse
 * mode to ParseMode.NON_STRICT. Most providers are read and cast to the constructor's parameter
 * types. Three are unwrapped through DelegatingProvider.delegate, which must be non-null when
 * get() runs or an IllegalStateException is thrown. BackgroundTransitioner values supply the
 * resetter and the response checker from their transitionObserver and serviceMonitor fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackStarterFactory2 implements Provider2 {
    private final InjectProvider innertubeContextProvider;
    private final InjectProvider errorDialogControllerProvider;
    private final InjectProvider responseProcessorProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider callbackExecutorProvider;
    private final InjectProvider flagHolderProvider;
    private final InjectProvider innertubeProvider;
    private final InjectProvider errorStateProvider;
    private final InjectProvider playerSettingsProvider;
    private final InjectProvider playerProvider;

    public PlaybackStarterFactory2(InjectProvider innertubeContext,
             InjectProvider errorDialogController,
             InjectProvider responseProcessor,
             InjectProvider playbackState,
             InjectProvider scheduler,
             InjectProvider callbackExecutor,
             InjectProvider flagHolder,
             InjectProvider innertube,
             InjectProvider errorState,
             InjectProvider playerSettings,
             InjectProvider player) {
        this.innertubeContextProvider = innertubeContext;
        this.errorDialogControllerProvider = errorDialogController;
        this.responseProcessorProvider = responseProcessor;
        this.playbackStateProvider = playbackState;
        this.schedulerProvider = scheduler;
        this.callbackExecutorProvider = callbackExecutor;
        this.flagHolderProvider = flagHolder;
        this.innertubeProvider = innertube;
        this.errorStateProvider = errorState;
        this.playerSettingsProvider = playerSettings;
        this.playerProvider = player;
    }

    @Override
    public final Object get() {
        ParseMode mode = ParseMode.NON_STRICT;
        // Whatever its field name, this provider supplies the PlayerTelemetry, which becomes the
        // constructor's playerTelemetry argument.
        PlayerTelemetry telemetry = (PlayerTelemetry)this.innertubeContextProvider.get();
        ErrorDialogController controller = (ErrorDialogController)this.errorDialogControllerProvider.get();
        // The provider itself is cast to ResponseProcessorFactory and its typed get() is used, so
        // a provider of another type fails with ClassCastException.
        ResponseProcessor processor = ((ResponseProcessorFactory)this.responseProcessorProvider).get();
        PlayerManager manager = (PlayerManager)this.playbackStateProvider.get();
        // The delegate is read on each get() call, so it only has to be set before a starter is
        // built, not when this factory is constructed.
        InjectProvider executorProvider = ((DelegatingProvider)this.schedulerProvider).delegate;
        if(executorProvider == null) {
            throw new IllegalStateException();
        }

        Executor executor = (Executor)executorProvider.get();
        Executor callbackExecutor = (Executor)this.callbackExecutorProvider.get();
        FlagHolder flags = (FlagHolder)this.flagHolderProvider.get();
        InjectProvider transitionerProvider = ((DelegatingProvider)((ProviderSource)this.innertubeProvider).provider).delegate;
        if(transitionerProvider == null) {
            throw new IllegalStateException();
        }

        PlaybackStateResetter resetter = ((BackgroundTransitioner)transitionerProvider.get()).transitionObserver;
        // getClass() turns a null transitionObserver into a NullPointerException here rather than
        // later inside PlaybackStarter2; serviceMonitor gets the same check below.
        resetter.getClass();
        PlaybackState2 errorState = (PlaybackState2)this.errorStateProvider.get();
        AppComponents components = (AppComponents)this.playerSettingsProvider.get();
        InjectProvider monitorProvider = ((DelegatingProvider)((PlayerProviderHolder)this.playerProvider).provider).delegate;
        if(monitorProvider == null) {
            throw new IllegalStateException();
        }

        PlayerStateListener2 listener = ((BackgroundTransitioner)monitorProvider.get()).serviceMonitor;
        listener.getClass();
        // Argument order maps manager to playbackState, executor to backgroundExecutor, flags to
        // flagHolder, components to playerSettings and listener to responseChecker.
        return new PlaybackStarter2(mode, telemetry, controller, processor, manager, executor, callbackExecutor, flags, resetter, errorState, components, listener);
    }
}
