/*
 * Keeps one current AdSessionController and one current break EventReporter, and routes player
 * callbacks and stream events to them. Controllers come from AdHandlerFactory and are cached by ad
 * id, while break reporters are cached by InstreamAdBreak. Each of them gets its own
 * UrlRequestDispatcher built from the shared RequestSenderDependencies. The constructor subscribes
 * to five player streams: two streams of timing snapshots feed dispatchPlaybackEvent, video-stage
 * changes reset all state through AdResetConsumer, playback errors go to AdEventConsumer, and one
 * more feed goes to BetaEventConsumer. Most callbacks throw IllegalStateException unless they run
 * on the main looper.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.VideoAdTrackingModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor.Converter;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates ad session controllers and routes player events to the current one
 */
public final class AdBreakManager implements AdPlaybackListener {
    /** Controller of the ad that is currently handled, if any */
    public volatile AdSessionController currentHandler;

    /** Listener of the current ad break, if any */
    public EventReporter listener;

    /** Caches the {@link AdSessionController} created for each ad id */
    public final Map adHandlersById;

    /** Caches the break listener created for each {@link InstreamAdBreak} */
    public final Map breakHandlersByBreak;

    /**
     * Receives the converter of each controller that onAdBreak or onAdSlot makes current.
     */
    private final UriMacrosSubstitutor macroSubstitutor;
    private final AdConfigHolder clientConfig;
    private final AdHandlerFactory adHandlerFactory;
    /**
     * Supplies the identity provider, executor, URI macros and request sender from which every
     * UrlRequestDispatcher in this class is built.
     */
    private final RequestSenderDependencies adDependencies;

    /**
     * Creates both caches before any subscription, since the consumers subscribed below hold this
     * manager and read its fields and maps when events arrive.
     */
    public AdBreakManager(
            UriMacrosSubstitutor macroSubstitutor,
            AdConfigHolder clientConfig,
            AdHandlerFactory adHandlerFactory,
            RequestSenderDependencies adDependencies,
            AppGraph componentHolder,
            Observable2 playbackEvents) {
        this.macroSubstitutor = macroSubstitutor;
        this.clientConfig = clientConfig;
        this.adHandlerFactory = adHandlerFactory;
        this.adDependencies = adDependencies;

        this.adHandlersById = new HashMap();
        this.breakHandlersByBreak = new HashMap();

        // componentHolder must be an AppComponent; the flag storage is read from its app
        // components provider.
        AppComponent appComponent = (AppComponent) componentHolder;
        FlagValues flags = ((AppComponents) appComponent.componentHost.appComponentsProvider.get()).storage;

        if (flags.startOffset + 339 >= 0) {
            boolean flagRead = Flags.state.enabled;
        }

        boolean flagState = Flags.state.enabled;

        // An experiment flag selects which player streams are observed.
        boolean useAlt = false;
        // With no config snapshot or no matching flag, useAlt stays false and the plain feeds are
        // used.
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experiments;
            if (experiments == null) experiments = ExperimentConfig.DEFAULT_INSTANCE;
            
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45807212L);
            if (flag == null) flag = null;
            
