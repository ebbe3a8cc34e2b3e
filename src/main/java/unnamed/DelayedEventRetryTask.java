/*
 * Rebuilds and re-queues the events of a failed delayed-event request. Each stored record's bytes
 * are parsed as a ClientEvent, and events whose payload type the config manager marks as
 * non-retryable are dropped. The remaining events replace the event list of the request body from
 * GelRequestSettings. The resulting batch is wrapped in a single new DelayedEventRecord that
 * carries the tag and client identity. That record goes to the sender's handleFailure together
 * with the current delayed-event config set and the original error. Records that fail to parse are
 * reported to the dispatcher and skipped, so the rest of the batch still proceeds.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.storage.NetSettingsStore;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;

final class DelayedEventRetryTask implements Runnable {
    final GelRequestSettings settings;
    final List events;
    final EventLoggingConfigManager eventConfigManager;
    final String tag;
    final ClientIdentityInfo clientInfo;
    final DelayedEventSender batchSender;
    final Throwable error;
    final EventLoggingDelayedEventDispatcher dispatcher;

    public DelayedEventRetryTask(EventLoggingDelayedEventDispatcher dispatcher, GelRequestSettings settings, List events, EventLoggingConfigManager eventConfigManager, String tag, ClientIdentityInfo clientInfo, DelayedEventSender batchSender, Throwable error) {
        this.settings = settings;
        this.events = events;
        this.eventConfigManager = eventConfigManager;
        this.tag = tag;
        this.clientInfo = clientInfo;
        this.batchSender = batchSender;
        this.error = error;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Fields other than the event list keep the values of the request body returned here.
        LogEventBatchBuilder builder = this.settings.getRequestBody();
        List nonNonRetryableEvents = new ArrayList();
        Iterator it = this.events.iterator();
        while (it.hasNext()) {
            DelayedEventRecordBuilder event = (DelayedEventRecordBuilder) it.next();
            // A fresh builder per record keeps a failed parse from leaving a partly merged event
            // in the next one.
            ClientEventBuilder b = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
            ByteString eventBytes = ((DelayedEventRecord) event.instance).eventBytes;
            try {
                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
                b.mergeFrom(eventBytes, extensionRegistry);
                // An unknown payload number gives null, and EnumSet.contains(null) is false, so
                // such events are kept and retried. Example: records of a non-retryable type A, a
                // type B, and one unparseable record give a batch holding only B.
                EventPayloadType payloadCase = EventPayloadType.fromNumber(((ClientEvent) b.instance).payloadCase);
                if (!this.eventConfigManager.nonRetryableTypes.contains(payloadCase)) {
                    nonNonRetryableEvents.add((ClientEvent) b.build());
                }
            } catch (InvalidProtocolBufferException e) {
                String className = getClass().getCanonicalName();
                String message = String.valueOf(className).concat(" could not deserialize ClientEvent when retryOnError.");
                EventLoggingDelayedEventDispatcher dispatcher = this.dispatcher;
                // The failing record is skipped and the loop goes on with the next one.
                dispatcher.transferControl(message, e);
            }
        }
        // Retryable events are re-queued together as one fixed batch.
        if (!nonNonRetryableEvents.isEmpty()) {
            // copyOnWrite comes before each direct field write so the builder mutates its own
            // instance rather than a message it shares.
            builder.copyOnWrite();
            LogEventBatch proto = (LogEventBatch) builder.instance;
            ProtobufList emptyList = LogEventBatch.emptyProtobufList();
            // The event list is first set to an empty immutable list, then swapped below for a
            // mutable copy, because addAll needs a modifiable list.
            proto.events = emptyList;
            builder.copyOnWrite();
            LogEventBatch proto2 = (LogEventBatch) builder.instance;
            ProtobufList events = proto2.events;
            if (!events.isModifiable()) {
                proto2.events = GeneratedMessageLite.mutableCopy(events);
            }
            AbstractMessageLite.addAll(nonNonRetryableEvents, proto2.events);
            LogEventBatch batch = (LogEventBatch) builder.build();
            DelayedEventRecordBuilder job = null;
            String str = this.tag;
            ClientIdentityInfo ci = this.clientInfo;
            // With an empty tag no job is built and nothing reaches the sender, even when
            // retryable events exist.
            if (!TextUtils.isEmpty(str) && batch != null) {
                String clientName = ci.key;
                DelayedEventRecordBuilder task = (DelayedEventRecordBuilder) DelayedEventRecord.DEFAULT_INSTANCE.createBuilder();
                ByteString bytes = batch.toByteString();
                task.copyOnWrite();
                DelayedEventRecord proto3 = (DelayedEventRecord) task.instance;
                // Each field write is paired with setting that field's bit in bitField, the
                // has-bit convention of generated protobuf-lite messages.
                int bitField = 4 | proto3.bitField;
                proto3.bitField = bitField;
                proto3.eventBytes = bytes;
                task.copyOnWrite();
                String retryName = "event_logging_fixed_batch_retry";
                proto3 = (DelayedEventRecord) task.instance;
                bitField = proto3.bitField | 2;
                proto3.bitField = bitField;
                proto3.name = retryName;
                task.copyOnWrite();
                proto3 = (DelayedEventRecord) task.instance;
                bitField = 16 | proto3.bitField;
                proto3.bitField = bitField;
                proto3.tag = str;
                // clientName is set only when the client key is non-empty; incognito is always
                // set, whether true or false.
                if (!TextUtils.isEmpty(clientName)) {
                    task.copyOnWrite();
                    proto3 = (DelayedEventRecord) task.instance;
                    int bitField2 = 128 | proto3.bitField;
                    proto3.bitField = bitField2;
                    proto3.clientName = clientName;
                }
                boolean incognito = ci.isIncognito;
                task.copyOnWrite();
                proto3 = (DelayedEventRecord) task.instance;
                int bitField3 = 256 | proto3.bitField;
                proto3.bitField = bitField3;
                proto3.incognito = incognito;
                job = task;
            }
            if (job != null) {
                EventLoggingDelayedEventDispatcher dispatcher = this.dispatcher;
                NetSettingsStore netSettingsStore = (NetSettingsStore) dispatcher.settingsStoreProvider.get();
                ListenableFuture logResult = netSettingsStore.logGelDebugDelayedEventRequest();
                DispatchResultListener listener = new DispatchResultListener(dispatcher);
                Executor executor = CallbackDefaults.foregroundNotificationProvider;
                DirectExecutor callbackExecutor = DirectExecutor.INSTANCE;
                ErrorAwareConsumer wrappedErrorHandler = CallbackDefaults.defaultErrorHandler;
                FutureCallbackAdapter callback = new FutureCallbackAdapter(listener, null, wrappedErrorHandler);
                ThreadStateHolder threadState = ThreadStateValue.DEFAULT_HOLDER;
                ThreadStateValue cancellationState = threadState.first;
                ThreadStateValue executionState = threadState.second;
                long traceId = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan span = traceState.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(traceState);
                }
                TracedFutureCallback task2 = new TracedFutureCallback(span, callback);
                // As in the error handler, the debug-log result goes to DispatchResultListener
                // through a traced callback on the completing thread.
                Futures.addCallback(logResult, task2, callbackExecutor);
                // The config is read from the provider at retry time, so the config set reflects
                // the provider's current value.
                NetDelayedEventConfig netDelayedEventConfig = (NetDelayedEventConfig) dispatcher.configProvider.get();
                List jobs = new ArrayList(Arrays.asList(job));
                DelayedEventSender sender = this.batchSender;
                Throwable cause = this.error;
                // The single job is placed in a new ArrayList, and the original error is passed as
                // the failure cause.
                sender.handleFailure(netDelayedEventConfig.getNetDelayedEventConfigSet(), jobs, cause);
            }
        }
    }
}
