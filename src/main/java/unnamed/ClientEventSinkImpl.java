package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.StatFs;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public final class ClientEventSinkImpl
    implements ClientEventSink
{
  /**
   * Used only by logEvent, to find the app files directory for the disk-space check.
   */
  private final Context context;
  /**
   * Holder whose logger field receives each finished ClientLogEvent in logEvent; no other method
   * here uses it.
   */
  private final NetDataLoggerHolder eventLogger;
  /**
   * Read once from the context at construction and written as the session client name on every
   * event that logEvent sends.
   */
  private final String packageName;
  /**
   * Supplies client futures: provide(clientOptional) for the submit methods and logDecision, and
   * provideDefault() for the other log methods when clientOptional is absent.
   */
  private final ClientProvider clientProvider;
  /**
   * Public and not final, so other code can replace it; every submit and log method reads it at
   * call time, so a change affects only later calls. It starts absent, which sends the log methods
   * down the provideDefault branch.
   */
  public Optional clientOptional = Optionals.ABSENT;
  /**
   * Fixed at construction; a present value becomes the session account name in logEvent, and an
   * absent one leaves that field and its presence bit unset.
   */
  private final Optional optionalAccountName;
  
  public ClientEventSinkImpl(Context paramContext, NetDataLoggerHolder paramEventLogger,
      ClientProvider paramClientProvider, Optional paramOptional)
  {
    context = paramContext;
    eventLogger = paramEventLogger;
    // getPackageName is called on the context here, so a null context fails in the constructor
    // rather than on the first logged event.
    packageName = paramContext.getPackageName();
    clientProvider = paramClientProvider;
    optionalAccountName = paramOptional;
  }
  
  @Override
  public final ListenableFuture submit(ClientOperation paramOperation)
  {
    // The operation is wrapped in a task that the LoggingCallable runs once the client future
    // finishes; submitTransformed and submitChained follow the same steps and differ only in the
    // task type and the code given to LoggingCallable.
    AsyncTask task = new AsyncTask(paramOperation);
    ListenableFuture clientFuture = clientProvider.provide(clientOptional);
    // The callable receives this sink and the code 1046 along with the task; the code is passed on
    // as given and is not interpreted in this class.
    LoggingCallable callable = new LoggingCallable(this, task, 1046);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    TraceSpan current = traceContext.currentSpan;
    // An active span is reused; a null span or the no-op instance gets a fresh root built from the
    // trace state, so the work still runs with a real trace attached.
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    TracingFunction function = new TracingFunction(trace, callable);
    int mode = FutureSettings.mode;
    // The caller gets this TracedFuture, not the client future; it pairs the client future with
    // the trace-wrapped callable.
    TracedFuture future = new TracedFuture(clientFuture, function);
    // Registering the TracedFuture as a listener of the client future is what lets it act when
    // that future completes; without this call nothing would drive the callable.
    clientFuture.addListener(future, executor);
    return future;
  }
  
  @Override
  public final ListenableFuture submitTransformed(ClientOperation paramOperation)
  {
    // Same flow as submit, but with a ChainedFutureTask and the code 1058.
    ChainedFutureTask task = new ChainedFutureTask(paramOperation);
    ListenableFuture clientFuture = clientProvider.provide(clientOptional);
    LoggingCallable callable = new LoggingCallable(this, task, 1058);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    TraceSpan current = traceContext.currentSpan;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    TracingFunction function = new TracingFunction(trace, callable);
    int mode = FutureSettings.mode;
    TracedFuture future = new TracedFuture(clientFuture, function);
    clientFuture.addListener(future, executor);
    return future;
  }
  
  @Override
  public final ListenableFuture submitChained(ClientOperation paramOperation)
  {
    // Same flow as submit, but with a TransformedFutureTask and the code 1057; the trace check
    // here reads currentTrace from the trace state instead of currentSpan.
    TransformedFutureTask task = new TransformedFutureTask(paramOperation);
    ListenableFuture clientFuture = clientProvider.provide(clientOptional);
    LoggingCallable callable = new LoggingCallable(this, task, 1057);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    TracingFunction function = new TracingFunction(trace, callable);
    int mode = FutureSettings.mode;
    TracedFuture future = new TracedFuture(clientFuture, function);
    clientFuture.addListener(future, executor);
    return future;
  }
  
  @Override
  public final void logPayload(Payload paramPayload)
  {
    // Only about one call in a hundred is logged
    if (RandomSource.random.nextLong() % 100L == 0L)
    {
      // Java's remainder keeps the sign of the dividend, so a negative random long gives -99 to -1
      // and is skipped; only exact multiples of 100 reach this point, for example -300 % 100 is 0
      // and 250 % 100 is 50.
      ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
      // copyOnWrite is called before every direct write to instance so that a message already
      // built from this builder is never altered by later writes; every mutation in this class
      // keeps that pairing.
      eventBuilder.copyOnWrite();
      ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
      // getClass throws a NullPointerException for a null payload, so a null argument fails before
      // the field is set; the same getClass check guards every required argument and built section
      // below.
      paramPayload.getClass();
      clientEvent.payload = paramPayload;
      // Each field write is paired with its bit in one of the presence masks; setting a field
      // without its bit would leave it marked as unset.
      clientEvent.presence2 |= 4;
      StatsBuilder statsBuilder = (StatsBuilder) Stats.DEFAULT_INSTANCE.createBuilder();
      statsBuilder.copyOnWrite();
      Stats stats = (Stats) statsBuilder.instance;
      stats.presence |= 1;
      // Enabled is written as false together with its presence bit, so the false value is recorded
      // as present rather than left as an unset default.
      stats.enabled = false;
      // Goes straight to logEvent without waiting for any client future; there 1075 becomes record
      // kind 1073 and 100 is stored in the event's time field.
      logEvent(1075, eventBuilder, 100L, (Stats) statsBuilder.build());
    }
  }
  
  @Override
  public final void logEventWithMetadata(EventInfo paramEventInfo, Metadata paramMetadata)
  {
    // The event carries both the metadata section and the event info; the callback receives the
    // builder itself rather than a built message.
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    paramMetadata.getClass();
    clientEvent.metadata = paramMetadata;
    clientEvent.presence2 |= 8;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent1 = (ClientEvent) eventBuilder.instance;
    paramEventInfo.getClass();
    clientEvent1.eventInfo = paramEventInfo;
    clientEvent1.presence0 |= 0x100;
    // clientOptional is copied into a local once, so the isPresent check and the get call see the
    // same value even if the field is replaced between them.
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      // When a client handle is present, its future is mapped through ClientResultFunction under
      // the current trace, and the result is wrapped in a further ForwardingFuture.
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      // The transform is registered as a listener on the forwarding wrapper's delegate; the
      // TransformedFuture acts only after this registration.
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      // With no handle, the provider's default future is used; the callback below is attached the
      // same way in both branches.
      future = clientProvider.provideDefault();
    }
    // The callback gets this sink, the code 1082 and the event builder; Futures.addCallback calls
    // it once the chosen future succeeds or fails.
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1082, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    // The trace is looked up again here instead of reusing the one from the branch above, because
    // the else branch never computes one.
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    // The callback is paired with the trace that was current when this method was called, not with
    // whatever trace is current when the future completes.
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logStorage(Storage paramStorage)
  {
    // Same steps as logEventWithMetadata, with a storage section in place of metadata and event
    // info, and the code 1110 for the callback.
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    paramStorage.getClass();
    clientEvent.storage = paramStorage;
    clientEvent.presence2 |= 0x100;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1110, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logEventInfo(EventInfo paramEventInfo)
  {
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    // The event info is not placed on the event directly; it is nested as the cause inside a
    // Reason message, which is built first and then set on the event.
    ReasonBuilder reasonBuilder = (ReasonBuilder) Reason.DEFAULT_INSTANCE.createBuilder();
    reasonBuilder.copyOnWrite();
    Reason reason = (Reason) reasonBuilder.instance;
    paramEventInfo.getClass();
    reason.cause = paramEventInfo;
    reason.presence |= 1;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    Reason builtReason = (Reason) reasonBuilder.build();
    builtReason.getClass();
    clientEvent.reason = builtReason;
    clientEvent.presence2 |= 1;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    // The callback code for this path is 1071.
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1071, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logStatus(EventInfo paramEventInfo, int paramInt)
  {
    // The int argument is stored unchanged as the status code, so 7 is recorded as 7; unlike
    // logTiming or logLifecycle, no offset is applied.
    StatusBuilder statusBuilder = (StatusBuilder) Status.DEFAULT_INSTANCE.createBuilder();
    statusBuilder.copyOnWrite();
    Status status = (Status) statusBuilder.instance;
    status.presence |= 1;
    status.code = paramInt;
    Status builtStatus = (Status) statusBuilder.build();
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    builtStatus.getClass();
    clientEvent.status = builtStatus;
    clientEvent.presence2 |= 0x800;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent1 = (ClientEvent) eventBuilder.instance;
    paramEventInfo.getClass();
    clientEvent1.eventInfo = paramEventInfo;
    clientEvent1.presence0 |= 0x100;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    // The callback code for status events is 1117.
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1117, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logSignal(EventInfo paramEventInfo, Signal paramSignal)
  {
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    // The signal section and the caller's event info both go on the event before the future is
    // chosen; the callback code is 1018.
    paramSignal.getClass();
    clientEvent.signal = paramSignal;
    clientEvent.presence2 |= 0x200;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent1 = (ClientEvent) eventBuilder.instance;
    paramEventInfo.getClass();
    clientEvent1.eventInfo = paramEventInfo;
    clientEvent1.presence0 |= 0x100;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1018, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logCode(int paramInt)
  {
    // The event builder is left empty here; the only argument is used as the callback code below
    // and not as event content.
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    // Unlike the other log methods, the callback code comes from the caller rather than being
    // fixed.
    SampledEventLogCallback callback = new SampledEventLogCallback(this, paramInt, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logDetail(int paramInt1, String paramString1, int paramInt2,
      long paramLong, String paramString2)
  {
    // Builds a fresh EventInfo from the arguments instead of taking one from the caller: two
    // strings, a count and a timestamp, each with its own presence bit.
    EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.DEFAULT_INSTANCE.createBuilder();
    eventInfoBuilder.copyOnWrite();
    EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
    // A null name or detail throws here, before its presence bit is set, so the builder never
    // holds a bit for a null field.
    paramString1.getClass();
    eventInfo.presence |= 1;
    eventInfo.name = paramString1;
    eventInfoBuilder.copyOnWrite();
    EventInfo eventInfo1 = (EventInfo) eventInfoBuilder.instance;
    eventInfo1.presence |= 2;
    eventInfo1.count = paramInt2;
    eventInfoBuilder.copyOnWrite();
    EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.instance;
    eventInfo2.presence |= 0x40;
    eventInfo2.timestamp = paramLong;
    eventInfoBuilder.copyOnWrite();
    EventInfo eventInfo3 = (EventInfo) eventInfoBuilder.instance;
    paramString2.getClass();
    eventInfo3.presence |= 0x80;
    eventInfo3.detail = paramString2;
    // The EventInfo is built before the event builder exists and then goes into the same
    // event-info slot that logStatus and logSignal fill from their argument.
    EventInfo builtEventInfo = (EventInfo) eventInfoBuilder.build();
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    builtEventInfo.getClass();
    clientEvent.eventInfo = builtEventInfo;
    clientEvent.presence0 |= 0x100;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    // paramInt1 is not stored in the event; it serves only as the code given to the callback.
    SampledEventLogCallback callback = new SampledEventLogCallback(this, paramInt1, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logTiming(int paramInt1, int paramInt2)
  {
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    TimingBuilder timingBuilder = (TimingBuilder) Timing.DEFAULT_INSTANCE.createBuilder();
    timingBuilder.copyOnWrite();
    Timing timing = (Timing) timingBuilder.instance;
    timing.presence |= 2;
    timing.duration = paramInt2;
    timingBuilder.copyOnWrite();
    Timing timing1 = (Timing) timingBuilder.instance;
    // The kind is stored two below the argument, so paramInt1 of 3 is recorded as 1; an argument
    // of 2 gives 0 and smaller arguments give negative values. paramInt2 is stored unchanged as
    // the duration.
    timing1.kind = paramInt1 - 2;
    timing1.presence |= 1;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    Timing builtTiming = (Timing) timingBuilder.build();
    builtTiming.getClass();
    clientEvent.timing = builtTiming;
    // The timing section's bit lives in presence1, not presence2; the callback code for this path
    // is 1053.
    clientEvent.presence1 |= 0x8000;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1053, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logNetwork(EventInfo paramEventInfo, int paramInt1, long paramLong1,
      long paramLong2, String paramString, int paramInt2)
  {
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    NetworkBuilder networkBuilder = (NetworkBuilder) Network.DEFAULT_INSTANCE.createBuilder();
    networkBuilder.copyOnWrite();
    Network network = (Network) networkBuilder.instance;
    paramEventInfo.getClass();
    // The EventInfo argument goes into the network message's host field, not into the event's own
    // event-info slot as in logStatus or logLifecycle.
    network.host = paramEventInfo;
    network.presence |= 1;
    networkBuilder.copyOnWrite();
    Network network1 = (Network) networkBuilder.instance;
    // Same minus-two offset as logTiming, so paramInt1 of 5 is stored as 3; paramInt2 is later
    // stored unchanged as the count.
    network1.kind = paramInt1 - 2;
    network1.presence |= 2;
    networkBuilder.copyOnWrite();
    Network network2 = (Network) networkBuilder.instance;
    network2.presence |= 4;
    // sentBytes and receivedBytes take the two longs in argument order, and paramString must be
    // non-null because it becomes the label.
    network2.sentBytes = paramLong1;
    networkBuilder.copyOnWrite();
    Network network3 = (Network) networkBuilder.instance;
    network3.presence |= 8;
    network3.receivedBytes = paramLong2;
    networkBuilder.copyOnWrite();
    Network network4 = (Network) networkBuilder.instance;
    paramString.getClass();
    network4.presence |= 0x10;
    network4.label = paramString;
    networkBuilder.copyOnWrite();
    Network network5 = (Network) networkBuilder.instance;
    network5.presence |= 0x20;
    network5.count = paramInt2;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    Network builtNetwork = (Network) networkBuilder.build();
    builtNetwork.getClass();
    clientEvent.network = builtNetwork;
    clientEvent.presence1 |= 0x400000;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1068, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logLifecycle(EventInfo paramEventInfo, int paramInt)
  {
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    LifecycleBuilder lifecycleBuilder = (LifecycleBuilder) Lifecycle.DEFAULT_INSTANCE.createBuilder();
    lifecycleBuilder.copyOnWrite();
    Lifecycle lifecycle = (Lifecycle) lifecycleBuilder.instance;
    // The state is stored two below the argument, so 4 becomes 2; the built Lifecycle and the
    // event info both go on the event, and the callback code is 1119.
    lifecycle.state = paramInt - 2;
    lifecycle.presence |= 1;
    Lifecycle builtLifecycle = (Lifecycle) lifecycleBuilder.build();
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    builtLifecycle.getClass();
    clientEvent.lifecycle = builtLifecycle;
    clientEvent.presence2 |= 0x4000;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent1 = (ClientEvent) eventBuilder.instance;
    paramEventInfo.getClass();
    clientEvent1.eventInfo = paramEventInfo;
    clientEvent1.presence0 |= 0x100;
    Optional handle = clientOptional;
    ListenableFuture future;
    if (handle.isPresent())
    {
      ListenableFuture handleFuture = ((ClientHandle) handle.get()).getFuture();
      ForwardingFutureBase forwarding = new ForwardingFuture(handleFuture);
      ClientResultFunction resultFunction = new ClientResultFunction();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long startTime = TraceSettings.startTime;
      TraceState traceContext = (TraceState) TraceRegistry.current.get();
      Trace current = traceContext.currentTrace;
      TraceSpan trace = current == null || current == NoopTrace.INSTANCE
          ? RootTrace.createRoot(traceContext) : current;
      ListenableFuture delegate = forwarding.delegate;
      TracingTransform transform = new TracingTransform(trace, resultFunction);
      TransformedFuture transformed = new TransformedFuture(delegate, transform);
      delegate.addListener(transformed, executor);
      future = new ForwardingFuture(transformed);
    }
    else
    {
      future = clientProvider.provideDefault();
    }
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1119, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  @Override
  public final void logStats(int paramInt)
  {
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    StatsBuilder statsBuilder = (StatsBuilder) Stats.DEFAULT_INSTANCE.createBuilder();
    statsBuilder.copyOnWrite();
    Stats stats = (Stats) statsBuilder.instance;
    stats.presence |= 1;
    stats.enabled = false;
    // Like logPayload but without sampling: every call is logged at once, with 10000 as the time
    // and the caller's value as the code, so paramInt 1100 becomes record kind 1098.
    logEvent(paramInt, eventBuilder, 10000L, (Stats) statsBuilder.build());
  }
  
  @Override
  public final void logDecision(int paramInt1, EventInfo paramEventInfo, int paramInt2)
  {
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    DecisionBuilder decisionBuilder = (DecisionBuilder) Decision.DEFAULT_INSTANCE.createBuilder();
    decisionBuilder.copyOnWrite();
    Decision decision = (Decision) decisionBuilder.instance;
    int kindA;
    // An argument of 1 maps to EnumConverter.defaultValue(); 0 reaches throw null, which raises a
    // NullPointerException before the decision is changed; any other value is stored two lower, so
    // 6 becomes 4.
    if (paramInt1 == 1) {
      kindA = EnumConverter.defaultValue();
    } else {
      kindA = paramInt1 - 2;
      if (paramInt1 == 0) {
        throw null;
      }
    }
    decision.kindA = kindA;
    decision.presence |= 1;
    decisionBuilder.copyOnWrite();
    Decision decision1 = (Decision) decisionBuilder.instance;
    paramEventInfo.getClass();
    decision1.target = paramEventInfo;
    decision1.presence |= 2;
    decisionBuilder.copyOnWrite();
    Decision decision2 = (Decision) decisionBuilder.instance;
    int kindB;
    // The second int uses the same mapping, but it runs after the first kind and the target are
    // already in the builder; a 0 here throws with those set, and nothing is logged.
    if (paramInt2 == 1) {
      kindB = EnumConverter.defaultValue();
    } else {
      kindB = paramInt2 - 2;
      if (paramInt2 == 0) {
        throw null;
      }
    }
    decision2.kindB = kindB;
    decision2.presence |= 4;
    decisionBuilder.copyOnWrite();
    Decision decision3 = (Decision) decisionBuilder.instance;
    decision3.presence |= 8;
    // value is written as 0 together with its bit, so the zero is marked present rather than left
    // as an unset default.
    decision3.value = 0;
    eventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
    Decision builtDecision = (Decision) decisionBuilder.build();
    builtDecision.getClass();
    clientEvent.decision = builtDecision;
    clientEvent.presence1 |= 0x80000000;
    // Unlike the other log methods, this one has no handle branch; it takes its future from
    // clientProvider.provide(clientOptional), the call the submit methods use, and gives the
    // callback the code 1070.
    ListenableFuture future = clientProvider.provide(clientOptional);
    SampledEventLogCallback callback = new SampledEventLogCallback(this, 1070, eventBuilder);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long startTime = TraceSettings.startTime;
    TraceState traceContext = (TraceState) TraceRegistry.current.get();
    Trace current = traceContext.currentTrace;
    TraceSpan trace = current == null || current == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : current;
    ContextWrapper2 wrapper = new ContextWrapper2(trace, callback);
    Futures.addCallback(future, wrapper, executor);
  }
  
  /**
   * Completes and sends an event. The caller's builder is changed in place, gaining session, time,
   * disk and stats sections, and is then serialized. paramInt is the code, paramLong goes into the
   * time field, and paramStats must be non-null.
   */
  public final void logEvent(int paramInt, ClientEventBuilder paramClientEventBuilder, long paramLong, Stats paramStats)
  {
    SessionBuilder sessionBuilder = (SessionBuilder) SessionExtensionMessage.DEFAULT_INSTANCE.createBuilder();
    sessionBuilder.copyOnWrite();
    SessionExtensionMessage session = (SessionExtensionMessage) sessionBuilder.instance;
    // The package name captured at construction becomes the session client name; the version
    // written just below is a fixed constant on every send.
    String clientName = packageName;
    clientName.getClass();
    session.presence |= 2;
    session.clientName = clientName;
    sessionBuilder.copyOnWrite();
    SessionExtensionMessage session1 = (SessionExtensionMessage) sessionBuilder.instance;
    session1.presence |= 1;
    session1.version = 1021264400;
    Optional accountName = optionalAccountName;
    // Only a present account name sets the account field and its bit 4; otherwise the session has
    // no account.
    if (accountName.isPresent())
    {
      String account = (String) accountName.get();
      sessionBuilder.copyOnWrite();
      SessionExtensionMessage session2 = (SessionExtensionMessage) sessionBuilder.instance;
      session2.presence |= 4;
      session2.accountName = account;
    }
    paramClientEventBuilder.copyOnWrite();
    ClientEvent clientEvent = (ClientEvent) paramClientEventBuilder.instance;
    ClientEvent defaultEvent = ClientEvent.DEFAULT_INSTANCE;
    clientEvent.presence0 |= 0x80000;
    clientEvent.time = paramLong;
    DiskInfoBuilder diskInfoBuilder = (DiskInfoBuilder) DiskInfo.DEFAULT_INSTANCE.createBuilder();
    Context appContext = context;
    // The volume that holds the app files directory is queried anew on every call, so each event
    // reports free space at the moment it is sent.
    StatFs statFs = new StatFs(appContext.getFilesDir().getAbsolutePath());
    long blockCount = statFs.getBlockCount();
    long blockSize = statFs.getBlockSize();
    // The cast makes the product long arithmetic: 1,000,000 available blocks of 4096 bytes is
    // 4,096,000,000, which is past the int limit of 2,147,483,647. blockCount and blockSize are
    // already longs, so the total size below is also computed as a long.
    double availableBytes = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
    // Space is low when less than 5% of the volume, at most 500 MiB, is free
    double threshold = Math.min(5.24288E08, blockCount * blockSize * 0.05);
    // On a 4 GiB volume, 5% is about 214,748,365 bytes, which is below the cap, so that becomes
    // the threshold. On a 64 GiB volume, 5% is about 3.4e9, so the cap of 524,288,000 bytes
    // applies, and less free space than that counts as low.
    boolean lowSpace = availableBytes < threshold;
    diskInfoBuilder.copyOnWrite();
    DiskInfo diskInfo = (DiskInfo) diskInfoBuilder.instance;
    diskInfo.presence |= 1;
    diskInfo.lowSpace = lowSpace;
    paramClientEventBuilder.copyOnWrite();
    ClientEvent clientEvent1 = (ClientEvent) paramClientEventBuilder.instance;
    // Disk info, session and stats each set their own field and presence bit on the event, so
    // these three writes do not depend on one another.
    DiskInfo builtDiskInfo = (DiskInfo) diskInfoBuilder.build();
    builtDiskInfo.getClass();
    clientEvent1.diskInfo = builtDiskInfo;
    clientEvent1.presence1 |= 0x80;
    paramClientEventBuilder.copyOnWrite();
    ClientEvent clientEvent2 = (ClientEvent) paramClientEventBuilder.instance;
    SessionExtensionMessage builtSession = (SessionExtensionMessage) sessionBuilder.build();
    builtSession.getClass();
    clientEvent2.session = builtSession;
    clientEvent2.presence1 |= 0x80000;
    paramClientEventBuilder.copyOnWrite();
    ClientEvent clientEvent3 = (ClientEvent) paramClientEventBuilder.instance;
    paramStats.getClass();
    clientEvent3.stats = paramStats;
    clientEvent3.presence0 |= 0x100000;
    NetDataLoggerHolder loggerHolder = eventLogger;
    MessageLite message = paramClientEventBuilder.build();
    // The record kind is the code minus two; for example, logStats(1100) stores 1098.
    int eventCode = paramInt - 2;
    // Only a ClientEvent result is wrapped and sent; any other message type falls through, and
    // nothing is logged.
    if (message instanceof ClientEvent)
    {
      ClientLogEventBuilder logEventBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
      EventRecordBuilder recordBuilder = (EventRecordBuilder) EventRecord.DEFAULT_INSTANCE.createBuilder();
      recordBuilder.copyOnWrite();
      EventRecord record = (EventRecord) recordBuilder.instance;
      // kindCase and kind are written together, as are recordCase and record further down; the
      // numbers are passed as given.
      record.kindCase = 4;
      record.kind = eventCode;
      // The whole event travels as serialized bytes in the record's data field, not as a nested
      // message.
      ByteString data = message.toByteString();
      recordBuilder.copyOnWrite();
      EventRecord record1 = (EventRecord) recordBuilder.instance;
      data.getClass();
      record1.presence |= 1;
      record1.data = data;
      logEventBuilder.copyOnWrite();
      ClientLogEvent logEvent = (ClientLogEvent) logEventBuilder.instance;
      EventRecord builtRecord = (EventRecord) recordBuilder.build();
      builtRecord.getClass();
      logEvent.record = builtRecord;
      logEvent.recordCase = 392;
      ClientLogEvent builtLogEvent = (ClientLogEvent) logEventBuilder.build();
      // The holder's logger field is read at send time, so whichever logger the holder has at that
      // moment receives the event.
      loggerHolder.logger.logClientEvent(builtLogEvent);
    }
  }
}
