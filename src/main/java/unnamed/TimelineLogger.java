/*
 * Records the outcome of a command stream. logAround wraps the stream in three ObservableChain
 * layers, whose callbacks run logSuccess, logFailure and a TimelineCompletion; all three share one
 * trace started per call. Each log method notifies the optional TimelineClient and ends the trace.
 * Then, only when a token is given and the debugger is enabled both at construction and at call
 * time, it builds a timeline event stamped with the wall-clock time and sends its serialized bytes
 * to the DebuggerClient. When the debugger is disabled at construction, both debugger providers
 * are null, so every later call skips the debugger path.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;

import javax.inject.Provider;

public final class TimelineLogger {
  private final Provider debuggerHolderProvider;
  public final Provider debuggerProvider;
  public final TraceFactory traceFactory;
  public final Optional clientOptional;

  /**
   * debuggerEnabledSupplier must be an OptionalDebuggerCallbackFactory. Its enabled flag is read
   * once here, and if either check fails, both debugger providers are stored as null.
   */
  public TimelineLogger(Provider debuggerHolderProvider, TraceFactory traceFactoryProvider, Optional clientProvider, final Provider debuggerEnabledSupplier) {
    this.traceFactory = traceFactoryProvider;
    this.clientOptional = clientProvider;
    OptionalDebuggerCallbackFactory callbackFactory = (OptionalDebuggerCallbackFactory) debuggerEnabledSupplier;
    ValueHolder holderOfValue = new ValueHolder(Objects.requireNonNull(((ValueHolder1) callbackFactory.enabledProvider).provider.get()));
    ValueProvider callbackProvider = callbackFactory.callbackProvider;
    // When the flag is false, the no-capabilities slot is checked instead of calling the callback
    // provider.
    if ((!((Boolean) holderOfValue.value).booleanValue() ? ProviderSlots.noCapabilities : ((DebuggerCallbackFactory) callbackProvider).get()).isEnabled()) {
      this.debuggerProvider = debuggerEnabledSupplier;
    } else {
      this.debuggerProvider = null;
      debuggerHolderProvider = null;
    }
    this.debuggerHolderProvider = debuggerHolderProvider;
  }

  public final bvjr logAround(bvjr observable, CommandOuterClass$Command command, SenderStateOuterClass$SenderState state, DebuggerSessionId token, int chunkSize) {
    // The trace is created only when tracing is enabled; a null trace is simply not ended later.
    TimelineTrace trace = this.traceFactory.isEnabled() ? this.traceFactory.getTrace(chunkSize) : null;
    ObservableChain chain = new ObservableChain(observable,
            new TimelineSuccessConsumer(this, command, state, token, trace), bvnb.d,
            bvnb.c, bvnb.c);

    ValueConsumer failed = obj -> {
      this.logFailure(token, trace, (Throwable) obj);
    };
    // Each layer adds one callback: the inner layer success, then failure, then completion.
    ObservableChain chain2 = new ObservableChain(chain, bvnb.d, failed, bvnb.c, bvnb.c);
    ObservableChain chain3 = new ObservableChain(chain2, bvnb.d, bvnb.d, new TimelineCompletion(this, token, trace), bvnb.c);
    return chain3;
  }

  public final void logFailure(DebuggerSessionId token, TimelineTrace trace, Throwable error) {
    FailureEvent event;
    if (this.clientOptional.isPresent()) {
      ((TimelineClient) this.clientOptional.get()).onFailure();
    }
    if (trace != null) {
      // The flag passed tells the trace whether an error object was present.
      trace.end(error != null);
    }
    if (token == null || this.debuggerProvider == null || this.debuggerHolderProvider == null) {
      return;
    }
    OptionalDebuggerCallbackFactory callbackFactory = (OptionalDebuggerCallbackFactory) this.debuggerProvider;
    ValueHolder holderOfValue = new ValueHolder(Objects.requireNonNull(((ValueHolder1) callbackFactory.enabledProvider).provider.get()));
    ValueProvider callbackProvider = callbackFactory.callbackProvider;
    // The enabled flag is read again here rather than reused from construction.
    if (!(!((Boolean) holderOfValue.value).booleanValue() ? ProviderSlots.noCapabilities : ((DebuggerCallbackFactory) callbackProvider).get()).isEnabled()) {
      return;
    }

    InjectProvider provide = ((DelegatingProvider) this.debuggerHolderProvider).delegate;
    DebuggerClient client = null;
    if (provide != null) {
      client = (DebuggerClient) provide.get();
    } else {
      // A missing delegate throws instead of quietly skipping the event.
      throw new IllegalStateException();
    }
    if (client != null) {
      FailureEventBuilder builder = (FailureEventBuilder) FailureEvent.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      FailureEvent event2 = (FailureEvent) builder.instance;
      event2.token = token;
      event2.bits |= 0x1;
      event = (FailureEvent) builder.build();
      TimelineEventBuilder eventBuilder = (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.createBuilder();
      // Wall-clock milliseconds are split into seconds and nanoseconds; for example 12345 ms gives
      // 12 s and 345 × 1,000,000 ns. Since millis is below 1000, the int product is at most
      // 999,000,000 and fits.
      long currentTimeMillis = System.currentTimeMillis();
      long seconds = currentTimeMillis / 1000L;
      long millis = currentTimeMillis % 1000L;
      TimestampMessageBuilder timestampBuilder = (TimestampMessageBuilder) TimestampMessage.DEFAULT_INSTANCE.createBuilder();
      timestampBuilder.copyOnWrite();
      ((TimestampMessage) timestampBuilder.instance).seconds = seconds;
      timestampBuilder.copyOnWrite();
      ((TimestampMessage) timestampBuilder.instance).nanos = (int) millis * 1000000;
      TimestampMessage timestamp = (TimestampMessage) timestampBuilder.build();
      eventBuilder.copyOnWrite();
      TimelineEvent timelineEvent = (TimelineEvent) eventBuilder.instance;
      timestamp.getClass();
      timelineEvent.timestamp = timestamp;
      timelineEvent.bits |= 0x1;
      eventBuilder.copyOnWrite();
      TimelineEvent timelineEvent2 = (TimelineEvent) eventBuilder.instance;
      event.getClass();
      timelineEvent2.event = event;
      // Case 5 marks the failure variant of the event; logSuccess uses 4.
      timelineEvent2.eventCase = 5;
      client.sendTimelineEvent(((TimelineEvent) eventBuilder.build()).toByteArray());
    }
  }

  /**
   * Same gating as logFailure. The event also carries the command and sender state.
   */
  public final void logSuccess(CommandOuterClass$Command command, SenderStateOuterClass$SenderState state, DebuggerSessionId token, TimelineTrace traceReference) {
    SuccessEvent event;
    if (this.clientOptional.isPresent()) {
      ((TimelineClient) this.clientOptional.get()).onSuccess();
    }
    if (traceReference != null) {
      traceReference.end();
    }
    if (token == null || this.debuggerProvider == null || this.debuggerHolderProvider == null) {
      return;
    }
    OptionalDebuggerCallbackFactory callbackFactory = (OptionalDebuggerCallbackFactory) this.debuggerProvider;
    ValueHolder enabledHolder = new ValueHolder(Objects.requireNonNull(((ValueHolder1) callbackFactory.enabledProvider).provider.get()));
    ValueProvider callbackProvider = callbackFactory.callbackProvider;
    if (!(!((Boolean) enabledHolder.value).booleanValue() ? ProviderSlots.noCapabilities : ((DebuggerCallbackFactory) callbackProvider).get()).isEnabled()) {
      return;
    }

    InjectProvider delegate = ((DelegatingProvider) this.debuggerHolderProvider).delegate;
    DebuggerClient client = null;
    if (delegate != null) {
      client = (DebuggerClient) delegate.get();
    } else {
      throw new IllegalStateException();
    }
    if (client != null) {
      SuccessEventBuilder successEventBuilder = (SuccessEventBuilder) SuccessEvent.DEFAULT_INSTANCE.createBuilder();
      successEventBuilder.copyOnWrite();
      SuccessEvent event2 = (SuccessEvent) successEventBuilder.instance;
      // command must be non-null; getClass() throws a NullPointerException otherwise.
      command.getClass();
      event2.command = command;
      event2.bits |= 0x2;
      // A missing sender state is replaced by the default instance, so the event always carries
      // one.
      if (state == null) {
        state = SenderStateOuterClass$SenderState.getDefaultInstance();
      }
      successEventBuilder.copyOnWrite();
      SuccessEvent event4 = (SuccessEvent) successEventBuilder.instance;
      state.getClass();
      event4.senderState = state;
      event4.bits |= 0x4;
      successEventBuilder.copyOnWrite();
      SuccessEvent event3 = (SuccessEvent) successEventBuilder.instance;
      event3.token = token;
      event3.bits |= 0x1;
      event = (SuccessEvent) successEventBuilder.build();
      TimelineEventBuilder timelineEventBuilder = (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.createBuilder();
      long currentTimeMillis = System.currentTimeMillis();
      long seconds = currentTimeMillis / 1000L;
      long millis = currentTimeMillis % 1000L;
      TimestampMessageBuilder timestampBuilder = (TimestampMessageBuilder) TimestampMessage.DEFAULT_INSTANCE.createBuilder();
      timestampBuilder.copyOnWrite();
      ((TimestampMessage) timestampBuilder.instance).seconds = seconds;
      timestampBuilder.copyOnWrite();
      ((TimestampMessage) timestampBuilder.instance).nanos = (int) millis * 1000000;
      TimestampMessage timestamp = (TimestampMessage) timestampBuilder.build();
      timelineEventBuilder.copyOnWrite();
      TimelineEvent timelineEvent = (TimelineEvent) timelineEventBuilder.instance;
      timestamp.getClass();
      timelineEvent.timestamp = timestamp;
      timelineEvent.bits |= 0x1;
      timelineEventBuilder.copyOnWrite();
      TimelineEvent timelineEvent2 = (TimelineEvent) timelineEventBuilder.instance;
      event.getClass();
      timelineEvent2.event = event;
      timelineEvent2.eventCase = 4;
      client.sendTimelineEvent(((TimelineEvent) timelineEventBuilder.build()).toByteArray());
    }
  }
}
