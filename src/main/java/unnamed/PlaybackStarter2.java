/*
 * Decides whether a loaded player response may start, reports the outcome through a per-request
 * callback, records playback errors and posts parsed response text to telemetry. startPlayback
 * swaps in a new StartCallbackHolder under the playbackState lock, clearing the previous holder's
 * callback. It then runs restriction, status, background and picture-in-picture checks, ending in
 * one PlayabilityResult, a hand-off to loadPlayability, or a sign-in dialog. startPlaybackFromMain
 * and dispatchPlayback each resolve a PlayerConfig from a LoadingConfigSource, falling back to
 * PlayerConfig.DEFAULT_INSTANCE. The first uses that config to gate a start request, and the
 * second uses it to choose between inline callbacks and tasks posted to callbackExecutor.
 * startPlaybackFromMain must run on the main looper thread; dispatchPlayback must not when async
 * is enabled.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.text.Spanned;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class PlaybackStarter2 {
    /**
     * The parse mode passed to getParsedPlayerResponse in both branches of dispatchPlayback.
     */
    private final ParseMode innertubeContext;
    private final PlayerTelemetry playerTelemetry;
    public final ErrorDialogController errorDialogController;
    private final ResponseProcessor responseProcessor;
    /**
     * Serves as the lock for swapping startCallback, and its currentPlayer must be non-null for
     * startPlayback to do anything.
     */
    public final PlayerStartCoordinator playbackState;
    public final Executor backgroundExecutor;
    /**
     * Runs the buffering, offline-live and ready tasks when dispatchPlayback is in async mode; the
     * inline branch calls back directly instead.
     */
    public final Executor callbackExecutor;
    /**
     * The config source read by dispatchPlayback; startPlaybackFromMain reads playerSettings.prefs
     * instead.
     */
    public final LoadingConfigSource flagHolder;
    /**
     * Its resetPlayback result decides whether reportError records an error at all.
     */
    private final PlaybackStateResetter networkMonitor;
    private final PlaybackState2 videoErrorState;
    public final AppComponents playerSettings;
    /**
     * Consulted by startPlaybackFromMain only when the resolved PlayerConfig is gated.
     */
    private final ResponseChecker responseChecker;
    /**
     * Holds the most recent start request. It is replaced under the playbackState lock, and each
     * replacement nulls the previous holder's callback, so later delivery attempts on the old
     * holder skip it.
     */
    public StartCallbackHolder startCallback;

    public PlaybackStarter2(ParseMode innertubeContext,
            PlayerTelemetry playerTelemetry,
            ErrorDialogController errorDialogController,
            ResponseProcessor responseProcessor,
            PlayerStartCoordinator playbackState,
            Executor backgroundExecutor,
            Executor callbackExecutor,
            LoadingConfigSource flagHolder,
            PlaybackStateResetter networkMonitor,
            PlaybackState2 videoErrorState,
            AppComponents playerSettings,
            ResponseChecker responseChecker) {
        this.innertubeContext = innertubeContext;
        this.playerTelemetry = playerTelemetry;
        this.errorDialogController = errorDialogController;
        this.responseProcessor = responseProcessor;
        this.playbackState = playbackState;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.flagHolder = flagHolder;
        this.networkMonitor = networkMonitor;
        this.videoErrorState = videoErrorState;
        this.playerSettings = playerSettings;
        this.responseChecker = responseChecker;
    }

    /**
     * Results go to the new holder's callback with a null first argument. The method returns with
     * no result when there is no current player or model is null. Error paths report a
     * PlayabilityResult with code 2, and only a request passing every check gets ALLOW.
     */
    public final void startPlayback(PlayerResponseModel model,
                                    PlaybackStartDescriptor request,
                                    PlayerReadyListener listener,
                                    LatencyActionLogger logger) {
        StartCallbackHolder callback;
        // The null checks and the swap share one lock, so concurrent starts install holders one at
        // a time and only the latest keeps a live callback.
        synchronized(this.playbackState) {
            if(this.playbackState.currentPlayer == null) {
                return;
            }

            if(model == null) {
                return;
            }
            if(this.startCallback != null) {
                this.startCallback.callback = null;
            }

            PlaybackRequest playbackRequest = new PlaybackRequest(this, model, listener, request, logger);
            callback = new StartCallbackHolder(playbackRequest);
            this.startCallback = callback;
        }
        // The start event and the pc_s tick are emitted outside the lock, after the new holder is
        // in place.
        PlayerTelemetry tel = this.playerTelemetry;
        PlaybackStartEvent event = new PlaybackStartEvent();
        tel.eventBus.b(event);
        if(logger != null) {
            logger.logTick("pc_s");
        }

        ResponseProcessor processor = this.responseProcessor;
        // The proto, videoId and player mode are read once; pm is used only by the BACKGROUND and
        // PICTURE_IN_PICTURE checks further down.
        PlayerResponseProto response = model.getPlayerResponseProto();
        String videoId = model.getVideoId();
        PlayerMode pm = processor.settingsSource.getPlayerMode();
        ErrorDialogController dc = processor.dialogController;
        // A missing PlayerResponseProto yields an error CaptionEvent that carries the videoId; if
        // the callback was already cleared, nothing is reported.
        if(response == null) {
            String s = dc.context.getString(2132018695);
            CaptionEvent ce = new CaptionEvent(1, true, 1, s, null, videoId, null);
            PlayabilityResult result = new PlayabilityResult(2, ce);
            if(callback.callback != null) {
                try {
                    callback.callback.onResponse(null, result);
                    return;
                }
                catch(NullPointerException ignored) {
                    // The callback may be cleared concurrently.
                }
            }
        }
        else {
            PlayabilityExtension extension = response.playability;
            PlaybackRestriction restriction;
            // restriction stays null unless the playability extension, or DEFAULT_INSTANCE when it
            // is null, has fieldNumber 1024, in which case its value is read as a
            // PlaybackRestriction.
            if((extension == null ? PlayabilityExtension.DEFAULT_INSTANCE : extension).fieldNumber == 1024) {
                PlayabilityExtension extension2 = response.playability;
                if(extension2 == null) {
                    extension2 = PlayabilityExtension.DEFAULT_INSTANCE;
                }

                restriction = extension2.fieldNumber == 1024 ? (PlaybackRestriction)extension2.value : PlaybackRestriction.DEFAULT_INSTANCE;
            }
            else {
                restriction = null;
            }

            // liveMode stays 0 unless the experiment-flag branch below assigns it.
            int liveMode = 0;
            if(restriction != null) {
                int restrictionMode = restriction.mode;
                int restrictionType;
                // Maps restriction.mode 0 to 1, 1 to 2 and any other value to 0. For example, mode
                // 1 gives 2 and continues to the status checks, while mode 0 gives 1 and goes to
                // loadPlayability.
                if(restrictionMode != 0) {
                    if(restrictionMode != 1) {
                        restrictionType = 0;
                    }
                    else {
                        restrictionType = 2;
                    }
                }
                else {
                    restrictionType = 1;
                }

                // The condition holds for every restrictionType except 2, so only restriction mode
                // 1 continues past here. For the rest, the decision belongs to loadPlayability and
                // no result is sent from this method.
                if(restrictionType == 0 || restrictionType != 2) {
                    int restrictionFlags = RestrictionFlags.flags;
                    dc.loadPlayability(response, new PlayabilityLoader(response), restriction, callback, videoId);
                    return;
                }
            }

            int statusValue = response.status;
            PlayabilityStatus status = PlayabilityStatus.forNumber(statusValue);
            // A status that forNumber maps to null counts as OK.
            PlayabilityStatus effectiveStatus = status == null ? PlayabilityStatus.OK : status;
            PlayabilityStatus ok = PlayabilityStatus.OK;
            checkStatus: {
                if(effectiveStatus != ok) {
                    // With bit 0x80000 set and status LIVE_STREAM_OFFLINE, the response skips the
                    // error handling and goes on to the background and picture-in-picture checks
                    // as if it were OK.
                    if((response.bitField & 0x80000) != 0) {
                        PlayabilityStatus offlineStatus = PlayabilityStatus.forNumber(statusValue);
                        if((offlineStatus != null ? offlineStatus : ok) == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
                            break checkStatus;
                        }
                    }

                    PlayabilityStatus currentStatus = PlayabilityStatus.forNumber(statusValue);
                    // Statuses that PlayabilityChecker.isPlayable accepts take the sign-in dialog
                    // path. All other non-OK statuses get an error result built by
                    // ErrorDialogController.buildPlayability.
                    if(PlayabilityChecker.isPlayable(currentStatus == null ? PlayabilityStatus.OK : currentStatus)) {
                        WeakReference dialogRef = dc.activityRef;
                        SignInDialog previousDialog;
                        if(dialogRef != null) {
                            previousDialog = (SignInDialog)dialogRef.get();
                        }
                        else {
                            previousDialog = null;
                        }

                        // A dialog from an earlier start is cancelled only while its activity is
                        // alive and the dialog is showing, but its dialog field is nulled whenever
                        // the weak reference still yields it.
                        if(previousDialog != null) {
                            Activity activity = previousDialog.activity;
                            if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                AlertDialog dialog = previousDialog.dialog;
                                if(dialog != null && dialog.isShowing()) {
                                    previousDialog.dialog.cancel();
                                }
                            }

                            previousDialog.dialog = null;
                        }

                        SignInDialog signInDialog = dc.signInRequest;
                        // Without a pending signInRequest there is no dialog to show, so the
                        // buildPlayability error result is sent instead.
                        if(signInDialog == null) {
                            PlayabilityResult result6 = new PlayabilityResult(2, ErrorDialogController.buildPlayability(response, videoId));
                            if(callback.callback != null) {
                                try {
                                    callback.callback.onResponse(null, result6);
                                    return;
                                }
                                catch(NullPointerException ex) {
                                    return;
                                }
                            }

                            return;
                        }

                        // The request's title, message and metadata are refilled from this
                        // response before the dialog is built, so the listener below gets this
                        // response's metadata.
                        signInDialog.title = response.title;
                        signInDialog.message = response.message;
                        signInDialog.metadata = PlayabilityChecker.getPlayerResponseMetadata(response);
                        ResponseHandler handler = new ResponseHandler(dc, response, callback, videoId);
                        ExtendedMetadataProto metadata = signInDialog.metadata;
                        DialogPolicy policy = signInDialog.policy;
                        DialogButtonListener buttonListener = new DialogButtonListener(signInDialog, handler, policy, metadata);
                        Activity activity = signInDialog.activity;
                        // Both buttons and cancellation go to one DialogButtonListener holding a
                        // ResponseHandler for this callback and videoId, and this path returns
                        // without calling the callback itself.
                        signInDialog.dialog = new AlertDialog.Builder(activity).setTitle(signInDialog.title).setMessage(signInDialog.message).setPositiveButton(2132017499, buttonListener).setNegativeButton(2132017378, buttonListener).setOnCancelListener(buttonListener).create();
                        signInDialog.dialog.show();
                        // Kept as a weak reference so the next start can find and cancel this
                        // dialog.
                        dc.activityRef = new WeakReference<>(signInDialog);
                        return;
                    }

                    PlayabilityResult result2 = new PlayabilityResult(2, ErrorDialogController.buildPlayability(response, videoId));
                    if(callback.callback != null) {
                        try {
                            callback.callback.onResponse(null, result2);
                            return;
                        }
                        catch(NullPointerException ex) {
                            return;
                        }
                    }

                    return;
                }
            }

            // Reached for OK, unknown and offline-live statuses. When hasFlagEnabled is false in
            // BACKGROUND mode, the start is refused with CaptionEvent code 13, which carries no
            // videoId.
            if(!PlayabilityChecker.hasFlagEnabled(response) && pm == PlayerMode.BACKGROUND) {
                String message = dc.context.getString(2132017334);
                CaptionEvent ce2 = new CaptionEvent(13, false, 3, message, null, null, null);
                PlayabilityResult result3 = new PlayabilityResult(2, ce2);
                if(callback.callback != null) {
                    try {
                        callback.callback.onResponse(null, result3);
                        return;
                    }
                    catch(NullPointerException ignored) {
                        // The callback may be cleared concurrently.
                    }
                }
            }
            else {
                FlagValues flagValues = processor.flagSource.flags;
                if(flagValues.startOffset + 256 >= 0) {
                    boolean featureEnabled = FeatureState.state.enabled;
                }

                boolean enabled = FeatureState.state.enabled;
                // The picture-in-picture live check runs only when the snapshot exists and flag
                // 45720185 holds a true boolean in valueCase 1; otherwise the start goes straight
                // to ALLOW.
                ConfigSource snapshot = flagValues.snapshot;
                if(snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if(config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }

                    config.getClass();
                    ExperimentFlag flag = (ExperimentFlag)config.flags.get(45720185L);
                    if(flag == null) {
                        flag = null;
                    }

                    if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                        ExtensionWrapper wrapper = response.liveExtension;
                        if(wrapper == null) {
                            wrapper = ExtensionWrapper.DEFAULT_INSTANCE;
                        }

                        // Stream mode 0 gives liveMode 1, mode 1 gives 2, mode 2 gives 3, and
                        // anything else leaves 0. A wrapper whose fieldNumber is not 151635310
                        // supplies LiveStreamInfo.DEFAULT_INSTANCE's mode.
                        int streamMode = (wrapper.fieldNumber == 151635310 ? (LiveStreamInfo)wrapper.value : LiveStreamInfo.DEFAULT_INSTANCE).mode;
                        if(streamMode != 0) {
                            if(streamMode != 1) {
                                if(streamMode == 2) {
                                    liveMode = 3;
                                }
                            }
                            else {
                                liveMode = 2;
                            }
                        }
                        else {
                            liveMode = 1;
                        }

                        // liveMode 0 or 1, for example from stream mode 0 or an unknown mode, is
                        // refused in PICTURE_IN_PICTURE with code 14; liveMode 2 or 3 falls
                        // through to ALLOW.
                        if((liveMode == 0 || liveMode == 1) && pm == PlayerMode.PICTURE_IN_PICTURE) {
                            String message = dc.context.getString(2132017334);
                            CaptionEvent ce3 = new CaptionEvent(14, true, 1, message, null, videoId, null);
                            PlayabilityResult result4 = new PlayabilityResult(2, ce3);
                            if(callback.callback != null) {
                                try {
                                    callback.callback.onResponse(null, result4);
                                    return;
                                }
                                catch(NullPointerException ex) {
                                    return;
                                }
                            }

                            return;
                        }
                    }
                }

                // Every check passed, so ALLOW is reported, again only if the callback has not
                // been cleared.
                PlayabilityResult allow = PlayabilityResult.ALLOW;
                if(callback.callback != null) {
                    try {
                        callback.callback.onResponse(null, allow);
                        return;
                    }
                    catch(NullPointerException ignored) {
                        // The callback may be cleared concurrently.
                    }
                }
            }
        }
    }

    /**
     * resetPlayback is called on every report. When it returns 2, nothing else happens; otherwise
     * the error type is set and published before the controller is told about a non-null event.
     */
    public final void reportError(PlayerResponseModel response, CaptionEvent event, PlayerController3 controller) {
        if(this.networkMonitor.resetPlayback() == 2) {
            return;
        }

        this.videoErrorState.errorType = PlaybackErrorType.VIDEO_PLAYBACK_ERROR;
        this.videoErrorState.publish();
        if(event != null) {
            controller.onStateChanged(response, event);
        }
    }

    /**
     * Emits a start tick, resolves a PlayerConfig from playerSettings.prefs, and forwards the
     * start to controller only if the gate allows it and the controller is playing.
     */
    public final void startPlaybackFromMain(PlayerResponseModel response,
                                            PlaybackStartDescriptor value,
                                            LatencyActionLogger logger,
                                            PlayerController3 controller) {
        if(Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application\'s main thread");
        }

        PlayerTelemetry telemetry = this.playerTelemetry;
        PlaybackStartEventTick tick = new PlaybackStartEventTick();
        // Posted before the config is resolved, so the tick goes out even when the start is later
        // gated out.
        telemetry.eventBus.b(tick);
        if(logger != null) {
            logger.logTick("pc");
        }

        // A null prefs, a null resolved ClientConfig and a null playerConfig field all fall back
        // to PlayerConfig.DEFAULT_INSTANCE.
        LoadingConfigSource flags = this.playerSettings.prefs;
        PlayerConfig playerConfig;
        if(flags != null) {
            ClientConfig clientConfig;
            // Without a cached config, this subscribes a FirstValueObserver to configFlowable and uses what blockingGet()
            // returns. A null value becomes ClientConfig.DEFAULT_INSTANCE.
            if(flags.config == null) {
                bvkf configFlowable = flags.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    configFlowable.e(subscriber);
                }
                catch(NullPointerException e) {
                    // A NullPointerException is rethrown as is. Any other throwable is passed to
                    // Exceptions.throwIfFatal and ErrorReporter6.onError, then rethrown wrapped as the cause of a
                    // NullPointerException. Callers therefore only ever see NullPointerException.
                    throw e;
                }
                catch(Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }

                Object received = subscriber.blockingGet();
                clientConfig = (ClientConfig)(received != null ? received : defaultConfig);
            }
            else {
                clientConfig = flags.config;
            }

            // The ClientConfig is fetched a second time in the same way to read playerConfig, so
            // with no cached config, configFuture gets a second subscription.
            if(clientConfig != null) {
                ClientConfig currentConfig;
                if(flags.config == null) {
                    bvkf configFlowable = flags.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt onSubscribe = ErrorReporter6.t;
                        configFlowable.e(subscriber);
                    }
                    catch(NullPointerException e) {
                        throw e;
                    }
                    catch(Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }

                    Object received = subscriber.blockingGet();
                    currentConfig = (ClientConfig)(received != null ? received : defaultConfig);
                }
                else {
                    currentConfig = flags.config;
                }

                playerConfig = currentConfig.playerConfig;
                if(playerConfig == null) {
                    playerConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            }
            else {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        }
        else {
            playerConfig = PlayerConfig.DEFAULT_INSTANCE;
        }

        // check runs only when gated, and isPlaying only when the gate passes. For example, gated
        // with check returning 2 skips onStartRequested without calling isPlaying.
        if((!playerConfig.gated || this.responseChecker.check(response) != 2) && controller.isPlaying()) {
            controller.onStartRequested(response, value);
        }
    }

    /**
     * Returns true when a parsed response exists and was dispatched, and false when
     * getParsedPlayerResponse returns null. The parameter named listener is the PlayerController3,
     * and the one named controller is the PlayerReadyListener.
     */
    public final boolean dispatchPlayback(PlayerResponseModel request, PlayerController3 listener, PlayerReadyListener controller) {
        LoadingConfigSource flagHolder = this.flagHolder;
        PlayerConfig config;
        // Resolves the PlayerConfig from flagHolder with the same fallbacks, subscription and
        // exception handling as startPlaybackFromMain, including the second fetch when no config
        // is cached.
        if(flagHolder != null) {
            ClientConfig clientConfig;
            if(flagHolder.config == null) {
                bvkf configFlowable = flagHolder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    configFlowable.e(subscriber);
                }
                catch(NullPointerException e) {
                    throw e;
                }
                catch(Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }

                Object received = subscriber.blockingGet();
                clientConfig = (ClientConfig)(received != null ? received : defaultConfig);
            }
            else {
                clientConfig = flagHolder.config;
            }

            if(clientConfig != null) {
                ClientConfig currentConfig;
                if(flagHolder.config == null) {
                    bvkf configFlowable = flagHolder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt onSubscribe = ErrorReporter6.t;
                        configFlowable.e(subscriber);
                    }
                    catch(NullPointerException e) {
                        throw e;
                    }
                    catch(Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }

                    Object received = subscriber.blockingGet();
                    currentConfig = (ClientConfig)(received != null ? received : defaultConfig);
                }
                else {
                    currentConfig = flagHolder.config;
                }

                config = currentConfig.playerConfig;
                if(config == null) {
                    config = PlayerConfig.DEFAULT_INSTANCE;
                }
            }
            else {
                config = PlayerConfig.DEFAULT_INSTANCE;
            }
        }
        else {
            config = PlayerConfig.DEFAULT_INSTANCE;
        }

        boolean handled = true;
        // asyncEnabled picks between posting work to callbackExecutor and calling back on the
        // current thread.
        if(config != null && config.asyncEnabled) {
            // The async path refuses the main thread, the reverse of the check in
            // startPlaybackFromMain.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("In application\'s main thread");
            }

            // A null parsed response skips both the text post and dispatch, and the method then
            // returns false.
            ParsedPlayerResponse response = request.getParsedPlayerResponse(this.innertubeContext);
            if(response != null) {
                PlayerResponseProto proto = request.getPlayerResponseProto();
                // Offline live streams do not post the error message.
                postMessage: {
                    if(proto != null && (proto.bitField & 0x80000) != 0) {
                        PlayabilityStatus status = PlayabilityStatus.forNumber(proto.status);
                        if((status == null ? PlayabilityStatus.OK : status) == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
                            break postMessage;
                        }
                    }

                    PlayerTelemetry playerTelemetry = this.playerTelemetry;
                    // A null text becomes TextContent.DEFAULT_INSTANCE before
                    // FormattedStringUtils.buildSpanned turns it into the Spanned posted on
                    // subjectBus.
                    TextContent content = response.wrapper.text;
                    TextContent text = content == null ? TextContent.DEFAULT_INSTANCE : content;
                    bygs eventSubject = playerTelemetry.subjectBus;
                    Spanned errorMessage = FormattedStringUtils.buildSpanned(text, null, null, null);
                    eventSubject.b(new TextHolder2(errorMessage));
                }

                // Buffering takes precedence over the offline-live case, which takes precedence
                // over the ready callback; each case posts one wrapped task and returns true.
                if(listener.isBuffering()) {
                    this.callbackExecutor.execute(TaskWrapper.wrap(new PlayerResponseTask(listener, request)));
                    return handled;
                }

                PlayerResponseProto currentProto = request.getPlayerResponseProto();
                if(currentProto != null && (currentProto.bitField & 0x80000) != 0) {
                    PlayabilityStatus status = PlayabilityStatus.forNumber(currentProto.status);
                    if((status == null ? PlayabilityStatus.OK : status) == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
                        // Offline live streams get LiveStreamResponseTask, with the parsed
                        // response, instead of the ready callback.
                        this.callbackExecutor.execute(TaskWrapper.wrap(new LiveStreamResponseTask(listener, request, response)));
                        return handled;
                    }
                }

                // The lambda captures this parsed response and delivers it when callbackExecutor
                // runs the task.
                this.callbackExecutor.execute(TaskWrapper.wrap(() -> controller.onPlayerReady(response)));
                return handled;
            }
        }
        else {
            // On the inline path there is no thread check, the text is posted even for offline
            // live streams, and the callbacks run on the calling thread.
            ParsedPlayerResponse response = request.getParsedPlayerResponse(this.innertubeContext);
            if(response != null) {
                PlayerTelemetry playerTelemetry = this.playerTelemetry;
                TextContent content = response.wrapper.text;
                TextContent text = content == null ? TextContent.DEFAULT_INSTANCE : content;
                bygs eventSubject = playerTelemetry.subjectBus;
                Spanned errorMessage = FormattedStringUtils.buildSpanned(text, null, null, null);
                eventSubject.b(new TextHolder2(errorMessage));
                if(listener.isBuffering()) {
                    // Buffering passes the request with a null start descriptor to
                    // onStartRequested instead of reporting ready.
                    listener.onStartRequested(request, null);
                    return handled;
                }

                controller.onPlayerReady(response);
                return handled;
            }
        }

        // Only a null parsed response reaches here, in either branch.
        return false;
    }
}
