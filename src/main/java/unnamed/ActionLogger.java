/*
 * Creates nonces through NetLatencyLogger and logs spans and baseline events, looking up the
 * action type the same way in every logging method. The span methods differ only in how they get
 * the nonce: logActionSpan draws a fresh one, startActionSpan draws one and returns it, and
 * logActionSpanWithNonce takes one from the caller. All three pass the ActionInput through
 * buildActionInfo, which copies the input's present values into an ActionSpan with nested details
 * and status protos. Start times may be shifted by an offset fixed in the constructor, and an
 * experiment flag read from the config provider on each build decides whether the shift applies.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.common.base.Strings;
import io.grpc.Status;

import j$.time.Duration;

import java.util.Collection;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Builds latency span and action protos from an ActionInput and hands them to the
 * NetLatencyLogger. Every span is logged under the same latency action.
 */
public final class ActionLogger implements VptHandle {
    /**
     * Only start times below MAX_AGE.toMillis() * 1000 can be shifted; toMillis gives 7300 days in
     * milliseconds, and the product scales that by a further 1000.
     */
    private static final Duration MAX_AGE = Duration.ofDays(7300L);
    private final NetLatencyLogger logger;
    /**
     * Computed once in the constructor and added to qualifying start times; a later change in the
     * clock does not reach spans logged by this instance.
     */
    private final long timeOffset;
    /**
     * Cast to FlagValuesProvider and queried on every span build, so the experiment flag is read
     * again for each span rather than captured once.
     */
    private final Provider configProvider;

    /**
     * The clock is read only here: the offset is the ClockUtil conversion of its nanos minus its
     * offset micros divided by 1000, and the division truncates, e.g. 2500 offset micros subtract
     * 2.
     */
    public ActionLogger(NetLatencyLogger logger, Provider configProvider, Clock3 clock) {
        this.logger = logger;
        this.configProvider = configProvider;
        this.timeOffset = ClockUtil.convert(clock.getNanos()) - clock.getOffsetMicros() / 1000;
    }

    /**
     * Uses the same logger call that logActionSpan and startActionSpan use to get their span
     * nonces.
     */
    @Override
    public int nextSpanNonce() {
        return logger.getNewSpanNonce();
    }

    @Override
    public String nextActionNonce() {
        return logger.getNewActionNonce();
    }

    /**
     * Only forwards to logBaseline, so both entry points log the same way.
     */
    @Override
    public void recordBaseline(final String uuid) {
        logBaseline(uuid);
    }

    @Override
    public void logBaseline(String uuid) {
        // The baseline is queued before the ActionEvent is built, so a null uuid is still passed
        // to logBaselineAsync before the null check below throws.
        NetLatencyLogger timerFactory = this.logger;
        timerFactory.logBaselineAsync(uuid);
        
        // The named constant is used only when forNumber returns null; the span methods below
        // repeat this lookup and fallback.
        LatencyAction action = LatencyAction.forNumber(70);
        if (action == null) {
            action = LatencyAction.LATENCY_ACTION_ELEMENTS_PERFORMANCE;
        }
        
        ActionEventBuilder infoBuilder = (ActionEventBuilder)ActionEvent.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite before each field write keeps a message already returned by build from being
        // changed, and each bitField0 bit marks one optional field as set.
        infoBuilder.copyOnWrite();
        ActionEvent event = (ActionEvent)infoBuilder.instance;
        event.actionType = action.number;
        event.bitField0 |= 4;
        infoBuilder.copyOnWrite();
        event = (ActionEvent)infoBuilder.instance;
        // Throws NullPointerException for a null uuid before the nonce field is written.
        uuid.getClass();
        event.bitField0 |= 8;
        event.actionNonce = uuid;
        
        timerFactory.logActionInfoAsync((ActionEvent)infoBuilder.build());
    }

