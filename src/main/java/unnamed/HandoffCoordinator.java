/*
 * Coordinates handoff gating. handleWith unpacks the CommandRequest extension from a command and
 * waits until the bound lifecycle reaches CREATED. It then runs a HandoffGateCallable, which
 * performs the gate checks and sends the primary or fallback command. The callables, listeners and
 * runnables read the shared collaborators from this coordinator's public fields: session manager,
 * DIAL finder, repository, sender, executor, scheduler, flags and config. resolveGate is the
 * device-presence step used by HandoffCommandCallable. The single-argument handle throws
 * immediately, so requests go through handleWith.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class HandoffCoordinator implements CommandHandler {
	public final AppSettings appSettings;
	private final DeviceStore deviceStore;
	public final DialDeviceFinder endpointResolver;
	public final MdxSessionManager sessionManager;
	public final CommandSender commandSender;
	public final DeviceRepository deviceRepository;
	public final StreamFilter screenSupplier;
	/**
	 * Lifecycle wrapper that handleWith waits on before starting the gate.
	 */
	private final LifecycleBinder lifecycleObserver;
	/**
	 * Executor that HandoffResultListener hands repository lookups to.
	 */
	public final Executor executor;
	/**
	 * Scheduler on which the whole gate chain is subscribed.
	 */
	public final Scheduler2 scheduler;
	/**
	 * isEnabled drives the active-session rule and hasFeature drives the config check in
	 * HandoffGateCallable.
	 */
	public final EmptyFlagList featureFlags;
	public final ConfigProvider configProvider;

	public HandoffCoordinator(AppSettings appSettings, DeviceStore deviceStore, DialDeviceFinder endpointResolver, MdxSessionManager sessionManager, CommandSender commandSender, DeviceRepository deviceRepository, StreamFilter screenSupplier, LifecycleBinder lifecycleObserver, Executor executor, Scheduler2 scheduler, EmptyFlagList featureFlags, ConfigProvider configProvider) {
		this.appSettings = appSettings;
		this.deviceStore = deviceStore;
		this.endpointResolver = endpointResolver;
		this.sessionManager = sessionManager;
		this.commandSender = commandSender;
		this.deviceRepository = deviceRepository;
		this.screenSupplier = screenSupplier;
		this.lifecycleObserver = lifecycleObserver;
		this.executor = executor;
		this.scheduler = scheduler;
		this.featureFlags = featureFlags;
		this.configProvider = configProvider;
	}

	// Falls back to the given observable when no known device with route details matches.
	public final Observable resolveGate(GateRequest gateRequest, String deviceId, Observable observable) {
    // With device checking off, the gate passes outright: the given stream is replaced by a
    // constant true.
    if (!gateRequest.checkDevice) {
      observable = new ConstantObservable(Boolean.TRUE);
      Scheduler3 errorMapper = ErrorReporter6.ERROR_MAPPER;
    } else {
      baso logTag = bate.a;
      // An empty id can never match a stored device, so the check fails at once with a constant
      // false instead of waiting for a scan.
      if (deviceId.isEmpty()) {
        observable = new ConstantObservable(Boolean.FALSE);
        Scheduler3 errorMapper = ErrorReporter6.ERROR_MAPPER;
      } else {
        // Takes the first stored device, with both getDevices flags false, that DeviceIdPredicate
        // matches against the id.
        Optional device = Collection$_EL.stream(this.deviceStore.getDevices(false, false)).filter(new DeviceIdPredicate(deviceId)).findFirst();
        // Passes only if a match exists and its details are non-null; a match without details
        // still waits on the given stream. For example, a known id with details yields a constant
        // true without scanning.
        if ((true == device.isPresent() ? Optional.ofNullable(((MediaRouteEntry) device.get()).details) : device)
            .isPresent()) {
          observable = new ConstantObservable(Boolean.TRUE);
          Scheduler3 errorMapper = ErrorReporter6.ERROR_MAPPER;
        }
      }
    }
    return observable;
  }

	@Override
  public final void handle(Command command) {
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map map) {
    // Rejects, with IllegalArgumentException, a command whose type is not the extension's
    // containing type or that lacks the CommandRequest extension.
    ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(CommandRequest.extension);
    if (extension.containingType != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (!command.extensions.hasField(extension.descriptor)) {
      throw new IllegalArgumentException();
    }
    ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(CommandRequest.extension);
    if (extension2.containingType != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionSet extensions = command.extensions;
    ExtensionFieldDescriptor descriptor = extension2.descriptor;
    FieldArrayMap fields = extensions.fields;
    // A mutable, unordered field map is put in order before indexOf looks up the descriptor.
    if (!fields.readOnly && !fields.ordered) {
      fields.ensureOrdered();
    }
    // A negative index means the extension is absent; the value then stays null and is replaced by
    // the extension default below.
    int index = fields.indexOf(descriptor);
    Object value;
    if (index >= 0) {
      value = ((FieldEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    // A lazily parsed field is replaced by its parsed value; on a parse failure its fallback value
    // is used instead.
    if (value instanceof LazyField) {
      LazyField lazyField = (LazyField) value;
      value = lazyField;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyField.parsedValue;
      } catch (InvalidProtocolBufferException e) {
        byte marker = lazyField.byteSource.firstByte;
        value = lazyField.fallbackValue;
      }
    }
    // Null selects the extension's default CommandRequest; any stored value is converted to the
    // extension type.
    CommandRequest commandRequest = (CommandRequest) (value == null ? extension2.defaultValue : extension2.convertValue(value));
    GateRequest gateRequest = commandRequest.gateRequest;
    // A request without a gate spec uses GateRequest.DEFAULT_INSTANCE, whose flags then decide
    // which checks run.
    if (gateRequest == null) {
      gateRequest = GateRequest.DEFAULT_INSTANCE;
    }
    LifecycleBinder lifecycleBinder = this.lifecycleObserver;
    // The callable captures the gate spec and the full request; when called, it builds and
    // subscribes the check chain.
    HandoffGateCallable callable = new HandoffGateCallable(this, gateRequest, commandRequest);
    LifecycleState state = LifecycleState.CREATED;
    LifecycleScheduler owner = new LifecycleScheduler(lifecycleBinder);
    LifecycleObservable lifecycleObservable = new LifecycleObservable(owner);
    Scheduler3 errorHandler = ErrorReporter6.LIFT_HOOK;
    // The lifecycle stream is narrowed to a state at least CREATED, so the gate does not start
    // before the owner has been created.
    StateAtLeastPredicate predicate = new StateAtLeastPredicate(state);
    CompletableElementAtObserver observableSource = new CompletableElementAtObserver(lifecycleObservable, predicate);
    Scheduler3 errorHandler2 = ErrorReporter6.LIFT_HOOK;
    ObservableSubscribe observer = new ObservableSubscribe(observableSource, Preconditions.IDENTITY);
    Scheduler3 errorHandler3 = ErrorReporter6.LIFT_HOOK;
    LifecycleSubscriber subscriber = new LifecycleSubscriber(callable);
    try {
      Scheduler3 handler = ErrorReporter6.SUBSCRIBE_HOOK;
      EquivalenceChecker equivalence = observer.observer;
      SubscriberWrapper wrapper = new SubscriberWrapper(subscriber, equivalence);
      observer.source.subscribe(wrapper);
      return;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e2) {
      Exceptions.throwIfFatal(e2);
      ErrorReporter6.onError(e2);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e2);
      throw npe;
    }
  }
}
