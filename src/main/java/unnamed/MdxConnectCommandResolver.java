/*
 * Handles commands that carry an MdxConnectCommand extension, either reusing the active MDX
 * session or connecting to a screen. handleWith unpacks the extension. When the active session's
 * screen matches the requested screen id or discovery device id, it only dispatches the nested
 * command. Otherwise it disposes prior work, resets the media route manager, finds or creates the
 * target screen and starts an asynchronous route lookup whose success goes to
 * ConnectSuccessListener. connectToRoute records the session source and queues a ConnectRouteTask,
 * and rejectInvalidRoute logs and may queue a ConnectFailureNotifier. disposable and pendingScreen
 * are the only mutable fields and are shared across calls.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import kotlin.reflect.KProperty;
import com.google.common.util.concurrent.MoreExecutors;

public final class MdxConnectCommandResolver implements CommandHandler {
    /**
     * Holds the cloud screen most recently built by handleWith. It is empty until a connect has to
     * create a new CloudPairedScreen, and later ones replace it rather than clear it.
     */
    private Optional pendingScreen;
    /**
     * Starts as EmptyDisposable so the dispose() call at the start of every fresh connect never
     * hits null.
     */
    public Disposable disposable;
    public final RouteManager screenManager;
    public final MediaRouteManager mdxSession;
    public final MdxSessionManager routeProvider;
    public final MdxService screenRegistry;
    public final CommandHandlerDispatcher commandDispatcher;
    public final Context context;
    private final SyncWatchMessageListener sourceTracker;
    public final Executor executor;
    public final Scheduler2 scheduler;
    public final EmptyFlagList experimentFlags;
    public final PlaybackController routeResolver;
    public final TextSessionFactory screenLifecycle;
    public final LifecycleBinder lifecycleObserver;
    private final ExperimentConfigHolder experimentConfig;

    /**
     * Stores the collaborators as given and initialises disposable and pendingScreen before any
     * handle call can read them.
     */
    public MdxConnectCommandResolver(RouteManager screenManager, MediaRouteManager mdxSession, MdxSessionManager routeProvider, MdxService screenRegistry, CommandHandlerDispatcher commandDispatcher, Context context, SyncWatchMessageListener sourceTracker, Executor executor, Scheduler2 scheduler, EmptyFlagList experimentFlags, PlaybackController routeResolver, TextSessionFactory screenLifecycle, LifecycleBinder lifecycleObserver, ExperimentConfigHolder experimentConfig) {
        this.disposable = EmptyDisposable.INSTANCE;
        this.pendingScreen = Optional.empty();
        this.screenManager = screenManager;
        this.mdxSession = mdxSession;
        this.routeProvider = routeProvider;
        this.screenRegistry = screenRegistry;
        this.commandDispatcher = commandDispatcher;
        this.context = context;
        this.sourceTracker = sourceTracker;
        this.executor = executor;
        this.scheduler = scheduler;
        this.experimentFlags = experimentFlags;
        this.routeResolver = routeResolver;
        this.screenLifecycle = screenLifecycle;
        this.lifecycleObserver = lifecycleObserver;
        this.experimentConfig = experimentConfig;
    }

    /**
     * Returns true only when session differs from currentSession by Objects.equals and session's
     * screen is either unset or matches screen. Example: two distinct sessions where session's
     * screen is null gives true, and passing the same session twice gives false whatever the
     * screens. session must be non-null whenever it differs from currentSession, because getScreen
     * is called on it.
     */
    public static boolean shouldReplaceSession(MdxSession session, MdxScreen screen, MdxSession currentSession) {
        boolean equals = Objects.equals(session, currentSession);
        boolean replace = false;
        if (!equals) {
            MdxScreen sessionScreen = session.getScreen();
            if (sessionScreen == null || sessionScreen.matches(screen)) {
                replace = true;
            }
        }
        return replace;
    }

    /**
     * Records the connect command's session source, writes a rebuilt nested command into a builder
     * copy of connectCommand, and hands the route, screen, session and that builder to a
     * ConnectRouteTask on the executor.
     */
    public final void connectToRoute(MediaRouter.RouteInfo route, MdxScreen screen, Command command, MdxConnectCommand connectCommand, MdxSession session) {
        ConnectSourceInfo sourceInfo = connectCommand.sourceInfo;
        // A missing sourceInfo is read through its default instance. A session source number for
        // which forNumber returns null becomes MDX_SESSION_SOURCE_UNKNOWN, so setSessionSource
        // always receives a value.
        MdxSessionSource source = MdxSessionSource.forNumber((sourceInfo == null ? ConnectSourceInfo.defaultInstance : sourceInfo).sessionSource);
        MdxSessionSource sessionSource = source == null ? MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN : source;
        this.sourceTracker.setSessionSource(sessionSource);
        MdxConnectCommandBuilder connectBuilder = (MdxConnectCommandBuilder) connectCommand.toBuilder();
        // Bit 16 is the presence bit of the nested command field and is set again below when the
        // rebuilt command is written back. Without it the builder is passed on unchanged.
        if ((connectCommand.bitField0 & 16) != 0) {
            Command command2 = connectCommand.command;
            if (command2 == null) {
                command2 = Command.defaultInstance;
            }
            CommandBuilder builder = (CommandBuilder) command2.toBuilder();
            // The outer command's contextId is stamped onto the nested copy only when the outer
            // command has it set (bit 1); otherwise the nested command keeps its own value.
            if ((command.bitField0 & 1) != 0) {
                ByteString contextId = command.contextId;
                builder.copyOnWrite();
                ((Command) builder.instance).contextId = contextId;
                ((Command) builder.instance).bitField0 |= 1;
            }
            bdhp elementsExtension = ElementsLoggingExtensions.ELEMENTS_LOGGING;
            bdhp checkIsLite = GeneratedMessageLite.checkIsLite(elementsExtension);
            if (checkIsLite.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // When the outer command carries the ELEMENTS_LOGGING extension, its ElementsLogging
            // value is read and set on the nested builder, so the logging data travels with the
            // forwarded command.
            if (command.p.m(checkIsLite.d)) {
                bdhp checkIsLite2 = GeneratedMessageLite.checkIsLite(elementsExtension);
                if (checkIsLite2.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = command.p;
                bdho fieldDescriptor = checkIsLite2.d;
                bdjq fieldSet = extensions.b;
                if (!fieldSet.c && !fieldSet.e) {
                    fieldSet.a();
                }
                int findIndex = fieldSet.b(fieldDescriptor);
                Object elementsValue = findIndex >= 0 ? ((bdjn) fieldSet.a[findIndex]).a : null;
                if (elementsValue instanceof LazyField) {
                    LazyField lazyField = (LazyField) elementsValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        elementsValue = lazyField.d;
                    } catch (InvalidProtocolBufferException e) {
                        byte b = lazyField.b.b;
                        elementsValue = lazyField.a;
                    }
                }
                ElementsLogging elementsLogging = (ElementsLogging) (elementsValue == null ? checkIsLite2.b : checkIsLite2.b(elementsValue));
                bdhp checkIsLite3 = GeneratedMessageLite.checkIsLite(elementsExtension);
                if (checkIsLite3.a != builder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                builder.copyOnWrite();
                builder.a().l(checkIsLite3.d, checkIsLite3.c(elementsLogging));
            }
            // Only the builder's own instance is written, since protobuf-lite copyOnWrite detaches
            // it first, so connectCommand itself stays unchanged for the task.
            connectBuilder.copyOnWrite();
            MdxConnectCommand instance = (MdxConnectCommand) connectBuilder.instance;
            instance.command = (Command) builder.build();
            instance.bitField0 |= 16;
        }
        // The route connection itself is deferred to ConnectRouteTask on the injected executor.
        // The task receives both the untouched connectCommand and the edited builder.
        this.executor.execute(TaskWrapper.wrap(new ConnectRouteTask(this, connectCommand, route, screen, connectBuilder, session)));
    }

    /**
     * Logs that the route is not a valid YouTube media route. Only when bit 32 of the connect
     * command is set is a ConnectFailureNotifier also queued; without that bit the failure is just
     * logged.
     */
    public final void rejectInvalidRoute(MdxConnectCommand connectCommand) {
        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()
                .h(bate.a, "MdxConnectCommandResolver"))
                .j("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "handleInvalidRoute", 549, "MdxConnectCommandResolver.java"))
                .q("Not a valid YouTube media route.");
        if ((connectCommand.bitField0 & 32) != 0) {
            this.executor.execute(TaskWrapper.wrap(new ConnectFailureNotifier(this, connectCommand)));
        }
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }

    /**
     * Decides between reusing the active session and starting a fresh connect, based on the
     * MdxConnectCommand extension. A command without that extension throws
     * IllegalArgumentException. The method returns right after registering the asynchronous
     * callback, not when the connect finishes.
     */
    @Override
    public final void handleWith(Command command, Map map) {
        baso logTag = bate.a;
        bdhp connectExtension = MdxConnectCommand.connectCommandExtension;
        bdhp checkIsLite = GeneratedMessageLite.checkIsLite(connectExtension);
        if (checkIsLite.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A command lacking the connect extension is rejected outright rather than ignored.
        if (!command.p.m(checkIsLite.d)) {
            throw new IllegalArgumentException();
        }
        bdhp checkIsLite2 = GeneratedMessageLite.checkIsLite(connectExtension);
        if (checkIsLite2.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bdhe extensions = command.p;
        bdho fieldDescriptor = checkIsLite2.d;
        bdjq fieldSet = extensions.b;
        if (!fieldSet.c && !fieldSet.e) {
            fieldSet.a();
        }
        int findIndex = fieldSet.b(fieldDescriptor);
        Object extensionValue = findIndex >= 0 ? ((bdjn) fieldSet.a[findIndex]).a : null;
        if (extensionValue instanceof LazyField) {
            LazyField lazyField = (LazyField) extensionValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                extensionValue = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte b = lazyField.b.b;
                extensionValue = lazyField.a;
            }
        }
        if (extensionValue == null) {
            extensionValue = checkIsLite2.b;
        }
        else {
            extensionValue = checkIsLite2.b(extensionValue);
        }
        MdxConnectCommand connectCommand = (MdxConnectCommand) extensionValue;
        MdxSessionManager sessionManager = this.routeProvider;
        // With no active session, or a session without a screen, the reuse check is skipped and
        // control goes straight to a fresh connect.
        MdxSession session = sessionManager.getActiveSession();
        // Leaving this block by break existingSession means the active session cannot be reused,
        // so a new connection is set up below.
        existingSession: {
            if (session != null) {
                ConnectParams params = connectCommand.connectParams;
                if (params == null) {
                    params = ConnectParams.defaultInstance;
                }
                MdxScreen currentScreen = session.getScreen();
                if (currentScreen != null) {
                    ScreenIdentity screenIdentity = currentScreen.getScreenIdentity();
                    // Leaving this block by break sameScreen means the requested screen is already
                    // the connected one, so no reconnect happens.
                    sameScreen: {
                        // First test: the session's screen identity equals a non-empty screenId
                        // from the params. Example: identity "s1" with screenId "s1" reuses the
                        // session, while an empty screenId never matches this way.
                        if (screenIdentity != null && !params.screenId.isEmpty() && screenIdentity.value.equals(params.screenId)) {
                            break sameScreen;
                        }
                        String discoveryDeviceId = params.discoveryDeviceId;
                        // Without a discovery device id there is nothing else to compare, so a
                        // screenId that is empty or does not match forces a new connect.
                        if (discoveryDeviceId.isEmpty()) {
                            break existingSession;
                        }
                        ExperimentConfig config = this.experimentConfig;
                        boolean flagStoreEnabled = Flags.state.enabled;
                        RequestConfigAccessor configProvider = config.provider;
                        // Matching by discovery device id also needs a config provider and the
                        // flag set to boolean true. A missing provider, a missing flag, a value
                        // case other than 1, or false all fall back to a new connect.
                        if (configProvider == null) {
                            break existingSession;
                        }
                        ExperimentConfig flags = configProvider.getConfig().flags;
                        if (flags == null) {
                            flags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // Matching the current screen by discovery device id is gated on this flag.
                        ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45876944L);
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                            break existingSession;
                        }
                        // The discovery device id counts as the same screen if it equals the
                        // screen's optional info, its screen reference's route id, or the deviceId
                        // of any of its devices. Only when all of these miss does control reach
                        // break existingSession.
                        if (!discoveryDeviceId.equals(currentScreen.getOptionalInfo().orElse(null)) && (currentScreen.getScreenRef() == null || !discoveryDeviceId.equals(currentScreen.getScreenRef().routeId))) {
                            for (ScreenDevice device : (List<ScreenDevice>) currentScreen.getDevices()) {
                                if (discoveryDeviceId.equals(device.deviceId)) {
                                    break sameScreen;
                                }
                            }
                            break existingSession;
                        }
                    }
                    // Same screen: with a nested command (bit 16), it is rebuilt as in
                    // connectToRoute and dispatched directly; without one the method just returns.
                    // Either way disposable, the route manager and pendingScreen stay untouched.
                    if ((connectCommand.bitField0 & 16) != 0) {
                        Command command2 = connectCommand.command;
                        if (command2 == null) {
                            command2 = Command.defaultInstance;
                        }
                        CommandBuilder builder = (CommandBuilder) command2.toBuilder();
                        if ((command.bitField0 & 1) != 0) {
                            ByteString contextId = command.contextId;
                            builder.copyOnWrite();
                            ((Command) builder.instance).contextId = contextId;
                            ((Command) builder.instance).bitField0 |= 1;
                        }
                        bdhp generatedExtension = ElementsLoggingExtensions.ELEMENTS_LOGGING;
                        bdhp checkIsLite3 = GeneratedMessageLite.checkIsLite(generatedExtension);
                        if (checkIsLite3.a != command.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (command.p.m(checkIsLite3.d)) {
                            bdhp checkIsLite4 = GeneratedMessageLite.checkIsLite(generatedExtension);
                            if (checkIsLite4.a != command.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            bdhe extensions2 = command.p;
                            bdho fieldDescriptor2 = checkIsLite4.d;
                            bdjq fieldSet2 = extensions2.b;
                            if (!fieldSet2.c && !fieldSet2.e) {
                                fieldSet2.a();
                            }
                            int findIndex2 = fieldSet2.b(fieldDescriptor2);
                            Object elementsValue = findIndex2 >= 0 ? ((bdjn) fieldSet2.a[findIndex2]).a : null;
                            if (elementsValue instanceof LazyField) {
                                LazyField lazyField2 = (LazyField) elementsValue;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    elementsValue = lazyField2.d;
                                } catch (InvalidProtocolBufferException e2) {
                                    byte b2 = lazyField2.b.b;
                                    elementsValue = lazyField2.a;
                                }
                            }
                            if (elementsValue == null) {
                                elementsValue = checkIsLite4.b;
                            }
                            else {
                                elementsValue = checkIsLite4.b(elementsValue);
                            }
                            ElementsLogging value2 = (ElementsLogging) elementsValue;
                            bdhp checkIsLite5 = GeneratedMessageLite.checkIsLite(generatedExtension);
                            if (checkIsLite5.a != builder.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            builder.copyOnWrite();
                            builder.a().l(checkIsLite5.d, checkIsLite5.c(value2));
                        }
                        this.commandDispatcher.dispatch((Command) builder.build());
                        return;
                    }
                    return;
                }
            }
        }
        // From here a new connection replaces whatever was in progress. The previous disposable is
        // disposed and the media route manager reset before the target screen is resolved.
        this.disposable.dispose();
        this.mdxSession.reset();
        ConnectParams connectParams = connectCommand.connectParams;
        if (connectParams == null) {
            connectParams = ConnectParams.defaultInstance;
        }
        MdxScreen screenToConnect;
        // An empty discovery device id makes the command invalid. The screen stays null and the
        // failure path below runs.
        if (connectParams.discoveryDeviceId.isEmpty()) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()
                    .h(bate.a, "MdxConnectCommandResolver"))
                    .j("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "getOrCreateMdxScreen", 317, "MdxConnectCommandResolver.java"))
                    .t("Invalid MdxConnectCommand. Missing required fields: DiscoveryDeviceId()%s", connectParams.discoveryDeviceId);
            screenToConnect = null;
        }
        else if (connectCommand.forceRefresh) {
            // With forceRefresh, the screen is looked up by discovery id, then through
            // CastDeviceByIdSupplier, then through CastRouteSupplier, and is null if all come up
            // empty. No cloud screen is created on this path.
            screenToConnect = (MdxScreen) this.screenRegistry.findScreenByDiscoveryId(connectParams.discoveryDeviceId).or(new CastDeviceByIdSupplier(this, connectParams))
                    .or(new CastRouteSupplier(this, connectParams)).orElse(null);
        }
        else {
            boolean isEmpty = connectParams.screenId.isEmpty();
            // hasLoungeToken becomes 1 only when the lounge token contains at least one
            // non-whitespace code point, so a blank token counts as absent. Example: "  " gives 0
            // and " a" gives 1.
            int hasLoungeToken = 0;
            if (!connectParams.loungeToken.isEmpty()) {
                char[] charArray = connectParams.loungeToken.toCharArray();
                int length = charArray.length;
                int codePoint;
                // Stepping by Character.charCount moves over a supplementary character, which
                // takes two chars, in a single step instead of splitting it.
                for (int i3 = 0; i3 < length; i3 += Character.charCount(codePoint)) {
                    codePoint = Character.codePointAt(charArray, i3, length);
                    if (!Character.isWhitespace(codePoint)) {
                        hasLoungeToken = 1;
                        break;
                    }
                }
            }
            // Without a screenId and without a usable lounge token there is nothing to describe a
            // cloud screen by, so the command is rejected with a null screen.
            if (isEmpty && hasLoungeToken == 0) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()
                        .h(bate.a, "MdxConnectCommandResolver"))
                        .j("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "getOrCreateMdxScreen", 338, "MdxConnectCommandResolver.java"))
                        .q("Invalid MdxConnectCommand for MdxCloudScreen. Missing required fields: ScreenId and LoungeToken");
                screenToConnect = null;
            }
            else {
                MdxService route2 = this.screenRegistry;
                // A screen already known under this discovery id is reused as it is; only a miss
                // creates a new cloud screen.
                Optional screen = route2.findScreen(connectParams.discoveryDeviceId);
                if (screen.isPresent()) {
                    screenToConnect = (MdxScreen) screen.get();
                }
                else {
                    // The display name comes from the first available source: the name of a media
                    // route whose device id matches, then ActiveRouteSupplier, then screenName if
                    // bit 64 marks it present, else "YouTube on TV". A route with a null name
                    // falls through to ActiveRouteSupplier.
                    String defaultScreenName = (connectCommand.bitField0 & 64) != 0 ? connectCommand.screenName : "YouTube on TV";
                    KProperty[] properties = CloudScreenInfo.properties;
                    CloudScreenInfoBuilder builder2 = new CloudScreenInfoBuilder();
                    String discoveryDeviceId = connectParams.discoveryDeviceId;
                    Optional routeOpt = Collection$_EL.stream(this.screenManager.getRoutes(false, false))
                            .filter(new DeviceIdPredicate(discoveryDeviceId)).findFirst();
                    Optional routeName = routeOpt.isPresent() ? Optional.ofNullable(((MediaRouter.RouteInfo) routeOpt.get()).getName()) : routeOpt;
                    String screenName = (String) routeName.or(new ActiveRouteSupplier(this, discoveryDeviceId)).orElse(defaultScreenName);
                    builder2.setName(screenName);
                    // Each field set on the builder also sets its presence bit in bitField: 8 for
                    // the lounge device id, 4 for the screen id, 1 for the pairing info and 128
                    // for the lounge token.
                    builder2.loungeDeviceId = new LoungeDeviceId(connectParams.discoveryDeviceId);
                    builder2.bitField |= 8;
                    builder2.screenId = new ScreenIdValue(connectParams.screenId);
                    builder2.bitField |= 4;
                    builder2.pairingInfo = new SessionTypeFlag(1, false);
                    builder2.bitField |= 1;
                    // A blank lounge token is left out, so in that case the screen carries only
                    // its screenId and device id.
                    if (hasLoungeToken != 0) {
                        builder2.loungeToken = new LoungeToken(connectParams.loungeToken, 1);
                        builder2.bitField |= 128;
                    }
                    CloudPairedScreen cloudScreen = new CloudPairedScreen(builder2.build(), true);
                    // The new screen is kept in pendingScreen and registered with the MdxService.
                    // experimentFlags.isEnabled() picks addCloudScreen over addScreen.
                    this.pendingScreen = Optional.of(cloudScreen);
                    if (this.experimentFlags.isEnabled()) {
                        route2.addCloudScreen((CloudPairedScreen) this.pendingScreen.get());
                    }
                    else {
                        route2.addScreen((CloudPairedScreen) this.pendingScreen.get());
                    }
                    screenToConnect = (MdxScreen) this.pendingScreen.get();
                }
            }
        }
        // Every way of failing to resolve a screen ends here. Nothing is connected, and
        // ConnectFailureNotifier is queued only when bit 32 is set.
        if (screenToConnect == null) {
            if ((connectCommand.bitField0 & 32) != 0) {
                this.executor.execute(TaskWrapper.wrap(new ConnectFailureNotifier(this, connectCommand)));
            }
            return;
        }
        MdxScreen connectedScreen = screenToConnect;
        RouteManager router = this.screenManager;
        boolean forceRefresh = connectCommand.forceRefresh;
        // The chosen screen must have a screen reference, because its routeId is read without a
        // null check.
        String routeId = connectedScreen.getScreenRef().routeId;
        Context context = this.context;
        RouteExecutors executors = router.executors;
        RouteLookupCallable lookupCallable = new RouteLookupCallable(executors);
        long token = TaskWrapper.token;
        ThreadLocal traceSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState) traceSupplier.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Each stage below is wrapped in the calling thread's current trace span, or in a new root
        // span when there is none or it is the no-op span, so work on other executors is still
        // attributed to a trace.
        TraceSpan rootTrace = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        CallableFuture callableFuture = new CallableFuture(rootTrace, lookupCallable);
        Executor ioExecutor = executors.ioExecutor;
        ListenableFutureTask lookupTask = ListenableFutureTask.create(callableFuture);
        // Order of the pipeline: RouteLookupCallable runs on the I/O executor. Its result feeds
        // RouteFunction asynchronously on the compute executor. That result then feeds
        // RouteCallable, built with forceRefresh, routeId and context, on the router's main
        // executor.
        ioExecutor.execute(lookupTask);
        RouteFunction routeFunction = new RouteFunction(executors);
        TraceState traceState2 = (TraceState) traceSupplier.get();
        TraceSpan currentSpan2 = traceState2.currentSpan;
        TraceSpan rootTrace2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentSpan2;
        ContextCallable3 tracedRouteFunction = new ContextCallable3(rootTrace2, routeFunction);
        Executor computeExecutor = executors.computeExecutor;
        int transformState = 0;
        ListenableFuture routeFuture = Futures.transformAsync(lookupTask, tracedRouteFunction, computeExecutor);
        Executor directExecutor = MoreExecutors.directExecutor();
        RouteCallable routeCallable = new RouteCallable(router, forceRefresh, routeId, context);
        TraceState traceState3 = (TraceState) traceSupplier.get();
        TraceSpan currentSpan3 = traceState3.currentSpan;
        TraceSpan rootTrace3 = currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentSpan3;
        ContextPropagatingCallback tracedRouteCallable = new ContextPropagatingCallback(rootTrace3, routeCallable);
        Executor mainExecutor = router.mainExecutor;
        ListenableFuture connectFuture = Futures.transform(routeFuture, tracedRouteCallable, mainExecutor);
        // ConnectSuccessListener gets the screen, the original command, the connect command and
        // the session, which is null when no session was active. The error slot is
        // ErrorConsumers.ignoreErrors, so failures of the pipeline do not reach the failure
        // notifier.
        ConnectSuccessListener successListener = new ConnectSuccessListener(this, connectedScreen, command, connectCommand, session);
        ErrorCallback ignoreErrors = ErrorConsumers.ignoreErrors;
        FutureCallbackAdapter callback = new FutureCallbackAdapter(successListener, null, ignoreErrors);
        ThreadStateHolder threadStateHolder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot first = threadStateHolder.first;
        ThreadStateSlot second = threadStateHolder.second;
        TraceState traceState4 = (TraceState) traceSupplier.get();
        TraceSpan currentSpan4 = traceState4.currentSpan;
        TraceSpan rootTrace4 = currentSpan4 == null || currentSpan4 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState4) : currentSpan4;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(rootTrace4, callback);
        // With a direct executor, the callback runs on the thread that completes connectFuture, or
        // on the calling thread if the future is already done.
        Futures.addCallback(connectFuture, tracedCallback, directExecutor);
    }
}