    @Override
    public void logActionSpan(final String actionNonce, final ActionInput actionInput) {
        NetLatencyLogger timerFactory = this.logger;
        // A fresh nonce on every call, so two calls with the same actionNonce log two separate
        // spans; callers that need the nonce use startActionSpan instead.
        int spanNonce = timerFactory.getNewSpanNonce();
        
        LatencyAction action = LatencyAction.forNumber(70);
        if (action == null) {
            action = LatencyAction.LATENCY_ACTION_ELEMENTS_PERFORMANCE;
        }
        
        timerFactory.logActionSpan(action, spanNonce, actionNonce, "", buildActionInfo(actionInput));
    }

    @Override
    public void logActionSpanWithNonce(final String actionNonce,
            final int spanNonce, final ActionInput actionInput) {
        LatencyAction action = LatencyAction.forNumber(70);
        if (action == null) {
            action = LatencyAction.LATENCY_ACTION_ELEMENTS_PERFORMANCE;
        }
        
        // The caller supplies the span nonce, e.g. one returned by startActionSpan or
        // nextSpanNonce, so more data can be logged under a nonce obtained earlier.
        logger.logActionSpan(action, spanNonce, actionNonce, "", buildActionInfo(actionInput));
    }

    @Override
    public int startActionSpan(final String actionNonce, final ActionInput actionInput) {
        NetLatencyLogger timerFactory = this.logger;
        int spanNonce = timerFactory.getNewSpanNonce();
        
        LatencyAction action = LatencyAction.forNumber(70);
        if (action == null) {
            action = LatencyAction.LATENCY_ACTION_ELEMENTS_PERFORMANCE;
        }
        
        timerFactory.logActionSpan(action, spanNonce, actionNonce, "", buildActionInfo(actionInput));
        // Returning the nonce is the only difference from logActionSpan.
        return spanNonce;
    }

