/*
 * Handles a Command carrying the HandoffMessage extension by forwarding the message payload to the
 * handoff session connector as an OutgoingRequest with type 3. The extension is read from the
 * command's field map: lazy values are resolved, and the extension default is used when the
 * extension is absent. The connector's future gets a traced callback with an empty success
 * consumer and ConnectErrorHandler for failures, and the callback runs on the direct executor.
 * logRequestFailure logs a failed request together with its cause.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;

public final class HandoffRequestHandler implements CommandHandler {
	private final HandoffSessionConnector service;

	public HandoffRequestHandler(HandoffSessionConnector service) {
		this.service = service;
	}

	// Logs a failed handoff service request.
	static void logRequestFailure(Throwable e) {
		LogCalls.logWithCause(PrimesLoggerHolder.singletonLogger.atLevel().tagged(LogTags.TAG, "Handoff.HandoffEndpointResolver"),
				"Fail to send HandoffService request: ",
				"com/google/android/libraries/youtube/mdx/handoff/HandoffEndpointResolver", "resolve", '#',
				"HandoffEndpointResolver.java", e);
	}

	@Override
  public final void handle(Command command) {
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map map) {
    // Throws IllegalArgumentException when the command type is not the extension's containing type
    // or the HandoffMessage extension is absent.
    ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(HandoffMessage.extension);
    if (extension.containingType != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (!command.extensions.hasField(extension.descriptor)) {
      throw new IllegalArgumentException();
    }
    ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(HandoffMessage.extension);
    if (extension2.containingType != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionSet extensions = command.extensions;
    ExtensionFieldDescriptor descriptor = extension2.descriptor;
    FieldArrayMap fields = extensions.fields;
    // A mutable, unordered field map is put in order before indexOf runs.
    if (!fields.readOnly && !fields.ordered) {
      fields.ensureOrdered();
    }
    int index = fields.indexOf(descriptor);
    Object value;
    if (index >= 0) {
      value = ((FieldEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    // A lazily parsed field yields its parsed value; on a parse failure its fallback value is
    // used.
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
    // An absent extension resolves to the extension's default HandoffMessage.
    Object extensionValue = value == null ? extension2.defaultValue : extension2.convertValue(value);
    HandoffSessionConnector obj = this.service;
    HandoffMessage message = (HandoffMessage) extensionValue;
    // Starts from the default request; a message without a payload sends
    // RequestPayload.DEFAULT_INSTANCE.
    OutgoingRequestBuilder builder = (OutgoingRequestBuilder) OutgoingRequest.DEFAULT_INSTANCE.createBuilder();
    RequestPayload payload = message.payload;
    if (payload == null) {
      payload = RequestPayload.DEFAULT_INSTANCE;
    }
    // copyOnWrite must come before writes to builder.instance, so the shared default instance is
    // never modified.
    builder.copyOnWrite();
    OutgoingRequest req = (OutgoingRequest) builder.instance;
    // getClass() throws NullPointerException for a null payload before it is stored.
    payload.getClass();
    req.payload = payload;
    req.type = 3;
    // The builder itself, not a built message, is passed to connect.
    ListenableFuture future = obj.connect(builder);
    ConnectErrorHandler errorHandler = new ConnectErrorHandler();
    Executor executor = FutureCallbacks.DEFAULT_EXECUTOR;
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    ResultConsumer successConsumer = FutureCallbacks.EMPTY_CONSUMER;
    // The adapter pairs the empty success consumer with ConnectErrorHandler for failures; its
    // second slot is null.
    FutureCallbackAdapter cb = new FutureCallbackAdapter(successConsumer, null, errorHandler);
    ThreadStateHolder threadStates = ThreadStateSlot.DEFAULT_HOLDER;
    ThreadStateSlot firstState = threadStates.first;
    ThreadStateSlot secondState = threadStates.second;
    long taskStart = TaskWrapper.DEFAULT_ID;
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TaskContext currentSpan = traceState.currentSpan;
    // Uses the current trace span, or creates a root trace when there is no span or only the no-op
    // trace, so the callback always runs under a trace.
    TaskContext rootTrace = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
    TracedFutureCallback task = new TracedFutureCallback(rootTrace, cb);
    // With the direct executor, the callback runs on whichever thread completes the future.
    Futures.addCallback(future, task, directExecutor);
  }
}
