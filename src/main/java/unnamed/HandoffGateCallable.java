/*
 * Runs the handoff gate for one CommandRequest. It builds six Boolean checks in a fixed order:
 * session, repository lookup, player state, device scan, config feature and route. Each check
 * becomes a constant true when its GateRequest flag disables it. The checks are zipped, only
 * results passing TrueTest are kept, and a five-second timeout falls back to false and logs the
 * timeout. The chain is subscribed on the coordinator's scheduler. CommandHandler3 sends the
 * primary or fallback command from the verdict, ErrorRethrower3 rethrows errors, and call()
 * returns the subscribed observer.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class HandoffGateCallable implements Callable {
	public final HandoffCoordinator handoff;
	public final GateRequest gateRequest;
	public final CommandRequest commandRequest;

	public HandoffGateCallable(HandoffCoordinator handoff, GateRequest gateRequest, CommandRequest commandRequest) {
		this.handoff = handoff;
		this.gateRequest = gateRequest;
		this.commandRequest = commandRequest;
	}

	@Override
  public final Object call() {
    HandoffCoordinator handoffCoordinator = this.handoff;
    GateRequest gateRequest = this.gateRequest;
    boolean routeCheck = false;
    boolean sessionCheck;
    MdxSessionManager sessionManager = handoffCoordinator.sessionManager;
    // Session check: it passes when not requested and fails whenever a current session exists.
    // With no current session it passes unless the flag is enabled and the manager is active. For
    // example, no session, flag on and manager active gives false.
    if (!gateRequest.checkSession) {
      sessionCheck = true;
    } else if (sessionManager.getCurrentSession() != null) {
      sessionCheck = false;
    } else {
      sessionCheck = !handoffCoordinator.featureFlags.isEnabled() || !sessionManager.isActive();
    }
    Observable sessionCheckMaybe = new ConstantObservable(Boolean.valueOf(sessionCheck));
    Scheduler3 errorMapper = ErrorReporter6.ERROR_MAPPER;
    // A missing device identity uses DeviceIdentity.DEFAULT_INSTANCE, so deviceKey is read from
    // the default identity.
    DeviceIdentity device = this.commandRequest.device;
    if (device == null) {
      device = DeviceIdentity.DEFAULT_INSTANCE;
    }
    String deviceKey = device.deviceKey;
    Observable handoffCheckMaybe;
    if (!gateRequest.checkHandoff) {
      handoffCheckMaybe = new ConstantObservable(Boolean.TRUE);
      Scheduler3 errorMapper2 = ErrorReporter6.ERROR_MAPPER;
    } else {
      // When subscribed, the listener schedules a repository lookup for this key on the
      // coordinator's executor, which emits the result.
      DeviceKey key = new DeviceKey(deviceKey);
      HandoffResultListener resultCallback = new HandoffResultListener(handoffCoordinator, key);
      handoffCheckMaybe = new CreateObservable(resultCallback);
      Scheduler3 errorMapper3 = ErrorReporter6.ERROR_MAPPER;
    }
    Observable reachabilityMaybe;
    if (!gateRequest.checkReachability) {
      reachabilityMaybe = new ConstantObservable(Boolean.TRUE);
      Scheduler3 errorMapper4 = ErrorReporter6.ERROR_MAPPER;
    } else {
      // Player states from the feed are mapped by StatusCodeFilter to true, except states 2, 5, 6
      // and 9, which map to false.
      Observable2 betaFeed = ((FeedSet) ((AppComponent) handoffCoordinator.appSettings).dialogProvider.get()).betaFeed;
      ObservableWrapper observableWrapper = new ObservableWrapper(betaFeed, null);
      Scheduler3 errorMapper5 = ErrorReporter6.ERROR_MAPPER;
      StatusCodeFilter statusCodeFilter = new StatusCodeFilter();
      MapObservable mappedStates = new MapObservable(observableWrapper, statusCodeFilter);
      Scheduler3 errorMapper6 = ErrorReporter6.ERROR_MAPPER;
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      ConstantObservable watchdog1 = new ConstantObservable(Boolean.TRUE);
      Scheduler3 errorMapper7 = ErrorReporter6.ERROR_MAPPER;
      Scheduler2 defaultScheduler = DefaultStreamSchedulers.b;
      Scheduler3 newPlugin = ErrorReporter6.SCHEDULER_HOOK;
      timeUnit.getClass();
      defaultScheduler.getClass();
      // If no state arrives within 500 ms, the check switches to its constant-true fallback.
      TimeoutObservable newObservable = new TimeoutObservable(mappedStates, 500L, timeUnit, defaultScheduler, watchdog1);
      Scheduler3 errorMapper8 = ErrorReporter6.ERROR_MAPPER;
      reachabilityMaybe = newObservable;
    }
    DeviceIdentity deviceIdentity = this.commandRequest.device;
    if (deviceIdentity == null) {
      deviceIdentity = DeviceIdentity.DEFAULT_INSTANCE;
    }
    String deviceId2 = deviceIdentity.deviceId;
    Observable deviceCheckMaybe;
    // One DIAL scan serves both the device check and the command check; HandoffCommandCallable
    // applies each flag to the listener's subjects.
    if (gateRequest.checkDevice || gateRequest.checkCommand) {
      Callable maybeSupplier = new HandoffDeviceCallable(handoffCoordinator, deviceId2);
      Scheduler3 function = new HandoffCommandCallable(handoffCoordinator, gateRequest, deviceId2);
      deviceCheckMaybe = new FlatMapObservable(maybeSupplier, function);
      Scheduler3 errorMapper9 = ErrorReporter6.ERROR_MAPPER;
    } else {
      deviceCheckMaybe = new ConstantObservable(Boolean.TRUE);
      Scheduler3 errorMapper10 = ErrorReporter6.ERROR_MAPPER;
    }
    Observable deviceCheckMaybe2;
    // Feature check: constant true unless the flag set has the feature and checkFeature is set; in
    // that case the loaded config decides.
    if (!handoffCoordinator.featureFlags.hasFeature() || !gateRequest.checkFeature) {
      deviceCheckMaybe2 = new ConstantObservable(Boolean.TRUE);
      Scheduler3 errorMapper11 = ErrorReporter6.ERROR_MAPPER;
    } else {
      LifecycleHelperImpl maybeSupplier2 = handoffCoordinator.configProvider.loadConfig();
      deviceCheckMaybe2 = new DeferredObservable(maybeSupplier2, null);
      Scheduler3 errorMapper12 = ErrorReporter6.ERROR_MAPPER;
    }
    DeviceIdentity location = this.commandRequest.device;
    if (location == null) {
      location = DeviceIdentity.DEFAULT_INSTANCE;
    }
    String deviceId3 = location.deviceId;
    // The route check passes only when it is not requested; a requested check stays false whether
    // or not the device id is empty.
    if (!gateRequest.checkRoute) {
      routeCheck = true;
    } else if (deviceId3.isEmpty()) {
      LogTag logTag1 = LogTags.TAG;
    } else {
      Boolean.FALSE.booleanValue();
    }
    ConstantObservable routeCheckMaybe = new ConstantObservable(Boolean.valueOf(routeCheck));
    Scheduler3 errorMapper13 = ErrorReporter6.ERROR_MAPPER;
    // The order of the sources fixes the order of values in the zip, and all six must yield a
    // value before the zip emits.
    SourceList sources = SourceList.of(sessionCheckMaybe, handoffCheckMaybe, reachabilityMaybe, deviceCheckMaybe, deviceCheckMaybe2, routeCheckMaybe);
    int bufferSize = Observable2.BUFFER_SIZE;
    IterableObservable observables = new IterableObservable(sources);
    Scheduler3 errorMapper14 = ErrorReporter6.MAP_HOOK;
    ZipObservable zipped = new ZipObservable(observables, IdentityFunction.INSTANCE, Observable2.BUFFER_SIZE);
    Scheduler3 errorMapper15 = ErrorReporter6.MAP_HOOK;
    TrueTest trueTest = new TrueTest();
    // Only values passing TrueTest are forwarded, so a failed gate emits nothing until the timeout
    // fires.
    FilterObservable allPassed = new FilterObservable(zipped, trueTest);
    Scheduler3 errorMapper16 = ErrorReporter6.ERROR_MAPPER;
    TimeUnit timeUnit2 = TimeUnit.SECONDS;
    Observable watchdog3 = new ConstantObservable(Boolean.FALSE);
    Scheduler3 errorMapper17 = ErrorReporter6.ERROR_MAPPER;
    GateTimeoutLogger timeoutLogger = new GateTimeoutLogger();
    OnSubscribeObservable timeoutFallback = new OnSubscribeObservable(watchdog3, timeoutLogger);
    Scheduler3 errorMapper18 = ErrorReporter6.ERROR_MAPPER;
    Scheduler2 defaultScheduler2 = DefaultStreamSchedulers.b;
    Scheduler3 newPlugin2 = ErrorReporter6.SCHEDULER_HOOK;
    timeUnit2.getClass();
    defaultScheduler2.getClass();
    // After five seconds without a passing value, the chain switches to a constant false logged by
    // GateTimeoutLogger; CommandHandler3 then sends the fallback command only if flag bit 2 is
    // set.
    TimeoutObservable gateTimeout = new TimeoutObservable(allPassed, 5L, timeUnit2, defaultScheduler2, timeoutFallback);
    Scheduler3 errorMapper19 = ErrorReporter6.ERROR_MAPPER;
    Scheduler2 scheduler = handoffCoordinator.scheduler;
    scheduler.getClass();
    SubscribeOnObservable subscribeOn = new SubscribeOnObservable(gateTimeout, scheduler);
    Scheduler3 errorMapper20 = ErrorReporter6.ERROR_MAPPER;
    CommandHandler3 resultHandler = new CommandHandler3(handoffCoordinator, this.commandRequest);
    ErrorRethrower3 errorRethrower = new ErrorRethrower3();
    CallbackObserver observer = new CallbackObserver(resultHandler, errorRethrower);
    SubscribeHook subscribeHook = ErrorReporter6.OBSERVABLE_SUBSCRIBE_HOOK;
    try {
      // The source is subscribed through a task bound to the scheduler, and the observer is
      // returned as the call result.
      subscribeOn.source.subscribe(new SubscribeTask(observer, subscribeOn.scheduler));
      return observer;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
  }
}
