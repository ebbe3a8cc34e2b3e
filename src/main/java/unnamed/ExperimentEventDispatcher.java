/*
 * Turns player latency callbacks into named steps and sends each through processEvent.
 * processEvent takes wall-clock and elapsed-realtime stamps, then picks one of three routes from
 * experiment flags read on every call: store the step in pendingEvents until a listed name
 * arrives, hand it to an executor, or log it on the calling thread. Handlers either call
 * processEvent directly or go through onLoggedStep, which can also register a dynamic timer and
 * calls the step's own log method once per name unless the step is enabled. logTick is the common
 * end point that corrects the timestamp and writes to the LatencyActionLogger. The started flag,
 * pendingEvents and seenKeys are state shared across calls, and each flag read resolves the client
 * config anew, which can block until a config stream emits.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/*
 * Forwards player latency steps to the tick logger. Depending on experiment flags a step is
 * logged right away, handed to an executor, or held back until the pending steps are flushed.
 */
public final class ExperimentEventDispatcher implements PlayerEventListener {
	/**
	 * Stays false until processEvent, in pending mode, sees a step whose name is in the trigger
	 * list; compareAndSet(false, ...) then flips it to true, and from then on pending-mode steps
	 * go straight to an executor. Nothing in this class sets it back to false.
	 */
	public final AtomicBoolean started = new AtomicBoolean(false);
	/**
	 * Every handler here passes this logger to processEvent, so the logger parameter of
	 * processEvent and logTick is always this instance within this class.
	 */
	public final LatencyActionLogger tickLogger;
	/**
	 * Read once per step in processEvent for both the epoch-millisecond wall time and
	 * elapsedRealtime; logTick combines the two with the step's elapsedTimeMs.
	 */
	private final TimeSource clock;
	/**
	 * Must be a DynamicTimerRecorderProvider: onLoggedStep casts it, and any other type throws
	 * ClassCastException once the timer-recording flag is on.
	 */
	private final Provider provider;
	public final PlayerExperimentFlags experiments;
	/**
	 * Default target for deferred logging, and the only executor used for the pending flush task
	 * and for the async-logging path.
	 */
	public final Executor backgroundExecutor;
	/**
	 * Null unless flag 45619067 was true when the constructor ran; processEvent uses it only if
	 * that flag is still true for the step and the field is non-null, otherwise
	 * backgroundExecutor.
	 */
	public final Executor optionalExecutor;
	/**
	 * Steps held while pending mode is on and started is still false, keyed by step name with the
	 * value Pair(step, Pair(wall-clock ms, elapsedRealtime)). A later step with the same name
	 * replaces the earlier entry, so only the newest timing per name is kept.
	 */
	public final ConcurrentHashMap pendingEvents;
	/**
	 * Names already logged by onLoggedStep's once-only rule; only names of steps that are not
	 * enabled are ever added, and nothing here removes them.
	 */
	private final HashSet seenKeys = new HashSet<>();

