/*
 * Builds a PlaybackSessionTracker and subscribes it to player event streams. get() resolves the
 * dispatcher, the modality source and the app components, creates the tracker, and then makes
 * twelve subscriptions. The start stream and the main stream are subscribed directly, nine more
 * streams come from flatMapping main or secondary through a Mapper, and one pause stream is built
 * from secondary. Each subscription wraps a tracker-bound consumer in a bwhv observer and adds it
 * to a local DisposableBag, in a fixed order; a failure in any one throws out of get() before the
 * later ones are made.
 */
package unnamed;

public final class PlaybackTrackerProvider implements Provider2 {
	private final InjectProvider dispatcherProvider;
	private final InjectProvider modalitySourceProvider;
	private final InjectProvider appComponentsProvider;
	private final InjectProvider playerProvider;
	private final InjectProvider startObservableProvider;
	private final InjectProvider secondaryObservableProvider;
	private final InjectProvider mainObservableProvider;

	public PlaybackTrackerProvider(InjectProvider dispatcherProvider, InjectProvider modalitySourceProvider, InjectProvider appComponentsProvider, InjectProvider playerProvider, InjectProvider startObservableProvider, InjectProvider secondaryObservableProvider, InjectProvider mainObservableProvider) {
		this.dispatcherProvider = dispatcherProvider;
		this.modalitySourceProvider = modalitySourceProvider;
		this.appComponentsProvider = appComponentsProvider;
		this.playerProvider = playerProvider;
		this.startObservableProvider = startObservableProvider;
		this.secondaryObservableProvider = secondaryObservableProvider;
		this.mainObservableProvider = mainObservableProvider;
	}