    /**
     * A null actionInput yields an ActionSpan with no fields set. Otherwise each optional input
     * value is copied only when non-null, leaving its presence bit clear. Throws
     * IllegalArgumentException when the collection rate and reasons disagree, so the caller logs
     * nothing.
     */
    private ActionSpan buildActionInfo(final ActionInput actionInput) {
        ActionSpanBuilder spanBuilder = (ActionSpanBuilder)ActionSpan.DEFAULT_INSTANCE.createBuilder();
        if (actionInput != null) {
            String spanName = actionInput.getName();
            spanBuilder.copyOnWrite();
            ActionSpan span = (ActionSpan)spanBuilder.instance;
            span.bitField0 |= 1;
            span.name = spanName;
            Long startTime = actionInput.getStartMillis();
            Long endTime = actionInput.getEndMillis();
            Long duration = actionInput.getDurationMillis();
            // With both endpoints present, getDurationMillis is ignored and the duration is
            // recomputed from them.
            if (startTime != null && endTime != null) {
                Provider provider = this.configProvider;
                long adjustedStart = startTime;
                FlagValues snapshot = ((FlagValuesProvider)provider).get();
                if (snapshot.midOffset + 88 >= 0) {
                    boolean flagDefault = Flags.state.loaded;
                }
                boolean flagDefault = Flags.state.loaded;
                ConfigSource source = snapshot.snapshot;
                // Without a config source the start time is logged unshifted.
                if (source != null) {
                    ExperimentConfig flagMap = source.getConfig().experimentConfig;
                    // A missing experiment config falls back to the default instance before the
                    // flag lookup.
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flag = flagMap.flags.get(45628047L);
                    if (flag == null) {
                        flag = null;
                    }
                    // When the flag is on, start times below the cutoff are shifted by the clock offset.
                    if (flag != null && flag.valueCase == 1 && (Boolean)flag.value
                            && adjustedStart < MAX_AGE.toMillis() * 1000L) {
                        adjustedStart += timeOffset;
                    }
                }
                
                spanBuilder.copyOnWrite();
                span = (ActionSpan)spanBuilder.instance;
                span.bitField0 |= 16;
                span.startTime = adjustedStart;
                // The duration uses the unshifted start, so the shift moves the span without
                // changing its length: start 1000 and end 1600 give 600 whether or not the offset
                // was added.
                duration = endTime - startTime;
                spanBuilder.copyOnWrite();
                span = (ActionSpan)spanBuilder.instance;
                span.bitField0 |= 8;
                span.duration = duration;
            } else if (duration != null) {
                spanBuilder.copyOnWrite();
                span = (ActionSpan)spanBuilder.instance;
                span.bitField0 |= 8;
                span.duration = (long)duration;
            }
            
            Integer rate = actionInput.getRate();
            if (rate != null) {
                int rateValue = (int)rate;
                spanBuilder.copyOnWrite();
                span = (ActionSpan)spanBuilder.instance;
                span.bitField0 |= 128;
                span.rate = rateValue;
            }
            
            ActionDetailsImpl actionDetails = actionInput.getDetails();
            if (actionDetails != null) {
                // Details get their own builder and are attached to the span only at the end of
                // this block.
                SpanDetailsProtoBuilder detailsBuilder = (SpanDetailsProtoBuilder)SpanDetails.DEFAULT_INSTANCE.createBuilder();
                detailsBuilder.copyOnWrite();
                SpanDetails details = (SpanDetails)detailsBuilder.instance;
                details.bitField0 |= 64;
                details.type = ((ActionDetailsImpl)actionDetails).type;
                
                Integer sampleRate = ((ActionDetailsImpl)actionDetails).sampleRate;
                if (sampleRate != null) {
                    int rateVal = (int)sampleRate;
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 65536;
                    details.sampleRate = rateVal;
                }
                
                LongRange range = actionDetails.range;
                if (range != null) {
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 8;
                    details.rangeStart = range.start;
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 16;
                    details.rangeEnd = range.end;
                }
                
                Collection tags = ((ActionDetailsImpl)actionDetails).tags;
                // Each tag becomes one Extra, appended in iteration order, so a repeated tag is
                // appended again; before the add, the extras list is replaced by a mutable copy if
                // it cannot be modified.
                if (!tags.isEmpty()) {
                    for (String tag : (Collection<String>)tags) {
                        ExtraBuilder extraBuilder = (ExtraBuilder)Extra.DEFAULT_INSTANCE.createBuilder();
                        String tagValue = tag;
                        extraBuilder.copyOnWrite();
                        Extra extra = (Extra)extraBuilder.instance;
                        tagValue.getClass();
                        extra.bitField0 |= 1;
                        extra.value = tagValue;
                        detailsBuilder.copyOnWrite();
                        details = (SpanDetails)detailsBuilder.instance;
                        Extra builtExtra = (Extra)extraBuilder.build();
                        builtExtra.getClass();
                        ProtobufList extras = details.extras;
                        if (!extras.isModifiable()) {
                            details.extras = GeneratedMessageLite.mutableCopy(extras);
                        }
                        details.extras.add(builtExtra);
                    }
                }
                
                Boolean enabled = ((ActionDetailsImpl)actionDetails).enabled;
                if (enabled != null) {
                    boolean enabledValue = (boolean)enabled;
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 524288;
                    details.enabled = enabledValue;
                }
                
                String label = ((ActionDetailsImpl)actionDetails).label;
                if (label != null) {
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 32;
                    details.label = label;
                }
                
                Integer index = ((ActionDetailsImpl)actionDetails).index;
                // A negative index is dropped and the index field stays unset.
                if (index != null && index >= 0) {
                    int indexValue = (int)index;
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 262144;
                    details.index = indexValue;
                }
                
                Boolean ignored = ((ActionDetailsImpl)actionDetails).ignored;
                if (ignored != null) {
                    boolean ignoredValue = (boolean)ignored;
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 8388608;
                    details.ignored = ignoredValue;
                }
                
                Integer count = ((ActionDetailsImpl)actionDetails).count;
                if (count != null) {
                    int countValue = (int)count;
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 128;
                    details.count = countValue;
                }
                
                Status grpcStatus = ((ActionDetailsImpl)actionDetails).status;
                // errorMessage, detail, source and errorCode are written only into the status
                // proto, so they are dropped when no gRPC status is given.
                if (grpcStatus != null) {
                    StatusBuilder statusBuilder = (StatusBuilder)Status2.DEFAULT_INSTANCE.createBuilder();
                    // Stores the numeric gRPC code, e.g. Status.NOT_FOUND gives 5.
                    int grpcCode = grpcStatus.getCode().value();
                    statusBuilder.copyOnWrite();
                    Status2 proto = (Status2)statusBuilder.instance;
                    proto.bitField0 |= 2;
                    proto.code = grpcCode;
                    
                    String errorMessage = ((ActionDetailsImpl)actionDetails).errorMessage;
                    if (errorMessage != null) {
                        statusBuilder.copyOnWrite();
                        proto = (Status2)statusBuilder.instance;
                        proto.bitField0 |= 4;
                        proto.errorMessage = errorMessage;
                    }
                    
                    String detail = ((ActionDetailsImpl)actionDetails).detail;
                    if (detail != null) {
                        statusBuilder.copyOnWrite();
                        proto = (Status2)statusBuilder.instance;
                        proto.bitField0 |= 8;
                        proto.detail = detail;
                    }
                    
                    Boolean source = ((ActionDetailsImpl)actionDetails).source;
                    if (source != null) {
                        boolean sourceValue = (boolean)source;
                        statusBuilder.copyOnWrite();
                        proto = (Status2)statusBuilder.instance;
                        proto.bitField0 |= 16;
                        proto.source = sourceValue;
                    }
                    
                    Integer errorCode = ((ActionDetailsImpl)actionDetails).errorCode;
                    if (errorCode != null) {
                        int errorCodeValue = (int)errorCode;
                        statusBuilder.copyOnWrite();
                        proto = (Status2)statusBuilder.instance;
                        proto.bitField0 |= 32;
                        proto.errorCode = errorCodeValue;
                    }
                    
                    Status2 builtStatus = (Status2)statusBuilder.build();
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    builtStatus.getClass();
                    details.status = builtStatus;
                    details.bitField0 |= 512;
                }
                
                Integer collectionRate = ((ActionDetailsImpl)actionDetails).collectionRate;
                List collectionReasons = actionDetails.collectionReasons;
                boolean argCheck = collectionRate == null ? true : false;
                // Both must be given or neither: a rate of 5 with a null or empty reason list
                // throws, and so does a null rate with reasons [1]. An empty list counts as
                // absent.
                if ((collectionReasons == null || collectionReasons.isEmpty()) != argCheck) {
                    throw new IllegalArgumentException(
                            Strings.lenientFormat("Collection rate and collection reason should be both null or not null.", 
                                    new Object[0]));
                }
                
                // After the check above, a non-null rate implies a non-empty reason list.
                if (collectionRate != null && collectionReasons != null) {
                    int collRateInt = (int)collectionRate;
                    detailsBuilder.copyOnWrite();
                    details = (SpanDetails)detailsBuilder.instance;
                    details.bitField0 |= 1048576;
                    details.collectionRate = collRateInt;
                    
                    int listSize = collectionReasons.size();
                    for (int k = 0; k < listSize; k++) {
                        Integer reasonCode = (Integer)collectionReasons.get(k);
                        CollectionReason reason = CollectionReason.fromNumber(reasonCode);
                        // Reason numbers that CollectionReason does not recognise are skipped
                        // without error, so the stored list can be shorter than the input list.
                        if (reason != null) {
                            detailsBuilder.copyOnWrite();
                            details = (SpanDetails)detailsBuilder.instance;
                            IntList ints = details.collectionReasons;
                            if (!ints.isModifiable()) {
                                details.collectionReasons = GeneratedMessageLite.mutableCopy(ints);
                            }
                            details.collectionReasons.addInt(reason.number);
                        }
                    }
                }
                
                // The details are built, attached and marked present only after all detail fields
                // are filled.
                spanBuilder.copyOnWrite();
                span = (ActionSpan)spanBuilder.instance;
                SpanDetails builtDetails = (SpanDetails)detailsBuilder.build();
                builtDetails.getClass();
                span.details = builtDetails;
                span.bitField0 |= 32;
            }
        }
        
        return (ActionSpan)spanBuilder.build();
    }
}