	/**
	 * Resolves the tick-logging config once and, when flag 45619067 holds a boolean true, wraps
	 * backgroundExecutor in a DelegatingExecutor for optionalExecutor. A missing holder, a missing
	 * flag, a non-boolean value case or false leaves optionalExecutor null.
	 */
	public ExperimentEventDispatcher(LatencyActionLogger tickLogger, TimeSource clock, PlayerExperimentFlags experiments, ScheduledExecutorService backgroundExecutor, Provider provider) {
		this.tickLogger = tickLogger;
		this.clock = clock;
		this.experiments = experiments;
		this.backgroundExecutor = backgroundExecutor;
		this.provider = provider;
		ExperimentFlagGroup tickFlags = experiments.tickLoggingFlags;
		if (tickFlags.booleanReadGuard + 169 >= 0) {
			boolean loaded = Flags.state.loaded;
		}
		boolean loaded = Flags.state.loaded;
		FlagConfigHolder holder = tickFlags.configSource;
		DelegatingExecutor optionalExecutor = null;
		if (holder != null) {
			ClientConfig config;
			if (holder.config == null) {
				// No cached config yet: block until the stream delivers the first value.
				ConfigStream configStream = holder.configStream;
				Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
				BlockingObserver observer = new FirstValueObserver();
				// A NullPointerException from subscribe passes through unchanged. Any other
				// non-fatal throwable is reported to ErrorReporter6.onError and rethrown as the
				// cause of a new NullPointerException.
				try {
					SubscribeHook hook = ErrorReporter6.onSubscribeHook;
					configStream.subscribe(observer);
				} catch (NullPointerException ex) {
					throw ex;
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					ErrorReporter6.onError(ex);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(ex);
					throw npe;
				}
				Object result = observer.blockingGet();
				// A null first value from the stream falls back to ClientConfig.DEFAULT_INSTANCE
				// rather than failing.
				config = (ClientConfig) (result != null ? result : defaultConfig);
			} else {
				config = holder.config;
			}
			// A config without an experiment flag set is read through the default set, so the
			// lookup below never runs on a null set.
			ExperimentFlagSet flagSet = config.experimentFlags;
			if (flagSet == null) {
				flagSet = ExperimentFlagSet.defaultInstance;
			}
			ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45619067L);
			if (flag == null) {
				flag = null;
			}
			// The cast to Boolean runs only after valueCase is checked to be 1, so a flag stored
			// under another value case counts as off instead of throwing.
			if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
				optionalExecutor = new DelegatingExecutor(backgroundExecutor);
			}
		}
		this.optionalExecutor = optionalExecutor;
		this.pendingEvents = new ConcurrentHashMap<>();
	}
	
	/**
	 * Path for steps that also feed the timer recorder and their own log method. When flag
	 * 45726649 in the timer-recording static config is true, a timer named after the step is added
	 * first, then the step goes through processEvent, and finally it may log itself. The timer is
	 * added on every such call, whether or not the step logs itself afterward.
	 */
	@Override
	public final void onLoggedStep(OnceLoggedStep event) {
		ExperimentFlagGroup timerFlags = experiments.timerRecordingFlags;
		if (timerFlags.booleanReadGuard + 149 >= 0) {
			boolean loaded = Flags.state.loaded;
		}
		boolean loaded = Flags.state.loaded;
		StaticConfigSource staticSource = timerFlags.staticSource;
		if (staticSource != null) {
			ExperimentFlagSet flagSet = staticSource.getConfig().experimentFlags;
			if (flagSet == null) {
				flagSet = ExperimentFlagSet.defaultInstance;
			}
			ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45726649L);
			if (flag == null) {
				flag = null;
			}
			if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
				// The provider's get() result is cast to StartupController, and a new
				// DynamicTimerRecorder is built on each call, so no recorder is kept between
				// steps.
				StartupController sc = (StartupController) ((DynamicTimerRecorderProvider) provider).provider.get();
				new DynamicTimerRecorder(sc).addDynamicTimer(event.name);
			}
		}
		LatencyActionLogger logger = this.tickLogger;
		processEvent(logger, event);
		
		// Steps that are not enabled for repeated logging are logged once per name.
		if (event.isEnabled() || seenKeys.add(event.name)) {
			event.log(logger);
		}
	}
	
	/**
	 * Marker steps skip onLoggedStep, so they get no dynamic timer and no event.log, and logTick
	 * always passes false as the third argument for a MarkerStep.
	 */
	@Override
	public final void onMarkerStep(MarkerStep event) {
		processEvent(tickLogger, event);
	}
	
	/**
	 * Named-step, flag and indexed callbacks are not handled here; they go to
	 * PlayerEventDispatcher helpers together with this instance.
	 */
	@Override
	public final void onNamedStep(BaseNamedStep event) {
		PlayerEventDispatcher.notifyEvent(this, event);
	}
	
	@Override
	public final void onFlagPairAlt(boolean flag1, boolean flag2) {
		PlayerEventDispatcher.notifyFlagPairAlt(this, flag1, flag2);
	}
	
	/**
	 * Handlers of this shape send a fresh step straight to processEvent, skipping the timer and
	 * the once-per-name self logging of onLoggedStep.
	 */
	@Override
	public final void onAspenTick() {
		AspenTick event = new AspenTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onAshTick() {
		AshTick event = new AshTick();
		processEvent(tickLogger, event);
	}
	
	/**
	 * Handlers of this shape route through onLoggedStep, so the step can also add a dynamic timer
	 * and log itself.
	 */
	@Override
	public final void onAlderTick() {
		onLoggedStep(new AlderTick());
	}
	
	@Override
	public final void onAcaciaTick() {
		onLoggedStep(new AcaciaTick());
	}
	
	@Override
	public final void onJadeTick() {
		onLoggedStep(new JadeTick());
	}
	
	@Override
	public final void onOakTick() {
		OakTick event = new OakTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onSingleFlag(boolean val) {
		PlayerEventDispatcher.notifySingleFlag(this, val);
	}
	
	/**
	 * Builds two steps, the first carrying l and the second l2, and processes them in that order
	 * with the same logger; each one gets its own wall-clock and elapsedRealtime stamps inside
	 * processEvent.
	 */
	@Override
	public final void onTickPair(long l, long l2) {
		PairFirstTick event = new PairFirstTick();
		event.setValue(l);
		LatencyActionLogger logger = tickLogger;
		processEvent(logger, event);
		
		PairSecondTick event2 = new PairSecondTick();
		event2.setValue(l2);
		processEvent(logger, event2);
	}
	
	/**
	 * Unlike the pair handlers, this single valued step goes through onLoggedStep.
	 */
	@Override
	public final void onTimedTick(long l) {
		TimedTick event = new TimedTick();
		event.setValue(l);
		onLoggedStep(event);
	}
	
	@Override
	public final void onFlagPair(boolean flag1, boolean flag2) {
		PlayerEventDispatcher.notifyFlagPair(this, flag1, flag2);
	}
	
	@Override
	public final void onGraniteTick() {
		onLoggedStep(new GraniteTick());
	}
	
	@Override
	public final void onGarnetTick() {
		onLoggedStep(new GarnetTick());
	}
	
	@Override
	public final void onFlintTick() {
		onLoggedStep(new FlintTick());
	}
	
	@Override
	public final void onCoralTick() {
		onLoggedStep(new CoralTick());
	}
	
	@Override
	public final void onCobaltTick() {	
		onLoggedStep(new CobaltTick());
	}
	
	@Override
	public final void onBerylTick() {
		onLoggedStep(new BerylTick());
	}
	
	@Override
	public final void onBasaltTick() {
		onLoggedStep(new BasaltTick());
	}
	
	@Override
	public final void onAmberTick() {
		onLoggedStep(new AmberTick());
	}
	
	@Override
	public final void onAgateTick() {
		onLoggedStep(new AgateTick());
	}
	
	@Override
	public final void onWrenTick() {
		onLoggedStep(new WrenTick());
	}
	
	@Override
	public final void onSegmentInfoTick(SegmentInfo info) {
		onLoggedStep(new SegmentInfoTick(info));
	}

	@Override
	public final void onHeaderInfoTick(HeaderInfo2 headermetadata) {
		onLoggedStep(new HeaderInfoTick(headermetadata));
	}
	
	@Override
	public final void onThrushTick() {
		onLoggedStep(new ThrushTick());
	}
	
	@Override
	public final void onTernTick() {
		onLoggedStep(new TernTick());
	}
	
	@Override
	public final void onSwiftTick() {
		onLoggedStep(new SwiftTick());
	}
	
	@Override
	public final void onIndexedEnabled(int property, boolean it_is_known) {
		PlayerEventDispatcher.notifyIndexedEnabled(this, property, it_is_known);
	}
	
	@Override
	public final void onSwallowTick() {
		onLoggedStep(new SwallowTick());
	}

	@Override
	public final void onSparrowTick() {
		onLoggedStep(new SparrowTick());
	}
	
	@Override
	public final void onRobinTick() {
		RobinTick event = new RobinTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onRavenTick() {
		RavenTick event = new RavenTick();
		processEvent(tickLogger, event);
	}
	
	/**
	 * The first step carries l - l2 and the second carries l; for l = 1500 and l2 = 1200 they get
	 * 300 and 1500. The difference step is processed first, so in pending mode it is already in
	 * pendingEvents if the second step's name triggers the flush.
	 */
	@Override
	public final void onIntervalTicks(long l, long l2) {
		IntervalDurationTick event = new IntervalDurationTick();
		event.setValue(l - l2);
		LatencyActionLogger logger = tickLogger;
		processEvent(logger, event);
		
		IntervalEndTick event2 = new IntervalEndTick();
		event2.setValue(l);
		processEvent(logger, event2);
	}
	
	@Override
	public final void onMyrtleTick() {
		MyrtleTick event = new MyrtleTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onBitternTick() {
		BitternTick event = new BitternTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onCraneTick() {
		onLoggedStep(new CraneTick());
	}
	
	@Override
	public final void onCurlewTick() {
		CurlewTick event = new CurlewTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onDoveTick() {
		DoveTick event = new DoveTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onEagleTick() {
		EagleTick event = new EagleTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onEgretTick() {
		EgretTick event = new EgretTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onFalconTick() {
		FalconTick event = new FalconTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onFinchTick() {
		FinchTick event = new FinchTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onGannetTick() {
		GannetTick event = new GannetTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onHeronTick() {
		HeronTick event = new HeronTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onIbisTick() {
		onLoggedStep(new IbisTick());
	}
	
	@Override
	public final void onJayTick() {
		JayTick event = new JayTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onKestrelTick() {
		KestrelTick event = new KestrelTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onKiteTick() {
		KiteTick event = new KiteTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onLarkTick() {
		LarkTick event = new LarkTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onMagpieTick() {
		MagpieTick event = new MagpieTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onPloverTick() {
		onLoggedStep(new PloverTick());
	}
	
	/**
	 * Same shape as onIntervalTicks: the duration step gets l - l2 and goes first, the end step
	 * gets l. Nothing keeps the difference non-negative, so an l below l2 gives a negative value.
	 */
	@Override
	public final void onSpanTicks(long l, long l2) {
		SpanDurationTick event = new SpanDurationTick();
		event.setValue(l - l2);
		LatencyActionLogger logger = tickLogger;
		processEvent(logger, event);
		
		SpanEndTick event2 = new SpanEndTick();
		event2.setValue(l);
		processEvent(logger, event2);
	}
	
	@Override
	public final void onMerlinTick() {
		MerlinTick event = new MerlinTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onOwlTick() {
		OwlTick event = new OwlTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onOspreyTick() {
		OspreyTick event = new OspreyTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onPelicanTick() {
		onLoggedStep(new PelicanTick());
	}
	
	@Override
	public final void onPuffinTick() {
		onLoggedStep(new PuffinTick());
	}
	
	@Override
	public final void onIndexedEnabledAlt(int property, boolean it_is_known) {
		PlayerEventDispatcher.notifyIndexedEnabledAlt(this, property, it_is_known);
	}
	
	@Override
	public final void onOliveTick() {
		onLoggedStep(new OliveTick());
	}
	
	@Override
	public final void onPalmTick() {
		onLoggedStep(new PalmTick());
	}
	
	@Override
	public final void onPineTick() {
		onLoggedStep(new PineTick());
	}
	
	@Override
	public final void onPoplarTick() {
		onLoggedStep(new PoplarTick());
	}
	
	@Override
	public final void onRedwoodTick() {
		onLoggedStep(new RedwoodTick());
	}
	
	@Override
	public final void onRowanTick() {
		onLoggedStep(new RowanTick());
	}
	
	@Override
	public final void onSequoiaTick() {
		onLoggedStep(new SequoiaTick());
	}
	
	@Override
	public final void onSpruceTick() {
		onLoggedStep(new SpruceTick());
	}
	
	@Override
	public final void onSycamoreTick() {
		onLoggedStep(new SycamoreTick());
	}
	
	@Override
	public final void onTeakTick() {
		onLoggedStep(new TeakTick());
	}
	
	@Override
	public final void onWalnutTick() {
		onLoggedStep(new WalnutTick());
	}
	
	@Override
	public final void onWillowTick() {
		onLoggedStep(new WillowTick());
	}
	
	@Override
	public final void onYewTick() {
		onLoggedStep(new YewTick());
	}
	
	@Override
	public final void onAlbatrossTick() {
		onLoggedStep(new AlbatrossTick());
	}
	
	@Override
	public final void onLabeledTick(String stringArg) {
		onLoggedStep(new LabeledTick(stringArg));
	}
	
	@Override
	public final void onMapleTick() {
		onLoggedStep(new MapleTick());
	}
	
	@Override
	public final void onMagnoliaTick() {
		onLoggedStep(new MagnoliaTick());
	}
	
	@Override
	public final void onLindenTick() {
		onLoggedStep(new LindenTick());
	}
	
	@Override
	public final void onLaurelTick() {
		onLoggedStep(new LaurelTick());
	}
	
	@Override
	public final void onLarchTick() {
		onLoggedStep(new LarchTick());
	}
	
	@Override
	public final void onJuniperTick() {
		onLoggedStep(new JuniperTick());
	}
	
	@Override
	public final void onHollyTick() {
		onLoggedStep(new HollyTick());
	}
	
	@Override
	public final void onHickoryTick() {
		onLoggedStep(new HickoryTick());
	}
	
	@Override
	public final void onHemlockTick() {
		onLoggedStep(new HemlockTick());
	}
	
	@Override
	public final void onHazelTick() {
		HazelTick event = new HazelTick();
		processEvent(tickLogger, event);
	}
	
	@Override
	public final void onFirTick() {
		onLoggedStep(new FirTick());
	}
	
	@Override
	public final void onElmTick() {
		onLoggedStep(new ElmTick());
	}
	
	@Override
	public final void onElderTick() {
		onLoggedStep(new ElderTick());
	}
	
	@Override
	public final void onCypressTick() {
		onLoggedStep(new CypressTick());
	}
	
	@Override
	public final void onChestnutTick() {
		onLoggedStep(new ChestnutTick());
	}
	
	@Override
	public final void onCherryTick() {
		onLoggedStep(new CherryTick());
	}
	
	@Override
	public final void onCedarTick() {
		onLoggedStep(new CedarTick());
	}

	@Override
	public final void onBirchTick() {
		onLoggedStep(new BirchTick());
	}
	
	@Override
	public final void onBeechTick() {
		onLoggedStep(new BeechTick());
	}
	
	@Override
	public final void onBalsaTick() {
		onLoggedStep(new BalsaTick());
	}
	
	/*
	 * Logs the step right away or on an executor; while pending mode is on, steps are
	 * collected in pendingEvents until a listed step name triggers the flush.
	 */
	private final void processEvent(LatencyActionLogger logger, BaseNamedStep event) {
		// A step with a null name is skipped entirely: nothing is stored, scheduled or logged
		// here, though onLoggedStep still goes on to its own event.log check.
		if (event.name != null) {
			TimeSource clock = this.clock;
			// Both stamps are taken before any routing, so a stored or deferred step keeps the
			// time it arrived; logTick uses these values and does not read the clock again.
			long l = clock.now().toEpochMilli();
			ExperimentFlagGroups experiments = this.experiments;
			ExperimentFlagGroup tickFlags = experiments.tickLoggingFlags;
			long activity = clock.elapsedRealtime();
			if (tickFlags.longReadGuard + 26 >= 0) {
				boolean loaded = Flags.state.loaded;
			}
			FlagLoadState registryState = Flags.state;
			boolean loaded = registryState.loaded;
			FlagConfigHolder holder = tickFlags.configSource;
			long intFlag_ifListener;
			if (holder == null) {
				intFlag_ifListener = 0L;
			} else {
				ClientConfig config;
				// Same config resolution as the constructor: a cached holder.config is used,
				// otherwise the first value of the config stream is awaited. Nothing here writes
				// the result back to holder.config, so each uncached read subscribes again.
				if (holder.config == null) {
					ConfigStream configStream = holder.configStream;
					Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
					BlockingObserver observer = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.onSubscribeHook;
						configStream.subscribe(observer);
					} catch (NullPointerException ex) {
						throw ex;
					} catch (Throwable ex) {
						Exceptions.throwIfFatal(ex);
						ErrorReporter6.onError(ex);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(ex);
						throw npe;
					}
					Object result = observer.blockingGet();
					config = (ClientConfig) (result != null ? result : defaultConfig);
				} else {
					config = holder.config;
				}
				ExperimentFlagSet flagSet = config.experimentFlags;
				if (flagSet == null) {
					flagSet = ExperimentFlagSet.defaultInstance;
				}
				ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45618268L);
				if (flag == null) {
					flag = null;
				}
				// valueCase 2 is the long case for flag 45618268; any other case, a missing flag
				// or a missing holder gives 0, which turns pending mode off.
				intFlag_ifListener = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
			}
			// Any positive value of flag 45618268 turns on pending mode; the value itself is used
			// only in this comparison.
			if (intFlag_ifListener > 0L) {
				AtomicBoolean started = this.started;
				String name = event.name;
				if (tickFlags.protoReadGuard >= 0) {
					boolean protoFlagsLoaded = registryState.loaded;
				}
				boolean protoFlagsLoaded = registryState.loaded;
				EventNameList set2bOnlyFlag;
				if (holder == null) {
					set2bOnlyFlag = EventNameList.defaultInstance;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						ByteString emptyBytes = ByteString.EMPTY;
						ByteString bytes;
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							bytes = ByteString.EMPTY;
						} catch (InvalidProtocolBufferException ex) {
							throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
									ex);
						}
						ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
						set2bOnlyFlag = EventNameList.parseFrom(bytes, generatedRegistry);
					} catch (InvalidProtocolBufferException ex) {
						Log.e("ExperimentFlagUtil",
								"Unable to parse default value of proto typed experiment flag: "
								.concat(String.valueOf(ex.getMessage())), null);
					}
				} else {
					ClientConfig config;
					if (holder.config == null) {
						ConfigStream configStream = holder.configStream;
						Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
						BlockingObserver observer = new FirstValueObserver();
						try {
							SubscribeHook hook = ErrorReporter6.onSubscribeHook;
							configStream.subscribe(observer);
						} catch (NullPointerException ex) {
							throw ex;
						} catch (Throwable ex) {
							Exceptions.throwIfFatal(ex);
							ErrorReporter6.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object result = observer.blockingGet();
						config = (ClientConfig) (result != null ? result : defaultConfig);
					} else {
						config = holder.config;
					}
					ExperimentFlagSet flagSet = config.experimentFlags;
					if (flagSet == null) {
						flagSet = ExperimentFlagSet.defaultInstance;
					}
					ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45618271L);
					if (flag == null) {
						flag = null;
					}
					// flagBytes holds the stored bytes for value case 5, empty bytes for any other
					// case, and null when the flag is absent; null skips straight to the fallback
					// parse below.
					ByteString flagBytes;
					if (flag != null) {
						if (flag.valueCase == 5) {
							flagBytes = (ByteString) flag.value;
						} else {
							flagBytes = ByteString.EMPTY;
						}
					} else {
						flagBytes = null;
					}
					set2bOnlyFlag = EventNameList.defaultInstance;
					parsed: {
						if (flagBytes != null) {
							try {
								if (false) {
									throw (InvalidProtocolBufferException) null;
								}
								ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
								// The default EventNameList serves as the prototype with an empty
								// extension registry; a parse failure is only logged and falls
								// through to the fallback parse instead of throwing.
								set2bOnlyFlag = (EventNameList) ProtoMessage.parseFrom(set2bOnlyFlag, flagBytes, generatedRegistry);
								break parsed;
							} catch (InvalidProtocolBufferException ex) {
								Log.e("ExperimentFlagUtil",
										"Unable to parse proto typed experiment flag: "
										.concat(String.valueOf(ex.getMessage())), null);
							}
						}
						// Fall back to the flag's default value.
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							ByteString emptyBytes = ByteString.EMPTY;
							ByteString defaultBytes;
							try {
								if (false) {
									throw (InvalidProtocolBufferException) null;
								}
								defaultBytes = ByteString.EMPTY;
							} catch (InvalidProtocolBufferException ex) {
								throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
										ex);
							}
							// A failure of this fallback is also only logged, which leaves
							// set2bOnlyFlag as the default EventNameList assigned before the
							// labeled block.
							ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
							set2bOnlyFlag = (EventNameList) ProtoMessage.parseFrom(EventNameList.defaultInstance, defaultBytes, generatedRegistry);
						} catch (InvalidProtocolBufferException ex) {
							Log.e("ExperimentFlagUtil",
									"Unable to parse default value of proto typed experiment flag: "
									.concat(String.valueOf(ex.getMessage())), null);
						}
					}
				}
				// compareAndSet(false, x) succeeds only while started is false and then stores
				// whether this name is in the trigger list. It fails once started is true, and
				// only then is the step logged on an executor. With trigger list {B} and steps A,
				// C, B, D: A and C are stored with started left false, B sets started, is stored
				// and schedules the flush, and D goes to the executor.
				if (!started.compareAndSet(false, set2bOnlyFlag.names.contains(name))) {
					Executor backgroundExecutor = this.backgroundExecutor;
					ExperimentFlagGroup executorFlags = this.experiments.tickLoggingFlags;
					if (executorFlags.booleanReadGuard + 169 >= 0) {
						boolean executorLoaded = Flags.state.loaded;
					}
					boolean executorLoaded = Flags.state.loaded;
					FlagConfigHolder executorHolder = executorFlags.configSource;
					Executor optionalExecutor;
					// optionalExecutor is chosen only when flag 45619067 is true at this moment
					// and the constructor also built one; in every other case the task goes to
					// backgroundExecutor.
					if (executorHolder != null) {
						ClientConfig config;
						if (executorHolder.config == null) {
							ConfigStream configStream = executorHolder.configStream;
							Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
							BlockingObserver observer = new FirstValueObserver();
							try {
								SubscribeHook hook = ErrorReporter6.onSubscribeHook;
								configStream.subscribe(observer);
							} catch (NullPointerException ex) {
								throw ex;
							} catch (Throwable ex) {
								Exceptions.throwIfFatal(ex);
								ErrorReporter6.onError(ex);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(ex);
								throw npe;
							}
							Object result = observer.blockingGet();
							config = (ClientConfig) (result != null ? result : defaultConfig);
						} else {
							config = executorHolder.config;
						}
						ExperimentFlagSet flagSet = config.experimentFlags;
						if (flagSet == null) {
							flagSet = ExperimentFlagSet.defaultInstance;
						}
						ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45619067L);
						if (flag == null) {
							flag = null;
						}
						if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
							optionalExecutor = this.optionalExecutor;
							if (optionalExecutor == null) {
								optionalExecutor = backgroundExecutor;
							}
						} else {
							optionalExecutor = backgroundExecutor;
						}
					} else {
						optionalExecutor = backgroundExecutor;
					}
					// The task logs with the stamps captured above, so a delay before it runs does
					// not shift the timestamp logTick computes.
					optionalExecutor.execute(TaskWrapper.wrap(() -> logTick(logger, event, l, activity)));
					return;
				}
				// Reached only when the compareAndSet succeeded, including for the trigger step
				// itself, so the step that sets started is stored before the flush task is
				// scheduled.
				pendingEvents.put(event.name, Pair.create(event, Pair.create(l, activity)));
				String eventName = event.name;
				ExperimentFlagGroup pendingFlags = this.experiments.tickLoggingFlags;
				if (pendingFlags.protoReadGuard >= 0) {
					boolean pendingLoaded = Flags.state.loaded;
				}
				boolean pendingLoaded = Flags.state.loaded;
				FlagConfigHolder pendingHolder = pendingFlags.configSource;
				EventNameList pendingNames;
				// The trigger list is resolved again from flag 45618271 with the same fallbacks as
				// above, and the step name is tested against it a second time.
				if (pendingHolder == null) {
					pendingNames = EventNameList.defaultInstance;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						ByteString emptyBytes = ByteString.EMPTY;
						ByteString bytes;
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							bytes = ByteString.EMPTY;
						} catch (InvalidProtocolBufferException ex) {
							throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
									ex);
						}
						ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
						pendingNames = EventNameList.parseFrom(bytes, generatedRegistry);
					} catch (InvalidProtocolBufferException ex) {
						Log.e("ExperimentFlagUtil",
								"Unable to parse default value of proto typed experiment flag: "
								.concat(String.valueOf(ex.getMessage())), null);
					}
				} else {
					ClientConfig config;
					if (pendingHolder.config == null) {
						ConfigStream configStream = pendingHolder.configStream;
						Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
						BlockingObserver observer = new FirstValueObserver();
						try {
							SubscribeHook hook = ErrorReporter6.onSubscribeHook;
							configStream.subscribe(observer);
						} catch (NullPointerException ex) {
							throw ex;
						} catch (Throwable ex) {
							Exceptions.throwIfFatal(ex);
							ErrorReporter6.onError(ex);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(ex);
							throw npe;
						}
						Object result = observer.blockingGet();
						config = (ClientConfig) (result != null ? result : defaultConfig);
					} else {
						config = pendingHolder.config;
					}
					ExperimentFlagSet flagSet = config.experimentFlags;
					if (flagSet == null) {
						flagSet = ExperimentFlagSet.defaultInstance;
					}
					ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45618271L);
					if (flag == null) {
						flag = null;
					}
					ByteString flagBytes;
					if (flag != null) {
						if (flag.valueCase == 5) {
							flagBytes = (ByteString) flag.value;
						} else {
							flagBytes = ByteString.EMPTY;
						}
					} else {
						flagBytes = null;
					}
					pendingNames = EventNameList.defaultInstance;
					parsedPending: {
						if (flagBytes != null) {
							try {
								if (false) {
									throw (InvalidProtocolBufferException) null;
								}
								ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
								pendingNames = (EventNameList) ProtoMessage.parseFrom(pendingNames, flagBytes, generatedRegistry);
								break parsedPending;
							} catch (InvalidProtocolBufferException ex) {
								Log.e("ExperimentFlagUtil",
										"Unable to parse proto typed experiment flag: "
										.concat(String.valueOf(ex.getMessage())), null);
							}
						}
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							ByteString emptyBytes = ByteString.EMPTY;
							ByteString defaultBytes;
							try {
								if (false) {
									throw (InvalidProtocolBufferException) null;
								}
								defaultBytes = ByteString.EMPTY;
							} catch (InvalidProtocolBufferException ex) {
								throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
										ex);
							}
							ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
							pendingNames = (EventNameList) ProtoMessage.parseFrom(EventNameList.defaultInstance, defaultBytes, generatedRegistry);
						} catch (InvalidProtocolBufferException ex) {
							Log.e("ExperimentFlagUtil",
									"Unable to parse default value of proto typed experiment flag: "
									.concat(String.valueOf(ex.getMessage())), null);
						}
					}
				}
				// On a match, a PendingEventsDispatcher for this instance is scheduled on
				// backgroundExecutor; otherwise the step just stays in pendingEvents and the
				// method ends.
				if (pendingNames.names.contains(eventName)) {
					this.backgroundExecutor.execute(TaskWrapper.wrap(new PendingEventsDispatcher(this)));
					return;
				}
			} else {
				// Pending mode is off: flag 45373068 in the async-logging config decides whether
				// logging leaves the calling thread, and static flag 45381277 can keep it on the
				// caller.
				ExperimentFlag staticFlag = null;
				ExperimentFlagGroup asyncFlags = experiments.asyncLoggingFlags;
				if (asyncFlags.booleanReadGuard + 18 >= 0) {
					boolean asyncLoaded = registryState.loaded;
				}
				boolean asyncLoaded = registryState.loaded;
				FlagConfigHolder asyncHolder = asyncFlags.configSource;
				long tickElapsed;
				resolved: {
					if (asyncHolder != null) {
						ClientConfig config;
						if (asyncHolder.config == null) {
							ConfigStream configStream = asyncHolder.configStream;
							Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
							BlockingObserver observer = new FirstValueObserver();
							try {
								SubscribeHook hook = ErrorReporter6.onSubscribeHook;
								configStream.subscribe(observer);
							} catch (NullPointerException ex) {
								throw ex;
							} catch (Throwable ex) {
								Exceptions.throwIfFatal(ex);
								ErrorReporter6.onError(ex);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(ex);
								throw npe;
							}
							Object result = observer.blockingGet();
							config = (ClientConfig) (result != null ? result : defaultConfig);
						} else {
							config = asyncHolder.config;
						}
						ExperimentFlagSet flagSet = config.experimentFlags;
						if (flagSet == null) {
							flagSet = ExperimentFlagSet.defaultInstance;
						}
						ExperimentFlag asyncFlag = (ExperimentFlag) flagSet.flags.get(45373068L);
						if (asyncFlag == null) {
							asyncFlag = null;
						}
						// With the async flag true, the step goes to backgroundExecutor unless the
						// static flag is also true; a missing static source counts the same as a
						// false static flag.
						if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
							ExperimentFlagGroup staticFlags = experiments.staticLoggingFlags;
							if (staticFlags.booleanReadGuard + 27 >= 0) {
								boolean staticLoaded = registryState.loaded;
							}
							boolean staticLoaded = registryState.loaded;
							StaticConfigSource staticSource = staticFlags.staticSource;
							if (staticSource != null) {
								// The static source's config is read directly through getConfig(),
								// with no stream subscription as for the holders above.
								ExperimentFlagSet staticFlagSet = staticSource.getConfig().experimentFlags;
								if (staticFlagSet == null) {
									staticFlagSet = ExperimentFlagSet.defaultInstance;
								}
								ExperimentFlag candidate = (ExperimentFlag) staticFlagSet.flags.get(45381277L);
								if (candidate != null) {
									staticFlag = candidate;
								}
								// The static flag keeps logging on the calling thread.
								if (staticFlag != null && staticFlag.valueCase == 1 && (Boolean) staticFlag.value) {
									tickElapsed = activity;
									break resolved;
								}
							}
							// This async path always uses backgroundExecutor and never
							// optionalExecutor.
							this.backgroundExecutor.execute(TaskWrapper.wrap(() -> logTick(logger, event, l, activity)));
							return;
						}
						tickElapsed = activity;
					} else {
						tickElapsed = activity;
					}
				}
				// Every path that reaches this call sets tickElapsed to activity, so the
				// synchronous log uses the same stamps a deferred task would.
				logTick(logger, event, l, tickElapsed);
			}
		}
	}
	
	/**
	 * End point shared by the direct, executor and pending paths: it corrects the wall time by the
	 * step's own elapsed time, reads flag 45407621 for steps that are not markers, and passes
	 * name, time and that boolean to the logger.
	 */
	public final void logTick(LatencyActionLogger logger, BaseNamedStep event, long l, long activity) {
		long l2 = event.elapsedTimeMs;
		// Move the wall-clock time back by the time elapsed since the step happened.
		if (l2 != -1L) {
			// For l = 1,000,000, activity = 50,000 and elapsedTimeMs = 49,800, l becomes 1,000,000
			// - 200 = 999,800. The subtraction treats elapsedTimeMs as on the same time base as
			// elapsedRealtime; -1 leaves l at the capture time.
			l -= activity - l2;
		}
		// A MarkerStep always logs with false; any other step gets true only when flag 45407621
		// holds a boolean true.
		boolean isMarker = event instanceof MarkerStep;
		boolean z = false;
		if (!isMarker) {
			// The tick-logging config is resolved here as well, so a logTick running on an
			// executor can block that executor's thread while it waits on the config stream.
			ExperimentFlagGroup tickFlags = this.experiments.tickLoggingFlags;
			if (tickFlags.booleanReadGuard + 98 >= 0) {
				boolean loaded = Flags.state.loaded;
			}
			boolean loaded = Flags.state.loaded;
			FlagConfigHolder holder = tickFlags.configSource;
			if (holder != null) {
				ClientConfig config;
				if (holder.config == null) {
					ConfigStream configStream = holder.configStream;
					Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
					BlockingObserver observer = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.onSubscribeHook;
						configStream.subscribe(observer);
					} catch (NullPointerException ex) {
						throw ex;
					} catch (Throwable ex) {
						Exceptions.throwIfFatal(ex);
						ErrorReporter6.onError(ex);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(ex);
						throw npe;
					}
					Object result = observer.blockingGet();
					config = (ClientConfig) (result != null ? result : defaultConfig);
				} else {
					config = holder.config;
				}
				ExperimentFlagSet flagSet = config.experimentFlags;
				if (flagSet == null) {
					flagSet = ExperimentFlagSet.defaultInstance;
				}
				ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45407621L);
				if (flag == null) {
					flag = null;
				}
				if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
					z = true;
				}
			}
		}
		logger.logTick(event.name, l, z);
	}
}