	@Override
	public final Object get() {
		MediaEventDispatcher dispatcher = (MediaEventDispatcher) dispatcherProvider.get();
		// The modality source is reached through the component holder and its preferences
		// provider, so modalitySourceProvider must be a ModalitySourceProvider or this cast throws
		// ClassCastException.
		ComponentHolder3 qualifier = (ComponentHolder3) ((ModalitySourceProvider) modalitySourceProvider).componentProvider.get();
		Object component = ((AppComponent) qualifier.component).preferences.get();
		// getClass() throws NullPointerException here if preferences supplied null, which stops
		// get() before the cast and before the tracker is built.
		component.getClass();

		PlaybackModalityStateSource modality = (PlaybackModalityStateSource) component;
		AppComponents appComponents = (AppComponents) appComponentsProvider.get();
		// Creating the tracker registers its TransferStats with the dispatcher before any stream
		// is subscribed.
		PlaybackSessionTracker PlaybackSessionTracker = new PlaybackSessionTracker(dispatcher, modality, appComponents, playerProvider);

		Observable2 o = (Observable2) startObservableProvider.get();

		Observable2 secondary = (Observable2) secondaryObservableProvider.get();

		Observable2 main = (Observable2) mainObservableProvider.get();

		// Each observer is added only after its subscribe call returns, so an observer whose
		// subscribe throws is never added.
		DisposableBag disposable = new DisposableBag(0);

		ValueConsumer handler = new PlaybackStartLogConsumer(PlaybackSessionTracker);
		ValueConsumer next = bvnb.e;
		Action5 complete = bvnb.c;
		// The second bwhv argument is bvnb.e for the start stream and for every stream derived
		// from secondary, and a fresh DefaultErrorConsumer for the main stream and every stream
		// derived from it; all observers share bvnb.c as the third argument.
		bwhv observer = new bwhv(handler, next, complete);

		// Every subscribe block below has this shape. A NullPointerException propagates unchanged.
		// Any other Throwable is first passed to Exceptions.throwIfFatal, which may rethrow it,
		// then reported to ErrorReporter6.onError, and finally rethrown as the cause of a new
		// NullPointerException.
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			o.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		// The main stream itself goes to BaselineLogConsumer, apart from the flatMapped streams
		// derived from main below.
		ValueConsumer sub2 = new BaselineLogConsumer(PlaybackSessionTracker);
		DefaultErrorConsumer issube = new DefaultErrorConsumer();

		observer = new bwhv(sub2, issube, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			main.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		ConnectionStreamFunction mapper1 = new ConnectionStreamFunction();
		Scheduler3 scheduler = bvnb.a;
		// Each derived stream wraps its source in a bvqu with scheduler bvnb.a, then flatMaps it
		// through a MapperAdapter around a Mapper. The inner stream that the Mapper returns
		// supplies the items that reach the consumer.
		Observable2 s5 = new bvqu(secondary, scheduler);
		Scheduler3 scheduler2 = ErrorReporter6.onAssemblyHook;
		MapperAdapter transform = new MapperAdapter(mapper1);

		// The same p1 value is passed as the second flatMap argument for every derived stream.
		int p1 = Observable2.BUFFER_SIZE;
		Observable2 durationObservable = s5.flatMap(transform, p1);
		ValueConsumer sub3 = new ConnectionEventConsumer(PlaybackSessionTracker);
		// The connection consumer is wrapped in a ConnectionEventSource tagged "CSIC", and the
		// observer delivers to that wrapper rather than to sub3 directly.
		ConnectionEventSource invoke = new ConnectionEventSource(sub3, "CSIC");
		ValueConsumer onErrorCallback = invoke;
		observer = new bwhv(onErrorCallback, next, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			durationObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		PlayerEventsFunction mapper2 = new PlayerEventsFunction();
		Observable2 s29 = new bvqu(main, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 transformedObservable = s29.flatMap(new MapperAdapter(mapper2), p1);
		ValueConsumer sub4 = new PlayerEventConsumer(PlaybackSessionTracker);
		issube = new DefaultErrorConsumer();

		observer = new bwhv(sub4, issube, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			transformedObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		PlayerStateFunction stateFunction = new PlayerStateFunction();
		Observable2 stateSource = new bvqu(main, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 stateObservable = stateSource.flatMap(new MapperAdapter(stateFunction), p1);
		ValueConsumer sub5 = new PlayerStateConsumer(PlaybackSessionTracker);
		issube = new DefaultErrorConsumer();

		observer = new bwhv(sub5, issube, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			stateObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		// ResponseQFunction yields startupEvents() for ReportEventConsumer, which reports only the
		// first StartupEvent until resetFlags clears startReported.
		ResponseQFunction startupFunction = new ResponseQFunction();
		Observable2 startupSource = new bvqu(main, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 startupObservable = startupSource.flatMap(new MapperAdapter(startupFunction), p1);
		ValueConsumer sub6 = new ReportEventConsumer(PlaybackSessionTracker);
		issube = new DefaultErrorConsumer();

		observer = new bwhv(sub6, issube, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			startupObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		// stepEvents() from secondary feeds TickEventConsumer, which logs and resets only for
		// CompletionStep or InterruptionStep items.
		ResponseDFunction stepFunction = new ResponseDFunction();
		Observable2 stepSource = new bvqu(secondary, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 stepObservable = stepSource.flatMap(new MapperAdapter(stepFunction), p1);
		ValueConsumer sub7 = new TickEventConsumer(PlaybackSessionTracker);

		observer = new bwhv(sub7, next, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			stepObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		// clockEvents() from secondary feeds PlayerIntervalConsumer, which logs "pl_int" and then
		// ends the session on each item when a logger is present.
		ResponseXFunction clockFunction = new ResponseXFunction();
		Observable2 clockSource = new bvqu(secondary, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 clockObservable = clockSource.flatMap(new MapperAdapter(clockFunction), p1);
		ValueConsumer sub8 = new PlayerIntervalConsumer(PlaybackSessionTracker);

		observer = new bwhv(sub8, next, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			clockObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		// sessionEvents() from secondary feeds SessionEventConsumer.
		ResponseAcFunction sessionFunction = new ResponseAcFunction();
		Observable2 sessionSource = new bvqu(secondary, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 sessionObservable = sessionSource.flatMap(new MapperAdapter(sessionFunction), p1);
		ValueConsumer sub9 = new SessionEventConsumer(PlaybackSessionTracker);

		observer = new bwhv(sub9, next, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			sessionObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		VideoStageFunction videoFilter = new VideoStageFunction();
		Observable2 videoSource = new bvqu(main, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 videoObservable = videoSource.flatMap(new MapperAdapter(videoFilter), p1);
		ValueConsumer sub10 = new VideoStageConsumer(PlaybackSessionTracker);
		issube = new DefaultErrorConsumer();

		observer = new bwhv(sub10, issube, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			videoObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		CpnFunction cpnFilter = new CpnFunction();
		Observable2 cpnSource = new bvqu(main, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		Observable2 cpnObservable = cpnSource.flatMap(new MapperAdapter(cpnFilter), p1);
		ValueConsumer sub11 = new CpnConsumer(PlaybackSessionTracker);
		issube = new DefaultErrorConsumer();

		observer = new bwhv(sub11, issube, complete);
		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			cpnObservable.subscribe(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}
		disposable.add(observer);

		// The pause stream is not flatMapped: the bvqu-wrapped secondary is paired with
		// PauseFilterFunction in an ExtensionRegistryFinal.
		bvqu pauseSource = new bvqu(secondary, scheduler);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		PauseFilterFunction lambda = new PauseFilterFunction();

		ExtensionRegistryFinal pauseStream = new ExtensionRegistryFinal(pauseSource, lambda);
		scheduler2 = ErrorReporter6.onAssemblyHook;

		ValueConsumer pausePredicate = new PauseEventConsumer(PlaybackSessionTracker);

		observer = new bwhv(pausePredicate, next, complete);

		try {
			SubscribeHook errorReporter = ErrorReporter6.onSubscribeHook;
			Scheduler3 pauseMapper = pauseStream.mapper;
			// Subscribes by hand: the observer is wrapped in a FinalSubscriber together with
			// pauseStream.mapper and passed straight to the source's subscribeActual, instead of
			// calling subscribe on the stream as the other blocks do.
			FinalSubscriber pauseSubscriber = new FinalSubscriber(observer, pauseMapper);
			pauseStream.source.subscribeActual(pauseSubscriber);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			ErrorReporter6.onError(t);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(t);
			throw npe;
		}

		disposable.add(observer);
		// The tracker is returned only after all twelve subscriptions have succeeded.
		return PlaybackSessionTracker;
	}
}
