/*
 * Runs a suspendable step that gets a SyncRequest from the owner's buildLogEvent and logs it
 * through Clearcut. On first entry it saves the owner's callback and accountId, then calls
 * buildLogEvent, which may suspend; when resumed, it restores them from fields. If a request comes
 * back and the owner's notificationFlag is set, a random delay in milliseconds is drawn from a
 * flag range. That delay is added both to the request's nested sync timestamp and to the logged
 * event's times. The logger is then chosen by whether the saved account id is null, any owner
 * event extras are attached, and the event is logged.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceByteArrayConverterBaseFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.MessageLite;

import googledata.experiments.mobile.gnp_android.features.Logging;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compiled form of a two-argument suspend lambda, with fields that carry locals across the one
 * suspension point.
 */
public final class ChimeSyncCoroutine extends SuspendLambda implements ErrorTwoArgFunction {
    /**
     * Owner's callback, saved before buildLogEvent so the resume path can use it as the
     * SyncDependencies source.
     */
    Object context;
    /**
     * Owner's accountId, saved with context; a null value selects the factory-made logger.
     */
    Object channelName;
    /**
     * Resume point: 0 means a fresh start and 1 means resumed after buildLogEvent.
     */
    int label;
    /**
     * Supplies callback, accountId, notificationFlag, eventExtras and buildLogEvent.
     */
    final ClearcutEventRecorder owner;

