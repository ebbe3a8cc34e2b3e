/*
 * Finishes handling one parsed network response as a Callable. It first decides the cache metadata
 * for the request message. When the request asks for instrumentation, it then records a
 * network-health annotation in an AnnotationHolder, carrying timing, size and count figures
 * gathered from the current trace's child spans. Finally it passes the message and metadata to a
 * combiner. Every input is captured in final fields at construction, and call() also reads shared
 * handler state from the InnerTubeResponseHandler context: the request data, parser, scheduler
 * flags, clock, interceptors and memo. The steps run in a fixed order: cache metadata, then the
 * annotation, then the combiner, whose return value is the result of call().
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.protobuf.MessageLite;

import j$.util.Map$_EL;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import com.google.protobuf.ByteString;

public final class NetworkRequestCallable implements Callable {
    /**
     * Shared handler whose request data, parser, clock, interceptors and memo are read by call().
     */
    public final InnerTubeResponseHandler context;
    /**
     * Response whose headers feed buildCacheConfig; an ExtendedNetworkResponse also adds TTL and
     * status details to a nested timing record.
     */
    public final NetworkResponse annotationSource;
    public final MessageLite request;
    public final List nestedRequests;
    public final Supplier instrumentationSupplier;
    /**
     * Start time on the same clock as inner.clock.now(); call() subtracts it from now to get an
     * elapsed time that must fit in an int.
     */
    public final long startTimeNanos;
    /**
     * When true, call() skips the whole annotation step, even if the request asks for
     * instrumentation.
     */
    public final boolean alreadyInstrumented;
    public final AnnotationHolder annotationHolder;
    /**
     * Parse result that supplies the parsing time, byte size, server event id and response-context
     * size written into the annotation.
     */
    public final ParseNetworkResponseProtoResult networkState;
    public final int retryCount;
    public final boolean fromCache;
    /**
     * Written into the annotation, and compared with an existing annotation's code to decide
     * whether the two are summed or the old one is replaced.
     */
    public final int responseCode;
    /**
     * When true, an existing annotation with the same response code is replaced by the new one
     * rather than summed with it.
     */
    public final boolean preserveExisting;
    /**
     * Receives the envelope, inputsA and inputsB in that order; what it returns is what call()
     * returns.
     */
    public final TriFunction combiner;
    public final List inputsA;
    public final List inputsB;

    public NetworkRequestCallable(InnerTubeResponseHandler context, NetworkResponse annotationSource, MessageLite request, List nestedRequests, Supplier supplier, long startTimeNanos, boolean alreadyInstrumented, AnnotationHolder annotationHolder, ParseNetworkResponseProtoResult networkState, int retryCount, boolean fromCache, int responseCode, boolean preserveExisting, TriFunction combiner, List inputsA, List inputsB) {
        this.context = context;
        this.annotationSource = annotationSource;
        this.request = request;
        this.nestedRequests = nestedRequests;
        this.instrumentationSupplier = supplier;
        this.startTimeNanos = startTimeNanos;
        this.alreadyInstrumented = alreadyInstrumented;
        this.annotationHolder = annotationHolder;
        this.networkState = networkState;
        this.retryCount = retryCount;
        this.fromCache = fromCache;
        this.responseCode = responseCode;
        this.preserveExisting = preserveExisting;
        this.combiner = combiner;
        this.inputsA = inputsA;
        this.inputsB = inputsB;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CallFailedException {
        // Left null when the gate or cache mode turns caching off, or when no spec yields
        // metadata; the CacheableRequest is then built with null metadata.
        CacheMetadata cacheConfig;
        InnerTubeResponseHandler inner = this.context;
        RequestData data = inner.request;
        MessageLite messageLite = this.request;
        NetworkResponse annotationSource = this.annotationSource;
        FeatureGate config = FeatureGates.current;
        // An open gate switches off cache metadata for this response
        boolean gateOpen = false;
        // With no current gate config, gateOpen stays false and cache metadata is computed
        // normally.
        if (config != null) {
            int gateBase = StartupConstants.VALUE;
            gateOpen = config.has(1073840113);
        }
        // Cache mode 1 also skips metadata; any other mode runs the parser.
        if (gateOpen || data.cacheMode == 1) {
            cacheConfig = null;
        } else {
            // The handler's parser turns the request message into the CacheSpec that is the first
            // input tried by buildCacheConfig.
            CacheSpec spec = (CacheSpec) inner.parser.parse(messageLite);
            FlagValues flags = inner.scheduler;
            if (flags.startOffset + 38 >= 0) {
                boolean unusedEnabled = ConfigFlags.state.enabled;
            }
            Map headers = annotationSource.headers;
            boolean config2 = ConfigFlags.state.enabled;
            // The experiment flag is looked up only when the scheduler holds a config snapshot; a
            // snapshot without an experiment config falls back to the default instance, and a
            // missing entry leaves ebFlag null.
            ConfigSource configState = flags.snapshot;
            ExperimentFlag ebFlag = null;
            if (configState != null) {
                ExperimentConfig exps = configState.getConfig().experimentConfig;
                if (exps == null) {
                    exps = ExperimentConfig.defaultInstance;
                }
                exps.getClass();
                ebFlag = (ExperimentFlag) exps.flags.get(45686717L);
                if (ebFlag == null) {
                    ebFlag = null;
                }
            }
            // Unless the flag is present, holds a boolean (valueCase 1) and that boolean is true,
            // metadata is built once, with a last argument of false and no interceptor fallback.
            if (ebFlag == null || ebFlag.valueCase != 1 || !((Boolean) ebFlag.value).booleanValue()) {
                cacheConfig = CacheConfigs.buildCacheConfig(headers, spec, inner.clock, false);
            } else {
                spec.getClass();
                Clock3 time = inner.clock;
                // With the flag on, the parsed spec is tried first, with a last argument of true.
                cacheConfig = CacheConfigs.buildCacheConfig(headers, spec, time, true);
                // If the parsed spec yields no metadata, each interceptor whose isCompressed
                // accepts the message supplies a replacement spec, tried in iteration order. The
                // first non-null result stops the loop; if none comes back, cacheConfig stays
                // null.
                if (cacheConfig == null) {
                    Iterator iterator = inner.interceptors.iterator();
                    while (iterator.hasNext()) {
                        ProtoResponseHandler interceptor = (ProtoResponseHandler) iterator.next();
                        if (interceptor.isCompressed(messageLite)) {
                            spec = interceptor.extractErrorInfo(messageLite);
                            spec.getClass();
                            cacheConfig = CacheConfigs.buildCacheConfig(headers, spec, time, true);
                            if (cacheConfig != null) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Nested requests are attached by copying the metadata into a builder and rebuilding it.
        // Null metadata or an empty list leaves it unchanged, and nestedRequests must be non-null
        // whenever metadata exists.
        if (cacheConfig != null && !nestedRequests.isEmpty()) {
            CacheMetadataBuilder copy = new CacheMetadataBuilder(cacheConfig);
            copy.nestedRequests = ImmutableList.copyOf(nestedRequests);
            cacheConfig = copy.build();
        }
        // The supplier must be of this concrete class; its field a holds the request whose
        // shouldInstrument() decides both whether the clock is read and whether the annotation is
        // built.
        DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 instrProvider = (DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0) this.instrumentationSupplier;
        BaseRequest request = instrProvider.a;
        boolean shouldInstrument = request.shouldInstrument();
        Boolean flag = shouldInstrument;
        flag.getClass();
        // Elapsed time since the start; it has to fit in an int
        long now = shouldInstrument ? inner.clock.now() : 0L;
        // Example: start 1000 and now 4000 give 3000, which fits. A difference of 3,000,000,000
        // exceeds Integer.MAX_VALUE (2,147,483,647), so the narrowed value differs and
        // ArithmeticException is thrown. With instrumentation off, now is 0 and the same check
        // applies to -startTimeNanos.
        long duration = now - this.startTimeNanos;
        int durationInt = (int) duration;
        if (duration != durationInt) {
            throw new ArithmeticException();
        }
        boolean zShouldInstrument = request.shouldInstrument();
        Boolean valueOf2 = zShouldInstrument;
        valueOf2.getClass();
        // The annotation is built only when shouldInstrument() returns true again here and the
        // caller has not already instrumented this response.
        if (zShouldInstrument && !this.alreadyInstrumented) {
            int statusCode = this.responseCode;
            EmptyPlaceholder emptyPlaceholder = (EmptyPlaceholder) inner.memo.getValue();
            String requestId = data.requestId;
            // setFlags records which builder fields have been assigned, and each assignment ORs in
            // its own bit. The builder is held both through its interface and through the concrete
            // builder type, so build() can be called through the interface after the fields are
            // written directly.
            NetworkHealthAnnotationBuilder anotationBuilder = NetworkHealthAnnotation.builder();
            NetworkHealthAnnotationImplBuilder builder2 = (NetworkHealthAnnotationImplBuilder) anotationBuilder;
            builder2.requestId = requestId;
            builder2.responseCode = statusCode;
            builder2.setFlags |= 0x400000;
            ImmutableList dHubAnot = data.networkHealthAnnotations();
            // A null list from the request data aborts the whole call with NullPointerException
            // before anything is stored in the holder.
            if (dHubAnot == null) {
                throw new NullPointerException("Null networkHealthAnnotations");
            }
            boolean fromCache = this.fromCache;
            int retryCount = this.retryCount;
            ParseNetworkResponseProtoResult protoRes = this.networkState;
            builder2.networkHealthAnnotations = dHubAnot;
            // hasTag is true whenever the tag is not equal to the empty string, including when the
            // tag is null.
            builder2.hasTag = !"".equals(data.tag);
            // flag2 is read before this group of assignments, and all of them are then marked with
            // a single OR.
            int flag2 = builder2.setFlags;
            builder2.fromCache = fromCache;
            builder2.protoParsingTime = protoRes.protoParsingTimeMillis;
            builder2.byteSize = protoRes.byteSize;
            builder2.elapsedTime = durationInt;
            builder2.retryCount = retryCount;
            builder2.setFlags = flag2 | 0x30001d;
            builder2.serverEventId = protoRes.serverEventId;
            // The trace state is per thread, so the span examined is the one active on the thread
            // that runs call().
            ThreadLocal idSupplier = TraceRegistry.current;
            TraceSpan span = ((TraceState) idSupplier.get()).currentSpan;
            // Only a real trace span with a non-null id counts as a trace; without one, the
            // per-stage fields below are never assigned and their presence bits stay clear.
            boolean hasTrace = (TraceHelpers.isRealTrace(span) ? span.getId() : null) != null;
            builder2.hasTrace = hasTrace;
            builder2.setFlags |= 0x20;
            if (hasTrace) {
                // map2 sums the child-span durations under each span name, plus size and count
                // totals read from the extras of certain spans.
                HashMap map2 = new HashMap<>();
                // Only a RecordingSpan exposes child spans; any other span type yields an empty
                // list, so the loop exits at once.
                FrozenListIterator it = (((TraceState) idSupplier.get()).currentSpan instanceof RecordingSpan
                        ? ((RecordingSpan) ((TraceState) idSupplier.get()).currentSpan).childSpans()
                        : ImmutableList.of()).listIterator(0);
                it.getClass();
                while (true) {
                    // The iterator is advanced through its index fields directly: position goes up
                    // by one per element until it reaches size.
                    IndexedListIterator indexed = (IndexedListIterator) it;
                    int count = indexed.size;
                    int position = indexed.position;
                    if (position >= count) {
                        break;
                    }
                    if (position >= count) {
                        throw new NoSuchElementException();
                    }
                    indexed.position = position + 1;
                    Object element = ((ListItemIterator) it).items.get(position);
                    element.getClass();
                    TraceWrapper wrapper = (TraceWrapper) element;
                    TraceProto2 proto2 = wrapper.getProto();
                    // A depth of -1 is rejected with IllegalStateException, which aborts call()
                    // before the annotation is added.
                    if (proto2.depth == -1) {
                        throw new IllegalStateException("span has to be child or grandchild of parseNetworkResponseAsync span");
                    }
                    String sub = proto2.name;
                    sub.getClass();
                    long cpu = proto2.duration;
                    int cpuInt = (int) cpu;
                    // Each child duration must fit in an int, the same check that is applied to
                    // the overall elapsed time.
                    if (cpu != cpuInt) {
                        throw new ArithmeticException();
                    }
                    // Merge the duration into the total for this span name
                    Map$_EL.merge(map2, sub, cpuInt, new IntSumBiFunction());
                    TraceContext2 context = wrapper.getContext();
                    // Four span names also carry extras; every other name contributes only its
                    // duration.
                    switch (sub) {
                        case "fut tasks":
                            int i = 0;
                            // lookup returns the extra and marks it present; only kind 1 supplies
                            // a number. Otherwise 0 is merged, so the key still ends up in map2.
                            ExtraValue tasksSize = TraceContext2.lookup(RequestSamplers.futTasksSizeKey, context);
                            tasksSize.present = true;
                            if (tasksSize.kind == 1) {
                                Object samplerValue = tasksSize.getValue();
                                samplerValue.getClass();
                                i = ((Number) samplerValue).intValue();
                            }
                            Map$_EL.merge(map2, "fut tasks size", i, new IntSumBiFunction());
                            int j = 0;
                            ExtraValue tasksCount = TraceContext2.lookup(RequestSamplers.futTasksCountKey, context);
                            tasksCount.present = true;
                            if (tasksCount.kind == 1) {
                                Object samplerValue = tasksCount.getValue();
                                samplerValue.getClass();
                                j = ((Number) samplerValue).intValue();
                            }
                            Map$_EL.merge(map2, "fut tasks count", j, new IntSumBiFunction());
                            break;
                        case "fut entities":
                            int k = 0;
                            ExtraValue entitiesSize = TraceContext2.lookup(RequestSamplers.futEntitiesSizeKey, context);
                            entitiesSize.present = true;
                            if (entitiesSize.kind == 1) {
                                Object samplerValue = entitiesSize.getValue();
                                samplerValue.getClass();
                                k = ((Number) samplerValue).intValue();
                            }
                            Map$_EL.merge(map2, "fut entities size", k, new IntSumBiFunction());
                            int l = 0;
                            ExtraValue entitiesCount = TraceContext2.lookup(RequestSamplers.futEntitiesCountKey, context);
                            entitiesCount.present = true;
                            if (entitiesCount.kind == 1) {
                                Object samplerValue = entitiesCount.getValue();
                                samplerValue.getClass();
                                l = ((Number) samplerValue).intValue();
                            }
                            Map$_EL.merge(map2, "fut entities count", l, new IntSumBiFunction());
                            break;
                        case "parseFut":
                            int m = 0;
                            // parseFut has only a size extra, which is summed under "fut size".
                            ExtraValue futSize = TraceContext2.lookup(RequestSamplers.futSizeKey, context);
                            futSize.present = true;
                            if (futSize.kind == 1) {
                                Object samplerValue = futSize.getValue();
                                samplerValue.getClass();
                                m = ((Number) samplerValue).intValue();
                            }
                            Map$_EL.merge(map2, "fut size", m, new IntSumBiFunction());
                            break;
                        case "fut elements":
                            int n = 0;
                            ExtraValue elementsSize = TraceContext2.lookup(RequestSamplers.futElementsSizeKey, context);
                            elementsSize.present = true;
                            if (elementsSize.kind == 1) {
                                Object samplerValue = elementsSize.getValue();
                                samplerValue.getClass();
                                n = ((Number) samplerValue).intValue();
                            }
                            Map$_EL.merge(map2, "fut elements size", n, new IntSumBiFunction());
                            int size = 0;
                            ExtraValue elementsCount = TraceContext2.lookup(RequestSamplers.futElementsCountKey, context);
                            elementsCount.present = true;
                            if (elementsCount.kind == 1) {
                                Object samplerValue = elementsCount.getValue();
                                samplerValue.getClass();
                                size = ((Number) samplerValue).intValue();
                            }
                            Map$_EL.merge(map2, "fut elements count", size, new IntSumBiFunction());
                            break;
                        default:
                            break;
                    }
                }
                // Names that never appeared fall back to 0 through getOrDefault, so once a trace
                // exists every per-stage field is assigned, even if no child span matched.
                Integer innerValue = 0;
                builder2.parseFutTime = ((Number) Map$_EL.getOrDefault(map2, "parseFut", innerValue)).intValue();
                builder2.setFlags |= 0x40;
                builder2.processFutAsyncTime = ((Number) Map$_EL.getOrDefault(map2, "processFutAsync", innerValue)).intValue();
                builder2.setFlags |= 0x2;
                builder2.futEntitiesTime = ((Number) Map$_EL.getOrDefault(map2, "fut entities", innerValue)).intValue();
                builder2.setFlags |= 0x100;
                builder2.futElementsTime = ((Number) Map$_EL.getOrDefault(map2, "fut elements", innerValue)).intValue();
                builder2.setFlags |= 0x80;
                builder2.futTasksTime = ((Number) Map$_EL.getOrDefault(map2, "fut tasks", innerValue)).intValue();
                builder2.setFlags |= 0x200;
                builder2.futEntityMutationTime = ((Number) Map$_EL.getOrDefault(map2, "fut entity mutation", innerValue)).intValue();
                builder2.setFlags |= 0x400;
                // Each mutation time sums two span names, e.g. commit-async spans of 3 and future
                // spans of 4 give 7.
                builder2.persistentMutationTime = ((Number) Map$_EL.getOrDefault(map2, "fut entity mutation persistent commit async", innerValue)).intValue() + ((Number) Map$_EL.getOrDefault(map2, "fut entity mutation persistent future", innerValue)).intValue();
                builder2.setFlags |= 0x800;
                builder2.inMemoryMutationTime = ((Number) Map$_EL.getOrDefault(map2, "fut entity mutation in memory commit async", innerValue)).intValue() + ((Number) Map$_EL.getOrDefault(map2, "fut entity mutation in memory future", innerValue)).intValue();
                builder2.setFlags |= 0x1000;
                builder2.futSize = ((Number) Map$_EL.getOrDefault(map2, "fut size", innerValue)).intValue();
                builder2.setFlags |= 0x2000;
                builder2.futEntitiesSize = ((Number) Map$_EL.getOrDefault(map2, "fut entities size", innerValue)).intValue();
                builder2.setFlags |= 0x8000;
                builder2.futElementsSize = ((Number) Map$_EL.getOrDefault(map2, "fut elements size", innerValue)).intValue();
                builder2.setFlags |= 0x4000;
                builder2.futTasksSize = ((Number) Map$_EL.getOrDefault(map2, "fut tasks size", innerValue)).intValue();
                builder2.setFlags |= 0x10000;
                builder2.futEntitiesCount = ((Number) Map$_EL.getOrDefault(map2, "fut entities count", innerValue)).intValue();
                builder2.setFlags |= 0x20000;
                builder2.futElementsCount = ((Number) Map$_EL.getOrDefault(map2, "fut elements count", innerValue)).intValue();
                builder2.setFlags |= 0x40000;
                builder2.futTasksCount = ((Number) Map$_EL.getOrDefault(map2, "fut tasks count", innerValue)).intValue();
                builder2.setFlags |= 0x80000;
            }
            // The annotation is built here so the timing record below can read its values. For an
            // ExtendedNetworkResponse it is built again after the nested list is attached, from
            // the same builder.
            NetworkHealthAnnotation annot2 = anotationBuilder.build();
            // Only extended responses get a nested timing record, which copies the annotation's
            // fields into a ParseTimingProto and wraps it in a RequestTimingProto.
            if (annotationSource instanceof ExtendedNetworkResponse) {
                ExtendedNetworkResponse exData = (ExtendedNetworkResponse) annotationSource;
                // The response size comes from the parse result's response context, separately
                // from the annotation's byteSize.
                int bytes = protoRes.responseContext.size;
                ParseTimingProtoBuilder nestedBuilder = (ParseTimingProtoBuilder) ParseTimingProto.defaultInstance.createBuilder();
                // The cast depends on build() returning the concrete Impl class whose fields are
                // read below.
                NetworkHealthAnnotationImpl dataAnnot = (NetworkHealthAnnotationImpl) annot2;
                long flag4 = dataAnnot.protoParsingTime;
                // In protobuf lite builders, copyOnWrite must run before each direct write to
                // builder.instance so the builder works on its own mutable copy; every write also
                // sets a presence bit in bitField0.
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl = (ParseTimingProto) nestedBuilder.instance;
                int i2 = api30Impl.bitField0 | 1;
                api30Impl.bitField0 = i2;
                api30Impl.protoParsingTime = flag4;
                int wireBytes = dataAnnot.byteSize;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl2 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl2.bitField0 |= 0x100000;
                api30Impl2.byteSize = wireBytes;
                int cpuTime = dataAnnot.elapsedTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl3 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl3.bitField0 |= 0x4;
                api30Impl3.elapsedTime = cpuTime;
                // Local variable names in this block do not always match the field they carry; the
                // annotation field each local is read from, and the proto field it is written to,
                // are what count.
                int protoTime = dataAnnot.retryCount;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl4 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl4.bitField0 |= 0x8;
                api30Impl4.retryCount = protoTime;
                boolean retried = dataAnnot.hasTrace;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl5 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl5.bitField0 |= 0x80000;
                api30Impl5.hasTrace = retried;
                int trimTime = dataAnnot.parseFutTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl6 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl6.bitField0 |= 0x20;
                api30Impl6.parseFutTime = trimTime;
                int bootTime = dataAnnot.processFutAsyncTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl7 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl7.bitField0 |= 0x2;
                api30Impl7.processFutAsyncTime = bootTime;
                int trimCount = dataAnnot.futElementsTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl8 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl8.bitField0 |= 0x40;
                api30Impl8.futElementsTime = trimCount;
                int trimSize = dataAnnot.futEntitiesTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl9 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl9.bitField0 |= 0x80;
                api30Impl9.futEntitiesTime = trimSize;
                int mutationCount = dataAnnot.futTasksTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl10 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl10.bitField0 |= 0x100;
                api30Impl10.futTasksTime = mutationCount;
                int trimCount2 = dataAnnot.futEntityMutationTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl11 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl11.bitField0 |= 0x10000;
                api30Impl11.futEntityMutationTime = trimCount2;
                int encodedSize = dataAnnot.persistentMutationTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl12 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl12.bitField0 |= 0x20000;
                api30Impl12.persistentMutationTime = encodedSize;
                int trimProto = dataAnnot.inMemoryMutationTime;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl13 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl13.bitField0 |= 0x40000;
                api30Impl13.inMemoryMutationTime = trimProto;
                int entityCount = dataAnnot.futSize;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl14 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl14.bitField0 |= 0x200;
                api30Impl14.futSize = entityCount;
                int elementCount = dataAnnot.futElementsSize;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl15 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl15.bitField0 |= 0x400;
                api30Impl15.futElementsSize = elementCount;
                int mutationBatches = dataAnnot.futEntitiesSize;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl16 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl16.bitField0 |= 0x800;
                api30Impl16.futEntitiesSize = mutationBatches;
                int treeDepth = dataAnnot.futTasksSize;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl17 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl17.bitField0 |= 0x1000;
                api30Impl17.futTasksSize = treeDepth;
                int entitiesParsed = dataAnnot.futElementsCount;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl18 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl18.bitField0 |= 0x2000;
                api30Impl18.futElementsCount = entitiesParsed;
                int elementsParsed = dataAnnot.futEntitiesCount;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl19 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl19.bitField0 |= 0x4000;
                api30Impl19.futEntitiesCount = elementsParsed;
                int tasksParsed = dataAnnot.futTasksCount;
                nestedBuilder.copyOnWrite();
                ParseTimingProto api30Impl20 = (ParseTimingProto) nestedBuilder.instance;
                api30Impl20.bitField0 |= 0x8000;
                api30Impl20.futTasksCount = tasksParsed;
                LiteMessage builtNested = nestedBuilder.build();
                builtNested.getClass();
                ParseTimingProto api30Data = (ParseTimingProto) builtNested;
                // The outer record holds the parse timing plus the response size, TTL difference
                // and status code taken from the extended response.
                RequestTimingProtoBuilder outerBuilder = (RequestTimingProtoBuilder) RequestTimingProto.defaultInstance.createBuilder();
                outerBuilder.copyOnWrite();
                RequestTimingProto apiOuter = (RequestTimingProto) outerBuilder.instance;
                apiOuter.parseTiming = api30Data;
                apiOuter.bitField0 |= 1;
                outerBuilder.copyOnWrite();
                RequestTimingProto apiOuterInner = (RequestTimingProto) outerBuilder.instance;
                apiOuterInner.bitField0 |= 2;
                apiOuterInner.responseSize = bytes;
                long ttl = exData.ttl;
                long softTtl = exData.softTtl;
                outerBuilder.copyOnWrite();
                RequestTimingProto apiOuterInner2 = (RequestTimingProto) outerBuilder.instance;
                apiOuterInner2.bitField0 |= 8;
                // Example: ttl 3600 and softTtl 600 store 3000.
                apiOuterInner2.ttlDifference = ttl - softTtl;
                int respCode = exData.statusCode2;
                outerBuilder.copyOnWrite();
                RequestTimingProto apiOuterInner3 = (RequestTimingProto) outerBuilder.instance;
                apiOuterInner3.bitField0 |= 4;
                apiOuterInner3.statusCode = respCode;
                LiteMessage builtOuter = outerBuilder.build();
                builtOuter.getClass();
                Object[] arrayOf = {(RequestTimingProto) builtOuter};
                // Single-element array; every element is null-checked before ImmutableList wraps
                // it with a size of 1.
                for (int i64 = 0; i64 <= 0; i64++) {
                    Object obj = arrayOf[i64];
                    if (obj == null) {
                        throw new NullPointerException(StringConcat.concatInt(i64, "at index "));
                    }
                }
                // Attaching the list replaces any nested infos already on the builder; annot2 is
                // then rebuilt so that it includes them.
                builder2.nestedInnerTubeRequestInfos = ImmutableList.copyOf(arrayOf);
                annot2 = anotationBuilder.build();
            }
            AnnotationHolder holder = this.annotationHolder;
            // Only the first NetworkHealthAnnotation in the holder is considered. It is removed
            // before the new one is added, whether or not the two were merged.
            NetworkHealthAnnotation existing = (NetworkHealthAnnotation) holder.getFirstAnnotation(NetworkHealthAnnotation.class);
            if (existing != null) {
                // With the same response code and preserveExisting false, the two annotations are
                // combined: counters and timings are summed (e.g. elapsed 120 + 80 = 200, retries
                // 1 + 2 = 3) and fromCache is ORed. A different code, or preserveExisting true,
                // simply replaces the old annotation.
                if (existing.responseCode() == statusCode && !this.preserveExisting) {
                    NetworkHealthAnnotationImplBuilder conflictBuilder = new NetworkHealthAnnotationImplBuilder(annot2);
                    NetworkHealthAnnotationImpl newInfo = (NetworkHealthAnnotationImpl) annot2;
                    conflictBuilder.fromCache = newInfo.fromCache || existing.fromCache();
                    // flag14 is captured once, and each step sets setFlags to flag14 ORed with a
                    // growing mask, so the bits build up across this merge.
                    int flag14 = conflictBuilder.setFlags;
                    conflictBuilder.setFlags = flag14 | 0x10;
                    conflictBuilder.protoParsingTime = existing.protoParsingTime() + newInfo.protoParsingTime;
                    conflictBuilder.setFlags = flag14 | 0x11;
                    conflictBuilder.byteSize = existing.byteSize() + newInfo.byteSize;
                    conflictBuilder.setFlags = flag14 | 0x200011;
                    conflictBuilder.elapsedTime = existing.elapsedTime() + newInfo.elapsedTime;
                    conflictBuilder.setFlags = flag14 | 0x200015;
                    conflictBuilder.retryCount = existing.retryCount() + newInfo.retryCount;
                    conflictBuilder.setFlags = flag14 | 0x20001d;
                    conflictBuilder.processFutAsyncTime = existing.processFutAsyncTime() + newInfo.processFutAsyncTime;
                    conflictBuilder.setFlags = flag14 | 0x20001f;
                    conflictBuilder.parseFutTime = existing.parseFutTime() + newInfo.parseFutTime;
                    conflictBuilder.setFlags = flag14 | 0x20005f;
                    conflictBuilder.futElementsTime = existing.futElementsTime() + newInfo.futElementsTime;
                    conflictBuilder.setFlags = flag14 | 0x2000df;
                    conflictBuilder.futEntitiesTime = existing.futEntitiesTime() + newInfo.futEntitiesTime;
                    conflictBuilder.setFlags = flag14 | 0x2001df;
                    conflictBuilder.futTasksTime = existing.futTasksTime() + newInfo.futTasksTime;
                    conflictBuilder.setFlags = flag14 | 0x2003df;
                    conflictBuilder.futEntityMutationTime = existing.futEntityMutationTime() + newInfo.futEntityMutationTime;
                    conflictBuilder.setFlags = flag14 | 0x2007df;
                    conflictBuilder.persistentMutationTime = existing.persistentMutationTime() + newInfo.persistentMutationTime;
                    conflictBuilder.setFlags = flag14 | 0x200fdf;
                    conflictBuilder.inMemoryMutationTime = existing.inMemoryMutationTime() + newInfo.inMemoryMutationTime;
                    conflictBuilder.setFlags = flag14 | 0x201fdf;
                    conflictBuilder.futSize = existing.futSize() + newInfo.futSize;
                    conflictBuilder.setFlags = flag14 | 0x203fdf;
                    conflictBuilder.futElementsSize = existing.futElementsSize() + newInfo.futElementsSize;
                    conflictBuilder.setFlags = flag14 | 0x207fdf;
                    conflictBuilder.futEntitiesSize = existing.futEntitiesSize() + newInfo.futEntitiesSize;
                    conflictBuilder.setFlags = flag14 | 0x20ffdf;
                    conflictBuilder.futEntitiesCount = existing.futEntitiesCount() + newInfo.futEntitiesCount;
                    conflictBuilder.setFlags = flag14 | 0x22ffdf;
                    conflictBuilder.futElementsCount = existing.futElementsCount() + newInfo.futElementsCount;
                    conflictBuilder.setFlags = flag14 | 0x26ffdf;
                    conflictBuilder.futTasksCount = existing.futTasksCount() + newInfo.futTasksCount;
                    conflictBuilder.setFlags = flag14 | 0x2effdf;
                    // The new server event id is kept; the existing one is used only when the new
                    // one is null.
                    ByteString apiTrace = newInfo.serverEventId;
                    conflictBuilder.serverEventId = apiTrace == null ? existing.serverEventId() : apiTrace;
                    // If both nested lists are non-empty, they are concatenated with the old
                    // entries first. A non-empty old list with an empty new one keeps the old
                    // list, and an empty old list keeps whatever the new annotation carried.
                    ImmutableList oldList = existing.nestedInnerTubeRequestInfos();
                    Collection newList = newInfo.nestedInnerTubeRequestInfos;
                    if (!oldList.isEmpty()) {
                        if (!newList.isEmpty()) {
                            ImmutableList.Builder mergedList = ImmutableList.builderWithExpectedSize(4);
                            mergedList.addAll(oldList);
                            mergedList.addAll(newList);
                            ImmutableList finalMerged = mergedList.build();
                            if (finalMerged != null) {
                                conflictBuilder.nestedInnerTubeRequestInfos = finalMerged;
                            } else {
                                throw new NullPointerException("Null nestedInnerTubeRequestInfos");
                            }
                        } else {
                            conflictBuilder.nestedInnerTubeRequestInfos = oldList;
                        }
                    }
                    annot2 = conflictBuilder.build();
                }
                holder.removeAnnotation(existing);
            }
            holder.addAnnotation(annot2);
        }
        // The message and its metadata, which may be null, are wrapped for the combiner; inputsA
        // is passed as the second argument and inputsB as the third.
        List appVals = this.inputsB;
        List reqVals = this.inputsA;
        TriFunction combFunc = this.combiner;
        CacheableRequest input = new CacheableRequest(messageLite, cacheConfig, null, false);
        CacheableRequestEnvelope callbackInput = new CacheableRequestEnvelope(input);
        return combFunc.apply(callbackInput, reqVals, appVals);
    }
}