            // Only a flag whose value case is 1 is read as a Boolean; any other case leaves useAlt
            // false.
            if (flag != null) {
                useAlt = flag.valueCase == 1 ? (Boolean) flag.value : false;
            }
        }

        // Timing snapshots from this feed go to PlaybackEndConsumer, which dispatches them with
        // the stream flag false.
        Observable2 alphaStream = useAlt ?
                ((PlayerEventStreams) appComponent.dialogProvider.get()).mappedAlpha :
                ((PlayerEventStreams) appComponent.dialogProvider.get()).alphaFeed;
        
        PlaybackEndConsumer endConsumer = new PlaybackEndConsumer(this);
        ErrorRethrowConsumer rethrow = new ErrorRethrowConsumer();
        Action5 emptyAction = bvnb.c;
        
        bwhv alphaSubscriber = new bwhv(endConsumer, rethrow, emptyAction);
        // A NullPointerException passes through unchanged. Any other failure is rethrown if fatal;
        // otherwise it is reported to ErrorReporter6 and rethrown as the cause of a
        // NullPointerException. A failed subscribe therefore leaves the constructor only as a
        // NullPointerException or as a fatal error.
        try {
            SubscribeHook registry = ErrorReporter6.subscribeHook;
            alphaStream.subscribe(alphaSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }

        // Primary feed events pass through a ConnectionEventSource labelled "ARM" into
        // AdResetConsumer, which clears all ad state on video stage ordinal 0.
        Observable2 primaryStream = ((PlayerEventStreams) appComponent.dialogProvider.get()).primaryFeed;
        AdResetConsumer armConsumer = new AdResetConsumer(this);
        
        ConnectionEventSource connectionSource = new ConnectionEventSource(armConsumer, "ARM");
        ErrorRethrowConsumer rethrow2 = new ErrorRethrowConsumer();
        
        bwhv armSubscriber = new bwhv(connectionSource, rethrow2, emptyAction);
        // Handles failures the same way as the first subscription.
        try {
            SubscribeHook registry = ErrorReporter6.subscribeHook;
            primaryStream.subscribe(armSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }

        // The third feed, again chosen by useAlt, goes to BetaEventConsumer.
        Observable2 betaStream = useAlt ?
                ((PlayerEventStreams) appComponent.dialogProvider.get()).mappedBeta :
                ((PlayerEventStreams) appComponent.dialogProvider.get()).betaFeed;
        
        BetaEventConsumer betaConsumer = new BetaEventConsumer(this);
        ErrorRethrowConsumer rethrow3 = new ErrorRethrowConsumer();
        
        bwhv betaSubscriber = new bwhv(betaConsumer, rethrow3, emptyAction);
        try {
            SubscribeHook registry = ErrorReporter6.subscribeHook;
            betaStream.subscribe(betaSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }

        // Both branches end in each video's timingSnapshots(). The alternative branch first maps
        // the change event to a stream of SingleVideo with ForecastStreamMapper, then maps each
        // video to its snapshots with ValueMapper. The default branch maps each
        // SingleVideoChangedEvent straight to its video's snapshots.
        Observable2 startStream;
        if (useAlt) {
            ForecastStreamMapper forecastMapper = new ForecastStreamMapper();
            int bufferSize = Observable2.BUFFER_SIZE;
            startStream = playbackEvents.switchMap(forecastMapper, bufferSize).switchMap(new ValueMapper(), bufferSize);
        } else {
            Scheduler3 identity = bvnb.a;
            Observable2 mappedFeed = new MappedObservable2(playbackEvents, identity);
            Scheduler3 adder = ErrorReporter6.assemblyHook;
            startStream = mappedFeed.switchMap(new PlayerResponseMapper(), Observable2.BUFFER_SIZE);
        }

        // These snapshots are dispatched with the stream flag true, so they only reach a current
        // StreamAdSessionController.
        PlaybackStartConsumer startConsumer = new PlaybackStartConsumer(this);
        ErrorRethrowConsumer rethrow4 = new ErrorRethrowConsumer();
        
        CallbackObserver startSubscriber = new CallbackObserver(startConsumer, rethrow4, emptyAction);
        try {
            SubscribeHook registry = ErrorReporter6.subscribeHook;
            startStream.subscribe(startSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }

        // Built like the start stream, but it ends in each video's playbackErrors() instead of its
        // timing snapshots.
        Observable2 eventStream;
        if (useAlt) {
            StreamFlowableMapper flowableMapper = new StreamFlowableMapper();
            int bufferSize = Observable2.BUFFER_SIZE;
            eventStream = playbackEvents.switchMap(flowableMapper, bufferSize).switchMap(new LazyValueMapper(), bufferSize);
        } else {
            Scheduler3 identity = bvnb.a;
            Observable2 mappedBase = new MappedObservable2(playbackEvents, identity);
            Scheduler3 adder = ErrorReporter6.assemblyHook;
            eventStream = mappedBase.switchMap(new StateValueMapper(), Observable2.BUFFER_SIZE);
        }

        // Errors go to AdEventConsumer, which forwards only fatal ones to the current controller.
        AdEventConsumer eventConsumer = new AdEventConsumer(this);
        ErrorRethrowConsumer rethrow5 = new ErrorRethrowConsumer();
        
        bwhv eventSubscriber = new bwhv(eventConsumer, rethrow5, emptyAction);
        try {
            SubscribeHook registry = ErrorReporter6.subscribeHook;
            eventStream.subscribe(eventSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }
    }

	/**
	 * Lets the current controller handle the start, then releases it and clears the slot, so no
	 * controller is current after this call. The caches and the listener are left as they are, and
	 * there is no main-thread check.
	 */
	@Override
	public final void onStart() {
  	if (this.currentHandler != null) {
    		this.currentHandler.onStart();
  	}

  	if (this.currentHandler != null) {
    		this.currentHandler.release();
    		this.currentHandler = null;
  	}
	}

	/**
	 * Makes the controller for arg2's ad current. A call for the ad that is already current
	 * returns early, so its converter is not added again. Otherwise the old controller is
	 * released, and the cached controller for the ad id is reused or a new one is made with a
	 * dispatcher bound to arg2. Example: with ad "a" current, a call for "a" does nothing, while a
	 * call for "b" releases "a" and installs "b".
	 */
	@Override
	public final void onAdBreak(String arg0, InstreamAdBreak arg1, PlayerAd arg2) {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (this.currentHandler != null) {
    		// TextUtils.equals treats two null ids as equal.
    		if (TextUtils.equals(this.currentHandler.getAdId(), arg2.adIdentifier)) {
      			return;
    		}
    		this.currentHandler.release();
  	}

  	// Controllers stay cached by ad id until AdResetConsumer clears the map, so a later call for
  	// the same id gets the same instance.
  	if (!this.adHandlersById.containsKey(arg2.adIdentifier)) {
    		RequestSenderDependencies deps = this.adDependencies;
    		UrlRequestDispatcher dispatcher = new UrlRequestDispatcher(deps.identityProvider, deps.executor, deps.uriMacros, deps.requestSender, arg2);
    		this.adHandlersById.put(arg2.adIdentifier, this.adHandlerFactory.createBreakAdHandler(dispatcher, arg0, arg1, arg2));
  	}

  	this.currentHandler = (AdSessionController) this.adHandlersById.get(arg2.adIdentifier);
  	// Every time a controller becomes current here, its converter is added to the shared
  	// substitutor.
  	this.macroSubstitutor.addConverter(this.currentHandler.getConverter());
	}

	/**
	 * Follows the same steps as onAdBreak, but new controllers come from createSlotAdHandler,
	 * which also takes the rendering token, duration and break position.
	 */
	@Override
	public final void onAdSlot(String arg0, PlayerAd arg1, String arg2, Long arg3, AdBreakPosition arg4) {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (this.currentHandler != null) {
    		if (TextUtils.equals(this.currentHandler.getAdId(), arg1.adIdentifier)) {
      			return;
    		}
    		this.currentHandler.release();
  	}

  	if (!this.adHandlersById.containsKey(arg1.adIdentifier)) {
    		RequestSenderDependencies deps = this.adDependencies;
    		UrlRequestDispatcher dispatcher = new UrlRequestDispatcher(deps.identityProvider, deps.executor, deps.uriMacros, deps.requestSender, arg1);
    		this.adHandlersById.put(arg1.adIdentifier, this.adHandlerFactory.createSlotAdHandler(dispatcher, arg0, arg1, arg2, arg3, arg4));
  	}

  	this.currentHandler = (AdSessionController) this.adHandlersById.get(arg1.adIdentifier);
  	this.macroSubstitutor.addConverter(this.currentHandler.getConverter());
	}

	/**
	 * Makes the reporter for arg0 the break listener, creating and caching a BreakEventReporter
	 * the first time that break is seen. Its dispatcher has no ad attached, and the current
	 * controller is not touched. Lookup uses InstreamAdBreak's equals and hashCode.
	 */
	@Override
	public final void onBreakEntered(InstreamAdBreak arg0, PlayerAd arg1) {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (!this.breakHandlersByBreak.containsKey(arg0)) {
    		RequestSenderDependencies deps = this.adDependencies;
    		UrlRequestDispatcher dispatcher = new UrlRequestDispatcher(deps.identityProvider, deps.executor, deps.uriMacros, deps.requestSender, null);
    		this.breakHandlersByBreak.put(arg0, new BreakEventReporter(dispatcher, arg0, arg1));
  	}

  	this.listener = (EventReporter) this.breakHandlersByBreak.get(arg0);
	}

	/**
	 * Replaces the current controller with a newly made one for arg1 on every call, without a
	 * main-thread check.
	 */
	@Override
	public final void onPlayerAd(String arg0, PlayerAd arg1, AdBreakPosition arg2, Long arg3) {
  	if (currentHandler != null) {
    		currentHandler.release();
  	}

  	if (this.currentHandler != null) {
    		this.currentHandler.release();
    		this.currentHandler = null;
  	}

  	// Unlike onAdBreak and onAdSlot, the new controller is neither cached in adHandlersById nor
  	// registered with the substitutor. arg3 and arg2 are passed in the factory's
  	// duration-then-position order.
  	RequestSenderDependencies deps = this.adDependencies;
  	UrlRequestDispatcher dispatcher = new UrlRequestDispatcher(deps.identityProvider, deps.executor, deps.uriMacros, deps.requestSender, arg1);
  	this.currentHandler = this.adHandlerFactory.createAdHandler(dispatcher, arg0, arg1, arg3, arg2);
	}

	/**
	 * Drops the current controller and the break listener without calling release; both caches
	 * keep their entries.
	 */
	@Override
	public final void onStop() {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	this.listener = null;
  	this.currentHandler = null;
	}

	@Override
	public final void onPause() {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (this.currentHandler != null) {
    		currentHandler.onPause();
  	}
	}

	@Override
	public final void onStateChange(AdStateEvent arg0) {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (currentHandler != null) {
    		currentHandler.onStateChange(arg0);
  	}
	}

	@Override
	public final void onSizeChanged(int arg0, int arg1) {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (currentHandler != null) {
    		currentHandler.onSizeChanged(arg0, arg1);
  	}
	}

	/**
	 * Sends the time to the current controller, and the time with the string to the break
	 * listener; either of them may be absent.
	 */
	@Override
	public final void onTimeUpdate(long arg0, String arg1) {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (currentHandler != null) {
    		currentHandler.onTimeUpdate(arg0);
  	}

  	if (this.listener != null) {
    		this.listener.recordEvent(arg0, arg1);
  	}
	}

	@Override
	public final void onResume() {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (this.currentHandler != null) {
    		this.currentHandler.onResume();
  	}
	}

	/**
	 * A skip reaches the controller as onHide.
	 */
	@Override
	public final void onSkip() {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (currentHandler != null) {
    		currentHandler.onHide();
  	}
	}

	/**
	 * Sends a forecast break's pings without making anything current. It sends the break's start
	 * pings, builds a controller for the forecasting ad, sends that ad's mute pings once and then
	 * sends the end pings. The break dispatcher has no ad attached; the ad dispatcher is bound to
	 * arg3.
	 */
	@Override
	@Deprecated
	public final void onForecast(String arg0, InstreamAdBreak breakData, ForecastingAd arg3) {
		RequestSenderDependencies deps = this.adDependencies;
		
		UrlRequestDispatcher breakDispatcher = new UrlRequestDispatcher(deps.identityProvider, deps.executor, deps.uriMacros, deps.requestSender, null);
		// Throws NullPointerException if the client config or breakData is null.
		this.clientConfig.config.getClass();
		breakData.getClass();

		AdBreakRendererModel model = breakData.rendererModel;
		AdBreakRenderer2 renderer = model.renderer;

		breakDispatcher.sendAll(renderer.startPings, UriMacrosSubstitutor.Converter.EMPTY);
		UrlRequestDispatcher adDispatcher = new UrlRequestDispatcher(deps.identityProvider, deps.executor, deps.uriMacros, deps.requestSender, arg3);
		
		// Break type 4 gives -1; any other type uses offsetMs clamped at zero, so -500 becomes 0
		// and 30000 stays 30000.
		int breakType = AdBreakRendererType.forNumber(renderer.breakTypeValue);
		long startTime = breakType != 0 && breakType == 4 ? -1 : Math.max((long)renderer.offsetMs, 0L);

		// The factory must return a PlayerAdSessionController here, otherwise the cast throws
		// ClassCastException.
		PlayerAdSessionController handler = (PlayerAdSessionController) this.adHandlerFactory.createAdHandler(adDispatcher, arg0, arg3, startTime, InstreamAdBreak.getBreakType(model));

		PlayerAd ad = handler.ad;
		// forecastPinged stops the same controller from sending its mute pings twice.
		if (ad instanceof ForecastingAd && !handler.forecastPinged) {
			RequestSender sender = handler.requestSender;
			ad = handler.ad;
			VideoAdTrackingModel trackingModel = ad.trackingModel;
			UriMacrosSubstitutor.Converter[] converters = new UriMacrosSubstitutor.Converter[] { UriMacrosSubstitutor.Converter.EMPTY };

			((UrlRequestDispatcher) sender).sendAll(trackingModel.mutePings, converters);
			handler.forecastPinged = true;
		}

		int breakConstant = AdPlaybackState.defaultState;
		// End pings go through the same ad-less dispatcher as the start pings.
		breakDispatcher.sendAll(renderer.endPings, UriMacrosSubstitutor.Converter.EMPTY);
	}

	/**
	 * Delivers a timing snapshot to the current controller and the break listener only when arg1
	 * matches whether that controller is a StreamAdSessionController. With no controller current,
	 * the instanceof test yields false. Snapshots flagged false then still reach the listener,
	 * while those flagged true are dropped. Example: with a StreamAdSessionController current, a
	 * snapshot flagged false returns at once and nothing is delivered.
	 */
	public final void dispatchPlaybackEvent(TimingSnapshot arg0, boolean arg1) {
  	if (Looper.myLooper() != Looper.getMainLooper()) {
    		throw new IllegalStateException("Not in application's main thread");
  	}

  	if (arg1 != (this.currentHandler instanceof StreamAdSessionController)) {
    		return;
  	}

  	if (this.currentHandler != null) {
    		this.currentHandler.onPlaybackEvent(arg0);
  	}

  	if (this.listener != null) {
    		this.listener.applyConfig(arg0);
  	}
	}
}