    public ChimeSyncCoroutine(ClearcutEventRecorder owner, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation chimeSyncCoroutine = (Continuation) continuation;
        // Each call makes a new instance, so label and saved locals never leak between runs, then
        // starts it with Unit.
        return new ChimeSyncCoroutine(owner, chimeSyncCoroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj;
        try {
            Object state = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object channelName;
            Object context;
            // Resumed path: locals come back from fields, and a failed result is rethrown instead
            // of being treated as a request.
            if (label != 0) {
                channelName = this.channelName;
                context = this.context;
                if (object instanceof Result.Failure) {
                    throw ((Result.Failure) object).exception;
                }
            } else {
                // A failure passed on first entry is rethrown before any work starts.
                if (object instanceof Result.Failure) {
                    throw ((Result.Failure) object).exception;
                }
                context = owner.callback;
                String accountId = owner.accountId;
                // Fields and label must be stored before the call, since buildLogEvent may suspend
                // and later resume this object at label 1.
                this.context = context;
                this.channelName = accountId;
                this.label = 1;
                object = owner.buildLogEvent(this);
                // The suspension marker is passed up unchanged; the request arrives later through
                // a new invokeSuspend call.
                if (object == state) {
                    return state;
                }
                channelName = accountId;
            }
            final SyncRequest syncRequest = (SyncRequest) object;
            final boolean delayEnabled = owner.notificationFlag;

            // A null request logs nothing, and the method still returns Unit.
            if (syncRequest != null) {
                // Holder lets the request be swapped for its delayed copy further down.
                final ErrorHolder holder = new ErrorHolder(0);
                holder.value = syncRequest;

                int jitter = 0;
                // Jitter stays 0 unless notificationFlag is set.
                if (delayEnabled) {
                    final LoggingFlags loggingFlags = Logging.a.b;
                    final FilePhenotypeFlag filePhenotypeFlag = LoggingFlags.delayRangeFlag;
                    final DeviceFlag deviceFlag = (DeviceFlag) filePhenotypeFlag;
                    int flagIndex = deviceFlag.c;
                    Object flagValue;
                    if (flagIndex != -1 && flagIndex >= deviceFlag.d.b) {
                        flagValue = ((DeviceFlag$DeviceByteArrayConverterBaseFlag) filePhenotypeFlag).b;
                    } else {
                        flagValue = deviceFlag.ef((DeviceFlag) filePhenotypeFlag, null);
                    }

                    flagValue.getClass();
                    // The flag value is read as an IntListMessage whose element 0 is the lower
                    // bound; it needs at least two elements or get throws.
                    final Integer minValue = (Integer) ((IntListMessage) flagValue).b.get(0);
                    int flagIndex2 = deviceFlag.c;
                    Object flagValue2;
                    if (flagIndex2 != -1 && flagIndex2 >= deviceFlag.d.b) {
                        flagValue2 = ((DeviceFlag$DeviceByteArrayConverterBaseFlag) filePhenotypeFlag).b;
                    } else {
                        flagValue2 = deviceFlag.ef((DeviceFlag) filePhenotypeFlag, null);
                    }

                    flagValue2.getClass();
                    final Integer maxValue = (Integer) ((IntListMessage) flagValue2).b.get(1);
                    final int minDelay = minValue;
                    final Random random = ((SyncDependencies) context).random;
                    final int maxDelay = maxValue;
                    minValue.getClass();
                    // nextInt(max - min) + min yields [min, max). For bounds 1000 and 5000,
                    // nextInt(4000) gives 0..3999, so jitter is 1000..4999 ms; max not above min
                    // makes nextInt throw IllegalArgumentException.
                    jitter = random.nextInt(maxDelay - minValue.intValue()) + minDelay;
                    // Lite messages are immutable, so the request, its sync state and their timing
                    // are rebuilt innermost first; a missing submessage starts from its default
                    // instance.
                    final SyncRequestBuilder syncRequestBuilder = (SyncRequestBuilder) ((SyncRequest) holder.value).toBuilder();
                    syncRequestBuilder.getClass();
                    GeneratedMessageLite build = ((SyncRequest) syncRequestBuilder.instance).syncState_;
                    if (build == null) {
                        build = SyncState.DEFAULT_INSTANCE;
                    }
                    build.getClass();
                    final SyncStateBuilder syncStateBuilder = (SyncStateBuilder) build.toBuilder();
                    syncStateBuilder.getClass();
                    GeneratedMessageLite build2 = ((SyncState) syncStateBuilder.instance).timing_;
                    if (build2 == null) {
                        build2 = SyncTiming.DEFAULT_INSTANCE;
                    }
                    build2.getClass();
                    final SyncTimingHolder timingHolder = (SyncTimingHolder) build2.toBuilder();
                    timingHolder.getClass();
                    final SyncTimingHolder value = new SyncTimingBuilder(timingHolder).builder;
                    // The millisecond jitter is converted to microseconds: 2500 ms adds 2,500,000.
                    final long timestamp = ((SyncTiming) value.instance).timestampMicros_ + TimeUnit.MILLISECONDS.toMicros(jitter);
                    // copyOnWrite must come before writing instance; the 0x100 bit marks the
                    // timestamp as present.
                    value.copyOnWrite();
                    final SyncTiming timingInstance = (SyncTiming) value.instance;
                    timingInstance.bitField0_ |= 0x100;
                    timingInstance.timestampMicros_ = timestamp;
                    final GeneratedMessageLite build3 = value.build();
                    build3.getClass();
                    final SyncTiming timing = (SyncTiming) build3;
                    // The new timing is stored in a copy of the state, with bit 0x1 marking it
                    // present.
                    syncStateBuilder.copyOnWrite();
                    final SyncState stateInstance = (SyncState) syncStateBuilder.instance;
                    stateInstance.timing_ = timing;
                    stateInstance.bitField0_ |= 0x1;
                    final GeneratedMessageLite build4 = syncStateBuilder.build();
                    build4.getClass();
                    final SyncState syncState = (SyncState) build4;
                    // The new state is stored in a copy of the request, with bit 0x2 marking it
                    // present.
                    syncRequestBuilder.copyOnWrite();
                    final SyncRequest requestInstance = (SyncRequest) syncRequestBuilder.instance;
                    requestInstance.syncState_ = syncState;
                    requestInstance.bitField0_ |= 0x2;
                    final GeneratedMessageLite build5 = syncRequestBuilder.build();
                    build5.getClass();
                    holder.value = (SyncRequest) build5;
                }
                ClearcutLogger logger;
                // A null account id uses the factory's default logger; otherwise a logger is built
                // with the "CHIME" string and that id.
                if (channelName == null) {
                    logger = ((SyncDependencies) context).loggerFactory.create();
                } else {
                    final Context loggerContext = ((SyncDependencies) context).loggerFactory.context;
                    final List defaultEntries = ClearcutLogger.DEFAULT_ENTRIES;
                    final IdentifierTypeSet identifierTypes = IdentifierTypeSet.ALL;
                    final ClearcutCallback callback = new ClearcutCallback();
                    logger = new ClearcutLogger(loggerContext, "CHIME", (String) channelName, identifierTypes, null, null, callback);
                }
                final MessageLite message = (MessageLite) holder.value;
                final Context applicationContext = ((SyncDependencies) context).context.getApplicationContext();
                new ClearcutInitializer();

                // Both values are checked before the writer is made, so a missing application
                // context or message fails with a clear message.
                if (applicationContext == null) {
                    throw new NullPointerException("Null context");
                }
                if (message == null) {
                    throw new NullPointerException("null reference");
                }
                // The writer wraps the logger and the request, which is the delayed copy when
                // jitter was applied.
                final ClearcutEventWriter eventWriter = new ClearcutEventWriterImpl(logger, message);

                // Shift the logged event times by the same random delay applied to the request.
                if (delayEnabled) {
                    final LogEventProtoBuilder logEventBuilder = eventWriter.logEventBuilder;
                    final LogEventProto logEvent = (LogEventProto) logEventBuilder.instance;
                    final long eventTime = logEvent.eventTimeMs_;
                    final long delay = jitter;
                    final long uptime = logEvent.eventUptimeMs_ + delay;
                    logEventBuilder.copyOnWrite();
                    final LogEventProto timeInstance = (LogEventProto) logEventBuilder.instance;
                    timeInstance.bitField0_ |= 1;
                    timeInstance.eventTimeMs_ = eventTime + delay;
                    logEventBuilder.copyOnWrite();
                    final LogEventProto uptimeInstance = (LogEventProto) logEventBuilder.instance;
                    uptimeInstance.bitField0_ |= 2;
                    uptimeInstance.eventUptimeMs_ = uptime;
                    final long adjustedTime = uptimeInstance.eventTimeMs_;
                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    // The zone offset is recomputed for the shifted time, since it can differ
                    // across a daylight-saving change; getOffset returns milliseconds, so
                    // 3,600,000 becomes 3600 seconds.
                    final long offsetSeconds = TimeZone.getDefault().getOffset(adjustedTime) / 1000L;
                    logEventBuilder.copyOnWrite();
                    final LogEventProto offsetInstance = (LogEventProto) logEventBuilder.instance;
                    offsetInstance.bitField0_ |= 0x20000;
                    offsetInstance.timezoneOffsetSeconds_ = offsetSeconds;
                }
                final Set eventExtras = owner.eventExtras;
                // Extras are copied into a list only when there are any.
                if (!eventExtras.isEmpty()) {
                    eventWriter.addEventExtras(CollectionsKt.toList(eventExtras));
                }
                eventWriter.log();
            }

            // Unit is returned whether or not an event was logged.
            obj = Unit.INSTANCE;
            return obj;
        } catch (Throwable obj2) {
            // Every throwable goes back to the caller unchanged and unwrapped.
            throw rethrow(obj2);
        }
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Binds a fresh instance to the given continuation; the first argument is not used.
        return new ChimeSyncCoroutine(owner, continuation);
    }

    /**
     * Generic cast is erased, so any throwable, checked or not, propagates as is; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable obj) throws T {
        throw (T) obj;
    }
}
