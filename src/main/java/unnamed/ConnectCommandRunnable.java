/*
 * Connects to a chosen media route for a connect command. It first asks the session manager
 * whether the route can be connected and hands the command to rejectInvalidRoute when it cannot.
 * On success it logs, registers a ConnectSessionListener on the route provider, and checks bit 32
 * of the built command's flags. When that bit is set, it subscribes to a combined stream of
 * session callbacks and lifecycle events, and errors from that stream go to ConnectErrorHandler.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Objects;

public final class ConnectCommandRunnable implements Runnable {
    public final MdxConnectCommandResolver resolver;
    public final ConnectCommand command;
    public final MediaRouter.RouteInfo route;
    public final MdxScreen device;
    public final ConnectCommandBuilder commandBuilder;
    public final MdxSession listener;

    public ConnectCommandRunnable(MdxConnectCommandResolver mdxConnectCommandResolver, ConnectCommand connectCommand, MediaRouter.RouteInfo mediaRouteInfo, MdxScreen mdxBinding, ConnectCommandBuilder builder, MdxSession mdxSession) {
        this.resolver = mdxConnectCommandResolver;
        this.command = connectCommand;
        this.route = mediaRouteInfo;
        this.device = mdxBinding;
        this.commandBuilder = builder;
        this.listener = mdxSession;
    }

    @Override
    public final void run() {
        MdxConnectCommandResolver framework = this.resolver;
        MediaRouter.RouteInfo session = this.route;

        ConnectCommand connectCommand = this.command;

        // The current playback descriptor is passed to canConnect only for playlist commands, and
        // only when it differs from MdxPlaybackDescriptor.EMPTY. Every other command is checked
        // with no descriptor.
        if (connectCommand.isPlaylistRequest && !Objects.equals(framework.routeResolver.buildRequest(), MdxPlaybackDescriptor.EMPTY)) {
            MediaRouteManager mdxSessionManager = framework.mdxSession;
            ContentPlayerState playerState = framework.routeResolver;
            MdxPlaybackDescriptor playbackDescriptor = playerState.buildRequest();

            // getClass acts as a null check on the route, so a null route throws
            // NullPointerException before canConnect is called.
            session.getClass();
            // A descriptor whose video id and playlist id are both empty is refused with
            // IllegalArgumentException and never reaches canConnect.
            if (playbackDescriptor.videoId.length() <= 0 && playbackDescriptor.playlistId.length() <= 0) {
                throw new IllegalArgumentException();
            }

            boolean canConnect = mdxSessionManager.canConnect(session, playbackDescriptor, null);
            if (!canConnect) {
                framework.rejectInvalidRoute(connectCommand);
                return;
            }
        } else {
            MediaRouteManager mdxSessionManager = framework.mdxSession;
            session.getClass();
            boolean canConnect = mdxSessionManager.canConnect(session, null, null);
            if (!canConnect) {
                framework.rejectInvalidRoute(connectCommand);
                return;
            }
        }

        ConnectCommandBuilder connectCommandBuilder = this.commandBuilder;
        MdxScreen mdxBinding = this.device;

        basz logBuilder = (basz) PrimesLoggerHolder.singletonLogger.d().with(LogConfig.DEFAULT, "MdxConnectCommandResolver");

        logBuilder = (basz) logBuilder.withInjectedLogSite(

                "com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver",

                "connectToRoute",

                263,

                "MdxConnectCommandResolver.java");

        logBuilder.log("mdxSessionManager.addListener.");

        MdxSessionManager mdxSessionManager2 = framework.routeProvider;

        CommandHandlerDispatcher handler = framework.commandDispatcher;

        ConnectCommand connectCmd = (ConnectCommand) connectCommandBuilder.build();

        // The listener gets its own build of the command, together with the screen, the route
        // provider and the command dispatcher.
        mdxSessionManager2.addListener(new ConnectSessionListener(mdxBinding, mdxSessionManager2, handler, connectCmd));

        ConnectCommand command = (ConnectCommand) connectCommandBuilder.build();

        int flags = command.flags;
        // Bit 32 of the flags decides whether the attempt is monitored. Without that bit, run ends
        // once the listener is added.
        if ((flags & 32) != 0) {
            ConnectStreamObserver connectStreamObserver = new ConnectStreamObserver(framework, mdxBinding, this.listener);
            CallbackObservable callbackSource = new CallbackObservable(connectStreamObserver);

            Scheduler3 lifecycleHandler = ErrorReporter6.onSourceCreatedHook;

            LifecycleBinder effectManager = framework.lifecycleObserver;
            LifecycleScheduler lifecycleScheduler = new LifecycleScheduler(effectManager);
            LifecycleObservable lifecycleObservable = new LifecycleObservable(lifecycleScheduler);

            Scheduler3 handler2 = ErrorReporter6.onStreamCreatedHook;

            LifecycleMapper lifecycleMapper = new LifecycleMapper(lifecycleObservable);

            lifecycleHandler = ErrorReporter6.onSourceCreatedHook;

            // The session callback source and the lifecycle-mapped source feed one
            // CombinedObservable, so the subscriber sees events from both.
            bygr[] sources = new bygr[] {callbackSource, lifecycleMapper};
            CombinedObservable combined = new CombinedObservable(sources);

            lifecycleHandler = ErrorReporter6.onSourceCreatedHook;

            NoOpCompletionAction worker = new NoOpCompletionAction();

            ConnectErrorHandler failureHandler = new ConnectErrorHandler(framework, command);

            // Errors go to ConnectErrorHandler, which logs them and can schedule a failure notice.
            // Completion runs NoOpCompletionAction.
            ResultSubscriber subscriber = new ResultSubscriber(failureHandler, worker);
            try {
                SubscribeHook registry = ErrorReporter6.onSubscribeHook;

                combined.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);

                ErrorReporter6.onError(t);

                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(t);
                throw npe;
            }

        }
    }
}
